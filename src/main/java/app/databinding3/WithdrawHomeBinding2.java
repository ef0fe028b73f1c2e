/*
 * Binds the withdraw home screen: the view model's observable withdraw-info field supplies the
 * amount text, and clicks on the money text call the view model. setViewModel sets bit 4. A change
 * inside the observed field reaches onFieldChange and sets bit 1. executeBindings clears the bits,
 * then re-reads and re-registers the field and copies its moneys string. On a full rebind it also
 * resolves three colors and applies sizing, shape backgrounds and the click listener.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;










import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import com.hs.niujuke.android.mine.bean.WithdrawInfoBean;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeVM;

public class WithdrawHomeBinding2 extends WithdrawHomeBinding implements ClickHandler.ClickCallback {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout itemLayout;
    public final TextView moneyText;
    public final View.OnClickListener callback1;
    // dirty bits: 1 = withdraw info, 4 = view model, 8 = full rebind
    public long mDirtyFlags = -1L;

    public WithdrawHomeBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public WithdrawHomeBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable slot; index 0 is the one used by updateRegistration and onFieldChange.
        super(bindingComponent, view, 1
                , (TextView) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.moneyText = (TextView) bindings[5];
        this.moneyText.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.amountText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(view);
        callback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks (0x8 and 0xD), so a full rebind redoes the styling and the
            // amount text.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 only ever receives the ObservableField registered in executeBindings,
                // which is what makes this cast hold.
                return onChangeWithdrawInfo((ObservableField<WithdrawInfoBean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((WithdrawInfoBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((WithdrawHomeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // There is only one handler, so sourceId is ignored; a null view model drops the click.
        WithdrawHomeVM withdrawViewModel = this.withdrawViewModel;
        boolean argCheck0 = withdrawViewModel != null;
        if (argCheck0) {
            withdrawViewModel.openWithdrawPage(callbackArg_0);
        }
    }

    public final boolean onChangeWithdrawInfo(ObservableField<WithdrawInfoBean> dataWithdrawInfo, int fieldId) {
        // ObservableField.set notifies with BR._all, which marks bit 1. Returning true makes the
        // framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bean variable is accepted by setVariable but has no effect here; the amount comes from
     * the view model's field.
     */
    public void setBean(WithdrawInfoBean bean) {
    }

    public void setViewModel(WithdrawHomeVM viewModel) {
        this.withdrawViewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls in mask 0xD, so the new model's field is fetched and re-registered on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataStrokeColor = 0;
        int dataBackgroundColor = 0;
        int dataTextColor = 0;
        WithdrawHomeVM withdrawViewModel = this.withdrawViewModel;
        String dataWithdrawInfoMoneys = null;
        WithdrawInfoBean dataWithdrawInfo = null;
        // 0xD is 8|4|1. After only a field change, dirtyFlags is 1: 1 & 0xD is nonzero, so the
        // amount refreshes. 1 & 8 is 0, so the colors stay 0 and the style block is skipped.
        long dirtyFlagsFor3 = dirtyFlags & 0xDL;
        long dirtyFlagsFor2 = dirtyFlags & 0x8L;
        if (dirtyFlagsFor2 != 0) {
            // The colors are resolved only when the style block below will use them.
            dataStrokeColor = getColorFromResource(getRoot(), R.color.mine_stroke_color);
            dataBackgroundColor = getColorFromResource(getRoot(), R.color.mine_background_color);
            dataTextColor = getColorFromResource(getRoot(), R.color.mine_divider_color);
        }
        if (dirtyFlagsFor3 != 0) {
            ObservableField<WithdrawInfoBean> dataWithdrawInfoRef = null;
            if (withdrawViewModel != null) {
                dataWithdrawInfoRef = withdrawViewModel.getWithdrawInfo();
            }
            // This runs even with null, which drops the listener on a previous field when the view
            // model changes or is null.
            updateRegistration(0, dataWithdrawInfoRef);

            if (dataWithdrawInfoRef != null) {
                dataWithdrawInfo = dataWithdrawInfoRef.get();
            }
            // A null view model, field or bean leaves moneys null.
            if (dataWithdrawInfo != null) {
                dataWithdrawInfoMoneys = dataWithdrawInfo.getMoneys();
            }
        }
        if (dirtyFlagsFor2 != 0) {
            AutoLayout.applyToView(itemLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(moneyText, callback1);
            AutoLayout.applyToView(moneyText, 240, 80, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            // The stroke and background colors feed the money text's shape; the divider gets the
            // third color.
            ViewStyleAdapter.setShapeBackground(moneyText, 6, 0, 0, 0, 0, 0, dataStrokeColor, 0, dataBackgroundColor, 0, 0, 0, true, 0, 0.0F);
            AutoLayout.applyToView(titleText, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(divider, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, dataTextColor, 0, false, 0, 0.0F);
            AutoLayout.applyToView(divider, 0, 304, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(amountText, 0, 0, 0, 0, 0, 0, 0, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 0, 0, false);
            AutoLayout.applyToView(hintText, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
        }
        if (dirtyFlagsFor3 != 0) {
            // The moneys string is shown as-is, with no formatting.
            TextViewBindingAdapter.setText(amountText, dataWithdrawInfoMoneys);
        }
    }

}
