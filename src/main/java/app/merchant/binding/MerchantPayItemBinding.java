/*
 * Binds a payment item that shows a QR code image and a pay-time text rendered from HTML; the
 * amount and divider views get layout values only. The view model supplies an observable
 * PayInfoBean field. executeBindings registers that field at local slot 0, so a change to it comes
 * back through onFieldChange, sets bit 0x1 and causes another pass that reads the bean again.
 * Layout values are applied only on a full refresh.
 */
package app.merchant.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import binding.view.AutoLayout;
import binding.view.ImageBindings;
import com.hs.niujuke.android.merchant.bean.MerchantItem;
import com.hs.niujuke.android.merchant.bean.PayInfoBean;
import com.hs.niujuke.android.merchant.ui.merchantpay.MerchantPayVM;

public class MerchantPayItemBinding extends AbstractMerchantPayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView qrCodeView;
    // dirty flag
    public long mDirtyFlags = -1;

    public MerchantPayItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MerchantPayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, reserved for the view model's payInfo field.
        super(bindingComponent, root, 1
                , (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrCodeView = (ImageView) bindings[4];
        this.qrCodeView.setTag(null);
        this.titleView.setTag(null);
        this.amountView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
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
                // Only the full-refresh bit is set, but the 0xd mask includes it, so the bean is
                // read on that pass too.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with the payInfo field, which is what this cast
                // relies on.
                return onChangePayInfo((ObservableField<PayInfoBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePayInfo(ObservableField<PayInfoBean> PayInfo, int fieldId) {
        // Only a whole-object change marks 0x1. Returning true makes the framework schedule a
        // rebind, in which payInfo is read again.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((MerchantItem) variable);
        }
        else if (BR.vm == variableId) {
            setVm((MerchantPayVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(MerchantItem item) {
    }
    public void setVm(MerchantPayVM vm) {
        this.vm = vm;
        synchronized (this) {
                // Bit 0x4 is the view model bit, included in the 0xd mask.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MerchantPayVM vm = this.vm;
        String payTime = null;
        String ewm = null;
        Spanned payTimeSpanned = null;

        // 0xd is 0x1 | 0x4 | 0x8: a payInfo change, a new view model or a full refresh. For
        // example, flags 0x4 after setVm give 0x4, so the bean is read and both views are
        // refreshed.
        long dirtyFlagsOrNull = dirtyFlags & 0xdL;
        if (dirtyFlagsOrNull != 0) {
            ObservableField<PayInfoBean> payInfo = null;
            // With no view model, payInfo stays null.
            if (vm != null) {
                payInfo = vm.getPayInfo();
            }
            // Registers the current field at slot 0 and drops the earlier one, so after the model
            // is replaced only the new payInfo triggers rebinds; a null field removes any earlier
            // registration.
            updateRegistration(0, payInfo);
            PayInfoBean bean = null;
            if (payInfo != null) {
                bean = payInfo.get();
            }
            // An empty field or a null bean leaves both payTime and ewm null.
            if (bean != null) {
                payTime = bean.getPayTime();
                ewm = bean.getEWM();
            }
            // The pay time string is parsed as HTML so that markup inside it shows as styled text.
            payTimeSpanned = Html.fromHtml(payTime);
        }

        if (dirtyFlagsOrNull != 0) {
            // The QR image is loaded from the bean's ewm value.
            ImageBindings.loadImage(this.qrCodeView, ewm);
            TextViewBindingAdapter.setText(this.titleView, payTimeSpanned);
        }
        // Layout values are applied once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.applyToView(this.qrCodeView, 320, 320, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleView, 0, 0, 0, 0, 0, 0, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.amountView, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(this.divider, 360, 360, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }

    }
    /* flag mapping
        flag 0 (0x1L): vm.payInfo
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
