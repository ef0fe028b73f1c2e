/*
 * Binds one date tab item to a DateTabBean, its position and a DateTabVm; the item has a
 * container, a name TextView and a divider. Two observables are tracked: the view model's
 * wide-spacing ObservableBoolean as local field 0, and the bean's isSelect ObservableField as
 * local field 1. Their change callbacks and the three setters OR bits into mDirtyFlags and request
 * a rebind. executeBindings then redoes only the affected views: selection drives the text color,
 * boldness and divider visibility, and wide spacing drives the container width. A tap on the
 * container passes the current bean and position to the view model's onTabClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.DateTabBean;
import com.velvoria.android.common.viewmodel.dateTab.DateTabVm;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import ui.view.ViewClickBinder;

public class DateTabItemBindingImpl extends BaseDateTabBinding implements ClickHandler.ClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final ConstraintLayout container;
    public final View divider;

    /**
     * Attached to the container only during a full rebind, and it routes taps to onItemClick.
     */
    public final View.OnClickListener clickCallback;

    // one bit per observable and variable that still has to be bound
    public long mDirtyFlags = -1;

    public DateTabItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three binding slots: 0 is the container, 1 the text view and 2 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DateTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields, matching the two updateRegistration slots used in
        // executeBindings.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
        );

        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);

        // click callbacks
        this.clickCallback = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit, and it is part of every mask that executeBindings
            // tests.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds ViewModel.getWideSpacing() and slot 1 holds Bean.isSelect(), as
            // registered in executeBindings.
            case 0 :
                return onChangeViewModelState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBeanSelect((ObservableField) object, fieldId);
        }

        return false;
    }

    public final boolean onChangeViewModelState(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBeanSelect(ObservableField<Boolean> state, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setBean((com.velvoria.android.common.bean.DateTabBean) variable);
        }
        else if (BR.position == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velvoria.android.common.viewmodel.dateTab.DateTabVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(com.velvoria.android.common.bean.DateTabBean Bean) {
        // Bit 0x4 falls in masks 0x26 and 0x24, so a new bean refreshes both the selection look
        // and the name.
        this.dateTab = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is in no executeBindings mask, so setting the position rebinds no view; only
     * onItemClick reads it.
     */
    public void setTabIndex(java.lang.Integer TabIndex) {
        this.position = TabIndex;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setViewModel(com.velvoria.android.common.viewmodel.dateTab.DateTabVm ViewModel) {
        // Bit 0x10 falls only in mask 0x31, so a new view model refreshes the width and
        // re-registers its spacing observable.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // local copy of mDirtyFlags, which may be changed from elsewhere
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.velvoria.android.common.bean.DateTabBean Bean = dateTab;
        final com.velvoria.android.common.viewmodel.dateTab.DateTabVm ViewModel = viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStatePrimitiveVar = false;
        ObservableBoolean viewModelState = null;
        boolean beanIsSelect = false;
        int beanIsSelectViewVISIBLE4 = 0;
        ObservableField<Boolean> beanIsSelect2 = null;
        java.lang.Boolean beanIsSelectGet = null;
        java.lang.String tabItemBeanName = null;
        int colorPrimaryBIND_COLOR_PRIMARY1 = 0;
        int layoutWidth88 = 0;

        // 0x26 combines full rebind 0x20, bean 0x4 and isSelect change 0x2. Example: a bean whose
        // isSelect field holds null gives safeUnbox(null) = false, so the tab is shown unselected.
        if ((dirtyFlags & 0x26L) != 0) {

            if (Bean != null) {
                beanIsSelect2 = Bean.isSelect();
            }
            // Registered even when null, so a listener left on a previous bean's field is
            // released.
            updateRegistration(1, beanIsSelect2);

            if (beanIsSelect2 != null) {
                beanIsSelectGet = beanIsSelect2.get();
            }

            beanIsSelect = ViewDataBinding.safeUnbox(beanIsSelectGet);
            // Bits 0x40 to 0x800 record the chosen branch in the local copy only; mDirtyFlags
            // never receives them.
            if ((dirtyFlags & 0x26L) != 0) {
                if(beanIsSelect) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            if(beanIsSelect) {
                colorPrimaryBIND_COLOR_PRIMARY1 = ViewDataBinding.getColorFromResource(this.textView, R.color.tabSelected);
            } else {
                colorPrimaryBIND_COLOR_PRIMARY1 = ViewDataBinding.getColorFromResource(this.textView, R.color.tabNormal);
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unselected tab's divider is hidden
            // but keeps its space.
            if(beanIsSelect) {
                beanIsSelectViewVISIBLE4 = 0;
            } else {
                beanIsSelectViewVISIBLE4 = 4;
            }
            // The name depends on the bean alone, so an isSelect change skips it: 0x2 & 0x24 = 0.
            if ((dirtyFlags & 0x24L) != 0) {
                if (Bean != null) {
                    tabItemBeanName = Bean.getName();
                }
            }
        }
        // 0x31 combines full rebind 0x20, view model 0x10 and wide-spacing change 0x1.
        if ((dirtyFlags & 0x31L) != 0) {

            if(ViewModel != null) {
                viewModelState = ViewModel.getWideSpacing();
            }
            updateRegistration(0, viewModelState);

            if (viewModelState != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatePrimitiveVar = viewModelState.get();
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelStatePrimitiveVar) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: getWideSpacing() holding true gives 58, while false or a null observable
            // gives 32. The value feeds the container's applyToView call below.
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelStatePrimitiveVar) {
                layoutWidth88 = 58;
            } else {
                layoutWidth88 = 32;
            }
        }

        // Only invalidateAll sets bit 0x20, so the listener and the static sizes are applied on
        // the first pass or after a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewClickBinder.setDebouncedClickListener(this.container, clickCallback);
            AutoLayout.applyToView(this.divider, 48, 4, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.textView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.textView, tabItemBeanName);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.divider.setVisibility(beanIsSelectViewVISIBLE4);
            this.textView.setTextColor(colorPrimaryBIND_COLOR_PRIMARY1);
            // Receives the boxed value, which is null when the bean or its isSelect field is
            // missing.
            ViewBindings.setBold(this.textView, beanIsSelectGet);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // Reapplies the container layout whenever the spacing may have changed; layoutWidth88
            // is the only argument that varies.
            AutoLayout.applyToView(this.container, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, layoutWidth88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
    }

    // callback impl
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velvoria.android.common.bean.DateTabBean Bean = dateTab;
        java.lang.Integer tabIndexInt0 = position;
        com.velvoria.android.common.viewmodel.dateTab.DateTabVm ViewModel = viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // With no view model the tap is ignored. The bean and position may be null and are passed
        // on as they are.
        if (viewModelJavaLangObjectNull) {
            ViewModel.onTabClick(Bean, tabIndexInt0);
        }
    }
}
