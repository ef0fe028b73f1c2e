/*
 * Abstract base for a filter-row binding that carries two variables, a FansFilterDialogVM and the
 * FilterItem being shown; views and update logic belong to the subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.FilterItem;
import com.hs.niujuke.android.mine.ui.fensi.FansFilterDialogVM;

public abstract class FilterItemBinding extends ViewDataBinding {
    public FansFilterDialogVM mVm;
    public FilterItem mItem;

    public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
