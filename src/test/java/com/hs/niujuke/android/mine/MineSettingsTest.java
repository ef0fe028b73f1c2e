package com.hs.niujuke.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hs.niujuke.android.mine.ui.aboutus.AboutUsActivity;
import com.hs.niujuke.android.mine.ui.aboutus.AboutUsViewModel;
import com.hs.niujuke.android.mine.ui.setting.SignOutActivity;
import com.hs.niujuke.android.mine.ui.setting.SignOutViewModel;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

/** Settings jobs of the mine module: cancel account, about (cache). */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {
    @After
    public void settle() {
        Wait.settle();
    }

    @Test
    public void accountIsClosedOnlyOnceNothingIsLeftToWithdraw() {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp("13500000001");
        server.mine.walletOf(user.userId).balance = new BigDecimal("5");
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        SignOutViewModel vm = Robolectric.buildActivity(SignOutActivity.class).setup().get().getViewModel();
        Wait.until(() -> "5.00".equals(vm.getSignOutInfo().get().getWithdrawalAmount()));

        vm.httpCancelAccount();
        Wait.until(() -> "请先提现剩余金额".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(InitInfoHolder.INSTANCE.isLoggedIn());

        server.mine.walletOf(user.userId).balance = BigDecimal.ZERO;
        vm.httpCancelAccount();
        Wait.until(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.mine.walletOf(user.userId).closed);
        assertFalse(InitInfoHolder.INSTANCE.isLoggedIn());
    }

    @Test
    public void aboutShowsTheCacheSizeAndClearsIt() {
        TestServer.get();
        AboutUsViewModel vm = Robolectric.buildActivity(AboutUsActivity.class).setup().get().getViewModel();
        Wait.until(() -> vm.getCacheSize().get().startsWith("已使用"));
        vm.clearCache();
        Wait.until(() -> "0M".equals(vm.getCacheSize().get()));
        assertEquals("缓存已清空", ShadowToast.getTextOfLatestToast());
    }
}
