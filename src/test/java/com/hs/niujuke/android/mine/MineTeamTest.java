/*
 * Tests the mine module's team pages against the test server, finding, tapping and typing by shown
 * text through the shared Screen helpers. agentWithFans signs an agent up with a chosen number of
 * invited fans and logs the agent in. The fan tests read the fans list through each row's nameText
 * view. The staff tests drive PersonnelManagementActivity through its add, edit and delete dialogs
 * and its role or permission wheel. Results are checked on screen and, where the server keeps
 * them, in the test server's wallet data.
 */
package com.hs.niujuke.android.mine;

import static com.hs.niujuke.android.mine.Screen.dialog;
import static com.hs.niujuke.android.mine.Screen.of;
import static com.hs.niujuke.android.mine.Screen.shows;
import static com.hs.niujuke.android.mine.Screen.tap;
import static com.hs.niujuke.android.mine.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.hs.niujuke.android.mine.ui.fensi.FansDetailActivity;
import com.hs.niujuke.android.mine.ui.fensi.MineFenSiActivity;
import com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementActivity;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

/** Team jobs of the mine module: the fans list, its sort filter and identity tabs, staff and roles. */
@RunWith(RobolectricTestRunner.class)
public class MineTeamTest {
    @After
    public void settle() {
        Wait.settle();
    }

    /**
     * Fan phones keep the agent's first nine digits and append two digits. Agent 13700000100 with
     * three fans gives 13700000101 to 13700000103, while a hundredth fan would get a twelve-digit
     * number.
     */
    private static AppServer.User agentWithFans(String phone, int fans) {
        AppServer server = TestServer.get();
        AppServer.User agent = server.signUp(phone);
        for (int i = 1; i <= fans; i++) {
            // Each fan is tied to the agent through the inviterId on its server user record.
            server.signUp(phone.substring(0, 9) + String.format("%02d", i)).inviterId = agent.userId;
        }
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(agent.userId, agent.token, null);
        return agent;
    }

    /** The names of the fans the list shows, top down. */
    private static List<String> fans(MineFenSiActivity page) {
        // Only the children the RecyclerView currently holds are read, and rows without a nameText
        // view are skipped.
        List<String> names = new ArrayList<>();
        RecyclerView list = page.findViewById(com.hs.niujuke.android.R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(com.hs.niujuke.android.R.id.nameText);
            if (name != null) {
                names.add(((TextView) name).getText().toString());
            }
        }
        return names;
    }

    /** The role or permission picker once it is shown over the page. */
    private static OptionWheelLayout picker(PersonnelManagementActivity page) {
        // Waits until the dialog Screen reports holds the wheel layout, then returns that wheel.
        Wait.until(() -> dialog(page).findViewById(com.hs.niujuke.android.R.id.optionWheelLayout) != null);
        return dialog(page).findViewById(com.hs.niujuke.android.R.id.optionWheelLayout);
    }

    @Test
    public void fansAreSortedByTheChosenFilterAndShownByIdentity() {
        agentWithFans("13700000100", 3);
        // The second and third fans are fetched back by phone: one gets a balance of 80, the other
        // three orders.
        AppServer.User rich = TestServer.get().users().stream().filter(u -> u.phone.equals("13700000101")).findFirst().get();
        AppServer.User vip = TestServer.get().users().stream().filter(u -> u.phone.equals("13700000102")).findFirst().get();
        TestServer.get().mine.walletOf(rich.userId).balance = new BigDecimal("80");
        for (int i = 0; i < 3; i++) {
            TestServer.get().mine.addOrder(vip.userId, "品牌加盟服务", "10.00", 1);
        }
        MineFenSiActivity page = Robolectric.buildActivity(MineFenSiActivity.class).setup().get();
        Wait.until(() -> fans(page).size() == 3);
        // The default order puts 代理0103 first, while the filter reads 按注册时间.
        assertEquals("代理0103", fans(page).get(0));
        assertTrue(shows(of(page), "VIP代理"));

        // Choosing 按收益 must move the fan with the 80 balance to the top and show 按收益 as the filter
        // label.
        tap(of(page), "按注册时间");
        tap(dialog(page), "按收益");
        Wait.until(() -> fans(page).get(0).equals(rich.nickName) && shows(of(page), "按收益"));

        // The VIP代理 tab must list only the fan that has orders.
        tap(of(page), "VIP代理");
        Wait.until(() -> fans(page).equals(List.of(vip.nickName)));
    }

