// Stand-in for the lany BannerView library (com.lany.banner): not served from Maven Central.
// Written from the app's use (a carousel of images bound by a BannerAdapter) on Android's own views.
package com.lany.banner;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The banner's items: binds each into an ImageView (and its title), and hears clicks. */
public abstract class BannerAdapter<T> {
    private final List<T> mItems = new ArrayList<>();

    public BannerAdapter(List<T> items) {
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public int size() {
        return mItems.size();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public void setImage(ImageView imageView, int position) {
        if (position >= 0 && position < mItems.size()) {
            bindImage(imageView, mItems.get(position));
        }
    }

    public void setTitle(TextView titleText, int position) {
        if (position >= 0 && position < mItems.size()) {
            bindTitle(titleText, mItems.get(position));
        }
    }

    public void selectClicked(int position) {
        if (position >= 0 && position < mItems.size()) {
            onItemClicked(position, mItems.get(position));
        }
    }

    public abstract void bindImage(ImageView imageView, T item);

    public abstract void bindTitle(TextView titleText, T item);

    public abstract void onItemClicked(int position, T item);
}
