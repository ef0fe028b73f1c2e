// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (databinding-adapters is served
// only as an AAR that needs androidx libraries which are not served): the View binding adapters
// the generated classes call.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
