/*
 * Binds one withdrawal list row to a WithdrawItemBean and a WithdrawHomeVM. setItem, setVm,
 * invalidateAll and changes to the item's cornerType observable each set a bit in mDirtyFlags and
 * request a rebind. executeBindings snapshots those bits, reads the item's display values and
 * writes the texts, image, colors, status-label styling and root background; fixed sizes and the
 * click listener are applied only on full invalidation. A click on remarkText goes through
 * ClickHandler to onItemClick, which reads the current item and vm at that moment and asks the vm
 * to show the failure reason.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;










import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import binding.view.ViewBindings;
import binding.view.ImageBindings;
import com.hs.niujuke.android.mine.bean.WithdrawItemBean;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeVM;

/**
 * Serves as the callback target of its own ClickHandler, so click events come back here with a
 * source id.
 */
public class WithdrawItemBinding2 extends WithdrawItemBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts and no id-only views; all six views are found through binding
     * tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    /**
     * The one click callback, shared by every full pass; it is attached to remarkText.
     */
    public final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 is the item's cornerType field (local id 0), 0x2 the item, 0x4 the vm and 0x8 a
     * full invalidation. The field starts with all bits set until the constructor's invalidateAll
     * sets 0x8.
     */
    public long mDirtyFlags = -1L;

    public WithdrawItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots, with the root at index 0 and the five child views at 1 to
        // 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WithdrawItemBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // A single local field slot is reserved, for the cornerType observable; slots 1 to 5 are
        // handed to the base class in its constructor order.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        this.statusImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        // Created after the views are assigned; source id 1 is what ClickHandler passes back to
        // onItemClick.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own bits count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8; the masks 0xb, 0xa and 0x8 all include it, so every view
            // is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCornerType((ObservableField<Integer>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Marks bit 0x1 when the corner-type value is set, so only the root background (mask 0xb) is
     * recomputed and the texts are left alone.
     */
    public final boolean onChangeCornerType(ObservableField<Integer> bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((WithdrawItemBean) value);
        } else if (BR.vm == variableId) {
            setVm((WithdrawHomeVM) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(WithdrawItemBean item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x2 reruns both the text block (0xa) and the corner block (0xb), because a new
            // item brings a new cornerType observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings includes 0x4; the vm is read only when a click arrives, so
     * setting it updates no view.
     */
    public void setVm(WithdrawHomeVM vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTimeStamp = null;
        Drawable itemDrawRight = null;
        int topCorner = 0;
        int itemStatusTextPaddingV = 0;
        int itemStatusTextRadius = 0;
        String itemStateShow = null;
        int visibility = 0;
        String itemIcon = null;
        String itemMoneyText = null;
        int itemBackgroundColor = 0;
        int itemStatusTextBgColor = 0;
        int itemStatusTextSize = 0;
        String itemTitle = null;
        int itemMoneyColor = 0;
        int botCorner = 0;
        int itemStatusTextPaddingH = 0;
        int itemStatusTextColor = 0;
        WithdrawItemBean item = this.item;
        ObservableField<Integer> itemCornerType = null;

        // The card color is read whenever the root background will be redrawn (mask 0xb), because
        // it is passed to that call.
        if ((dirtyFlags & 0xbL) != 0) {


            itemBackgroundColor = getColorFromResource(getRoot(), R.color.mine_card_background);
        }
        // Runs for a new item or a full invalidation. With a null item every value keeps its
        // default: texts are null, colors and sizes are 0, and statusTextVisible stays false,
        // which makes remarkText GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean itemStatusTextVisible = false;

            if (item != null) {
                // read item.timeStamp
                itemTimeStamp = item.getTimeStamp();
                // read item.statusTextRadius
                itemStatusTextRadius = item.getStatusTextRadius();
                // read item.statusTextColor
                itemStatusTextColor = item.getStatusTextColor();
                // read item.statusTextPaddingV
                itemStatusTextPaddingV = item.getStatusTextPaddingV();
                // read item.moneyColor
                itemMoneyColor = item.getMoneyColor();
                // read item.statusTextVisible
                itemStatusTextVisible = item.statusTextVisible();
                // read item.statusTextBgColor
                itemStatusTextBgColor = item.getStatusTextBgColor();
                // read item.statusTextPaddingH
                itemStatusTextPaddingH = item.getStatusTextPaddingH();
                // read item.title
                itemTitle = item.getTitle();
                // read item.drawRight
                itemDrawRight = item.getDrawRight();
                // read item.statusTextSize
                itemStatusTextSize = item.getStatusTextSize();
                // read item.icon
                itemIcon = item.getIcon();
                // read item.moneyText
                itemMoneyText = item.getMoneyText();
                // read item.stateShow
                itemStateShow = item.getStateShow();
            }

            dirtyFlags |= ((itemStatusTextVisible) ? ((long) 0x20L) : ((long) 0x10L));

            visibility = ((itemStatusTextVisible) ? View.VISIBLE : View.GONE);
        }
        // The corner block also runs on bit 0x1 alone, when only the cornerType value changed.
        if ((dirtyFlags & 0xbL) != 0) {

            if (item != null) {
                // read item.cornerType
                itemCornerType = item.getCornerType();
            }
            // Keeps the listener on the current item's cornerType, so a set() on it comes back
            // through onFieldChange as bit 0x1.
            updateRegistration(0, itemCornerType);
            // A null observable or null value unboxes to 0. For example, a cornerType holding 2
            // passes 2 to both getTopCorner and getBotCorner.
            int androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerJavaLangStringNull00 = ViewDataBinding.safeUnbox(itemCornerType != null ? itemCornerType.get() : null);

            if (item != null) {
                // read item.getTopCorner(androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerJavaLangStringNull00)
                topCorner = item.getTopCorner(androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerJavaLangStringNull00);
                // read item.getBotCorner(androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerJavaLangStringNull00)
                botCorner = item.getBotCorner(androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerJavaLangStringNull00);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // amountText shows the item's title, and nameText shows the money text in the item's
            // money color.
            TextViewBindingAdapter.setText(this.amountText, itemTitle);
            TextViewBindingAdapter.setText(this.timeText, itemTimeStamp);
            ImageBindings.loadImage(this.statusImage, itemIcon);
            TextViewBindingAdapter.setText(this.nameText, itemMoneyText);
            this.nameText.setTextColor(itemMoneyColor);
            // remarkText takes its right drawable, state text, color and visibility from the item,
            // so the status label can differ from row to row.
            ViewBindings.setDrawableRight(this.remarkText, itemDrawRight);
            TextViewBindingAdapter.setText(this.remarkText, itemStateShow);
            this.remarkText.setTextColor(itemStatusTextColor);
            this.remarkText.setVisibility(visibility);
            // Besides constants, this call takes the item's horizontal and vertical status padding
            // values and its status text size, so it reruns with every new item.
            AutoLayout.applyToView(this.remarkText,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    2,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    itemStatusTextPaddingH,
                    itemStatusTextPaddingH,
                    itemStatusTextPaddingV,
                    itemStatusTextPaddingV,
                    0,
                    0,
                    8,
                    itemStatusTextSize,
                    0,
                    0,
                    false);
            // The radius and fill color come from the item; with a null item both are 0.
            ViewStyleAdapter.setShapeBackground(this.remarkText,
                    itemStatusTextRadius,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    itemStatusTextBgColor, 0, false, 0, 0.0f);
        }
        // Constant sizing for the row and the click listener, applied once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            AutoLayout.applyToView(this.amountText,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    16,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    28, 0, 0, false);
            AutoLayout.applyToView(this.timeText,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    8,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    24, 0, 0, false);
            AutoLayout.applyToView(this.statusImage,
                    72,
                    72,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    24,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0, 0, 0, false);
            AutoLayout.applyToView(this.rootLayout,
                    0,
                    128,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0, 0, 0, false);
            AutoLayout.applyToView(this.nameText,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    24,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    36, 0, 0, false);
            // The listener is attached once and reads item and vm only when a click happens, so
            // later setItem or setVm calls do not need to attach it again.
            ViewClickBinder.setDebouncedClickListener(this.remarkText, this.mCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // topCorner fills two arguments and botCorner fills two more; both stay 0 when the
            // item is null.
            ViewStyleAdapter.setShapeBackground(this.rootLayout,
                    0,
                    topCorner,
                    topCorner,
                    botCorner,
                    botCorner,
                    0,
                    0,
                    0,
                    0,
                    0,
                    itemBackgroundColor, 0, false, 0, 0.0f);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        WithdrawItemBean item = this.item;
        WithdrawHomeVM vm = this.vm;
        boolean viewModelNotNull0 = vm != null;
        // A click before setVm does nothing; the item may still be null and is passed on
        // unchanged.
        if (viewModelNotNull0) {
            vm.showFailReason(callbackArg_0, item);
        }
    }
}
