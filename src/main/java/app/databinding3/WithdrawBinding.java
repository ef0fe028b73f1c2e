/*
 * Binds a withdrawal form to a WithdrawVM: an amount EditText, account and amount labels, a clear
 * icon, a withdraw button and an included action bar. setVm stores the view model, and
 * executeBindings reads its canSubmit, money and withdrawInfo observables, registering them in
 * slots 1 to 3 so onFieldChange sets one dirty bit per source. Each group of views is refreshed
 * only when a bit it depends on is set, and fixed layout values only after invalidateAll. Edits to
 * the amount flow back through inputWatcher into money, and four ClickHandler listeners route taps
 * through onItemClick to view model methods.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;










import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.common.ActionBarBinding;
import binding.view.AutoLayout;

import com.hs.niujuke.android.mine.bean.WithdrawInfoBean;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawVM;

public class WithdrawBinding extends WithdrawBaseBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots; view index 1, the content ConstraintLayout, hosts the
        // layout_action_bar include, whose binding is stored at index 19. sViewsWithIds is null,
        // so every bound view is found by its tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
                , new String[] {"layout_action_bar"}, new int[] {19}, new int[] {R.layout.layout_action_bar});
        sViewsWithIds = null;
    }
    // views
    public final NestedScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final TextView maxAmountText;
    public final TextView maxAmountHint;
    public final ImageView clearIcon;
    public final TextView accountText;
    public final TextView withdrawButton;
    public final TextView titleText;
    public final TextView accountLabel;
    public final TextView moneyLabel;
    public final ImageView arrowIcon;
    // listeners
    public WithdrawTextListener textListener;
    /**
     * Inverse half of the two-way binding on amountEdit: copies the field's current text into the
     * view model's money observable, and does nothing while the view model or that observable is
     * null.
     */
    public InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: WithdrawVM viewModel.getMoney().set(value)
            final String value = TextViewBindingAdapter.getTextString(amountEdit);
            final WithdrawVM viewModel = WithdrawBinding.this.viewModel;
            boolean viewModelFlag = (viewModel != null);
            if (viewModelFlag) {
                final ObservableField<String> viewModelMoney = viewModel.getMoney();
                boolean viewModelMoneyFlag = (viewModelMoney != null);
                if (viewModelMoneyFlag) {
                    viewModelMoney.set(value);
                }
            }
        }
    };
    public final View.OnClickListener onSubmitClickListener;
    public final View.OnClickListener onClearClickListener;
    public final View.OnClickListener onDetailClickListener;
    public final View.OnClickListener onWithdrawAllClickListener;

    // Dirty flag
    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included action bar also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this) {
                // 32 is 0x20, a bit in every refresh mask used by executeBindings, so the next
                // pass redoes all views and re-reads every observable.
                dirtyFlags = 32L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    public WithdrawBinding(DataBindingComponent bindingComponent
, View root) {
        // Twenty slots: indices 0 to 18 are views of this layout and 19 is the included action bar
        // binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20
        , sIncludes, sViewsWithIds));
    }
    public WithdrawBinding(DataBindingComponent bindingComponent
, View root
        , Object[] bindings
) {
        // Local field count 4 gives the observable slots 0 to 3 that onFieldChange switches on;
        // the nine bindings passed up become the inherited actionBar and the inherited view fields
        // whose tags are cleared below.
        super(bindingComponent, root, 4
                , (ActionBarBinding) bindings[19]
                , (android.view.View) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.EditText) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[16]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                );
        // Links the include as a child binding so that its invalidations reach this binding.
        setContainedBinding(this.actionBar);
        this.divider.setTag(null);
        this.rootLayout.setTag(null);
        this.amountEdit.setTag(null);
        this.iconView.setTag(null);
        this.bottomDivider.setTag(null);
        this.formLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.maxAmountText = (android.widget.TextView) bindings[11];
        this.maxAmountText.setTag(null);
        this.maxAmountHint = (android.widget.TextView) bindings[12];
        this.maxAmountHint.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[14];
        this.clearIcon.setTag(null);
        this.accountText = (android.widget.TextView) bindings[17];
        this.accountText.setTag(null);
        this.withdrawButton = (android.widget.TextView) bindings[18];
        this.withdrawButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.accountLabel = (android.widget.TextView) bindings[7];
        this.accountLabel.setTag(null);
        this.moneyLabel = (android.widget.TextView) bindings[8];
        this.moneyLabel.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[9];
        this.arrowIcon.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        this.onSubmitClickListener = new ClickHandler(this, 3);
        this.onClearClickListener = new ClickHandler(this, 2);
        this.onDetailClickListener = new ClickHandler(this, 1);
        this.onWithdrawAllClickListener = new ClickHandler(this, 4);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the action bar, 1 canSubmit, 2 money, 3 withdrawInfo; a true result makes the
        // runtime schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionBarBinding) object, fieldId);
            case 1 :
                return onChangeCanWithdraw((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInputText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWithdrawInfo((ObservableField<com.hs.niujuke.android.mine.bean.WithdrawInfoBean>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                // Only BR.viewModel is accepted; any other id returns false, and a value that is
                // not a WithdrawVM makes the cast throw.
                setVm((WithdrawVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case reads the view model into a local once and drops the click if it is null: 1
        // passes the view to the view model's bind callback, 2 calls clearMoney, 3 calls
        // fillAllMoney, 4 passes the view to onWithdrawClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                WithdrawVM viewModel = WithdrawBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBindAlipay(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                WithdrawVM viewModel = WithdrawBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearMoney();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                WithdrawVM viewModel = WithdrawBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.fillAllMoney();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                WithdrawVM viewModel = WithdrawBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWithdrawClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public final boolean onChangeActionBar(ActionBarBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false, so
        // no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCanWithdraw(ObservableBoolean ObservableBoolean, int fieldId) {
        // ObservableBoolean reports changes with BR._all, so each set to a different value lands
        // here and marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputText(ObservableField<java.lang.String> ObservableField, int fieldId) {
        // ObservableField also notifies with BR._all, so each new money value marks bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWithdrawInfo(ObservableField<com.hs.niujuke.android.mine.bean.WithdrawInfoBean> ObservableField, int fieldId) {
        // Marks bit 0x8 so the next pass re-reads the withdraw info and the hint and account text
        // derived from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public void setVm(WithdrawVM Vm) {
        // Bit 0x10 is in every refresh mask except the layout-only 0x20 check, so a new view model
        // re-reads and re-registers all three observables.
        this.viewModel = Vm;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; changes that arrive during the pass set bits for
            // the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WithdrawVM vm = this.viewModel;
        int buttonBackground;
        int gradientStart;
        int gradientEnd;
        // The button colours are used only by the money block (mask 0x34) and the card colour only
        // by the layout block (0x20); otherwise they stay 0 and are not applied.
        if ((dirtyFlags & 0x34L) != 0L) {
            buttonBackground = getColorFromResource(getRoot(), R.color.mine_button_background);
            gradientStart = getColorFromResource(getRoot(), R.color.mine_gradient_start);
            gradientEnd = getColorFromResource(getRoot(), R.color.mine_gradient_end);
        } else {
            gradientStart = 0;
            gradientEnd = 0;
            buttonBackground = 0;
        }
        int cardBackground = (dirtyFlags & 0x20L) != 0L ? getColorFromResource(getRoot(), R.color.mine_card_background) : 0;
        WithdrawTextListener moneyTextListener;
        String vmMoneyGet;
        boolean moneyNotEmpty;
        String amountHint;
        int hasAlipayName;
        String alipayAccount;
        int clearIconVisibility;
        String accountTextValue;
        int formLayoutVisibility;
        String minMoneyHint;
        // 0x3e covers every bit except the action bar bit: if only 0x1 is set, all derived values
        // keep their defaults and every view update below is skipped.
        if ((0x3eL & dirtyFlags) != 0L) {
            long canSubmitDirty = dirtyFlags & 0x32L;
            if (canSubmitDirty != 0L) {
                ObservableBoolean vmCanSubmit;
                if (vm != null) {
                    // read vm.canSubmit
                    vmCanSubmit = vm.getCanSubmit();
                } else {
                    vmCanSubmit = null;
                }
                // Registering slot 1 makes later canSubmit changes reach onChangeCanWithdraw;
                // passing null drops the previous registration when there is no view model.
                updateRegistration(1, vmCanSubmit);
                boolean canSubmit;
                if (vmCanSubmit != null) {
                    canSubmit = vmCanSubmit.get();
                } else {
                    canSubmit = false;
                }
                if (canSubmitDirty != 0L) {
                    dirtyFlags |= canSubmit ? 2048L : 1024L;
                }
                // 8 is View.GONE and 0 View.VISIBLE: the clear icon shows only while canSubmit is
                // true, and a missing view model or observable counts as false.
                if (!canSubmit) {
                    clearIconVisibility = 8;
                } else {
                    clearIconVisibility = 0;
                }
            } else {
                // This 0 is never applied, because the visibility update below uses the same 0x32
                // mask that skipped the read.
                clearIconVisibility = 0;
            }
            // Example: setVm sets 0x10, so this branch reads the minimum hint and points the
            // cached WithdrawTextListener at the new view model; with a null view model the
            // listener stays null and no text callback is installed.
            if ((dirtyFlags & 0x30L) != 0L && vm != null) {
                // read vm.minMoneyHint
                minMoneyHint = vm.getMinMoneyHint();
                WithdrawTextListener listener = this.textListener;
                if (listener == null) {
                    listener = new WithdrawTextListener();
                    this.textListener = listener;
                }
                moneyTextListener = listener.setValue(vm);
            } else {
                moneyTextListener = null;
                minMoneyHint = null;
            }
            long moneyDirty = dirtyFlags & 0x34L;
            if (moneyDirty != 0L) {
                ObservableField<String> vmMoney;
                if (vm != null) {
                    // read vm.money
                    vmMoney = vm.getMoney();
                } else {
                    vmMoney = null;
                }
                // Slot 2 tracks the money field, so each new amount marks bit 0x4 through
                // onChangeInputText.
                updateRegistration(2, vmMoney);
                if (vmMoney != null) {
                    vmMoneyGet = vmMoney.get();
                } else {
                    vmMoneyGet = null;
                }
                // TextUtils.isEmpty is true for null and for zero-length text, so in both cases
                // moneyNotEmpty is false and the withdraw button is styled and set unclickable as
                // empty.
                boolean moneyEmpty = TextUtils.isEmpty(vmMoneyGet);
                if (moneyDirty != 0L) {
                    dirtyFlags |= moneyEmpty ? 128L : 64L;
                }
                moneyNotEmpty = !moneyEmpty;
            } else {
                vmMoneyGet = null;
                moneyNotEmpty = false;
            }
            long withdrawInfoDirty = dirtyFlags & 0x38L;
            if (withdrawInfoDirty != 0L) {
                ObservableField<WithdrawInfoBean> vmWithdrawInfo;
                if (vm != null) {
                    // read vm.withdrawInfo
                    vmWithdrawInfo = vm.getWithdrawInfo();
                } else {
                    vmWithdrawInfo = null;
                }
                // Slot 3 tracks the withdraw info; with a null bean the account and maximum amount
                // become null, while the account text and name flag still come from the view model
                // when it exists.
                updateRegistration(3, vmWithdrawInfo);
                WithdrawInfoBean vmWithdrawInfoGet;
                if (vmWithdrawInfo != null) {
                    vmWithdrawInfoGet = vmWithdrawInfo.get();
                } else {
                    vmWithdrawInfoGet = null;
                }
                String vmWithdrawInfoMoneys;
                if (vmWithdrawInfoGet != null) {
                    alipayAccount = vmWithdrawInfoGet.getAlipayAccount();
                    vmWithdrawInfoMoneys = vmWithdrawInfoGet.getMoneys();
                } else {
                    alipayAccount = null;
                    vmWithdrawInfoMoneys = null;
                }
                if (vm != null) {
                    accountTextValue = vm.getAccountText(vmWithdrawInfoGet);
                    hasAlipayName = vm.hasAlipayName(vmWithdrawInfoGet) ? 1 : 0;
                } else {
                    hasAlipayName = 0;
                    accountTextValue = null;
                }
                if (withdrawInfoDirty != 0L) {
                    if (hasAlipayName != 0) {
                        dirtyFlags = dirtyFlags | 0x200L | 8192L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 4096L;
                    }
                }
                // The hint joins a fixed prefix, the maximum amount and a fixed suffix as strings;
                // a null amount is joined as the text null.
                String maxMoneyText = "\u6700\u9ad8\u53ef\u63d0\u73b0" + vmWithdrawInfoMoneys;
                // The form is VISIBLE (0) only when the view model reports a name for the account,
                // GONE (8) otherwise.
                formLayoutVisibility = hasAlipayName != 0 ? 0 : 8;
                amountHint = maxMoneyText + "\u5143";
            } else {
                alipayAccount = null;
                amountHint = null;
                hasAlipayName = 0;
                formLayoutVisibility = 0;
                accountTextValue = null;
            }
        } else {
            alipayAccount = null;
            amountHint = null;
            hasAlipayName = 0;
            vmMoneyGet = null;
            moneyNotEmpty = false;
            moneyTextListener = null;
            clearIconVisibility = 0;
            formLayoutVisibility = 0;
            accountTextValue = null;
            minMoneyHint = null;
        }
        // Fixed sizes, card backgrounds and the three debounced click listeners are set only on
        // full invalidation, since none of them depends on observed data.
        if ((0x20L & dirtyFlags) != 0L) {
            AutoLayout.applyToView(this.divider, 0, 296, 0, 0, 0, 0, 0, 16, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.divider, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, cardBackground, 0, false, 0, 0.0F);
            ViewClickBinder.setDebouncedClickListener(this.rootLayout, onDetailClickListener);
            AutoLayout.applyToView(this.rootLayout, 0, 192, 0, 0, 0, 0, 0, 16, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.rootLayout, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, cardBackground, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.amountEdit, 0, 84, 0, 0, 0, 0, 0, 100, 0, 68, 0, 0, 0, 0, 0, 50, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.iconView, 48, 48, 0, 0, 0, 0, 0, 0, 40, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.bottomDivider, 0, 0, 0, 0, 0, 0, 0, 26, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.formLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.maxAmountText, 0, 0, 0, 0, 0, 0, 0, 32, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.maxAmountHint, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.clearIcon, onClearClickListener);
            AutoLayout.applyToView(this.clearIcon, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.accountText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.withdrawButton, 0, 88, 0, 0, 0, 0, 0, 48, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.titleText, 0, 0, 0, 0, 0, 0, 0, 32, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.accountLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(this.moneyLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
            AutoLayout.applyToView(this.arrowIcon, 12, 20, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.labelView, onSubmitClickListener);
            AutoLayout.applyToView(this.labelView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.valueView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
        }
        // Example: a new withdraw info sets only 0x8, so this block runs but the layout, money,
        // watcher and clear icon blocks do not, updating hint, form visibility, account label and
        // account text.
        if ((0x38L & dirtyFlags) != 0L) {
            this.amountEdit.setHint(amountHint);
            this.formLayout.setVisibility(formLayoutVisibility);
            TextViewBindingAdapter.setText(this.accountLabel, alipayAccount);
            TextViewBindingAdapter.setText(this.valueView, accountTextValue);
            ViewClickBinder.setTextStyle(this.valueView, hasAlipayName);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            // Example: typing updates money through inputWatcher and marks 0x4; only this block
            // then runs, pushing the money value to amountEdit and restyling the withdraw button.
            TextViewBindingAdapter.setText(this.amountEdit, vmMoneyGet);
            ViewStyleAdapter.setShapeBackground(this.withdrawButton, 6, 0, 0, 0, 0, 0, gradientStart, 0, gradientEnd, 0, buttonBackground, 0, moneyNotEmpty, 0, 0.0F);
            // The withdraw button keeps its click listener but is clickable only while the amount
            // is not empty.
            ViewBindingAdapter.setOnClick(this.withdrawButton, onWithdrawAllClickListener, moneyNotEmpty);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // One combined watcher calls the view model's text callback and then inputWatcher
            // after each edit; it is replaced only when the view model changes or on full
            // invalidation.
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, moneyTextListener, inputWatcher);
            TextViewBindingAdapter.setText(this.accountText, minMoneyHint);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // Applied under the same 0x32 mask that guards the canSubmit read, so a stale default
            // is never shown.
            this.clearIcon.setVisibility(clearIconVisibility);
        }
        // The action bar's pending bindings run at the end of every pass, whatever this binding's
        // bits are.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }
    // Listener Stub Implementations
    public static class WithdrawTextListener implements TextViewBindingAdapter.AfterTextChanged {
        public WithdrawVM vm;
        public WithdrawTextListener setValue(WithdrawVM value) {
            this.vm = value;
            // Returning null for a null view model lets the caller skip installing the callback.
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            this.vm.onMoneyChanged(s);
        }
    }
}
