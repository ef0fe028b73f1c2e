/*
 * Checks the main screen's mine tab against the test server. openMineTab logs a user in, fetches
 * the init info through the app's own repository, builds MainActivity and selects the tab. It then
 * returns the tab's binding once its fragment has one. One test checks the nickname, the income
 * text and the header layout. The other follows the 分成明细 column into IncomeActivity and reads the
 * order rows on its first page. The activity is kept in a static field so the second test can read
 * the intent it started.
 */
package com.hs.niujuke.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.MineBannerBinding;
import app.databinding3.MineFragmentBinding2;
import app.databinding3.OrderItemBinding2;
import app.databinding3.OrderListBinding2;
import app.mine.MineFragment;
import callback.ResultCallback;

import com.hs.niujuke.android.app.ui.MainActivity;
import com.hs.niujuke.android.mine.ui.income.IncomeActivity;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import order.OrderFragments;
import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;
import ui.base.BaseRepository;

/** The mine tab: a logged-in agent sees the nickname and the income the server reports. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @After
    public void settle() {
        Wait.settle();
    }

    /**
     * Set by openMineTab and read by the income test to fetch the next started intent. Each call
     * replaces it.
     */
    private static MainActivity main;

    private static MineFragmentBinding2 openMineTab(AppServer.User user) throws Exception {
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        // runBlocking drives the repository's suspend execute on the test thread, handing it the
        // coroutine's continuation c. Its result becomes the session's init info. The callback
        // does nothing, so only the returned value matters here.
        InitInfoHolder.INSTANCE.setInitInfo(kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new BaseRepository().execute(new BaseRepository().getInitInfo(), null, new ResultCallback<InitInfoBean>() {
                    @Override
                    public void onSuccess(InitInfoBean data) {
                    }

                    @Override
                    public void onError(String message, int code) {
                    }
                }, c)));

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN goes to the tab at index 4.
        main.getBinding().tabLayout.getTabAt(4).view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        MineFragment[] mine = new MineFragment[1];
        // Waits until a MineFragment has a binding. The cast below takes that binding as a
        // MineFragmentBinding2.
        Wait.until(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MineFragment && ((MineFragment) fragment).getBinding() != null) {
                    mine[0] = (MineFragment) fragment;
                }
            }
            return mine[0] != null;
        });
        return (MineFragmentBinding2) mine[0].getBinding();
    }

    @Test
    public void mineTabShowsNicknameAndIncome() throws Exception {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp("13400000001");
        // A balance of 88.5 on the server must be shown with two decimals, as 88.50.
        server.mine.walletOf(user.userId).balance = new BigDecimal("88.5");
        MineFragmentBinding2 binding = openMineTab(user);
        Wait.until(() -> "88.50".equals(binding.incomeText.getText().toString()));
        assertEquals(user.nickName, binding.tvNickName.getText().toString());
        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
        // The layout is checked in window coordinates. The nickname must start right of the avatar
        // with its top above the avatar's bottom, and the income label must begin at or below the
        // avatar's bottom.
        int[] avatar = new int[2], name = new int[2], label = new int[2];
        binding.ivUserAvatar.getLocationInWindow(avatar);
        binding.tvNickName.getLocationInWindow(name);
        binding.incomeTitleText.getLocationInWindow(label);
        assertTrue(name[0] >= avatar[0] + binding.ivUserAvatar.getWidth() && name[1] < avatar[1] + binding.ivUserAvatar.getHeight());
        assertTrue(label[1] >= avatar[1] + binding.ivUserAvatar.getHeight());
        Wait.until(() -> binding.ivMessage.getDrawable() != null); // the upgrade bar's level icon, loaded from the server
    }

    @Test
    public void incomeEntryOpensTheOrdersOfOwnPromotion() throws Exception {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp("13400000002");
        // Two orders are seeded, the second with 2 as its last argument. Only the first order's
        // title may appear on the income list's first page.
        server.mine.addColumn("分成明细", "/order/manage");
        java.util.Map<String, Object> order = server.mine.addOrder(user.userId, "品牌加盟服务", "12.00", 1);
        server.mine.addOrder(user.userId, "退款订单", "3.00", 2);
        MineFragmentBinding2 binding = openMineTab(user);
        // Column rows are read through their bindings, and the one titled 分成明细 is kept.
        MineBannerBinding[] column = new MineBannerBinding[1];
        Wait.until(() -> {
            for (int i = 0; i < binding.columnsRecycler.getChildCount(); i++) {
                MineBannerBinding item = DataBindingUtil.getBinding(binding.columnsRecycler.getChildAt(i));
                if ("分成明细".equals(item.titleView.getText().toString())) {
                    column[0] = item;
                }
            }
            return column[0] != null;
        });
        column[0].rootLayout.performClick();
        Intent[] started = new Intent[1];
        // The click starts a new activity, so its intent is read from MainActivity's shadow and
        // the page is built from it.
        Wait.until(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);

        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class, started[0]).setup().get();
        OrderFragments first = (OrderFragments) income.fragments.get(0);
        java.util.List<String> rows = new java.util.ArrayList<>();
        OrderItemBinding2[] row = new OrderItemBinding2[1];
        // Each poll rebuilds rows from scratch, so the wait ends on a whole snapshot. row[0] keeps
        // the last order row seen.
        Wait.until(() -> {
            rows.clear();
            RecyclerView list = first.getBinding() == null ? null : ((OrderListBinding2) first.getBinding()).recyclerView;
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof OrderItemBinding2) {
                    row[0] = DataBindingUtil.getBinding(list.getChildAt(i));
                    rows.add(row[0].titleView.getText().toString());
                }
            }
            return !rows.isEmpty();
        });
        assertEquals(java.util.List.of("品牌加盟服务"), rows);
        // That last row is also the only one, so its order number and time must be the seeded
        // order's.
        assertEquals(order.get("orderNo"), row[0].tvOrderNo.getText().toString());
        assertEquals(order.get("createTime"), row[0].tvOrderTime.getText().toString());
        int[] list = new int[2]; // the list starts under the header and tabs, not under the background picture
        ((OrderListBinding2) first.getBinding()).recyclerView.getLocationInWindow(list);
        // The list's top must sit within the top third of the window height.
        assertTrue(list[1] < income.getWindow().getDecorView().getHeight() / 3);
    }
}
