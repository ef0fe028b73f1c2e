package com.hs.niujuke.android.mine;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.hs.niujuke.android.mine.bean.MineFenSiItemBean;
import com.hs.niujuke.android.mine.bean.PMJSItemBean;
import com.hs.niujuke.android.mine.bean.PersonnelManagementItemBean;
import com.hs.niujuke.android.mine.ui.fensi.FansFilterDialogVM;
import com.hs.niujuke.android.mine.ui.fensi.MineFenSiActivity;
import com.hs.niujuke.android.mine.ui.fensi.MineFenSiViewModel;
import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogAddPPMVM;
import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditJSVM;
import com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementActivity;
import com.hs.niujuke.android.mine.ui.personnelmanagement.PersonnelManagementVM;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

/** Team jobs of the mine module: the fans list and its sort filter, staff and roles. */
@RunWith(RobolectricTestRunner.class)
public class MineTeamTest {
    @After
    public void settle() {
        Wait.settle();
    }

    private static AppServer.User login(String phone) {
        AppServer.User user = TestServer.get().signUp(phone);
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        return user;
    }

    private static String firstFan(MineFenSiViewModel vm) {
        for (int i = 0; i < vm.getDisplayItems().size(); i++) {
            if (vm.getDisplayItems().get(i) instanceof MineFenSiItemBean) {
                return ((MineFenSiItemBean) vm.getDisplayItems().get(i)).getName();
            }
        }
        return null;
    }

    @Test
    public void fansListIsSortedByTheChosenFilter() {
        AppServer server = TestServer.get();
        AppServer.User agent = server.signUp("13700000001");
        AppServer.User early = server.signUp("13700000002");
        AppServer.User late = server.signUp("13700000003");
        early.inviterId = agent.userId;
        late.inviterId = agent.userId;
        server.mine.walletOf(early.userId).balance = new BigDecimal("80");
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(agent.userId, agent.token, null);

        MineFenSiViewModel vm = Robolectric.buildActivity(MineFenSiActivity.class).setup().get().getViewModel();
        Wait.until(() -> firstFan(vm) != null && vm.getFilterList().size() == 2);
        assertEquals("2", vm.getKeyword().get());
        assertEquals(late.nickName, firstFan(vm));

        FansFilterDialogVM dialog = new FansFilterDialogVM();
        Bundle args = new Bundle();
        args.putParcelableArrayList("filter_list", vm.getFilterList());
        dialog.setArguments(args);
        dialog.initModel();
        dialog.selectItem(dialog.getItems().get(1));
        Wait.until(() -> early.nickName.equals(firstFan(vm)));
    }

    @Test
    public void roleThenStaffAddedShowInTheirTabs() {
        login("13700000010");
        PersonnelManagementActivity page = Robolectric.buildActivity(PersonnelManagementActivity.class).setup().get();
        PersonnelManagementVM vm = page.getViewModel();
        Wait.until(() -> "0".equals(vm.getStaffCount().get()) && vm.getItems().isEmpty());

        DialogEditJSVM role = new DialogEditJSVM();
        role.getRoleNameField().set("店长");
        role.onNotification(new PMJSItemBean(1, "全部数据", null, 1));
        role.onConfirmClick();
        Wait.until(() -> "1".equals(vm.getRoleCount().get()));

        DialogAddPPMVM add = new DialogAddPPMVM();
        add.getPhone().set("13700000011");
        add.onGetCodeClick(new View(page));
        Wait.until(() -> TestServer.get().mine.smsCodeFor("13700000011") != null);
        add.getNameLive().set("李四");
        add.onNotification(new PMJSItemBean(TestServer.get().mine.walletOf(InitInfoHolder.INSTANCE.getUserId()).nextId - 1, null, "店长", 1));
        add.getImgCode().set(TestServer.get().mine.smsCodeFor("13700000011"));
        add.onSubmitClick(new View(page));
        Wait.until(() -> "1".equals(vm.getStaffCount().get()) && vm.getItems().size() == 1);
        PersonnelManagementItemBean staff = vm.getItems().get(0);
        assertEquals("李四", staff.getName());
        assertEquals("角色：店长", staff.returnRoleName());
    }
}
