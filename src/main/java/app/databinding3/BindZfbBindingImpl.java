/*
 * Binds a screen for linking a payment account to a BindZFBViewModel. It handles four text inputs,
 * a submit button and a second tappable text, plus an included action bar. Each observable field
 * the view model exposes is given a slot. A change to a field's slot sets a bit in dirtyFlags and
 * schedules a rebind. executeBindings then takes a snapshot of those bits, reads only the affected
 * values and pushes them into the views. Edits flow back through the inverse listeners and the
 * shared ZfbTextWatcher. Taps on the two clickable views reach onItemClick through ClickHandler
 * ids 1 and 2.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;







import session.InitInfoHolder;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.common.ActionBarBinding;
import binding.view.AutoLayout;

import com.hs.niujuke.android.mine.ui.bindzfb.BindZFBViewModel;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.UserInfo;

/**
 * Implements ClickHandler.ClickCallback so the two ClickHandler listeners built in the constructor
 * route their taps, tagged with ids 1 and 2, into onItemClick.
 */
public class BindZfbBindingImpl extends ActivityBindZfbBase implements ClickHandler.ClickCallback {

    /**
     * 21 binding slots match the count passed to mapBindings; slot 20 under the root view (index
     * 0) holds the included layout_action_bar binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{20}, new int[]{R.layout.layout_action_bar});
        sViewsWithIds = null;
    }
    /**
     * Created lazily in executeBindings the first time a view model is present, then reused on
     * later passes; withViewModel re-points it at the current view model.
     */
    public ZfbTextWatcher textWatcher;
    // inverse binding listeners: copy the edited text back into the view model
    public InverseBindingListener accountCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If either the view model or its alipayAccount field is null, the typed text is
            // dropped and nothing is stored.
            String newValue = TextViewBindingAdapter.getTextString(accountInput);
            BindZFBViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> vmAccount = vm.getAlipayAccount();
                if (vmAccount != null) {
                    vmAccount.set(newValue);
                }
            }
        }
    };
    public InverseBindingListener nameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for nameInput: its text goes into alipayName, the field executeBindings
            // writes back into nameInput under mask 0x700.
            String newValue = TextViewBindingAdapter.getTextString(nameInput);
            BindZFBViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> vmName = vm.getAlipayName();
                if (vmName != null) {
                    vmName.set(newValue);
                }
            }
        }
    };
    public InverseBindingListener phoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads codeInput and stores into the view model's phone field, which is the same
            // field executeBindings writes into codeInput under mask 0x610, so the round trip
            // stays on one field.
            String newValue = TextViewBindingAdapter.getTextString(codeInput);
            BindZFBViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> vmCode = vm.getPhone();
                if (vmCode != null) {
                    vmCode.set(newValue);
                }
            }
        }
    };
    public InverseBindingListener amountCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // amountEdit is read through the static accessor at call time; the text is stored in
            // the view model's code field, which executeBindings pushes back into amountEdit under
            // mask 0x620.
            String newValue = TextViewBindingAdapter.getTextString(getAmountEditText(BindZfbBindingImpl.this));
            BindZFBViewModel vm = viewModel;
            if (vm != null) {
                ObservableField<String> vmAmount = vm.getCode();
                if (vmAmount != null) {
                    vmAmount.set(newValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x100 mark observed slots 0 to 8 (bit = 1 << slot), 0x200 marks a new view model
     * and 0x400 a full invalidation. The initial -1 is replaced by 0x400 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView noteText;
    public final TextView nameText;
    public final TextView phoneText;
    public final AppCompatEditText amountEdit;
    public final TextView submitButton;
    public final View divider;
    public final TextView hintText;
    public final TextView tipText;
    public final TextView linkText2;
    // listeners
    public final View.OnClickListener zfbClickListener;
    public final View.OnClickListener submitClickListener;

    public BindZfbBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills a 21-element array with the tagged
        // views and the included binding; the second constructor then unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public BindZfbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 9 equals the slots 0 to 8 that onFieldChange dispatches; each array
        // index becomes one view field in the base class.
        super(bindingComponent, root, 9
            , (TextView) bindings[19]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[8]
            , (ActionBarBinding) bindings[20]
            , (View) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (View) bindings[2]
            , (View) bindings[12]
            );
        this.title.setTag(null);
        this.accountInput.setTag(null);
        this.nameInput.setTag(null);
        this.codeInput.setTag(null);
        // Attaches the included action-bar binding to this binding as its parent.
        setContainedBinding(this.actionBar);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteText = (TextView) bindings[13];
        this.noteText.setTag(null);
        this.nameText = (TextView) bindings[14];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[15];
        this.phoneText.setTag(null);
        this.amountEdit = (AppCompatEditText) bindings[16];
        this.amountEdit.setTag(null);
        this.submitButton = (TextView) bindings[17];
        this.submitButton.setTag(null);
        this.divider = (View) bindings[18];
        this.divider.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.tipText = (TextView) bindings[5];
        this.tipText.setTag(null);
        this.linkText2 = (TextView) bindings[7];
        this.linkText2.setTag(null);
        this.linkText.setTag(null);
        this.helpText.setTag(null);
        this.startLine.setTag(null);
        this.endLine.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // listeners
        this.zfbClickListener = new ClickHandler(this, 2);
        this.submitClickListener = new ClickHandler(this, 1);
        // Must come after every view field is assigned, because the first executeBindings reads
        // all of them; setting 0x400 makes that first pass bind everything.
        invalidateAll();
    }

    /**
     * Gives amountCallback a way to reach amountEdit at the moment the listener fires.
     */
    public static AppCompatEditText getAmountEditText(BindZfbBindingImpl dataBinding) {
        return dataBinding.amountEdit;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock, then asks the included action bar, so
        // pending work in either one counts.
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
            // Assigns rather than ORs. Every mask tested in executeBindings contains 0x400, so
            // this single bit makes every block run on the next pass.
            dirtyFlags = 0x400L;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Slot 0
        // is codeButtonColor, 1 alipayAccount, 2 canSubmit, 3 accountVisibility, 4 phone, 5 code,
        // 7 codeButtonText, 8 alipayName, and 6 is the action bar. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeStepCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeEnabled((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeVisibility((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeActionBar((ActionBarBinding) object, fieldId);
            case 7:
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeTip((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included action bar so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only BR.viewModel is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((BindZFBViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int viewId, View v) {
        // Both cases do nothing while no view model is set; view id 1 comes from
        // submitClickListener and id 2 from zfbClickListener.
        switch (viewId) {
            case 1: {
                BindZFBViewModel vm = this.viewModel;
                boolean cond = false;
                if ((vm) != null) {
                    cond = true;
                }
                if (cond) {
                    vm.onGetCodeClick();
                }
                break;
            }
            case 2: {
                BindZFBViewModel vm = this.viewModel;
                boolean cond = false;
                if ((vm) != null) {
                    cond = true;
                }
                if (cond) {
                    vm.onBindClick(v);
                }
                break;
            }
        }
    }

    /**
     * Each onChange handler marks its own bit only when fieldId is BR._all and returns true. For
     * example, slot 6 sets 0x40. Any other fieldId returns false and leaves the flags unchanged.
     */
    public final boolean onChangeActionBar(ActionBarBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStepCount(ObservableField<Integer> StepCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEnabled(ObservableField<Boolean> Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVisibility(ObservableField<Integer> Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTip(ObservableField<String> Tip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Slot 8 sets 0x100; mask 0x700 in executeBindings then rereads alipayName and
                // resets nameInput's text.
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHint(ObservableField<String> Hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 is in every view-model mask but not in the 0x400-only block, so a new view model
     * refreshes values and watchers without redoing layout, listeners or the init-info phone. The
     * rebind is only scheduled here, not run.
     */
    public void setViewModel(BindZFBViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BindZFBViewModel viewModel = this.viewModel;
        // 0x604 combines full invalidation, a new view model and a canSubmit change; for example,
        // a canSubmit change alone gives 0x4 & 0x604 = 0x4, so the colours are resolved.
        long submitEnabledDirty = dirtyFlags & 0x604L;
        int normalColor;
        int pressedColor;
        int disabledColor;
        // The zero fallbacks are never applied, because setShapeBackground on title runs under the
        // same 0x604 mask.
        if (submitEnabledDirty != 0L) {
            normalColor = getColorFromResource(getRoot(), R.color.mine_button_normal_color);
            pressedColor = getColorFromResource(getRoot(), R.color.mine_button_pressed_color);
            disabledColor = getColorFromResource(getRoot(), R.color.mine_button_disabled_color);
        } else {
            disabledColor = 0;
            pressedColor = 0;
            normalColor = 0;
        }
        int lineColor;
        String userInfoReturnPhone;
        // The phone shown in nameText is read from InitInfoHolder only on full invalidation; a
        // missing init info or user info leaves the text null.
        if ((dirtyFlags & 0x400L) != 0L) {
            lineColor = getColorFromResource(getRoot(), R.color.mine_line_color);
            InitInfoBean initInfo = InitInfoHolder.INSTANCE.getInitInfo();
            UserInfo userInfo;
            if (initInfo != null) {
                userInfo = initInfo.getUserInfo();
            } else {
                userInfo = null;
            }
            if (userInfo != null) {
                userInfoReturnPhone = userInfo.returnPhone();
            } else {
                userInfoReturnPhone = null;
            }
        } else {
            lineColor = 0;
            userInfoReturnPhone = null;
        }
        String viewModelAccountGetValue;
        int accountVisibility;
        String viewModelCodeGetValue;
        String viewModelAmountGetValue;
        String viewModelSubmitTextGetValue;
        String viewModelNameGetValue;
        boolean submitEnabled;
        ZfbTextWatcher viewModelTextWatcher;
        int submitTextColor;
        // 0x7bf covers every bit except 0x40, so a change reported only for the action bar skips
        // all view-model reads.
        if ((dirtyFlags & 0x7bfL) != 0L) {
            // With no view model the watcher stays null, and the 0x600 block then installs no
            // watcher on the four inputs.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                ZfbTextWatcher watcher = this.textWatcher;
                if (watcher == null) {
                    watcher = new ZfbTextWatcher();
                    this.textWatcher = watcher;
                }
                viewModelTextWatcher = watcher.withViewModel(viewModel);
            } else {
                viewModelTextWatcher = null;
            }
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField<Integer> viewModelTextColor;
                if (viewModel != null) {
                    viewModelTextColor = viewModel.getCodeButtonColor();
                } else {
                    viewModelTextColor = null;
                }
                // Re-registers slot 0 on the current view model's field; passing null drops the
                // observer left from an earlier view model.
                updateRegistration(0, viewModelTextColor);
                // safeUnbox turns a null Integer into 0, so a missing colour yields 0.
                submitTextColor = ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.get() : null);
            } else {
                submitTextColor = 0;
            }
            boolean visible = true;
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableField<String> viewModelAccount;
                if (viewModel != null) {
                    viewModelAccount = viewModel.getAlipayAccount();
                } else {
                    viewModelAccount = null;
                }
                updateRegistration(1, viewModelAccount);
                if (viewModelAccount != null) {
                    viewModelAccountGetValue = viewModelAccount.get();
                } else {
                    viewModelAccountGetValue = null;
                }
            } else {
                viewModelAccountGetValue = null;
            }
            if (submitEnabledDirty != 0L) {
                ObservableField<Boolean> viewModelIsSubmitEnabled;
                if (viewModel != null) {
                    viewModelIsSubmitEnabled = viewModel.getCanSubmit();
                } else {
                    viewModelIsSubmitEnabled = null;
                }
                updateRegistration(2, viewModelIsSubmitEnabled);
                submitEnabled = ViewDataBinding.safeUnbox(viewModelIsSubmitEnabled != null ? viewModelIsSubmitEnabled.get() : null);
            } else {
                submitEnabled = false;
            }
            long accountVisibilityDirty = dirtyFlags & 0x608L;
            if (accountVisibilityDirty != 0L) {
                ObservableField<Integer> viewModelAccountVisibility;
                if (viewModel != null) {
                    viewModelAccountVisibility = viewModel.getAccountVisibility();
                } else {
                    viewModelAccountVisibility = null;
                }
                updateRegistration(3, viewModelAccountVisibility);
                // Only the value 1 shows the account row; for example 0, 2 or a null field
                // (unboxed to 0) all give GONE for accountInput, topDivider and tipText.
                if (ViewDataBinding.safeUnbox(viewModelAccountVisibility != null ? viewModelAccountVisibility.get() : null) != 1) {
                    visible = false;
                }
                if (accountVisibilityDirty != 0L) {
                    dirtyFlags |= visible ? 0x1000L : 0x800L;
                }
                if (!visible) {
                    accountVisibility = View.GONE;
                } else {
                    accountVisibility = View.VISIBLE;
                }
            } else {
                accountVisibility = 0;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableField<String> viewModelCode;
                if (viewModel != null) {
                    viewModelCode = viewModel.getPhone();
                } else {
                    viewModelCode = null;
                }
                updateRegistration(4, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGetValue = viewModelCode.get();
                } else {
                    viewModelCodeGetValue = null;
                }
            } else {
                viewModelCodeGetValue = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField<String> viewModelAmount;
                if (viewModel != null) {
                    viewModelAmount = viewModel.getCode();
                } else {
                    viewModelAmount = null;
                }
                updateRegistration(5, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGetValue = viewModelAmount.get();
                } else {
                    viewModelAmountGetValue = null;
                }
            } else {
                viewModelAmountGetValue = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<String> viewModelSubmitText;
                if (viewModel != null) {
                    viewModelSubmitText = viewModel.getCodeButtonText();
                } else {
                    viewModelSubmitText = null;
                }
                updateRegistration(7, viewModelSubmitText);
                if (viewModelSubmitText != null) {
                    viewModelSubmitTextGetValue = viewModelSubmitText.get();
                } else {
                    viewModelSubmitTextGetValue = null;
                }
            } else {
                viewModelSubmitTextGetValue = null;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                ObservableField<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.getAlipayName();
                } else {
                    viewModelName = null;
                }
                updateRegistration(8, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.get();
                } else {
                    viewModelNameGetValue = null;
                }
            } else {
                viewModelNameGetValue = null;
            }
        } else {
            viewModelNameGetValue = null;
            viewModelSubmitTextGetValue = null;
            submitTextColor = 0;
            viewModelCodeGetValue = null;
            viewModelAmountGetValue = null;
            viewModelAccountGetValue = null;
            viewModelTextWatcher = null;
            accountVisibility = 0;
            submitEnabled = false;
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // title's enabled state and background both follow canSubmit, using the three colours
            // resolved above.
            this.title.setEnabled(submitEnabled);
            ViewStyleAdapter.setShapeBackground(this.title, 6, 0, 0, 0, 0, 0, disabledColor, 0, pressedColor, 0, normalColor, 0, submitEnabled, 0, 0.0F);
        }
        // Work that does not depend on view-model values runs only on full invalidation: click
        // listeners, AutoLayout sizing, line colours and the init-info phone.
        if ((0x400L & dirtyFlags) != 0L) {
            ViewClickBinder.setDebouncedClickListener(this.title, this.zfbClickListener);
            AutoLayout.applyToView(this.title, 0, 88, 0, 0, 0, 0, 0, 48, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.accountInput, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.nameInput, 0, 112, 0, 0, 0, 0, 0, 16, 0, 180, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.codeInput, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.topDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.bottomDivider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.noteText, 0, 112, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            TextViewBindingAdapter.setText(this.nameText, userInfoReturnPhone);
            AutoLayout.applyToView(this.nameText, 0, 112, 0, 0, 0, 0, 0, 0, 0, 180, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.phoneText, 0, 112, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.amountEdit, 0, 112, 0, 0, 0, 0, 0, 0, 0, 180, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.submitButton, this.submitClickListener);
            AutoLayout.applyToView(this.submitButton, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 46, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.divider, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.hintText, 0, 112, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.tipText, 0, 112, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.linkText2, 0, 112, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            AutoLayout.applyToView(this.linkText, 0, 0, 0, 0, 0, 0, 0, 16, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            AutoLayout.applyToView(this.helpText, 0, 0, 0, 0, 0, 0, 0, 48, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.startLine, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, lineColor, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.startLine, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.endLine, 0, 224, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.endLine, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, lineColor, 0, false, 0, 0.0F);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // TextViewBindingAdapter.setText skips views whose text already matches, so echoing a
            // value that came from accountCallback does not reset the input.
            TextViewBindingAdapter.setText(this.accountInput, viewModelAccountGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.accountInput.setVisibility(accountVisibility);
            this.topDivider.setVisibility(accountVisibility);
            this.tipText.setVisibility(accountVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // All four inputs share one ZfbTextWatcher but each gets its own inverse listener, so
            // a single edit updates both the matching view-model field and onInputChanged.
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, viewModelTextWatcher, accountCallback);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, viewModelTextWatcher, nameCallback);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, viewModelTextWatcher, phoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, viewModelTextWatcher, amountCallback);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.amountEdit, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitTextGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.submitButton.setTextColor(submitTextColor);
        }
        // Runs on every pass so the included action bar flushes its own pending bindings even when
        // none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    // forwards text edits to the view model; withViewModel returns null when there is no view model
    public static class ZfbTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public BindZFBViewModel value;

        public ZfbTextWatcher withViewModel(BindZFBViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable text) {
            // value is whichever view model withViewModel last received; the watcher is installed
            // on the inputs only when that call returned non-null.
            this.value.onInputChanged(text);
        }
    }
}
