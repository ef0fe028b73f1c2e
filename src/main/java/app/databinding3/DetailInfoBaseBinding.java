/*
 * Abstract data-binding base that adds a public detailInfo variable to ViewDataBinding and passes
 * the root view and observed-field count straight to it.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.DetailInfo;

public abstract class DetailInfoBaseBinding extends ViewDataBinding {

    public DetailInfo detailInfo;

    public DetailInfoBaseBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }
}
