/*
 * Binds the invite screen to an InviteVM. It shows the invite code from vm.inviteBean in
 * countText, feeds vm.posters into the ViewPager2 through vm.posterAdapter, attaches
 * vm.pageChangeListener, and routes clicks on four text views to the view model. An included
 * action bar layout is held as a child binding, so invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it. Input changes set bits in mDirtyFlags and request a
 * rebind; executeBindings swaps the bits out under the lock and updates only the dependent views,
 * then runs the action bar's bindings. Colors, shapes, sizes and click listeners depend only on
 * the full-invalidation bit.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;




import androidx.databinding.ObservableList;



import androidx.databinding.adapters.TextViewBindingAdapter;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.common.ActionBarBinding;
import binding.view.AutoLayout;
import binding.view.ViewBindings;
import com.hs.niujuke.android.mine.bean.InviteBean;
import com.hs.niujuke.android.mine.ui.invite.InviteVM;

public class InviteBinding2 extends InviteBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The table is sized for the 12 bindings. setIncludes records that the root (index 0)
        // contains layout_action_bar, whose binding lands in slot 11.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0,
            new String[]{"layout_action_bar"}, new int[]{11}, new int[]{R.layout.layout_action_bar});

        // No views are looked up by id; all of them come from tags.
        VIEWS_WITH_IDS = null;
    }

    public final TextView codeText;

    public final TextView bindText;

    public final View divider;

    public final LinearLayout container;

    public final TextView shareText;

    public final TextView rewardText;

    public final View.OnClickListener firstClickListener;

    public final View.OnClickListener fourthClickListener;

    public final View.OnClickListener secondClickListener;

    public final View.OnClickListener thirdClickListener;

    public long mDirtyFlags = -1;

    public InviteBinding2(DataBindingComponent c, View root) {
        // mapBindings fills a 12-entry array: indices 0 to 10 are views of this layout and 11 is
        // the included action bar binding.
        this(c, root, mapBindings(c, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    public InviteBinding2(DataBindingComponent c, View root, Object[] bindings) {
        // Three observable slots are reserved, matching the three cases in onFieldChange. The base
        // class receives the shared views by their index in the array.
        super(c, root, 3
              , (ActionBarBinding) bindings[11]
              , (ConstraintLayout) bindings[2]
              , (TextView) bindings[3]
              , (ConstraintLayout) bindings[0]
              , (TextView) bindings[4]
              , (ViewPager2) bindings[1]);
        // Making the include a contained binding routes its rebind requests through this binding.
        this.setContainedBinding(this.actionBarBinding);
        this.layoutContainer.setTag(null);
        this.titleText.setTag(null);
        this.emptyLayout.setTag(null);
        this.codeText = (TextView) bindings[10];
        this.codeText.setTag(null);
        this.bindText = (TextView) bindings[5];
        this.bindText.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.container = (LinearLayout) bindings[7];
        this.container.setTag(null);
        this.shareText = (TextView) bindings[8];
        this.shareText.setTag(null);
        this.rewardText = (TextView) bindings[9];
        this.rewardText.setTag(null);
        this.countText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new ClickHandler(this, 1);
        // Ids 1 to 4 arrive as sourceId in onItemClick. Going by the wiring in executeBindings, 1
        // is bindText, 2 shareText, 3 rewardText and 4 codeText.
        this.fourthClickListener = new ClickHandler(this, 4);
        this.secondClickListener = new ClickHandler(this, 2);
        this.thirdClickListener = new ClickHandler(this, 3);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts, so this binding reports it is not
        // up to date.
        if (this.actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-invalidation bit, and every mask in executeBindings includes it.
            mDirtyFlags = 16;
        }
        // The child is invalidated too, since its bindings run from this binding's
        // executeBindings.
        this.actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers map to dirty bits: slot 0 to bit 1, slot 1 to bit 2, slot 2 to bit 4.
        switch (localFieldId) {
            case 0:
                return onChangeVmFlags((ActionBarBinding) object, fieldId);
            case 1:
                return onChangeVmInviteList((ObservableField<InviteBean>) object, fieldId);
            case 2:
                return onChangeVmInviteCode((ObservableList<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmFlags(ActionBarBinding VmFlags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmInviteList(ObservableField<InviteBean> VmInviteList, int fieldId) {
        // Only BR._all counts, which is the id that observable fields and lists use for their
        // updates.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmInviteCode(ObservableList<String> VmInviteCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData expressions in the included layout observe the same owner.
        this.actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((InviteVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(InviteVM Vm) {
        this.viewModel = Vm;
        synchronized (this) {
            // Bit 8 is part of masks 0x1a, 0x1c and 0x18, so a new vm refreshes the code text, the
            // poster adapter and the page listener.
            mDirtyFlags |= 8L;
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
        // Bits: 1 is slot 0, 2 vm.inviteBean, 4 vm.posters, 8 the vm, 16 a full invalidation.
        InviteVM vm = this.viewModel;
        ObservableField<InviteBean> inviteBean = null;
        String vmInviteBeanInviteCode = null;
        int vmInviteColorBgColor = 0;
        InviteBean vmInviteBeanGetValue = null;
        int vmInviteColorBgColor1 = 0;
        int vmInviteColorTextColor = 0;
        ObservableList<String> vmPosters = null;
        OnItemBind<String> vmPosterAdapterProvider = null;
        ViewPager2.OnPageChangeCallback vmPageChangeListener = null;

        // Colors are looked up only under bit 16. On other passes they stay 0 but go unused,
        // because the views that take them are styled only under the same bit.
        if ((dirtyFlags & 0x10L) != 0) {

                vmInviteColorBgColor = getColorFromResource(getRoot(), R.color.mine_highlight_button);

                vmInviteColorBgColor1 = getColorFromResource(getRoot(), R.color.mine_panel_background);

                vmInviteColorTextColor = getColorFromResource(getRoot(), R.color.mine_normal_button);
        }
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a = inviteBean(2) | vm(8) | all(16). Example: a new bean set on vm.inviteBean
            // gives flags 2, so the code is read again and countText updated; 2 & 0x1c is 0, so
            // the pager is left alone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.inviteBean
                        inviteBean = vm.getInviteBean();
                    }
                    // Registering on each pass follows the current vm's field; with a null vm,
                    // null is passed and slot 1 watches nothing.
                    updateRegistration(1, inviteBean);



                    if (inviteBean != null) {
                        // read vm.inviteBean.get()
                        vmInviteBeanGetValue = inviteBean.get();
                    }


                    // With no vm, no field or an empty field, the code stays null and countText is
                    // given null.
                    if (vmInviteBeanGetValue != null) {
                        // read vm.inviteBean.get().inviteCode
                        vmInviteBeanInviteCode = vmInviteBeanGetValue.getInviteCode();
                    }
            }
            // 0x1c = posters(4) | vm(8) | all(16); a list change reads both the list and the
            // item-binding provider again.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.posters
                        vmPosters = vm.getPosters();
                        // read vm.posterAdapter
                        vmPosterAdapterProvider = vm.getPosterAdapter();
                    }
                    // Slot 2 follows the current poster list the same way slot 1 follows the bean.
                    updateRegistration(2, vmPosters);
            }
            // The page listener depends only on the vm and full invalidation (0x18), not on any
            // observable slot.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.pageChangeListener
                        vmPageChangeListener = vm.getPageChangeListener();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // The container uses the panel background color. The code button uses the
                // highlight color, while bindText, shareText and rewardText share the
                // normal-button color.
                ViewStyleAdapter.setShapeBackground(this.layoutContainer, 0, 16, 16, 0, 0, 0, 0, 0, 0, 0,
                    vmInviteColorBgColor1, 0, false, 0, 0.0f);

                AutoLayout.applyToView(this.layoutContainer, 0, 296, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

                AutoLayout.applyToView(this.titleText, 0, 0, 0, 0, 0, 0, 0, 26, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);

                ViewClickBinder.setDebouncedClickListener(this.codeText, this.fourthClickListener);
                AutoLayout.applyToView(this.codeText, 218, 88, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
                ViewStyleAdapter.setShapeBackground(this.codeText, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    vmInviteColorBgColor, 0, false, 0, 0.0f);

                ViewClickBinder.setDebouncedClickListener(this.bindText, this.firstClickListener);
                AutoLayout.applyToView(this.bindText, 96, 56, 0, 0, 0, 0, 0, 44, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
                ViewStyleAdapter.setShapeBackground(this.bindText, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    vmInviteColorTextColor, 0, false, 0, 0.0f);

                AutoLayout.applyToView(this.divider, 0, 0, 0, 0, 0, 0, 0, 144, 0, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

                AutoLayout.applyToView(this.container, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);

                ViewClickBinder.setDebouncedClickListener(this.shareText, this.secondClickListener);
                AutoLayout.applyToView(this.shareText, 218, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
                ViewStyleAdapter.setShapeBackground(this.shareText, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    vmInviteColorTextColor, 0, false, 0, 0.0f);


                ViewClickBinder.setDebouncedClickListener(this.rewardText, this.thirdClickListener);
                AutoLayout.applyToView(this.rewardText, 218, 88, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
                ViewStyleAdapter.setShapeBackground(this.rewardText, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    vmInviteColorTextColor, 0, false, 0, 0.0f);

                AutoLayout.applyToView(this.countText, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0, false);

                AutoLayout.applyToView(this.viewPager, 0, 742, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.countText, vmInviteBeanInviteCode);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs whenever the vm changes or everything is invalidated, handing the pager the
            // vm's current callback.
            ViewBindings.addPageCallback(this.viewPager, vmPageChangeListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // ItemBinding.of wraps the vm's OnItemBind provider; the list and the provider reach
            // the pager together, so a change to either resets both.
            me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters.setAdapter(this.viewPager, ItemBinding.of(vmPosterAdapterProvider), vmPosters, null, null, null, null);
        }
        // The included action bar's bindings run last, inside this same pass.
        executeBindingsOn(this.actionBarBinding);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case reads viewModel at click time, skips the call when it is null, and passes the
        // clicked view through.
        switch(sourceId) {
            case 2: {
                boolean vmJavaLangObjectNull = false;
                InviteVM vm = this.viewModel;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // sourceId 2, wired to shareText.
                    vm.copyShareLink(callbackArg_0);
                }
                break;
            }
            case 1: {
                boolean vmJavaLangObjectNull = false;
                InviteVM vm = this.viewModel;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // sourceId 1, wired to bindText.
                    vm.copyInviteCode(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean vmJavaLangObjectNull = false;
                InviteVM vm = this.viewModel;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // sourceId 3, wired to rewardText.
                    vm.savePoster(callbackArg_0);
                }
                break;
            }
            case 4: {
                boolean vmJavaLangObjectNull = false;
                InviteVM vm = this.viewModel;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // sourceId 4, wired to codeText.
                    vm.sharePoster(callbackArg_0);
                }
                break;
            }
        }
    }
}
