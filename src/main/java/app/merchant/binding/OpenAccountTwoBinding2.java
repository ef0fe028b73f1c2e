/*
 * Binds the second account-opening screen. The inflated layout is mapped into view fields, which
 * are then filled from the view model's observable account info. Setters and observable callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits under the object lock and refreshes only the groups they cover. The info group sets
 * texts, colors, visibilities, images and the certificate list, and a one-time group applies
 * AutoLayout sizing. The included action bar is bound at the end of every pass, and it also
 * follows this binding's pending state, invalidation and lifecycle owner.
 */
package app.merchant.binding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.hs.niujuke.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.ActionBarBinding;
import com.hs.niujuke.android.BR;
import binding.view.ImageBindings;
import binding.view.ViewBindings;

import com.hs.niujuke.android.merchant.bean.AccountInfo;
import com.hs.niujuke.android.merchant.bean.MerchantContent;
import com.hs.niujuke.android.merchant.bean.MerchantItem;
import com.hs.niujuke.android.merchant.bean.MerchantOpenAccountInfo;
import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountTwoVM;

import java.util.List;

public class OpenAccountTwoBinding2 extends OpenAccountTwoBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Root, customer-service image and its container are the only views stored here; the other
     * view references go to the superclass constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    // 0x1 info, 0x2 action bar, 0x4 vm, 0x8 initial bind
    public long dirtyFlags = -1L;

    static {
        // Nineteen binding slots; the layout in slot 0 includes the action-bar layout, whose
        // binding is placed in slot 18.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{18}, new int[]{R.layout.layout_action_bar});
        VIEW_ID_MAP = null;
    }

    public OpenAccountTwoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 19 slots, indexed as the casts below
        // expect; the included action-bar binding arrives already built in slot 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_ID_MAP));
    }

    public OpenAccountTwoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves registration slot 0 for the info observable and slot 1 for
        // the action bar, matching onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (app.common.ActionBarBinding) bindings[18]
                , (com.velvoria.android.common.view.shape.ShapeTextView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (com.velvoria.android.common.view.shape.ShapeTextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
        );
        // Each view's mapping tag is cleared once its reference has been taken from the array.
        this.publicAccountText.setTag(null);
        this.publicAccountStatus.setTag(null);
        this.receiptAccountText.setTag(null);
        this.receiptAccountStatus.setTag(null);
        this.infoLayout.setTag(null);
        this.currentAccountImage.setTag(null);
        // Registers the included action bar as a child binding of this one.
        setContainedBinding(this.actionBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[8];
        this.imageView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.containerLayout.setTag(null);
        this.submitView.setTag(null);
        this.serviceRecycler.setTag(null);
        this.customerServiceTitleView.setTag(null);
        this.customerServiceSubTitleView.setTag(null);
        this.currentAccountTitleView.setTag(null);
        this.currentAccountSubTitleView.setTag(null);
        this.topTipView.setTag(null);
        this.certTitleView.setTag(null);
        this.customerServiceDivider.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the first full pass
        // with the initial-bind bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces every bit with just 0x8, which executeBindings treats as
                // redo-everything, including the one-time AutoLayout group; the action bar is
                // invalidated too, so it rebinds as well.
                dirtyFlags = 8L;
        }
        actionBar.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observable changes by registration slot: 0 is the info field registered in
        // executeBindings, 1 is the action bar, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((androidx.databinding.ObservableField<MerchantOpenAccountInfo>) object, fieldId);
            case 1 :
                return onChangeActionBarVm((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(androidx.databinding.ObservableField<MerchantOpenAccountInfo> Info, int fieldId) {
        // ObservableField reports set() as a whole-object change (BR._all), so only that id marks
        // the info bit; returning true asks the framework to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionBarVm(ActionBarBinding ActionBarVm, int fieldId) {
        // Bit 0x2 lies outside the 0xd mask, so it refreshes none of this screen's own views; the
        // action bar is still rebound by the executeBindingsOn call that ends every pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included binding, so the action bar observes under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.vm is accepted; returning false for any other id tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((OpenAccountTwoVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(OpenAccountTwoVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read the info observable from the new view model,
            // even if the info value itself is unchanged.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        // Several setter calls made before the scheduled pass runs are folded into a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags under the lock; changes that arrive while this pass runs
        // set fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OpenAccountTwoVM vm = this.vm;
        // Stays 0 when info is null, which matches neither step, so both account rows take the
        // inactive colors.
        int progress = 0;
        // Bits 0x1 (info changed), 0x4 (new vm) and 0x8 (initial bind) force the info group to be
        // recomputed; 0x2 does not.
        long infoDirty = dirtyFlags & 0xdL;
        boolean showTopTip;
        String topTip = null;
        boolean showPublicAccountOrPrivateAccount;
        boolean showCustomerService;
        String customerServiceImageUrl;
        int receiptTextColor;
        int receiptStatusColor;
        String receiptAccountLabel;
        List certList;
        String certTitle;
        String customerServiceSubTitle;
        String currentAccountTitle;
        String publicAccountLabel;
        int publicTextColor;
        int publicStatusColor;
        boolean showTitle;
        String currentAccountSubTitle;
        me.tatarka.bindingcollectionadapter2.OnItemBind<MerchantContent> itemBinder;
        String customerServiceTitle;
        boolean notFaRen;
        String currentAccountImageUrl;
        if (infoDirty != 0L) {
            androidx.databinding.ObservableField<MerchantOpenAccountInfo> infoObs;
            if (vm != null) {
                // With a null vm both the item binder and the info observable are null, and every
                // derived value below falls back to null, false or 0.
                itemBinder = vm.getItemBinder();
                infoObs = vm.getInfoLiveData();
            } else {
                infoObs = null;
                itemBinder = null;
            }
            // Registering slot 0 routes later set() calls on this observable to onChangeInfo;
            // passing null drops the earlier registration, for example after the vm is replaced.
            updateRegistration(0, infoObs);
            MerchantOpenAccountInfo info;
            if (infoObs != null) {
                info = infoObs.get();
            } else {
                info = null;
            }
            MerchantItem certInfo;
            AccountInfo customerService;
            boolean returnIsFaRen;
            AccountInfo currentAccount;
            if (info != null) {
                // These getters feed every derived value: the show flags drive visibility, cert
                // info feeds the list, and the customer-service and current-account details feed
                // texts and images.
                showTitle = info.isShowTitle();
                certInfo = info.getCertInfo();
                showTopTip = info.isShowTopTip();
                topTip = info.getTitle();
                customerService = info.getCustomerService();
                showPublicAccountOrPrivateAccount = info.isShowPublicAccountOrPrivateAccount();
                progress = info.returnProgress();
                showCustomerService = info.isShowCustomerService();
                returnIsFaRen = info.returnIsFaRen();
                currentAccount = info.getCurrentAccount();
            } else {
                // topTip keeps its null initial value on this path.
                currentAccount = null;
                showTitle = false;
                certInfo = null;
                showTopTip = false;
                customerService = null;
                showPublicAccountOrPrivateAccount = false;
                showCustomerService = false;
                returnIsFaRen = false;
            }
            if (certInfo != null) {
                certTitle = certInfo.getTitle();
                certList = certInfo.getList();
            } else {
                // A null cert info leaves the RecyclerView with a null item list.
                certList = null;
                certTitle = null;
            }
            if (customerService != null) {
                customerServiceSubTitle = customerService.getSubTitle();
                customerServiceTitle = customerService.getTitle();
                customerServiceImageUrl = customerService.getImageUrl();
            } else {
                customerServiceImageUrl = null;
                customerServiceSubTitle = null;
                customerServiceTitle = null;
            }
            // progress picks the highlighted row: 1 highlights the public account row, 2 the
            // receipt account row, and any other value neither. Example: with progress 2 the
            // receipt text and status get the active color and the receipt label takes its first
            // string, while the public row gets the inactive color and its second label.
            boolean atReceiptStep = progress == 2;
            boolean atPublicAccountStep = progress == 1;
            // When returnIsFaRen is true, both account rows, their status texts and the submit
            // view are hidden further down.
            notFaRen = !returnIsFaRen;
            if (infoDirty != 0L) {
                if (atReceiptStep) {
                    dirtyFlags |= 0x20L | 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L | 0x400L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (atPublicAccountStep) {
                    dirtyFlags |= 0x80L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x40L | 0x1000L | 0x4000L;
                }
            }
            if (currentAccount != null) {
                currentAccountTitle = currentAccount.getTitle();
                currentAccountSubTitle = currentAccount.getSubTitle();
                currentAccountImageUrl = currentAccount.getImageUrl();
            } else {
                currentAccountImageUrl = null;
                currentAccountTitle = null;
                currentAccountSubTitle = null;
            }
            receiptTextColor = atReceiptStep ? ViewDataBinding.getColorFromResource(receiptAccountText, R.color.active) : ViewDataBinding.getColorFromResource(receiptAccountText, R.color.inactive);
            receiptStatusColor = ViewDataBinding.getColorFromResource(receiptAccountStatus, atReceiptStep ? R.color.active : R.color.inactive);
            // One of two fixed labels, chosen only by whether the receipt step is current.
            receiptAccountLabel = atReceiptStep ? "\u5f00\u901a\u5b9e\u9645\u6536\u6b3e\u8d26\u6237" : "\u5b9e\u9645\u6536\u6b3e\u8d26\u6237";
            if (atPublicAccountStep) {
                publicStatusColor = ViewDataBinding.getColorFromResource(publicAccountStatus, R.color.active);
            } else {
                publicStatusColor = ViewDataBinding.getColorFromResource(publicAccountStatus, R.color.inactive);
            }
            if (atPublicAccountStep) {
                publicTextColor = ViewDataBinding.getColorFromResource(publicAccountText, R.color.active);
            } else {
                publicTextColor = ViewDataBinding.getColorFromResource(publicAccountText, R.color.inactive);
            }
            // The public row label likewise depends only on whether progress equals 1.
            publicAccountLabel = atPublicAccountStep ? "\u5f00\u901a\u516c\u6237" : "\u5df2\u5f00\u901a\u516c\u6237";
        } else {
            // Nothing in the info group changed; these defaults exist only for definite assignment
            // and are never applied, because the write block below uses the same 0xd mask.
            publicStatusColor = 0;
            currentAccountImageUrl = null;
            receiptAccountLabel = null;
            receiptTextColor = 0;
            receiptStatusColor = 0;
            customerServiceTitle = null;
            currentAccountSubTitle = null;
            publicTextColor = 0;
            publicAccountLabel = null;
            customerServiceSubTitle = null;
            currentAccountTitle = null;
            showTopTip = false;
            customerServiceImageUrl = null;
            showPublicAccountOrPrivateAccount = false;
            notFaRen = false;
            showCustomerService = false;
            showTitle = false;
            itemBinder = null;
            certList = null;
            certTitle = null;
        }
        // The write guard uses the same mask as infoDirty, so views are written only when the
        // values above were actually computed.
        if ((dirtyFlags & 0xdL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicAccountText, publicAccountLabel);
            this.publicAccountText.setTextColor(publicTextColor);
            // notFaRen gates five views together: both account texts, both status texts and the
            // submit view.
            ViewBindings.setVisible(this.publicAccountText, notFaRen);
            this.publicAccountStatus.setTextColor(publicStatusColor);
            ViewBindings.setVisible(this.publicAccountStatus, notFaRen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptAccountText, receiptAccountLabel);
            this.receiptAccountText.setTextColor(receiptTextColor);
            ViewBindings.setVisible(this.receiptAccountText, notFaRen);
            this.receiptAccountStatus.setTextColor(receiptStatusColor);
            ViewBindings.setVisible(this.receiptAccountStatus, notFaRen);
            ImageBindings.loadImage(this.currentAccountImage, currentAccountImageUrl);
            // showCustomerService gates the customer-service image, title, subtitle and divider
            // together.
            ViewBindings.setVisible(this.imageView, showCustomerService);
            ImageBindings.loadImage(this.imageView, customerServiceImageUrl);
            ViewBindings.setVisible(this.containerLayout, showPublicAccountOrPrivateAccount);
            ViewBindings.setVisible(this.submitView, notFaRen);
            // Rebinds the certificate RecyclerView with the list from cert info and an ItemBinding
            // built around the view model's item binder; the trailing nulls supply no custom
            // adapter or other options.
            BindingRecyclerViewAdapters.setAdapter(this.serviceRecycler, ItemBinding.of(itemBinder), certList, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerServiceTitleView, customerServiceTitle);
            ViewBindings.setVisible(this.customerServiceTitleView, showCustomerService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerServiceSubTitleView, customerServiceSubTitle);
            ViewBindings.setVisible(this.customerServiceSubTitleView, showCustomerService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentAccountTitleView, currentAccountTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentAccountSubTitleView, currentAccountSubTitle);
            ViewBindings.setVisible(this.topTipView, showTopTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTipView, topTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certTitleView, certTitle);
            ViewBindings.setVisible(this.certTitleView, showTitle);
            ViewBindings.setVisible(this.customerServiceDivider, showCustomerService);
        }
        // Runs only when the initial-bind bit 0x8 is set, after construction or invalidateAll, so
        // fixed AutoLayout sizes and margins are applied once rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            binding.view.AutoLayout.applyToView(this.publicAccountText, 327, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.publicAccountStatus, 327, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.receiptAccountText, 327, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.receiptAccountStatus, 327, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.infoLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.currentAccountImage, 320, 320, 0, 0, 0, 0, 0, 68, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.imageView, 320, 320, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.containerLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 24, 56, 24, 0, 0, 0, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.submitView, 654, 148, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.customerServiceTitleView, 0, 0, 0, 0, 0, 0, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.customerServiceSubTitleView, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.currentAccountTitleView, 0, 0, 0, 0, 0, 0, 0, 52, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.currentAccountSubTitleView, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.topTipView, 0, 88, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.certTitleView, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, (boolean) false);
            binding.view.AutoLayout.applyToView(this.customerServiceDivider, 360, 360, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (boolean) false);
        }

        // The action bar's pending bindings run on every pass, whatever this binding's own bits
        // were.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }
}
