/*
 * Connects the login screen layout to a LoginActivity and a LoginVM through one dirty-bit mask.
 * Changes arrive three ways: observable fields of the view model call onFieldChange, which sets
 * one bit per registered slot; setActivity and setViewModel set their own bits; invalidateAll
 * resets the mask to a full-refresh bit. executeBindings takes and clears the mask under the lock,
 * re-reads only the fields whose bits are set, re-registers for their changes, updates the views
 * and then runs the included action bar binding. User input flows back through ClickHandler ids,
 * two inverse text watchers and two small listener classes.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import binding.view.AutoLayout;
import binding.view.ViewBindings;
import ui.click.ClickHandler;
import app.common.ActionBarBinding;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;

import com.hs.niujuke.android.login.ui.CommonPhoneViewModel;
import com.hs.niujuke.android.login.ui.LoginActivity;
import com.hs.niujuke.android.login.ui.LoginVM;

public class ActivityLoginBinding extends ActivityLoginBindingBase implements ClickHandler.ClickCallback {

    /**
     * Sized for the sixteen binding slots; the static block below records that the root view at
     * index 0 includes the action bar layout, whose binding lands in slot 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Left null, so mapBindings gets no extra view-id-to-slot mapping beyond what the layout and
     * the include already provide.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Cached holder reused across rebinds; executeBindings creates it lazily the first time a view
     * model is present and only re-points it afterwards.
     */
    public AfterTextChangedListener mAfterTextChangedListener;
    /**
     * Cached holder for the agreement checkbox, created lazily in executeBindings the first time
     * an activity is present and re-pointed on later passes.
     */
    public CheckedChangeListener mCheckedChangeListener;
    /**
     * Inverse half of the two-way binding on etPassword: on each text change it copies the text
     * into the view model's getCodeInput field, and does nothing while the view model or that
     * field is null. Setting the field fires slot 4, which sets bit 16, so executeBindings writes
     * the same text back to etPassword.
     */
    public InverseBindingListener mPasswordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.etPassword);
            CommonPhoneViewModel vm = ActivityLoginBinding.this.mViewModel;
            if (vm != null) {
                ObservableField<String> p = vm.getCodeInput();
                if (p != null) {
                    p.set(value);
                }
            }
        }
    };
    /**
     * Inverse half of the two-way binding on etPhone: the text is read through getPhoneEditText
     * and copied into the view model's getPhoneInput field, which fires slot 1 and sets bit 2.
     * With no view model or no field the edit is not stored anywhere.
     */
    public InverseBindingListener mPhoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityLoginBinding.getPhoneEditText(ActivityLoginBinding.this));
            CommonPhoneViewModel vm = ActivityLoginBinding.this.mViewModel;
            if (vm != null) {
                ObservableField<String> p = vm.getPhoneInput();
                if (p != null) {
                    p.set(value);
                }
            }
        }
    };

    /**
     * Pending-change bit mask, read and written only under this object's monitor. Bits 1 through
     * 256 are field slots 0 to 8 (slot n is bit 1 << n), 512 is a new activity, 1024 a new view
     * model and 2048 a full refresh. It starts at -1, every bit set, but the constructor's
     * invalidateAll replaces that with 2048 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView ivBg;
    public final ImageView ivLogo;
    public final TextView tvTitle;
    public final View viewDivider;
    public final EditText etPhone;
    /**
     * Built in the constructor as ClickHandler instances with source ids 3, 2 and 1; a click on
     * the view calls back into onItemClick with that id.
     */
    public final View.OnClickListener mLoginClick;
    public final View.OnClickListener mGetCodeClick;
    public final View.OnClickListener mClearPhoneClick;

    static {
        // The included ActionBarBinding is stored in slot 15 of the bindings array, which the
        // second constructor then passes to the base class.
        sIncludes.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{15}, new int[]{R.layout.layout_action_bar});
        sViewsWithIds = null;
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills a sixteen-slot array; the next
        // constructor casts each slot into a typed view reference.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed on is the number of observable slots, 0 through 8, that onFieldChange
        // handles. The base class receives the slots that its own fields need, and this class
        // keeps the rest below.
        super(bindingComponent, root, 9, (EditText) bindings[5], (TextView) bindings[9], (ImageView) bindings[6], (ActionBarBinding) bindings[15], (View) bindings[7], (LinearLayout) bindings[2], (TextView) bindings[13], (CheckBox) bindings[11], (LinearLayout) bindings[10], (TextView) bindings[12]);
        // Clearing each view's tag removes the layout-binding marker that mapBindings used to
        // locate it, so the views carry no leftover binding tags.
        this.etPassword.setTag((Object) null);
        this.tvGetCode.setTag((Object) null);
        this.ivClearPhone.setTag((Object) null);
        // Registers the included action bar binding as a child of this one.
        this.setContainedBinding(this.includeActionBar);
        this.viewInputBg.setTag((Object) null);
        this.llInputBox.setTag((Object) null);
        this.tvLogin.setTag((Object) null);
        this.cbAgreement.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.ivBg = (ImageView) bindings[1];
        this.ivBg.setTag((Object) null);
        this.ivLogo = (ImageView) bindings[14];
        this.ivLogo.setTag((Object) null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag((Object) null);
        this.viewDivider = (View) bindings[4];
        this.viewDivider.setTag((Object) null);
        this.etPhone = (EditText) bindings[8];
        this.etPhone.setTag((Object) null);
        this.llAgreement.setTag((Object) null);
        this.tvAgreement.setTag((Object) null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        this.setRootTag(root);
        // Ids 1, 2 and 3 must match the cases of the switch in onItemClick; changing one without
        // the other sends the click to the wrong handler.
        this.mLoginClick = new ClickHandler(this, 3);
        this.mGetCodeClick = new ClickHandler(this, 2);
        this.mClearPhoneClick = new ClickHandler(this, 1);
        // Only schedules the first full bind; no values reach the views until executeBindings
        // runs.
        this.invalidateAll();
    }

    /**
     * Static accessor that mPhoneTextWatcher uses to read the phone field's text.
     */
    public static EditText getPhoneEditText(ActivityLoginBinding binding) {
        return binding.etPhone;
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because bit 2048 is part of every mask that
        // executeBindings tests, so this single bit alone triggers every view update.
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }

        // The included action bar is invalidated as well, so a full refresh reaches both layouts.
        this.includeActionBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit; otherwise the answer is taken from the
        // included action bar.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.includeActionBar.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each registered slot to the handler that sets its bit; slot numbers match the
        // first argument of updateRegistration in executeBindings (slot 0 is the view model's
        // getCodeClearVisible field, slot 8 its getLoginEnabled field). Unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return this.onChangeLoading((ObservableField) object, fieldId);
            case 1:
                return this.onChangePhone((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelTitle((ActionBarBinding) object, fieldId);
            case 3:
                return this.onChangeStatus((ObservableField) object, fieldId);
            case 4:
                return this.onChangePassword((ObservableField) object, fieldId);
            case 5:
                return this.onChangeAgreed((ObservableField) object, fieldId);
            case 6:
                return this.onChangeCountdown((ObservableField) object, fieldId);
            case 7:
                return this.onChangeCode((ObservableField) object, fieldId);
            case 8:
                return this.onChangeLoginEnabled((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Keeps the included binding on the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // BR.activity and BR.vm return true, and any other id returns false so the caller knows
        // the variable is not part of this layout. For BR.vm, obj must be a LoginVM or null, and
        // for BR.activity a LoginActivity or null; any other type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            this.setActivity((LoginActivity) obj);
        } else {
            if (BR.vm != variableId) {
                return false;
            }

            this.setViewModel((LoginVM) obj);
        }

        return variableSet;
    }

    /**
     * Handles slot 2, which holds an ActionBarBinding rather than a field; only a whole-object
     * change reported as BR._all marks bit 4 and asks for a rebind.
     */
    public final boolean onChangeViewModelTitle(ActionBarBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Each onChange handler reacts only to BR._all, which ObservableField.set reports, and
     * returning true tells the base class to schedule a rebind. Slot 1 is the getPhoneInput field,
     * so this sets bit 2, and executeBindings re-reads it under mask 0xc02.
     */
    public final boolean onChangePhone(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 is the view model's getPhoneClearVisible Boolean; bit 32 re-applies the bold flag on
     * etPhone.
     */
    public final boolean onChangeAgreed(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 6 is the view model's getClearVisibility Integer; bit 64 re-applies the visibility of
     * ivClearPhone.
     */
    public final boolean onChangeCountdown(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 is the view model's getSendCodeColor Integer; bit 8 re-applies the text color of
     * tvGetCode.
     */
    public final boolean onChangeStatus(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 7 is the view model's getSendCodeText String; bit 128 re-applies the text of tvGetCode.
     */
    public final boolean onChangeCode(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 8 is the view model's getLoginEnabled Boolean; bit 256 falls inside mask 0xd00, so the
     * login button's enabled state, text color and background are all recomputed.
     */
    public final boolean onChangeLoginEnabled(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 is the view model's getCodeInput String; bit 16 re-applies the text of etPassword.
     */
    public final boolean onChangePassword(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 0 is the view model's getCodeClearVisible Boolean; bit 1 re-applies the bold flag on
     * etPassword.
     */
    public final boolean onChangeLoading(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 512 makes executeBindings rebuild the agreement checkbox listener under mask 0xa00. The
     * login click does not depend on this rebind, because onItemClick reads mActivity at click
     * time.
     */
    public void setActivity(LoginActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }

        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Bit 1024 is in every per-field mask (0xc01, 0xc02 and so on), so a new view model makes
     * executeBindings re-read and re-register every one of its fields, and the old model's fields
     * stop triggering rebinds.
     */
    public void setViewModel(LoginVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }

        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Dispatches on the ClickHandler id given in the constructor: 1 clears the phone input, 2
        // asks the view model for a code and 3 hands login to the activity. Each target is read at
        // click time, and the click is ignored while that target is null.
        switch (sourceId) {
            case 1:
                CommonPhoneViewModel vm1 = this.mViewModel;
                if (vm1 != null) {
                    vm1.clearPhone();
                }
                break;
            case 2:
                LoginVM vm = this.mViewModel;
                if (vm != null) {
                    vm.onGetCodeClick(callbackArg_0);
                }
                break;
            case 3:
                LoginActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onLoginClick(callbackArg_0);
                }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginActivity activity = this.mActivity;
        LoginVM vm = this.mViewModel;
        // 0xd00 is full refresh (2048), new view model (1024) or a login-enabled change (256); the
        // three login button colors are fetched only in those cases.
        long loginFlags = dirtyFlags & 0xd00L;
        int gradientEnd;
        int gradientStart;
        int disabledColor;
        if (loginFlags != 0L) {
            gradientEnd = getColorFromResource(this.tvLogin, R.color.login_gradient_end);
            gradientStart = getColorFromResource(this.tvLogin, R.color.login_gradient_start);
            disabledColor = getColorFromResource(this.tvLogin, R.color.login_button_disabled);
        } else {
            gradientStart = 0;
            gradientEnd = 0;
            disabledColor = 0;
        }

        CheckedChangeListener agreeListener;
        // 0xa00 is full refresh or a new activity. With no activity the listener stays null, so
        // the checkbox is left without one.
        if ((dirtyFlags & 0xa00L) != 0L && activity != null) {
            CheckedChangeListener listener = this.mCheckedChangeListener;
            if (listener == null) {
                listener = new CheckedChangeListener();
                this.mCheckedChangeListener = listener;
            }

            agreeListener = listener.setActivity(activity);
        } else {
            agreeListener = null;
        }

        // The input-box background color is only needed by the one-time setup block below, so it
        // is fetched only under the full-refresh bit.
        int inputBgColor = (dirtyFlags & 0x800L) != 0L ? getColorFromResource(this.viewInputBg, R.color.login_light) : 0;
        Boolean loading;
        AfterTextChangedListener agreedTextListener;
        String pwdText;
        Boolean textText;
        Integer codeShow;
        String agreedText;
        int loginTextColor;
        boolean loginEnabled;
        String phone;
        int statusColor;
        // 0xdfb covers full refresh, a new view model and every field bit except 4, but not the
        // activity bit 512. When none of these is set, every value keeps its default (null, 0 or
        // false), and none of the blocks that would apply it runs.
        if ((dirtyFlags & 0xdfbL) != 0L) {
            // Each block below follows one pattern: when its own bit, the view model bit or the
            // full-refresh bit is set, it fetches the field from the current view model (null
            // without one), re-registers that slot so later set() calls reach onFieldChange, and
            // reads the value.
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableField<Boolean> loadingField;
                if (vm != null) {
                    loadingField = vm.getCodeClearVisible();
                } else {
                    loadingField = null;
                }

                // Registering null drops any earlier listener on slot 0, so a field from a
                // previous view model stops triggering rebinds.
                updateRegistration(0, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }

            // Example: if only the phone field changed, dirtyFlags is 2; 2 & 0xc02 is nonzero, so
            // this block re-reads the phone, while 2 & 0xc01 is zero and the block above was
            // skipped.
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableField<String> phoneField;
                if (vm != null) {
                    phoneField = vm.getPhoneInput();
                } else {
                    phoneField = null;
                }

                updateRegistration(1, phoneField);
                if (phoneField != null) {
                    phone = phoneField.get();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }

            // The after-text listener is re-pointed only when the view model changes or on a full
            // refresh, and it stays null when there is no view model.
            if ((dirtyFlags & 0xc00L) != 0L && vm != null) {
                AfterTextChangedListener textListener = this.mAfterTextChangedListener;
                if (textListener == null) {
                    textListener = new AfterTextChangedListener();
                    this.mAfterTextChangedListener = textListener;
                }

                agreedTextListener = textListener.setViewModel(vm);
            } else {
                agreedTextListener = null;
            }

            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableField<Integer> statusField;
                if (vm != null) {
                    statusField = vm.getSendCodeColor();
                } else {
                    statusField = null;
                }

                updateRegistration(3, statusField);
                // safeUnbox turns a null field or a null value into 0, so a missing color gives 0.
                statusColor = ViewDataBinding.safeUnbox(statusField != null ? statusField.get() : null);
            } else {
                statusColor = 0;
            }

            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField<String> passwordField;
                if (vm != null) {
                    passwordField = vm.getCodeInput();
                } else {
                    passwordField = null;
                }

                updateRegistration(4, passwordField);
                if (passwordField != null) {
                    pwdText = passwordField.get();
                } else {
                    pwdText = null;
                }
            } else {
                pwdText = null;
            }

            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableField<Boolean> agreedField;
                if (vm != null) {
                    agreedField = vm.getPhoneClearVisible();
                } else {
                    agreedField = null;
                }

                updateRegistration(5, agreedField);
                if (agreedField != null) {
                    textText = agreedField.get();
                } else {
                    textText = null;
                }
            } else {
                textText = null;
            }

            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField<Integer> countdownField;
                if (vm != null) {
                    countdownField = vm.getClearVisibility();
                } else {
                    countdownField = null;
                }

                updateRegistration(6, countdownField);
                if (countdownField != null) {
                    codeShow = countdownField.get();
                } else {
                    codeShow = null;
                }
            } else {
                codeShow = null;
            }

            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField<String> codeField;
                if (vm != null) {
                    codeField = vm.getSendCodeText();
                } else {
                    codeField = null;
                }

                updateRegistration(7, codeField);
                if (codeField != null) {
                    agreedText = codeField.get();
                } else {
                    agreedText = null;
                }
            } else {
                agreedText = null;
            }

            // loginFlags is the same 0xd00 mask used for the color lookup above, so the colors and
            // the enabled flag are always computed in the same pass.
            if (loginFlags != 0L) {
                ObservableField<Boolean> loginEnabledField;
                if (vm != null) {
                    loginEnabledField = vm.getLoginEnabled();
                } else {
                    loginEnabledField = null;
                }

                updateRegistration(8, loginEnabledField);
                // A null field or a null value unboxes to false, which leaves the login button
                // disabled.
                loginEnabled = ViewDataBinding.safeUnbox(loginEnabledField != null ? loginEnabledField.get() : null);
                if (loginFlags != 0L) {
                    dirtyFlags |= loginEnabled ? 8192L : 4096L;
                }

                loginTextColor = ViewDataBinding.getColorFromResource(this.tvLogin, R.color.login_light);
            } else {
                loginTextColor = 0;
                loginEnabled = false;
            }
        } else {
            // Defaults used when no field-related bit is set; they are never applied to the views,
            // because each applying block needs a bit from 0xdfb.
            agreedText = null;
            phone = null;
            loginTextColor = 0;
            agreedTextListener = null;
            loginEnabled = false;
            pwdText = null;
            loading = null;
            statusColor = 0;
            textText = null;
            codeShow = null;
        }

        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.etPassword, pwdText);
        }

        if ((dirtyFlags & 0xc01L) != 0L) {
            // The Boolean from slot 0 is passed as is and can be null when the field or the view
            // model is missing.
            ViewBindings.setBold(this.etPassword, loading);
        }

        // one-time layout and style setup, done after invalidateAll()
        if ((0x800L & dirtyFlags) != 0L) {
            AutoLayout.applyToView(this.etPassword, 0, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            // Click listeners are attached only here, yet they stay valid across rebinds, because
            // each ClickHandler looks up its target when the click happens.
            ViewClickBinder.setDebouncedClickListener(this.tvGetCode, this.mGetCodeClick);
            AutoLayout.applyToView(this.tvGetCode, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
            ViewClickBinder.setDebouncedClickListener(this.ivClearPhone, this.mClearPhoneClick);
            AutoLayout.applyToView(this.ivClearPhone, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewBindings.applyStatusBarMargin(this.includeActionBar.getRoot(), true);
            AutoLayout.applyToView(this.viewInputBg, 0, 96, 0, 0, 0, 0, 0, 24, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            // Uses the color fetched under mask 0x800 above; both input backgrounds receive that
            // same color.
            ViewStyleAdapter.setShapeBackground(this.viewInputBg, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, inputBgColor, 0, false, 0, 0.0F);
            AutoLayout.applyToView(this.llInputBox, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewStyleAdapter.setShapeBackground(this.llInputBox, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, inputBgColor, 0, false, 0, 0.0F);
            ViewBindings.applyTopMargin(this.llInputBox, true, 392);
            ViewClickBinder.setDebouncedClickListener(this.tvLogin, this.mLoginClick);
            AutoLayout.applyToView(this.tvLogin, 0, 88, 0, 0, 0, 0, 0, 120, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
            AutoLayout.applyToView(this.ivBg, 0, 320, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.ivLogo, 200, 90, 0, 0, 0, 0, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.tvTitle, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.viewDivider, 1, 56, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.etPhone, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
            AutoLayout.applyToView(this.llAgreement, 0, 0, 0, 0, 0, 0, 0, 24, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(this.tvAgreement, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
        }

        if ((dirtyFlags & 0xc00L) != 0L) {
            // Both edit texts get the same after-text listener, which reports to the view model's
            // onPhoneTextChanged, next to their own inverse watcher. Null is passed for the before
            // and on-change hooks, so only these two hooks are installed.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, agreedTextListener, this.mPasswordTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, agreedTextListener, this.mPhoneTextWatcher);
        }

        if ((dirtyFlags & 0xc80L) != 0L) {
            // tvGetCode shows the getSendCodeText value, which is null when there is no view
            // model.
            TextViewBindingAdapter.setText(this.tvGetCode, agreedText);
        }

        if ((dirtyFlags & 0xc08L) != 0L) {
            this.tvGetCode.setTextColor(statusColor);
        }

        if ((dirtyFlags & 0xc40L) != 0L) {
            ViewBindings.setVisibility(this.ivClearPhone, codeShow);
        }

        if ((0xd00L & dirtyFlags) != 0L) {
            // Enabled state, text color and shape background all follow loginEnabled; the
            // background call gets the gradient start, gradient end and disabled colors, with the
            // flag itself passed along.
            this.tvLogin.setEnabled(loginEnabled);
            this.tvLogin.setTextColor(loginTextColor);
            ViewStyleAdapter.setShapeBackground(this.tvLogin, 6, 0, 0, 0, 0, 0, gradientStart, 0, gradientEnd, 0, disabledColor, 0, loginEnabled, 0, 0.0F);
        }

        if ((0xa00L & dirtyFlags) != 0L) {
            // setListeners replaces any earlier listener on the checkbox; with a null
            // agreeListener the checkbox ends up without one.
            CompoundButtonBindingAdapter.setListeners(this.cbAgreement, agreeListener, null);
        }

        if ((dirtyFlags & 0xc02L) != 0L) {
            // When mPhoneTextWatcher has just stored this same text, the value written here
            // matches what etPhone already shows.
            TextViewBindingAdapter.setText(this.etPhone, phone);
        }

        if ((dirtyFlags & 0xc20L) != 0L) {
            ViewBindings.setBold(this.etPhone, textText);
        }

        // Runs the included action bar's pending bindings after this layout's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(this.includeActionBar);
    }

    /**
     * afterTextChanged uses viewModel without a null check, so this holder may only be installed
     * while it has a model. setViewModel returns null for a null model, and executeBindings passes
     * that null on, so no listener is installed in that case.
     */
    public static class AfterTextChangedListener implements TextViewBindingAdapter.AfterTextChanged {

        public LoginVM viewModel;

        public AfterTextChangedListener setViewModel(LoginVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            this.viewModel.onPhoneTextChanged(s);
        }
    }

    /**
     * Same pattern for the agreement checkbox: each check change is forwarded to the activity's
     * onAgreementChecked. setActivity returns null for a null activity, so the holder is installed
     * only while an activity is set.
     */
    public static class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        public LoginActivity activity;

        public CheckedChangeListener setActivity(LoginActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.activity.onAgreementChecked(buttonView, isChecked);
        }
    }
}
