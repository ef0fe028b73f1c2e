/*
 * Binds one store row on the merchant detail screen to a Store, its position in the list and a
 * MerchantDetailVM. Three ObservableField<String> values from the Store (platform, store type and
 * category names) are registered as local fields 0 to 2. A change to any of them sets its own
 * dirty bit, so executeBindings rewrites only the text view that depends on it. Position drives
 * the row label and whether the remove view shows. Four ClickHandler listeners route taps by
 * source id into onItemClick, which reads store, position and vm at tap time and calls the
 * matching vm method.
 */
package app.merchant.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.merchant.bean.Store;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import com.hs.niujuke.android.BR;
import binding.view.AutoLayout;
import binding.view.ViewBindings;

public class MerchantDetailStoreBinding extends MerchantDetailBinding5 implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;

    public final View dividerTop;
    public final TextView platformHintView;

    public final TextView storeTypeView;

    public final View dividerStoreType;

    public final TextView removeView;

    public final TextView categoryValueView;

    public final View dividerCategory;

    public final TextView storeHintView;

    public final TextView platformView;

    /**
     * Bits: 0x1 platform name, 0x2 store type name, 0x4 category name, 0x8 store, 0x10 position,
     * 0x20 vm, 0x40 full invalidate. Each name mask in executeBindings joins one field bit with
     * 0x8 and 0x40, for example 0x49 = 0x40 | 0x8 | 0x1 for the platform text.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener clickPlatform;
    public final View.OnClickListener clickStoreType;
    public final View.OnClickListener clickCategory;
    public final View.OnClickListener clickStore;

    public MerchantDetailStoreBinding(DataBindingComponent component, View root) {
        // Maps 15 views. The constructor below reads slots 0 to 14, and five of them go to the
        // base class: 1 store name, 11 top, 3 middle, 7 bottom and 4 category.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    public MerchantDetailStoreBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the count of observable local fields, one per name field registered in
        // executeBindings.
        super(component, root, 3, (TextView) bindings[1], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7], (TextView) bindings[4]);
        this.storeNameView.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutMiddle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerTop = (View) bindings[10];
        this.dividerTop.setTag(null);
        this.platformHintView = (TextView) bindings[12];
        this.platformHintView.setTag(null);
        this.storeTypeView = (TextView) bindings[13];
        this.storeTypeView.setTag(null);
        this.dividerStoreType = (View) bindings[14];
        this.dividerStoreType.setTag(null);
        this.removeView = (TextView) bindings[2];
        this.removeView.setTag(null);
        this.categoryValueView = (TextView) bindings[5];
        this.categoryValueView.setTag(null);
        this.dividerCategory = (View) bindings[6];
        this.dividerCategory.setTag(null);
        this.storeHintView = (TextView) bindings[8];
        this.storeHintView.setTag(null);
        this.platformView = (TextView) bindings[9];
        this.platformView.setTag(null);
        this.layoutBottom.setTag(null);
        this.categoryView.setTag(null);
        setRootTag(root);
        // The source id given to each ClickHandler selects the case in onItemClick: 1 removes the
        // store, 2 opens the category picker, 3 the platform picker and 4 the store type picker.
        this.clickPlatform = new ClickHandler(this, 3);
        this.clickStoreType = new ClickHandler(this, 1);
        this.clickCategory = new ClickHandler(this, 4);
        this.clickStore = new ClickHandler(this, 2);
        // Runs after the listeners are created, because the first pass (bit 0x40) attaches them to
        // views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, since the flags start
            // at -1.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches every mask in executeBindings, so the next pass rewrites all
            // text, sizing and listeners.
            mDirtyFlags = 64L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 must match the order of the updateRegistration calls in
        // executeBindings: platform, store type, category.
        switch (localFieldId) {
            case 0:
                return onChangePlatformName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeStoreTypeName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeCategoryName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // BR.item maps to the store field; unknown ids return false without touching any state.
        if (BR.item == variableId) {
            setStore((Store) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.vm == variableId) {
            setVm((MerchantDetailVM) variable);
        } else {
            handled = false;
            return handled;
        }

        handled = true;
        return handled;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case reads the fields at tap time rather than at bind time, so a tap after setStore
        // or setPosition uses the latest values; with vm null the tap does nothing.
        switch (sourceId) {
            case 1:
                {
                    Store store = this.store;
                    MerchantDetailVM vm = this.vm;

                    boolean vmFlag = vm != null;
                    if (vmFlag) {
                        vm.removeStore(store);
                    }
                    break;
                }
            case 2:
                {
                    Store store1 = this.store;
                    Integer position = this.position;
                    MerchantDetailVM vm1 = this.vm;

                    boolean vmFlag = vm1 != null;

                    if (vmFlag) {
                        // The clicked view is passed through along with the row's store and
                        // position.
                        vm1.showCategoryPicker(callbackArg_0, store1, position);
                    }
                    break;
                }
            case 3:
                {
                    Store store = this.store;
                    Integer position = this.position;
                    MerchantDetailVM vm = this.vm;

                    boolean vmFlag = vm != null;
                    if (vmFlag) {
                        vm.showPlatformPicker(callbackArg_0, store, position);
                    }
                    break;
                }
            case 4:
                {
                    Store store = this.store;
                    Integer position = this.position;
                    MerchantDetailVM vm = this.vm;

                    boolean vmFlag = vm != null;
                    if (vmFlag) {
                        vm.showStoreTypePicker(callbackArg_0, store, position);
                    }
                    break;
                }
        }
    }

    public final boolean onChangeCategoryName(ObservableField<String> categoryName, int fieldId) {
        // As with the other two handlers, only a whole-field change sets the bit, here 0x4 for the
        // category text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x04;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlatformName(ObservableField<String> platformName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStoreTypeName(ObservableField<String> storeTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x02;
            }
            return true;
        }
        return false;
    }

    public void setStore(Store store) {
        // Bit 0x8 is in all three name masks, so a new store re-reads and re-registers all three
        // observable names.
        this.store = store;
        synchronized (this) {
            mDirtyFlags |= 0x08;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        // Bit 0x10 feeds only the row label and the visibility of the remove view.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setVm(MerchantDetailVM vm) {
        // Bit 0x20 appears in no mask of executeBindings, so a new vm changes no view; vm is read
        // only in onItemClick.
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock so that bits set by a concurrent
            // change survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> storeTypeName = null;
        String platformNameValue = null;
        ObservableField<String> categoryName = null;
        Store store = this.store;
        Spanned categoryValue = null;
        String storeTypeNameValue = null;
        Integer position = this.position;
        String storeIndex = null;
        ObservableField<String> platformName = null;
        boolean titleFlag = false;

        // Skips all three name lookups when only position or vm changed.
        if ((dirtyFlags & 0x4fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                if (store != null) {
                    platformName = store.getPlatformNameObs();
                }
                // With store null the slot gets null, which drops any observer left from the
                // previous store, and the text becomes null.
                updateRegistration(0, platformName);

                if (platformName != null) {
                    platformNameValue = platformName.get();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (store != null) {
                    storeTypeName = store.getStoreTypNameObs();
                }
                updateRegistration(1, storeTypeName);

                if (storeTypeName != null) {
                    storeTypeNameValue = storeTypeName.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (store != null) {
                    categoryName = store.getCategoryNameObs();
                }
                updateRegistration(2, categoryName);

                // The category text is parsed as HTML into a Spanned rather than set as a plain
                // string.
                categoryValue = Html.fromHtml(categoryName != null ? categoryName.get() : null);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // safeUnbox turns a null position into 0, so an unset position binds like the first
            // row. Example: position 2 gives indexValue 2, titleFlag true and a label of the fixed
            // prefix followed by "3".
            int indexValue = ViewDataBinding.safeUnbox(position);
            // Hides the remove view only on the first row (index 0).
            titleFlag = indexValue != 0;
            storeIndex = "店铺" + (indexValue + 1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Applies the two values computed just above; both run on a position change or a full
            // invalidate.
            TextViewBindingAdapter.setText(storeNameView, storeIndex);
            ViewBindings.setVisible(this.removeView, titleFlag);
        }
        // Fixed view sizes and click listeners, applied only when all bindings were invalidated
        if ((dirtyFlags & 0x40L) != 0) {
            AutoLayout.applyToView(storeNameView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x1c, 0, 0, false);

            AutoLayout.applyToView(this.layoutTop, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            AutoLayout.applyToView(this.layoutMiddle, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            AutoLayout.applyToView(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x18, 0, 0, 0, 0, 0, 0, false);

            AutoLayout.applyToView(this.dividerTop, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0x98, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            AutoLayout.applyToView(this.platformHintView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x1c, 0, 0, false);

            // clickCategory carries source id 4, so a tap on storeTypeView ends in
            // showStoreTypePicker.
            ViewClickBinder.setDebouncedClickListener(this.storeTypeView, clickCategory);

            AutoLayout.applyToView(this.storeTypeView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x98, 0x1c, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x1c, 0, 0, false);

            AutoLayout.applyToView(this.dividerStoreType, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0x98, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            // clickStoreType carries source id 1, so a tap on removeView calls removeStore.
            ViewClickBinder.setDebouncedClickListener(this.removeView, clickStoreType);

            AutoLayout.applyToView(this.removeView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x1c, 0, 0, false);

            // clickStore carries source id 2, so a tap on categoryValueView ends in
            // showCategoryPicker.
            ViewClickBinder.setDebouncedClickListener(this.categoryValueView, clickStore);

            AutoLayout.applyToView(this.categoryValueView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x98, 0x1c, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x1c, 0, 0, false);
            AutoLayout.applyToView(this.dividerCategory, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0x98, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            AutoLayout.applyToView(this.storeHintView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x1c, 0, 0, false);

            // clickPlatform carries source id 3, so a tap on platformView ends in
            // showPlatformPicker.
            ViewClickBinder.setDebouncedClickListener(this.platformView, clickPlatform);

            AutoLayout.applyToView(this.platformView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x98, 0x1c, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x1c, 0, 0, false);
            AutoLayout.applyToView(this.layoutBottom, 0, 104, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

            AutoLayout.applyToView(this.categoryView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x1c, 0, 0, false);
        }
        // Each text write uses the same mask that computed its value above: the field's own bit, a
        // store change or a full invalidate.
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.storeTypeView, storeTypeNameValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.categoryValueView, categoryValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.platformView, platformNameValue);
        }
    }

}
