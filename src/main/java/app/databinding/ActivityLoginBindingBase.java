/*
 * Abstract base for the login screen binding. It stores the views a subclass passes in and exposes
 * the two variables through getters. It binds nothing itself: there are no dirty flags, no rebind
 * and no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ActionBarBinding;

import com.hs.niujuke.android.login.ui.LoginActivity;
import com.hs.niujuke.android.login.ui.LoginVM;

/**
 * 登录页 activity_login 的绑定基类：持有 {@link ActivityLoginBinding} 构造时交来的视图与两个变量
 * （activity、vm）。顺序照子类 super(...) 的参数。
 */
public abstract class ActivityLoginBindingBase extends ViewDataBinding {

    public final EditText etPassword;
    public final TextView tvGetCode;
    public final ImageView ivClearPhone;
    public final ActionBarBinding includeActionBar;
    public final View viewInputBg;
    public final LinearLayout llInputBox;
    public final TextView tvLogin;
    public final CheckBox cbAgreement;
    public final LinearLayout llAgreement;
    public final TextView tvAgreement;

    public LoginActivity mActivity;
    public LoginVM mViewModel;

    /**
     * Views are matched by position, so a subclass must pass them in exactly this order. Swapping
     * two of the same type, such as the TextViews or the LinearLayouts, still compiles but wires
     * the wrong widget.
     */
    protected ActivityLoginBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       EditText etPassword, TextView tvGetCode, ImageView ivClearPhone,
                                       ActionBarBinding includeActionBar, View viewInputBg, LinearLayout llInputBox,
                                       TextView tvLogin, CheckBox cbAgreement, LinearLayout llAgreement,
                                       TextView tvAgreement) {
        // localFieldCount sizes the slots ViewDataBinding keeps for observables registered later
        // with updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.etPassword = etPassword;
        this.tvGetCode = tvGetCode;
        this.ivClearPhone = ivClearPhone;
        this.includeActionBar = includeActionBar;
        this.viewInputBg = viewInputBg;
        this.llInputBox = llInputBox;
        this.tvLogin = tvLogin;
        this.cbAgreement = cbAgreement;
        this.llAgreement = llAgreement;
        this.tvAgreement = tvAgreement;
    }

    /**
     * Returns null until mActivity is assigned, and reading it triggers no binding.
     */
    public LoginActivity getActivity() {
        return mActivity;
    }

    public LoginVM getViewModel() {
        return mViewModel;
    }
}
