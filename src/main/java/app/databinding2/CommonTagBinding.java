/*
 * Abstract data-binding base for a tag layout. It keeps the bound CommonTagBean and the two
 * TextViews that a subclass passes in, and hands the root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.CommonTagBean;

public abstract class CommonTagBinding extends ViewDataBinding {

    public CommonTagBean tag;

    // views

    public final TextView tagView;

    public final TextView labelView;

    /**
     * localFieldCount is passed through unchanged; it sets how many observable slots
     * ViewDataBinding reserves.
     */
    public CommonTagBinding(Object bindingComponent, View root, int localFieldCount,

                            TextView tagView, TextView labelView) {

        super(bindingComponent, root, localFieldCount);

        this.tagView = tagView;

        this.labelView = labelView;

    }

}