    @Test
    public void fansListPagesByScrollAndAFanOpensItsDetail() {
        agentWithFans("13700000200", 12);
        MineFenSiActivity page = Robolectric.buildActivity(MineFenSiActivity.class).setup().get();
        // With twelve fans, the first load must show ten rows.
        Wait.until(() -> fans(page).size() == 10);
        // Tapping a fan must open FansDetailActivity showing that fan.
        tap(of(page), "代理0212");
        FansDetailActivity detail = Screen.next(FansDetailActivity.class);
        Wait.until(() -> shows(of(detail), "代理0212"));

        RecyclerView list = page.findViewById(com.hs.niujuke.android.R.id.recyclerView);
        // Scrolls far beyond the list's end. The wait then needs all twelve rows.
        list.scrollBy(0, 100000);
        Wait.until(() -> fans(page).size() == 12);
    }

    @Test
    public void loadingMoreStaffKeepsTheListWhereTheUserScrolled() {
        AppServer.User agent = agentWithFans("13700000300", 0);
        for (int i = 1; i <= 12; i++) {
            // Staff rows are put straight into the wallet data as mutable maps, with ids 1 to 12
            // and phones 13700000311 to 13700000322.
            TestServer.get().mine.walletOf(agent.userId).staff.add(new java.util.HashMap<>(java.util.Map.of(
                    "id", i, "name", "员工" + i, "phone", "137000003" + (10 + i), "roleName", "店员")));
        }
        PersonnelManagementActivity page = Robolectric.buildActivity(PersonnelManagementActivity.class).setup().get();
        Wait.until(() -> shows(of(page), "员工10"));
        RecyclerView list = page.findViewById(com.hs.niujuke.android.R.id.recyclerView);
        list.scrollBy(0, 100000);
        Wait.until(() -> shows(of(page), "员工12"));
        Wait.settle();
        // canScrollVertically(-1) is true only while the list can still scroll up. After the
        // second page settles, the list must therefore still be scrolled down.
        assertTrue("the list jumped back to the top", list.canScrollVertically(-1));
    }

    @Test
    public void roleThenStaffAddedOnScreenAreEditedAndDeletedFromTheirRows() {
        agentWithFans("13700000010", 0);
        PersonnelManagementActivity page = Robolectric.buildActivity(PersonnelManagementActivity.class).setup().get();
        tap(of(page), "角色");
        View addButton = page.findViewById(com.hs.niujuke.android.R.id.addButton); // pressed, then the finger slides off
        // A DOWN followed by a CANCEL with no UP, so no click takes place.
        addButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        addButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        assertEquals(255, addButton.getBackground().getAlpha()); // drawn as before, no longer as pressed
        tap(of(page), "添加角色");
        View role = dialog(page);
        type(role, "请输入角色名称", "店员");
        tap(role, "请选择数据权限");
        // The permission wheel must offer exactly these two entries.
        assertEquals(List.of("全部数据", "本人数据"), picker(page).getWheelView().getData());
        // Confirming without turning the wheel must pick its first entry, 全部数据.
        tap(dialog(page), "确定");
        Wait.until(() -> shows(role, "全部数据"));
        tap(role, "确定");
        Wait.until(() -> shows(of(page), "店员"));
        tap(of(page), "编辑");
        View rename = dialog(page);
        type(rename, "请输入角色名称", "店长");
        tap(rename, "确定");
        Wait.until(() -> shows(of(page), "店长"));
        assertTrue(shows(of(page), "数据权限：全部数据")); // renamed only: the permission stays

        tap(of(page), "员工");
        tap(of(page), "添加员工");
        View add = dialog(page);
        type(add, "请输入姓名", "李四");
        tap(add, "请选择角色");
        // The role wheel must list only the roles that exist, which is now just the renamed 店长.
        assertEquals(List.of("店长"), picker(page).getWheelView().getData());
        tap(dialog(page), "确定");
        type(add, "请输入手机号", "13700000011");
        tap(add, "获取验证码");
        // The code is read from the test server once it has issued one for this phone.
        Wait.until(() -> TestServer.get().mine.smsCodeFor("13700000011") != null);
        type(add, "请输入验证码", TestServer.get().mine.smsCodeFor("13700000011"));
        tap(add, "确定");
        Wait.until(() -> shows(of(page), "李四") && shows(of(page), "角色：店长"));

        tap(of(page), "编辑");
        View edit = dialog(page);
        type(edit, "请输入姓名", "李小四");
        tap(edit, "确定");
        Wait.until(() -> shows(of(page), "李小四"));
        // Deleting asks for 确认 in a dialog. Afterwards neither the name nor its role line may
        // remain.
        tap(of(page), "删除");
        tap(dialog(page), "确认");
        Wait.until(() -> !shows(of(page), "李小四"));
        assertFalse(shows(of(page), "角色：店长"));
    }
}
