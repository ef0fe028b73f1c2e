/*
 * Base binding for a date-tab item. It keeps the tab's TextView and leaves the tab bean, its
 * position and the view model as public mutable fields for subclasses to fill and bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.DateTabBean;
import com.velvoria.android.common.viewmodel.dateTab.DateTabVm;

public abstract class BaseDateTabBinding extends ViewDataBinding {

    public DateTabBean dateTab;

    public Integer position;

    public final TextView textView;

    public DateTabVm viewModel;

    public BaseDateTabBinding(Object obj, View view, int localFieldCount, TextView textView) {
        super(obj, view, localFieldCount);
        this.textView = textView;

    }

}
