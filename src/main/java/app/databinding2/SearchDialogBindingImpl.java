/*
 * Binds a search-dialog layout to a CommonSearchDialogVM. The model's keyword observable is shown
 * in titleView, a confirm tap asks the model to search and a close tap dismisses the dialog. The
 * dirty bits are 0x1 for the keyword observable in slot 0, 0x2 for a new model and 0x4 for a full
 * invalidation. executeBindings reads the keyword whenever any bit is set, but applies
 * backgrounds, sizing and click listeners only under 0x4.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.CommonSearchDialogVM;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import binding.view.AutoLayout;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;

/**
 * Acts as the callback for both ClickHandlers, and onItemClick tells them apart by source id.
 */
public class SearchDialogBindingImpl extends SearchDialogBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // views

    public final LinearLayout rootLayout;

    public final ConstraintLayout contentLayout;

    /**
     * titleView3 and confirmView2 receive only fixed layout in executeBindings; no model data
     * reaches them.
     */
    public final TextView titleView3;

    public final TextView confirmView2;

    public final ImageView closeIcon;

    // listeners

    public final View.OnClickListener closeClickListener;

    /**
     * Source id 1, attached to confirmView. closeClickListener uses id 2 and is attached to
     * closeIcon.
     */
    public final View.OnClickListener confirmClickListener;

    // bits of the bindings that still have to be applied
    public long dirtyFlags = -1L;

    static {

        sIncludes = null;

        sViewsWithIds = null;

    }

    public SearchDialogBindingImpl(DataBindingComponent bindingComponent, View root) {

        // Maps eight view slots from the root, and the constructor below reads every index from 0
        // to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    public SearchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One local field, slot 0, for the keyword observable. The views at indexes 6, 4 and 5
        // become rootView, titleView and confirmView.
        super(bindingComponent, root, 1

                , (android.view.View) bindings[6]

                , (android.widget.TextView) bindings[4]

                , (android.widget.TextView) bindings[5]

        );

        this.rootView.setTag(null);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];

        this.contentLayout.setTag(null);

        this.titleView3 = (android.widget.TextView) bindings[2];

        this.titleView3.setTag(null);

        this.confirmView2 = (android.widget.TextView) bindings[3];

        this.confirmView2.setTag(null);

        this.closeIcon = (android.widget.ImageView) bindings[7];

        this.closeIcon.setTag(null);

        this.titleView.setTag(null);

        this.confirmView.setTag(null);

        setRootTag(root);

        // Listeners are created here but attached only in the 0x4 branch of executeBindings.
        this.closeClickListener = new ClickHandler(this, 2);

        this.confirmClickListener = new ClickHandler(this, 1);

        // Sets the dirty bits to 4, overwriting the -1 start value, so the first pass runs the
        // static branch and also reads the keyword.
        invalidateAll();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Assigns 0x4; both masks in executeBindings include it, so a full invalidation
            // repeats every step.
            dirtyFlags = 4;

        }

        requestRebind();

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot 0 is the only slot; any other id returns false.
        switch (localFieldId) {

            case 0 :

                return onChangeVmTextObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Accepts BR.viewModel only; other ids return false. A value that is not a
        // CommonSearchDialogVM throws at the cast.
        if (BR.viewModel == variableId) {

            setVm((CommonSearchDialogVM) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override

    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        // Each branch reads vm at click time and skips the call when it is null, so taps before a
        // model is set do nothing.
        switch (sourceId) {

            case 1:

                {

                    CommonSearchDialogVM vmModel = vm;

                    boolean vmModelJavaLangObjectNull = false;

                    vmModelJavaLangObjectNull = (vmModel) != (null);

                    if (vmModelJavaLangObjectNull) {

                        vmModel.searchKeyword(((android.view.View) callbackArg_0));

                    }

                    break;

                }

            case 2:

                {

                    // Typed as IBaseDialogViewModel to reach dismissDialog; the assignment from vm
                    // compiles only because CommonSearchDialogVM is a subtype of it.
                    IBaseDialogViewModel vmModel = vm;

                    boolean vmModelJavaLangObjectNull = false;

                    vmModelJavaLangObjectNull = (vmModel) != (null);

                    if (vmModelJavaLangObjectNull) {

                        vmModel.dismissDialog();

                    }

                    break;

                }

        }

    }

    public final boolean onChangeVmTextObs(androidx.databinding.ObservableField<java.lang.String> radiuswidthvmTextObs, int fieldId) {

        if (fieldId == BR._all) {

            synchronized (this) {

                // A keyword change marks only 0x1, which mask 0x7 matches while 0x4 does not.
                dirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    public void setVm(CommonSearchDialogVM Vm) {

        this.vm = Vm;

        synchronized (this) {

            // 0x2 is inside 0x7 but not 0x4, so a new model re-registers slot 0 and updates the
            // title only.
            dirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(BR.viewModel);

        super.requestRebind();

    }

    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Pending bits are copied and cleared under the lock; bits set during this pass
            // trigger another rebind.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        androidx.databinding.ObservableField<java.lang.String> radiuswidthvmTextObs = null;

        java.lang.String radiuswidthvmTextObsGet = null;

        CommonSearchDialogVM vmModel = vm;

        int colorWhiteJavaLangObjectNullviewBgStyleSolidColorRoundGradientStrokeColorgradientStyle1Gradientcolor = 0;

        int colorBackgroundprimaryJavaLangObjectNullviewBgStyleStrokeColorRoundGradientStrokeColorwhiteColorDialogwhiteRadius12dialogwhiteRadius12 = 0;

        int colorWhiteTransparencyFFFFFFJavaLangObjectNullbgStyleSolidColorRectshadowShapeStyleSolidColorstyleGetText7b7d96 = 0;

        // Color resource ids are filled in only when the static branch below will use them.
        if ((dirtyFlags & 0x4L) != 0) {

            colorWhiteJavaLangObjectNullviewBgStyleSolidColorRoundGradientStrokeColorgradientStyle1Gradientcolor = R.color.strokeColor;

            colorBackgroundprimaryJavaLangObjectNullviewBgStyleStrokeColorRoundGradientStrokeColorwhiteColorDialogwhiteRadius12dialogwhiteRadius12 = R.color.backgroundColor;

            colorWhiteTransparencyFFFFFFJavaLangObjectNullbgStyleSolidColorRectshadowShapeStyleSolidColorstyleGetText7b7d96 = R.color.gradientEndColor;

        }

        if ((dirtyFlags & 0x7L) != 0) {

            if (vmModel != null) {
                // updateRegistration moves the slot 0 listener to whatever observable the current
                // model returns, or drops it when that is null.
                radiuswidthvmTextObs = vmModel.getKeyword();
            }
            // setBinding to update on changes in to VM observable
            updateRegistration(0, radiuswidthvmTextObs);

            if (radiuswidthvmTextObs != null) {
                radiuswidthvmTextObsGet = radiuswidthvmTextObs.get();
            }
        }
        // Static styling with fixed numbers and colors; it runs only on a full invalidation, and
        // the two click listeners are attached here as well.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewStyleAdapter.setShapeBackground(this.rootView, 0, 0, 0, 12, 12, 0, 0, 0, 0, 0, colorBackgroundprimaryJavaLangObjectNullviewBgStyleStrokeColorRoundGradientStrokeColorwhiteColorDialogwhiteRadius12dialogwhiteRadius12, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.rootView, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.rootLayout, 620, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.contentLayout, 0, 12, 12, 0, 0, 0, 0, 0, 0, 0, colorBackgroundprimaryJavaLangObjectNullviewBgStyleStrokeColorRoundGradientStrokeColorwhiteColorDialogwhiteRadius12dialogwhiteRadius12, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.titleView3, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.confirmView2, 0, 0, 0, 0, 0, 0, 0, 84, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.closeIcon, this.closeClickListener);
            AutoLayout.applyToView(this.closeIcon, 88, 88, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 196, 0, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.confirmView, this.confirmClickListener);
            AutoLayout.applyToView(this.confirmView, 0, 80, 0, 0, 0, 0, 0, 48, 0, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.confirmView, 2, 0, 0, 0, 0, 0, colorWhiteJavaLangObjectNullviewBgStyleSolidColorRoundGradientStrokeColorgradientStyle1Gradientcolor, 0, colorWhiteTransparencyFFFFFFJavaLangObjectNullbgStyleSolidColorRectshadowShapeStyleSolidColorstyleGetText7b7d96, 0, 0, 0, true, 0, 0.0F);
        }
        // Trace: the keyword is set to "abc", slot 0 fires and the bits become 0x1. The static
        // branch is skipped, 0x7 matches and titleView shows "abc". With no model the text passed
        // is null.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, radiuswidthvmTextObsGet);
        }
    }

}
