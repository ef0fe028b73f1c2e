/*
 * Full-screen image gallery reached through a router path. It reads an image list and a start
 * index from the launch extras, shows one zoomable image per pager page, and keeps a "current /
 * total" counter in step as the user swipes. initData fills the fields, then initPager attaches
 * the adapter, the page listener, the start page and the save button, in that order.
 * currentPosition is the shared state: the page listener writes it, and saveImage reads it to pick
 * which image to download.
 */
package com.velvoria.android.common.view.photo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.velvoria.android.common.bean.GalleryInterface;

import app.databinding2.GalleryBaseBinding;

import download.FileNameHelper;

import image.ImageLoader;

import java.util.ArrayList;

import com.hs.niujuke.android.R;

import zoom.ZoomImageView;

/**
 * The launching caller passes the image list and the start index as extras under the two keys read
 * in initData.
 */
@Route(path = "/common/gallery")
public final class GalleryActivity extends BaseActivity<GalleryBaseBinding, GalleryVM> {
    /**
     * Null when the activity starts without extras or without the list. The adapter then reports
     * zero pages.
     */
    public ArrayList<GalleryInterface> images;
    /**
     * Zero-based index of the page on screen; the counter shows it plus one.
     */
    public int currentPosition;
    /**
     * Set only when the list is non-empty; otherwise it keeps its default of zero.
     */
    public int imageCount;

    public PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page gets a new view, and destroyItem removes it again, so page views are not
            // reused.
            ZoomImageView imageView = new ZoomImageView(container.getContext());
            GalleryInterface item = images != null ? images.get(position) : null;
            ImageLoader.loadImage(imageView, item != null ? item.returnImage() : null, GalleryActivity.this);
            // A width and height of -1 are MATCH_PARENT, so each image fills its page.
            container.addView(imageView, -1, -1);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images != null ? images.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity check is the
            // right match.
            return view == object;
        }
    };

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getExtras();
        // Bundle returns null for a missing key, which leaves images null.
        images = bundle != null ? bundle.getParcelableArrayList("bundle_gallery_image_url_list") : null;
        Bundle positionBundle = getExtras();
        // Defaults to 0, the first page, when there are no extras or the key is absent.
        currentPosition = positionBundle != null ? positionBundle.getInt("bundle_gallery_image_select_position") : 0;

        if (images != null && images.size() > 0) {
            imageCount = images != null ? images.size() : 0;
            final GalleryBaseBinding binding = getBinding();
            if (binding != null && binding.counterText != null) {
                // With a start index of 2 and five images, the counter reads "3", a tab, "/", a
                // tab, "5".
                binding.counterText.setText((currentPosition + 1) + "\t/\t" + imageCount);
            }
        }
        initPager();
    }

    public final void initPager() {
        if (getBinding() != null && getBinding().viewPager != null) {
            // Set first so that the setCurrentItem call below has pages to select.
            getBinding().viewPager.setAdapter(pagerAdapter);
        }
        if (getBinding() != null && getBinding().viewPager != null) {
            getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Stored before the counter is redrawn, so the counter and saveImage both use
                    // the new index.
                    setCurrentPosition(position);
                    final GalleryBaseBinding binding = getBinding();
                    if (binding != null && binding.counterText != null) {
                        binding.counterText.setText((getCurrentPosition() + 1) + "\t/\t" + getImageCount());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        if (getBinding() != null && getBinding().viewPager != null) {
            // Runs after the listener is added, so any selection this jump reports also updates
            // the position and the counter.
            getBinding().viewPager.setCurrentItem(currentPosition);
        }

        if (null != getBinding() && null != getBinding().saveButton) {
            // Each click saves whichever image the pager is showing at that moment.
            getBinding().saveButton.setOnClickListener(view -> saveImage(this, view));
        }
    }

    /**
     * Downloads only when the list exists and the entry at currentPosition has a non-empty image
     * string; otherwise the click does nothing. A completed download is reported through
     * SaveCallback.
     */
    public static final void saveImage(GalleryActivity activity, View view) {
        /* saves the currently selected image */
        if (activity.images != null && activity.images.get(activity.currentPosition) != null
                && !TextUtils.isEmpty(activity.images.get(activity.currentPosition).returnImage()))
            FileNameHelper.download(activity, activity.images.get(activity.currentPosition).returnImage(), 1, new SaveCallback());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    public Class<GalleryVM> getViewModelClass() {
        return GalleryVM.class;
    }

    @Override
    public void initImmersionBar() {
        // The status bar takes the app colour, content fits the system windows, icon darkness is
        // picked automatically, and ImmersionBar's keyboard handling is turned off.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.statusBarColor)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .keyboardEnable(false)
                .init();
    }

    public final int getCurrentPosition() {
        return currentPosition;
    }

    public final void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public final ArrayList<GalleryInterface> getImages() {
        return images;
    }

    public final int getImageCount() {
        return imageCount;
    }

}
