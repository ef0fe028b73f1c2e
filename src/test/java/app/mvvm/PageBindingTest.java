/*
 * Robolectric test of routing into a page and its data binding. It navigates by path with extras
 * and captures the started intent. It then builds the login activity from that intent and checks
 * that the extras arrive and that the layout shows a view-model string. Last, it checks that
 * setting the view model's phone field updates the edit text.
 */
package app.mvvm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.hs.niujuke.android.login.ui.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ActivityLoginBinding;
import app.util.Router;
import testing.TestServer;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class PageBindingTest {
    @After
    public void settle() {
        Wait.settle();
    }

    @Test
    public void routedPageGetsItsExtrasAndShowsItsViewModelsValues() {
        TestServer.get();
        Bundle extras = new Bundle();
        extras.putString("from", "mine");
        Router.navigate("/login/phone", extras);
        Intent[] intent = new Intent[1];
        // Wait.until's condition stores the next started intent as it checks; the one-element
        // array lets the lambda assign it.
        Wait.until(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, intent[0]).setup().get();
        assertEquals("mine", page.getExtras().getString("from"));
        ActivityLoginBinding binding = page.getBinding();
        assertEquals("获取验证码", binding.tvGetCode.getText().toString());

        page.getViewModel().getPhoneInput().set("13800000099");
        // The test does not take the view update as immediate; it waits until the edit text
        // matches the value set on the view model.
        Wait.until(() -> binding.etPhone.getText().toString().equals("13800000099"));
    }
}
