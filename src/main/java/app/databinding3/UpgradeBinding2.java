/*
 * Binds an upgrade screen to an UpgradeVm. The screen has a background image, an upgrade time
 * text, a description text and two RecyclerViews of PlanA rows that share one item binding. The
 * view model's ObservableField of UpgradeInfoBean is watched in slot 0, so replacing its value
 * rebinds the screen through onChangeUpgradeInfo. executeBindings walks from the view model to the
 * field value to the nested UpgradeBean, with a null check at each step, and a missing link leaves
 * the values that depend on it null. Fixed layout values for eight views are applied only on a
 * full invalidation.
 */
package app.databinding3;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.hs.niujuke.android.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.view.AutoLayout;
import binding.view.ImageBindings;

import com.hs.niujuke.android.mine.bean.PlanA;
import com.hs.niujuke.android.mine.bean.UpgradeBean;
import com.hs.niujuke.android.mine.bean.UpgradeInfoBean;
import com.hs.niujuke.android.mine.ui.upgrade.UpgradeVm;

public class UpgradeBinding2 extends UpgradeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;
    public final TextView mboundView10;
    public final TextView mboundView3;
    public final RecyclerView planAList;
    public final RecyclerView planBList;
    // 0x1: upgrade info changed, 0x2: view model set, 0x4: layout values pending
    public long mDirtyFlags = -1L;

    public UpgradeBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Eleven views are bound, matching indices 0 to 10; six go to the base class and five are
        // kept as fields here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public UpgradeBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slot count of 1 reserves the single observable registration, used for the upgrade
        // info field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[1]
            );
        // Tags are cleared on all eleven views after mapBindings has used them to locate each one.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.fourthImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Indices 6 and 9 hold the two plan lists, which later receive the same item binding.
        this.planAList = (RecyclerView) bindings[6];
        this.planAList.setTag(null);
        this.planBList = (RecyclerView) bindings[9];
        this.planBList.setTag(null);
        setRootTag(root);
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
            // Only bit 0x4 is set, but mask 0x7 includes it, so a full invalidation also reloads
            // the image, texts and both lists.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpgradeInfo((ObservableField<UpgradeInfoBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUpgradeInfo(final ObservableField<UpgradeInfoBean> UpgradeInfo, final int fieldId) {
        // Only the whole-object change id counts; replacing the field's value sets bit 0x1 and
        // returns true so a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false, so the caller can tell the variable does not
        // belong here.
        if (BR.vm == variableId) {
            setVm((UpgradeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(final UpgradeVm Vm) {
        // Bit 0x2 falls inside mask 0x7, so the next pass re-reads the info field and moves the
        // registration to the new model's field.
        this.upgradeVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step keeps a field change that arrives mid-pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String upgradeBeanUpgradeTime = null;
        java.lang.String upgradeBeanDescribe = null;
        UpgradeInfoBean upgradeInfoGetValue = null;
        java.lang.String upgradeBeanPicBg = null;
        OnItemBind<PlanA> planItemBinding = null;
        UpgradeVm upgradeVm = this.upgradeVm;
        java.util.List<PlanA> upgradePlanB = null;
        java.util.List<PlanA> upgradePlanA = null;
        UpgradeBean upgradeBean = null;
        ObservableField<UpgradeInfoBean> upgradeInfo = null;

        // Mask 0x7 means the info field changed, a new view model was set, or everything was
        // invalidated; all three take the same path through the null-checked chain.
        if ((dirtyFlags & 0x7L) != 0) {
            if (upgradeVm != null) {
                planItemBinding = upgradeVm.getPlanItemBinding();
                upgradeInfo = upgradeVm.getUpgradeInfo();
            }

            // The listener follows the current field; when the view model is null, upgradeInfo is
            // null and the earlier registration is dropped.
            updateRegistration(0, upgradeInfo);

            if (upgradeInfo != null) {
                // Reading the value here picks up whatever the field holds now, including a value
                // set since the last pass.
                upgradeInfoGetValue = upgradeInfo.get();
            }

            if (upgradeInfoGetValue != null) {
                upgradeBean = upgradeInfoGetValue.getUpgrade();
            }

            // The plan lists come only from the nested UpgradeBean; if getUpgrade returns null,
            // both lists stay null even when the other info values exist.
            if (upgradeBean != null) {
                upgradePlanB = upgradeBean.getPlanB();
                upgradePlanA = upgradeBean.getPlanA();
            }

            if (upgradeInfoGetValue != null) {
                // Background, time and description are read from the info bean itself, so they are
                // filled even when the nested UpgradeBean is null.
                upgradeBeanPicBg = upgradeInfoGetValue.returnBg();
                upgradeBeanUpgradeTime = upgradeInfoGetValue.getUpgradeTime();
                upgradeBeanDescribe = upgradeInfoGetValue.getDescribe();
            }

        }
        // Fixed sizes and margins depend on nothing from the view model, so only a full
        // invalidation applies them.
        if ((dirtyFlags & 0x4L) != 0) {

                AutoLayout.applyToView(this.firstImage, 134, 34, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
                AutoLayout.applyToView(this.secondImage, 134, 34, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
                AutoLayout.applyToView(this.thirdImage, 0, 244, 0, 0, 0, 0, 0, 10, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
                AutoLayout.applyToView(this.firstLayout, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 32, 0, 0, 0, 0, 0, 34, 32, 0, 0, 0, 0, 0, false);
                AutoLayout.applyToView(this.secondLayout, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0, 0, 32, 0, 0, 0, 0, 0, 34, 32, 0, 0, 0, 0, 0, false);
                AutoLayout.applyToView(this.fourthImage, 88, 88, 0, 0, 0, 0, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
                AutoLayout.applyToView(this.mboundView10, 0, 0, 0, 0, 0, 0, 0, 44, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
                AutoLayout.applyToView(this.mboundView3, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0, false);
        }
        // Worked case: when only the field value changes, the flags are 0x1, so this block and the
        // read block at the top run while the layout block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            // The background image is loaded from the URL-like value returned by returnBg; a null
            // value is passed through as is.
            ImageBindings.loadImage(this.thirdImage, upgradeBeanPicBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, upgradeBeanDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, upgradeBeanUpgradeTime);
            // Both lists use ItemBinding.of with the same OnItemBind, so plan A and plan B rows
            // choose their layouts by the same rule.
            BindingRecyclerViewAdapters.setAdapter(this.planAList, ItemBinding.of(planItemBinding), upgradePlanA, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.planBList, ItemBinding.of(planItemBinding), upgradePlanB, null, null, null, null);
        }
    }
}
