/*
 * Drives a voice-settings screen from a VoiceSetVM. A full pass sizes and styles every view, and
 * later passes update only the parts whose observable inputs changed. executeBindings registers
 * each observable the view model returns under a local id from 1 to 7; when one fires, the
 * matching handler sets that id's dirty bit and the library schedules a rebind, which reruns only
 * the blocks whose mask covers that bit. Setting a new view model sets bit 9, which every mask
 * includes, so all fields are read again and registered again. Two text views forward their clicks
 * to the view model through onItemClick.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;


import me.tatarka.bindingcollectionadapter2.OnItemBind;



import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.hs.niujuke.android.mine.bean.VoiceSetTabBean;
import com.hs.niujuke.android.mine.ui.voice.appset.VoiceSetActivity;
import com.hs.niujuke.android.mine.ui.voice.appset.VoiceSetVM;

import app.common.ActionBarBinding;
import binding.view.AutoLayout;

public class VoiceSetBinding2 extends VoiceSetBaseBinding implements ClickHandler.ClickCallback {

    /**
     * 19 slots: 0 to 15 are this layout's own views, 16 is the included action bar, 17 the app bar
     * and 18 the scroll view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout root;
    public final TextView titleText7;
    public final TextView titleText8;
    public final TextView cacheText;
    public final TextView clearText;
    public final TextView descText;
    public final TextView summaryText;
    public final View.OnClickListener onClearClickListener;
    public final View.OnClickListener onLoadClickListener;
    // Bits 0-7 track the observed fields, bit 9 the view model, bit 10 a full rebind.
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{16}, new int[]{R.layout.layout_action_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The app bar and scroll view have ids but no binding expressions, so they are listed here
        // to receive slots 17 and 18.
        VIEWS_WITH_IDS.put(R.id.appBar, 17);
        VIEWS_WITH_IDS.put(R.id.scrollView, 18);
    }

    public VoiceSetBinding2(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    public VoiceSetBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Local field count 8 covers id 0 for the action bar and ids 1 to 7 for the view model's
        // observables; the slot indices picked here must match the layout mapping.
        super(bindingComponent, rootView, 8, (ActionBarBinding) bindings[16], (AppBarLayout) bindings[17], (View) bindings[2], (View) bindings[5], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[13], (ImageView) bindings[14], (RecyclerView) bindings[8], (NestedScrollView) bindings[18], (TextView) bindings[1], (ViewPager2) bindings[12], (Switch) bindings[4]);
        setContainedBinding(this.actionBar);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.statusBarSpacer.setTag(null);
        this.bottomDivider.setTag(null);
        this.tabContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.backIcon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText7 = (TextView) bindings[10];
        this.titleText7.setTag(null);
        this.titleText8 = (TextView) bindings[11];
        this.titleText8.setTag(null);
        this.cacheText = (TextView) bindings[15];
        this.cacheText.setTag(null);
        this.clearText = (TextView) bindings[3];
        this.clearText.setTag(null);
        this.descText = (TextView) bindings[6];
        this.descText.setTag(null);
        this.summaryText = (TextView) bindings[7];
        this.summaryText.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.pager.setTag(null);
        this.enableSwitch.setTag(null);
        setRootTag(rootView);
        // Source ids 2 and 1 are the cases that onItemClick switches on; both listeners are built
        // once and attached during the full pass.
        this.onClearClickListener = new ClickHandler(this, 2);
        this.onLoadClickListener = new ClickHandler(this, 1);
        // Sets bit 10 and schedules the first pass; the action bar and both listeners must already
        // be assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is bit 10 alone; because every update mask includes it, the next pass reapplies
            // the static layout and reads every field again.
            dirtyFlags = 1024;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 7 come from the updateRegistration calls in executeBindings; each handler sets
        // the bit equal to its id, for example id 3 sets the value 8.
        switch (localFieldId) {
            case 0: {
                return onActionBarChanged(((ActionBarBinding) object), fieldId);
            }
            case 1: {
                return onKeywordChanged(((ObservableField) object), fieldId);
            }
            case 2: {
                return onCheckedChanged(((ObservableField) object), fieldId);
            }
            case 3: {
                return onTabListChanged(((ObservableList) object), fieldId);
            }
            case 4: {
                return onTitleChanged(((ObservableField) object), fieldId);
            }
            case 5: {
                return onToggleOneChanged(((ObservableField) object), fieldId);
            }
            case 6: {
                return onToggleTwoChanged(((ObservableField) object), fieldId);
            }
            case 7: {
                return onCountListChanged(((ObservableList) object), fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Returns false for any id other than the activity and the view model, so the caller knows
        // the variable was not taken.
        if (BR.activity == variableId) {
            setActivity(((VoiceSetActivity) obj));
        } else if (BR.viewModel == variableId) {
            setViewModel(((VoiceSetVM) obj));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ignores the activity; only the view model feeds the bindings.
     */
    public void setActivity(VoiceSetActivity Activity) {
    }

    public void setViewModel(VoiceSetVM ViewModel) {
        // Stored before the bit is set, so the pass requested below sees the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 9 (512) is part of every field mask, for example 1538 = 1024 + 512 + 2, so a new
            // model makes every field be read again and moves each registration off the old
            // model's observables.
            dirtyFlags |= 512;
        }
        // notifyPropertyChanged lets observers of this binding's viewModel property react, and
        // requestRebind queues executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that fire while this pass runs mark
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one model even if setViewModel runs
        // meanwhile.
        final VoiceSetVM viewModel = this.viewModel;
        int buttonColor = 0;
        int labelStrokeColor = 0;
        int panelColor = 0;
        int labelColor = 0;

        if ((dirtyFlags & 1024) != 0) {
            // Colours are resolved only on a full pass and stay 0 otherwise, which holds because
            // they are used only inside the bit-10 block below.
            buttonColor = getColorFromResource(getRoot(), R.color.mine_button_background);
            labelStrokeColor = getColorFromResource(getRoot(), R.color.mine_label_stroke);
            panelColor = getColorFromResource(getRoot(), R.color.mine_panel_background);
            labelColor = getColorFromResource(getRoot(), R.color.mine_label_background);
        }
        String phoneBrandText = null;
        OnItemBind<Integer> indexItemBinding = null;
        boolean pushSwitchChecked = false;
        String tipText = null;
        ObservableList tabs = null;
        ObservableList brandTabIds = null;
        int contentVisibility = 0;
        int pagerVisibility = 0;
        int labelVisibility = 0;
        OnItemBind<VoiceSetTabBean> tabItemBinding = null;
        // 1790 covers bits 1 to 7 plus bits 9 and 10; if none of these is set, no view model field
        // is read at all.
        if ((dirtyFlags & 1790) != 0) {
            // 1538 is bit 1 (the phone brand) plus bits 9 and 10.
            if ((dirtyFlags & 1538) != 0) {
                ObservableField<String> phoneBrand = null;
                if (viewModel != null) {
                    phoneBrand = viewModel.getPhoneBrand();
                }
                // Registering under id 1 replaces any earlier registration there; with a null
                // field it only drops the old one, so a null model leaves this id unobserved.
                updateRegistration(1, phoneBrand);
                if (phoneBrand != null) {
                    phoneBrandText = phoneBrand.get();
                }
            }
            // 1664 is bit 7 plus bits 9 and 10; the item binding is read together with the brand
            // id list, but only the list is observed.
            if ((dirtyFlags & 1664) != 0) {
                if (viewModel != null) {
                    indexItemBinding = viewModel.getIndexItemBinding();
                    brandTabIds = viewModel.getBrandTabIds();
                }
                updateRegistration(7, brandTabIds);
            }
            if ((dirtyFlags & 1540) != 0) {
                ObservableField<Boolean> showBrandTip = null;
                if (viewModel != null) {
                    showBrandTip = viewModel.getShowBrandTip();
                }
                updateRegistration(2, showBrandTip);

                // safeUnbox turns a null field or unset value into false, so a missing field shows
                // the pager and hides the content.
                boolean showBrandTipValue = ViewDataBinding.safeUnbox((showBrandTip != null) ? showBrandTip.get() : null);
                if ((dirtyFlags & 1540) != 0) {
                    if (showBrandTipValue) {
                        dirtyFlags |= 4096 | 16384;
                    } else {
                        dirtyFlags |= 2048 | 8192;
                    }
                }
                // Example: showBrandTip true gives pager GONE and content VISIBLE, and false gives
                // the reverse.
                pagerVisibility = showBrandTipValue ? View.GONE : View.VISIBLE;
                contentVisibility = showBrandTipValue ? View.VISIBLE : View.GONE;
            }
            // 1544 is bit 3 plus bits 9 and 10; the tabs and their item binding go together to the
            // recycler adapter below.
            if ((dirtyFlags & 1544) != 0) {
                if (viewModel != null) {
                    tabs = viewModel.getTabs();
                    tabItemBinding = viewModel.getTabItemBinding();
                }
                updateRegistration(3, tabs);
            }
            if ((dirtyFlags & 1552) != 0) {
                ObservableField<String> tip = null;
                if (viewModel != null) {
                    tip = viewModel.getTipText();
                }
                updateRegistration(4, tip);
                if (tip != null) {
                    tipText = tip.get();
                }
            }
            // The getPushSwitch result is registered both here under id 5, which drives the label
            // visibility, and below under id 6, which drives the switch's checked state.
            if ((dirtyFlags & 1568) != 0) {
                ObservableField<Boolean> pushSwitch = null;
                if (viewModel != null) {
                    pushSwitch = viewModel.getPushSwitch();
                }
                updateRegistration(5, pushSwitch);

                boolean pushSwitchOn = ViewDataBinding.safeUnbox((pushSwitch != null) ? pushSwitch.get() : null);
                if ((dirtyFlags & 1568) != 0) {
                    dirtyFlags |= pushSwitchOn ? 65536 : 32768;
                }
                // The label is hidden while the push switch is on: true gives GONE, and false or
                // null gives VISIBLE.
                labelVisibility = pushSwitchOn ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 1600) != 0) {
                ObservableField<Boolean> pushSwitch = null;
                if (viewModel != null) {
                    pushSwitch = viewModel.getPushSwitch();
                }
                updateRegistration(6, pushSwitch);
                pushSwitchChecked = ViewDataBinding.safeUnbox((pushSwitch != null) ? pushSwitch.get() : null);
            }
        }
        // Static part of the full pass: sizes, shape backgrounds with the resolved colours, and
        // the two click listeners.
        if ((dirtyFlags & 1024) != 0) {
            AutoLayout.applyToView(this.statusBarSpacer, 0, 104, 0, 0, 0, 0, 0, 16, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.statusBarSpacer, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, panelColor, 0, false, 0, 0.0f);
            AutoLayout.applyToView(this.bottomDivider, 0, 104, 0, 0, 0, 0, 0, 16, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.bottomDivider, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, panelColor, 0, false, 0, 0.0f);
            AutoLayout.applyToView(this.tabContainer, 0, 96, 0, 0, 0, 0, 0, 0, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.contentContainer, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.backIcon, 162, 162, 0, 0, 0, 0, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.titleText7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            // Clicks on titleText8 carry source id 2, which reaches onPermissionClick.
            ViewClickBinder.setDebouncedClickListener(this.titleText8, this.onClearClickListener);
            AutoLayout.applyToView(this.titleText8, 128, 48, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.titleText8, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, buttonColor, 0, false, 0, 0.0f);
            AutoLayout.applyToView(this.cacheText, 0, 0, 0, 0, 360, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.clearText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.descText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            // Clicks on summaryText carry source id 1, which opens the phone brand dialog.
            ViewClickBinder.setDebouncedClickListener(this.summaryText, this.onLoadClickListener);
            AutoLayout.applyToView(this.summaryText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.recyclerView, 0, 96, 0, 0, 0, 0, 0, 16, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.recyclerView, 0, 4, 4, 0, 0, 0, 0, 0, 0, 0, panelColor, 0, false, 0, 0.0f);
            AutoLayout.applyToView(this.titleText, 0, 80, 0, 0, 0, 0, 0, 16, 0, 24, 24, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.titleText, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, labelColor, 0, false, labelStrokeColor, 1.0f);
            AutoLayout.applyToView(this.pager, 0, 0, 0, 0, 0, 0, 0, 0, 22, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.pager, 0, 0, 0, 4, 4, 0, 0, 0, 0, 0, panelColor, 0, false, 0, 0.0f);
        }
        // Each writer below uses the same mask as its read above, so a view is written only in
        // passes where its value was computed; otherwise the local defaults would overwrite it.
        if ((dirtyFlags & 1540) != 0) {
            this.contentContainer.setVisibility(contentVisibility);
            this.pager.setVisibility(pagerVisibility);
        }
        if ((dirtyFlags & 1552) != 0) {
            TextViewBindingAdapter.setText(this.titleText7, tipText);
        }
        if ((dirtyFlags & 1538) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, phoneBrandText);
        }
        if ((dirtyFlags & 1544) != 0) {
            // Sets the recycler adapter again with the latest tab list and the item binding
            // wrapped by ItemBinding.of.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(tabItemBinding), tabs, null, null, null, null);
        }
        if ((dirtyFlags & 1568) != 0) {
            this.titleText.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 1664) != 0) {
            // Sets the pager adapter again from the observed brand id list and its item binding.
            me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters.setAdapter(this.pager, ItemBinding.of(indexItemBinding), brandTabIds, null, null, null, null);
        }
        if ((dirtyFlags & 1600) != 0) {
            this.enableSwitch.setChecked(pushSwitchChecked);
        }
        // The included action bar is executed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source id 1 comes from summaryText and id 2 from titleText8; when the view model is null
        // the click does nothing.
        switch (sourceId) {
            case 1: {
                VoiceSetVM Vm = this.viewModel;
                if ((Vm != null ? 1 : 0) != 0) {
                    Vm.openPhoneBrandDialog(view);
                }
                return;
            }
            case 2: {
                VoiceSetVM Vm2 = this.viewModel;
                if ((Vm2 != null ? 1 : 0) != 0) {
                    Vm2.onPermissionClick(view);
                }
            }
        }
    }

    /**
     * Only BR._all notifications set bit 0, and returning true tells the library to schedule a
     * rebind; the handlers below follow the same pattern with their own bit.
     */
    public final boolean onActionBarChanged(ActionBarBinding actionBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (32) reruns the label visibility block, mask 1568.
     */
    public final boolean onToggleOneChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 (64) reruns the switch's checked state, mask 1600.
     */
    public final boolean onToggleTwoChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (16) reruns the tip text on titleText7, mask 1552.
     */
    public final boolean onTitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (2) reruns the phone brand text on summaryText, mask 1538.
     */
    public final boolean onKeywordChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (8) sets the recycler adapter again, mask 1544.
     */
    public final boolean onTabListChanged(ObservableList<VoiceSetTabBean> list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (4) reruns the swap between pager and content visibility, mask 1540.
     */
    public final boolean onCheckedChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (128) sets the pager adapter again from brandTabIds, mask 1664.
     */
    public final boolean onCountListChanged(ObservableList<Integer> list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }
}
