package com.hs.niujuke.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.hs.niujuke.android.mine.ui.bindzfb.BindZFBActivity;
import com.hs.niujuke.android.mine.ui.bindzfb.BindZFBViewModel;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawActivity;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeActivity;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeVM;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawVM;
import com.hs.niujuke.android.mine.bean.WithdrawItemBean;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import server.AppServer;
import server.MineEndpoints;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

/** Wallet jobs of the mine module: bind Alipay, withdraw, the bill list. */
@RunWith(RobolectricTestRunner.class)
public class MineWalletTest {
    @After
    public void settle() {
        Wait.settle();
    }

    private static AppServer.User agent(String phone, String balance, boolean alipay) {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp(phone);
        MineEndpoints.Wallet wallet = server.mine.walletOf(user.userId);
        wallet.balance = new BigDecimal(balance);
        if (alipay) {
            wallet.alipayName = "张三";
            wallet.alipayAccount = "zhang@example.com";
        }
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        return user;
    }

    private static int withdrawCalls() {
        int n = 0;
        for (AppServer.Call call : TestServer.get().received()) {
            if (call.path.equals("app/v1/fee/withdraw")) {
                n++;
            }
        }
        return n;
    }

    private static WithdrawItemBean firstBill(WithdrawHomeVM vm) {
        for (int i = 0; i < vm.getDisplayItems().size(); i++) {
            if (vm.getDisplayItems().get(i) instanceof WithdrawItemBean) {
                return (WithdrawItemBean) vm.getDisplayItems().get(i);
            }
        }
        return null;
    }

    @Test
    public void withdrawLowersTheBalanceAndClosesThePage() {
        AppServer.User user = agent("13900000001", "100", true);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        WithdrawVM vm = page.getViewModel();
        Wait.until(() -> vm.getWithdrawInfo().get() != null);
        assertEquals("100.00", vm.getWithdrawInfo().get().getMoney());

        vm.getMoney().set("30");
        vm.onWithdrawClick(new View(page));
        Wait.until(page::isFinishing);
        assertEquals(new BigDecimal("70.00"), TestServer.get().mine.walletOf(user.userId).balance);
    }

    @Test
    public void withdrawRulesAreCheckedBeforeAnythingIsSent() {
        agent("13900000002", "10", false);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        WithdrawVM vm = page.getViewModel();
        Wait.until(() -> vm.getWithdrawInfo().get() != null);
        int before = withdrawCalls();

        vm.getMoney().set("5");
        vm.onWithdrawClick(new View(page));
        assertEquals("您还未绑定支付宝", ShadowToast.getTextOfLatestToast());

        agent("13900000003", "10", true);
        WithdrawActivity bound = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        WithdrawVM vm2 = bound.getViewModel();
        Wait.until(() -> vm2.getWithdrawInfo().get() != null);
        vm2.getMoney().set("1");
        vm2.onWithdrawClick(new View(bound));
        assertEquals("提现金额需大于1元", ShadowToast.getTextOfLatestToast());
        vm2.getMoney().set("10.5");
        vm2.onWithdrawClick(new View(bound));
        assertEquals("余额不足无法提现", ShadowToast.getTextOfLatestToast());
        assertEquals(before, withdrawCalls());
    }

    @Test
    public void bindAlipayWithTheSmsCode() {
        AppServer.User user = agent("13900000004", "0", false);
        Activity page = Robolectric.buildActivity(BindZFBActivity.class).setup().get();
        BindZFBViewModel vm = ((BindZFBActivity) page).getViewModel();
        vm.onGetCodeClick();
        Wait.until(() -> TestServer.get().mine.smsCodeFor(user.phone) != null);

        vm.getAlipayName().set("张三");
        vm.getAlipayAccount().set("zhang@example.com");
        vm.getCode().set("000000".equals(TestServer.get().mine.smsCodeFor(user.phone)) ? "111111" : "000000");
        vm.onBindClick(new View(page));
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, TestServer.get().mine.walletOf(user.userId).alipayAccount);

        vm.getCode().set(TestServer.get().mine.smsCodeFor(user.phone));
        vm.onBindClick(new View(page));
        Wait.until(page::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zhang@example.com", TestServer.get().mine.walletOf(user.userId).alipayAccount);
    }

    @Test
    public void billListShowsTheWithdrawalUnderItsMonth() {
        AppServer.User user = agent("13900000005", "50", true);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        Wait.until(() -> page.getViewModel().getWithdrawInfo().get() != null);
        page.getViewModel().getMoney().set("20");
        page.getViewModel().onWithdrawClick(new View(page));
        Wait.until(page::isFinishing);

        WithdrawHomeVM vm = Robolectric.buildActivity(WithdrawHomeActivity.class).setup().get().getViewModel();
        Wait.until(() -> firstBill(vm) != null && vm.getWithdrawInfo().get() != null);
        assertEquals("30.00", vm.getWithdrawInfo().get().getMoney());
        WithdrawItemBean bill = firstBill(vm);
        assertEquals("-20.00", bill.getMoneyText());
        assertTrue(bill.getCornerType().get() == 3);
    }
}
