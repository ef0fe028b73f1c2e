package com.velvoria.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hs.niujuke.android.app.ui.MainActivity;
import com.hs.niujuke.android.R;
import com.hs.niujuke.android.login.ui.LoginActivity;
import com.hs.niujuke.android.mine.ui.setting.SettingActivity;
import com.hs.niujuke.android.mine.ui.setting.settingname.SettingNameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.databinding2.ImgCodeDialogBinding2;
import app.databinding3.ActivitySettingBinding;
import app.databinding3.MineFragmentBinding2;
import app.databinding3.SettingNameBinding2;
import app.mine.MineFragment;
import app.util.Router;
import dialog.CommonDialogFragment;
import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class CaptchaLoginTest {
    @After
    public void settle() {
        Wait.settle();
    }

    private static ImgCodeDialogBinding2 captchaDialog(LoginActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonDialogFragment && ((CommonDialogFragment) fragment).binding instanceof ImgCodeDialogBinding2
                    && ((CommonDialogFragment) fragment).getDialog().isShowing()) {
                return (ImgCodeDialogBinding2) ((CommonDialogFragment) fragment).binding;
            }
        }
        return null;
    }

    /** Waits for the next started activity of that class (others started meanwhile are passed over). */
    public static Intent started(Class<?> page) {
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(page.getName()));
        return next[0];
    }

    public static CommonDialogFragment shownDialog(androidx.fragment.app.FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonDialogFragment && ((CommonDialogFragment) fragment).getDialog() != null
                    && ((CommonDialogFragment) fragment).getDialog().isShowing()) {
                return (CommonDialogFragment) fragment;
            }
        }
        return null;
    }

    /** The mine tab, tapped in the tab bar. */
    private static MineFragmentBinding2 mineTab(MainActivity main) {
        long now = SystemClock.uptimeMillis();
        main.getBinding().tabLayout.getTabAt(4).view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        MineFragmentBinding2[] mine = new MineFragmentBinding2[1];
        Wait.until(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MineFragment && ((MineFragment) fragment).getBinding() != null) {
                    mine[0] = (MineFragmentBinding2) ((MineFragment) fragment).getBinding();
                }
            }
            return mine[0] != null;
        });
        return mine[0];
    }

    /** Phone, the captcha read off its image, the SMS code, the agreement, 登录. */
    public static void logIn(LoginActivity login, AppServer server, String phone) {
        ImgCodeDialogBinding2 dialog = askForCode(login, phone);
        Wait.until(() -> dialog.codeImg.getDrawable() instanceof BitmapDrawable);
        assertTrue(((BitmapDrawable) dialog.codeImg.getDrawable()).getBitmap().getWidth() > 0);
        dialog.codeContent.setText(server.captchaFor(phone));
        dialog.submitText.performClick();
        Wait.until(() -> server.smsCodeFor(phone) != null && captchaDialog(login) == null);
        login.getBinding().etPassword.setText(server.smsCodeFor(phone));
        login.getBinding().cbAgreement.performClick();
        login.getBinding().tvLogin.performClick();
        Wait.until(() -> InitInfoHolder.INSTANCE.isLoggedIn());
    }

    private static ActivityController<MainActivity> tabs;

    /** A first start's mine tab: 登录/注册, the privacy consent, then the login page. */
    private static MineFragmentBinding2 loggedInMineTab(AppServer server, String phone) {
        tabs = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = tabs.get();
        MineFragmentBinding2 mine = mineTab(main);
        assertEquals("登录/注册", mine.signInText.getText().toString());
        mine.signInLayout.performClick();
        Wait.until(() -> shownDialog(main) != null);
        shownDialog(main).getView().findViewById(R.id.right_button).performClick();
        logIn(Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get(), server, phone);
        return mine;
    }

    private static ActivityController<SettingActivity> settings(MineFragmentBinding2 mine) {
        mine.settingsIcon.performClick();
        return Robolectric.buildActivity(SettingActivity.class, started(SettingActivity.class)).setup();
    }

    private static LoginActivity loginPage() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Router.navigate("/login/phone");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private static ImgCodeDialogBinding2 askForCode(LoginActivity login, String phone) {
        login.getBinding().etPhone.setText(phone);
        login.getBinding().tvGetCode.performClick();
        Wait.until(() -> captchaDialog(login) != null);
        return captchaDialog(login);
    }

    @Test
    public void loginFromTheMineTabShowsTheUserThereAndInSettings() {
        AppServer server = TestServer.get();
        String phone = "13900000021";
        AppServer.User user = server.signUp(phone);
        MineFragmentBinding2 mine = loggedInMineTab(server, phone);
        assertTrue(server.received().stream().anyMatch(call -> call.path.equals("app/v1/user/phoneLogin")));
        Wait.until(() -> user.nickName.equals(mine.tvNickName.getText().toString()));
        assertTrue(mine.inviteCodeText.getText().toString().contains(user.inviteCode));

        ActivitySettingBinding page = (ActivitySettingBinding) settings(mine).get().getBinding();
        assertEquals(user.nickName, page.versionText.getText().toString());
        assertEquals(phone, ((TextView) page.rowSearch).getText().toString());
    }

    @Test
    public void logoutInSettingsEndsTheTokenAndTheMineTabShowsSignIn() {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp("13900000023");
        MineFragmentBinding2 mine = loggedInMineTab(server, user.phone);
        SettingActivity settings = settings(mine).get();
        ((ActivitySettingBinding) settings.getBinding()).logoutButton.performClick();
        Wait.until(() -> shownDialog(settings) != null);
        View dialog = shownDialog(settings).getView();
        assertEquals("确认要退出登录？", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals("确认", ((TextView) dialog.findViewById(R.id.right_button)).getText().toString());
        dialog.findViewById(R.id.right_button).performClick();

        Wait.until(() -> user.loggedOut && !InitInfoHolder.INSTANCE.isLoggedIn());
        Wait.until(() -> "-".equals(mine.incomeText.getText().toString()) && mine.signInLayout.getVisibility() == View.VISIBLE);
        assertEquals("", mine.tvNickName.getText().toString());
    }

    @Test
    public void newNicknameShowsInSettingsAndOnTheMineTab() {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp("13900000024");
        MineFragmentBinding2 mine = loggedInMineTab(server, user.phone);
        ActivityController<SettingActivity> settings = settings(mine);
        ((ActivitySettingBinding) settings.get().getBinding()).rowAccount.performClick();
        SettingNameActivity name = Robolectric.buildActivity(SettingNameActivity.class, started(SettingNameActivity.class)).setup().get();
        ((TextView) name.findViewById(R.id.setting_name_edit)).setText("牛聚客小王");
        ((SettingNameBinding2) name.getBinding()).subtitleView.performClick();
        Wait.until(name::isFinishing);

        settings.pause().resume();
        assertEquals("牛聚客小王", ((ActivitySettingBinding) settings.get().getBinding()).versionText.getText().toString());
        tabs.pause().resume();
        Wait.until(() -> "牛聚客小王".equals(mine.tvNickName.getText().toString()));
    }

    @Test
    public void wrongCaptchaShowsANewImageAndSendsNoCode() {
        AppServer server = TestServer.get();
        String phone = "13900000022";
        LoginActivity login = loginPage();
        ImgCodeDialogBinding2 dialog = askForCode(login, phone);
        String first = dialog.viewModel.getImgCodeLiveData().get().getBase64Img();

        dialog.codeContent.setText("0000".equals(server.captchaFor(phone)) ? "1111" : "0000");
        dialog.submitText.performClick();
        Wait.until(() -> !first.equals(dialog.viewModel.getImgCodeLiveData().get().getBase64Img()));
        assertNull(server.smsCodeFor(phone));
        assertTrue(captchaDialog(login) != null);
    }
}
