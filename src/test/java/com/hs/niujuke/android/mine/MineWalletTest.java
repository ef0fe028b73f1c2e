/*
 * Drives the mine module's wallet pages against the test server and checks both what the pages
 * show and the server-side wallet. Each test first calls agent, which seeds a signed-up user's
 * wallet and logs that user in, and only then builds pages with Robolectric. It then acts on them
 * through the Screen helpers tap, type and shows. withdrawCalls counts recorded withdraw requests,
 * so a test can prove that a rejected withdrawal never reached the server.
 */
package com.hs.niujuke.android.mine;

import static com.hs.niujuke.android.mine.Screen.of;
import static com.hs.niujuke.android.mine.Screen.shows;
import static com.hs.niujuke.android.mine.Screen.tap;
import static com.hs.niujuke.android.mine.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.hs.niujuke.android.mine.ui.bindzfb.BindZFBActivity;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawActivity;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeActivity;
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

    /**
     * Creates a user whose wallet holds the given balance, parsed exactly as a BigDecimal from the
     * string. The user gets an Alipay binding only when alipayAccount is non-null; null leaves the
     * account unbound. A second call in the same test switches the logged-in session to the new
     * user.
     */
    private static AppServer.User agent(String phone, String balance, String alipayAccount) {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp(phone);
        MineEndpoints.Wallet wallet = server.mine.walletOf(user.userId);
        wallet.balance = new BigDecimal(balance);
        if (alipayAccount != null) {
            wallet.alipayName = "张三";
            wallet.alipayAccount = alipayAccount;
        }
        // The session is replaced after the wallet is seeded, so any page built after this returns
        // loads this user's data.
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        return user;
    }

    /**
     * Counts every recorded call on the withdraw path; callers compare counts before and after, so
     * calls recorded earlier don't affect the result.
     */
    private static int withdrawCalls() {
        int n = 0;
        for (AppServer.Call call : TestServer.get().received()) {
            if (call.path.equals("app/v1/fee/withdraw")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void withdrawLowersTheBalanceAndTheBillListsIt() {
        AppServer.User user = agent("13900000001", "100", "zhang@example.com");
        WithdrawHomeActivity bills = Robolectric.buildActivity(WithdrawHomeActivity.class).setup().get();
        // The balance "100" is shown with two decimals, and the empty-record text proves the first
        // bill load finished before the tap.
        Wait.until(() -> shows(of(bills), "暂无提现记录") && shows(of(bills), "100.00"));

        tap(of(bills), "立即提现");
        WithdrawActivity page = Screen.next(WithdrawActivity.class);
        // The hint carries the loaded balance, so this waits until the maximum is known before
        // typing.
        type(of(page), "最高可提现100.00元", "30");
        tap(of(page), "提现");
        Wait.until(page::isFinishing);
        // 100 − 30 = 70; BigDecimal.equals also compares scale, so the server must keep the
        // balance at two decimals for this to hold.
        assertEquals(new BigDecimal("70.00"), TestServer.get().mine.walletOf(user.userId).balance);
        // The bill page, still open under the finished withdraw page, must refresh itself with the
        // new bill, its status and the lowered balance.
        Wait.until(() -> shows(of(bills), "-30.00") && shows(of(bills), "提现中") && shows(of(bills), "70.00"));
        assertFalse(shows(of(bills), "暂无提现记录"));
    }

    @Test
    public void aFailedBillShowsItsReasonOnTap() {
        // The failure reason expected below embeds this account, so the server rejects a
        // withdrawal to it.
        agent("13900000006", "50", "zhangsan");
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        type(of(page), "最高可提现50.00元", "20");
        tap(of(page), "提现");
        Wait.until(page::isFinishing);

        // Opened only after the withdrawal finished, so its first load already holds the failed
        // bill.
        WithdrawHomeActivity bills = Robolectric.buildActivity(WithdrawHomeActivity.class).setup().get();
        tap(of(bills), "提现失败");
        View reason = Screen.dialog(bills);
        assertTrue(shows(reason, "提现失败原因"));
        assertTrue(shows(reason, "支付宝账号zhangsan不存在，金额已退回"));
    }

    @Test
    public void withdrawRulesAreCheckedBeforeAnythingIsSent() {
        agent("13900000002", "10", null);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        int before = withdrawCalls();
        type(of(page), "最高可提现10.00元", "5");
        tap(of(page), "提现");
        // No wait before reading the toast: the unbound check fires on the tap itself, before any
        // request.
        assertEquals("您还未绑定支付宝", ShadowToast.getTextOfLatestToast());

        // Switches to a bound user with the same balance of 10, so the next checks get past the
        // binding rule.
        agent("13900000003", "10", "zhang@example.com");
        WithdrawActivity bound = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // An amount of exactly 1 is refused, because the amount must be greater than 1.
        type(of(bound), "最高可提现10.00元", "1");
        tap(of(bound), "提现");
        assertEquals("提现金额需大于1元", ShadowToast.getTextOfLatestToast());
        // 10.5 exceeds the balance of 10.
        type(of(bound), "最高可提现10.00元", "10.5");
        tap(of(bound), "提现");
        assertEquals("余额不足无法提现", ShadowToast.getTextOfLatestToast());
        // 全部 fills in the whole balance, shown as 10.00.
        tap(of(bound), "全部");
        assertTrue(shows(of(bound), "10.00"));
        // None of the refused attempts above sent a withdraw request.
        assertEquals(before, withdrawCalls());
    }

    @Test
    public void bindAlipayWithTheSmsCodeThenWithdrawShowsTheAccount() {
        AppServer.User user = agent("13900000004", "0", null);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        tap(of(withdraw), "立即绑定支付宝");
        BindZFBActivity page = Screen.next(BindZFBActivity.class);
        tap(of(page), "获取验证码");
        // Waits until the server has issued a code for this phone before any code is typed.
        Wait.until(() -> TestServer.get().mine.smsCodeFor(user.phone) != null);

        type(of(page), "请输入支付宝姓名", "李四");
        type(of(page), "请输入支付宝账号", "li@example.com");
        // Picks a code that always differs from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000.
        type(of(page), "请输入验证码", "000000".equals(TestServer.get().mine.smsCodeFor(user.phone)) ? "111111" : "000000");
        tap(of(page), "确认绑定");
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the wallet unbound.
        assertEquals(null, TestServer.get().mine.walletOf(user.userId).alipayAccount);

        type(of(page), "请输入验证码", TestServer.get().mine.smsCodeFor(user.phone));
        tap(of(page), "确认绑定");
        Wait.until(page::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("li@example.com", TestServer.get().mine.walletOf(user.userId).alipayAccount);
        // The withdraw page that opened the binding page shows the new name and account once
        // binding is done.
        Wait.until(() -> shows(of(withdraw), "李四") && shows(of(withdraw), "li@example.com"));
    }
}
