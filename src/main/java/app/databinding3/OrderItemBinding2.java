/*
 * Binds an order record and a status number onto a fixed row of views: a root layout, a divider
 * and five text views. Each setter stores its value in the parent's field, sets a dirty bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views each bit covers. Bit 1 marks the order, bit 2 the status, and
 * bit 4 a full refresh that also reapplies the AutoLayout values.
 */
package app.databinding3;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;

public class OrderItemBinding2 extends OrderItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;
    public final View dividerView;
    public final TextView titleView;
    public final TextView priceView;

    public OrderItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the 7 bound views under root and returns them in an array indexed by
        // binding slot, which the next constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 5, 3 and 2 as its three text views, and the other slots are
        // kept here; each view's tag is cleared once the view has been found.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        dividerView = (View) bindings[1];
        dividerView.setTag(null);
        titleView = (TextView) bindings[4];
        titleView.setTag(null);
        priceView = (TextView) bindings[6];
        priceView.setTag(null);
        tvOrderNo.setTag(null);
        tvOrderTime.setTag(null);
        tvOrderAmount.setTag(null);
        setRootTag(root);
        // Sets bit 4, so the first pass fills in the text, the divider visibility and the layout
        // values.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means a setter running in the meantime adds its bit
        // to a fresh mask and causes another pass, so its change is not lost.
        synchronized(this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.velvoria.android.common.bean.OrderBean bean = this.orderBean;

        java.lang.Integer index = this.orderStatus;

        java.lang.String firstLine = null;
        java.lang.String price = null;
        java.lang.String orderNo = null;
        java.lang.String orderTime = null;
        java.lang.String payAmount = null;

        // Mask 5 matches an order change or a full refresh; with a null order all five strings
        // stay null, so the text views are cleared.
        if ((dirtyFlags & 5) != 0) {
            if (bean != null) {
                firstLine = bean.getTitle();
                price = bean.getUserTotalFee();
                orderTime = bean.getCreateTime();
                orderNo = bean.getOrderNo();
                payAmount = bean.getPayAmount();
            }
        }

        int pendingZero = 0;
        if ((dirtyFlags & 6) != 0) {
            // safeUnbox turns a null status into 0, so null counts as pending: status 0 sets GONE
            // and hides the divider, while status 3 leaves 0, which is View.VISIBLE.
            boolean isPending = ViewDataBinding.safeUnbox(index) == 0;
            if ((dirtyFlags & 6) != 0) {
                if (isPending) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (isPending) {
                pendingZero = View.GONE;
            } else {
                pendingZero = 0;
            }
        }
        // Only a full refresh reapplies these fixed layout values, since none of them depends on
        // the bound data.
        if ((dirtyFlags & 4) != 0) {
            AutoLayout.applyToView(this.mboundView0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 24, 24, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleView, 452, 0, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.priceView, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0, false);
            AutoLayout.applyToView(this.tvOrderNo, 0, 0, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(this.tvOrderTime, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(this.tvOrderAmount, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
        }
        if ((dirtyFlags & 6) != 0) {
            this.dividerView.setVisibility(pendingZero);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, firstLine);
            TextViewBindingAdapter.setText(this.priceView, price);
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNo);
            TextViewBindingAdapter.setText(this.tvOrderTime, orderTime);
            TextViewBindingAdapter.setText(this.tvOrderAmount, payAmount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // For any id other than bean or index the method returns false, telling the caller that
        // this layout does not use the variable.
        if (BR.bean == variableId) {
            setBean((com.velvoria.android.common.bean.OrderBean) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(com.velvoria.android.common.bean.OrderBean Bean) {
        // Bit 1 falls only in mask 5, so a new order rebinds the five text views and leaves the
        // divider alone.
        this.orderBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setIndex(java.lang.Integer Index) {
        // Bit 2 falls only in mask 6, so a new status updates just the divider's visibility.
        this.orderStatus = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops any pending bits; bit 4 lies in both
                // mask 5 and mask 6, so every part still updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
