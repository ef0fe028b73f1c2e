package com.velvoria.android.common;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.hs.niujuke.android.app.ui.MainActivity;
import com.hs.niujuke.android.login.ui.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ActivityLoginBinding;
import app.databinding2.ImgCodeDialogBinding2;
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
    public void imageCaptchaThenSmsCodeLogsIn() {
        AppServer server = TestServer.get();
        String phone = "13900000021";
        server.signUp(phone);
        LoginActivity login = loginPage();
        ActivityLoginBinding page = login.getBinding();

        ImgCodeDialogBinding2 dialog = askForCode(login, phone);
        dialog.codeContent.setText(server.captchaFor(phone));
        dialog.submitText.performClick();
        Wait.until(() -> server.smsCodeFor(phone) != null && captchaDialog(login) == null);

        page.etPassword.setText(server.smsCodeFor(phone));
        page.cbAgreement.performClick();
        page.tvLogin.performClick();
        Wait.until(() -> InitInfoHolder.INSTANCE.isLoggedIn());
        assertTrue(server.received().stream().anyMatch(call -> call.path.equals("app/v1/user/phoneLogin")));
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
