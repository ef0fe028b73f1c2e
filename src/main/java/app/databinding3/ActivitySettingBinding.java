/*
 * Binds the settings screen on top of SettingBinding, which receives the views through its
 * constructor. Twelve views collected into rows get click ids equal to their array index, and
 * onItemClick turns each id into a SettingViewModel action. Two observable fields are followed,
 * nickName in slot 0 and phone in slot 1; their changes set dirty bits 1 and 4, and a new view
 * model sets 2. executeBindings clears the bits and rebinds both texts and the included toolbar
 * every time it runs.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import com.hs.niujuke.android.mine.ui.setting.SettingViewModel;

import app.common.ActionBarBinding;
import ui.click.ClickHandler;
import ui.view.ViewClickBinder;

/**
 * activity_setting 的绑定：昵称与手机号，各设置行点击交给 SettingViewModel
 */
public class ActivitySettingBinding extends SettingBinding implements ClickHandler.ClickCallback {
    /**
     * Sixteen binding slots; the action bar layout is included into the root at index 15.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray viewsWithIds = null;

    static {
        includes.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{15}, new int[]{R.layout.layout_action_bar});
    }

    private final View[] rows;
    private long dirtyFlags = -1L;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments are picked from the binding array by index, not in array order.
        // Their position in this list decides which SettingBinding field each view fills.
        super(bindingComponent, root, 2, (TextView) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4],
                (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9],
                (ActionBarBinding) bindings[15], (TextView) bindings[13], (View) bindings[10], (View) bindings[11],
                (View) bindings[12], (View) bindings[14]);
        setContainedBinding(toolbar);
        // Array order is the click id: the account row is 0 and the logout button is 11, matching
        // the cases in onItemClick.
        rows = new View[]{rowAccount, rowPrivacy, rowNotify, rowClear, rowAbout, rowUpdate, rowFeedback, rowHelp,
                rowTheme, rowLanguage, rowSearch, logoutButton};
        ((View) bindings[0]).setTag(null);
        versionText.setTag(null);
        divider.setTag(null);
        for (int i = 0; i < rows.length; i++) {
            rows[i].setTag(null);
            ViewClickBinder.setDebouncedClickListener(rows[i], new ClickHandler(this, i));
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 7 sets all three bits: both fields and the view model.
            dirtyFlags = 7L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 are registered, so other ids are ignored; for example, a phone change
        // arrives as slot 1 and sets bit 4.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= localFieldId == 0 ? 1L : 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        SettingViewModel vm = viewModel;
        ObservableField<String> nickName = vm != null ? vm.getNickName() : null;
        // updateRegistration moves the slot-0 listener to the current view model's field, so
        // replacing the view model stops updates from the old one.
        updateRegistration(0, nickName);
        TextViewBindingAdapter.setText(versionText, nickName != null ? nickName.get() : null);
        ObservableField<String> phone = vm != null ? vm.getPhone() : null;
        updateRegistration(1, phone);
        // rowSearch is declared as a View, so it must be a TextView at runtime for this cast to
        // succeed.
        TextViewBindingAdapter.setText((TextView) rowSearch, phone != null ? phone.get() : null);
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onItemClick(int row, View view) {
        SettingViewModel vm = viewModel;
        // Taps made before a view model is set are ignored; an id without a case, such as 10, also
        // does nothing.
        if (vm == null) {
            return;
        }
        switch (row) {
            case 0: vm.openNickNameSetting(view); break;
            case 1: vm.openPrivacyPolicy(view); break;
            case 2: vm.openAppSettings(view); break;
            case 3: vm.openPersonalInfo(view); break;
            case 4: vm.openAbout(view); break;
            case 5: vm.openDownloadUserInfo(view); break;
            case 6: vm.openPermissionsScenario(view); break;
            case 7: vm.openUserAgreement(view); break;
            case 8: vm.openSdkInfo(view); break;
            case 9: vm.openCancelAccount(view); break;
            case 11: vm.logout(view); break;
            default: break;
        }
    }
}
