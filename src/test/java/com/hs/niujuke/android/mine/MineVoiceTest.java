/*
 * Tests the mine module's voice pages against the test server. It covers binding and unbinding a
 * speaker, the speaker's speed, sound switches and report source, the app voice switch and its
 * phone guide, the voice hub states and the upgrade progress. login signs up and logs in a user.
 * speakerSettings stores a device id on the server and opens BroadcastSetActivity with it, so each
 * speaker test works on its own user's device. Outcomes are checked on screen, in toasts, and in
 * the test server's wallet data or received calls.
 */
package com.hs.niujuke.android.mine;

import static com.hs.niujuke.android.mine.Screen.of;
import static com.hs.niujuke.android.mine.Screen.shows;
import static com.hs.niujuke.android.mine.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.hs.niujuke.android.mine.ui.upgrade.UpgradeActivity;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.BroadcastSetActivity;
import com.hs.niujuke.android.mine.ui.voice.soundSet.SoundSetActivity;
import com.hs.niujuke.android.mine.ui.voice.appset.VoiceSetActivity;
import com.hs.niujuke.android.mine.ui.voice.SpeechSetActivity;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.CardDesActivity;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.sound.BroadcastSoundActivity;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.source.BroadcastSourceActivity;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding3.ScrollImageBinding;
import app.databinding3.VoiceSetBaseBinding;
import com.hs.niujuke.android.R;
import app.util.MmkvUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.common.ui.qrcode.ScanActivity;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

/** Speaker-device, app-voice and upgrade jobs of the mine module. */
@RunWith(RobolectricTestRunner.class)
public class MineVoiceTest {
    @After
    public void settle() {
        Wait.settle();
    }

    /**
     * Signs up and logs in with an empty init info. The speaker test adds its user info
     * afterwards.
     */
    private static AppServer.User login(String phone) {
        AppServer.User user = TestServer.get().signUp(phone);
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        return user;
    }

    @Test
    public void scannedSpeakerIsBoundThenUnbound() {
        AppServer.User user = login("13600000001");
        com.velvoria.android.ibase.bean.UserInfo agent = new com.velvoria.android.ibase.bean.UserInfo();
        agent.setShopId("shop-" + user.userId); // as the server's init info names it
        // The user info goes onto the init info after login. The bind request checked below must
        // carry this shop id.
        InitInfoHolder.INSTANCE.getInitInfo().setUserInfo(agent);
        SoundSetActivity page = Robolectric.buildActivity(SoundSetActivity.class).setup().get();
        Wait.until(() -> shows(of(page), "添加设备"));
        assertFalse(shows(of(page), "解绑"));
        // The scan page is never run. Only its intent is checked, and the read code is posted on
        // the bus channel the page reacts to.
        tap(of(page), "扫码绑定");
        assertEquals(ScanActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        LiveEventBus.get("common_scan_qrcode", String.class).post("SPK-0001"); // as the scan page hands a read code back
        Wait.until(() -> shows(of(page), "设备已联网") && shows(of(page), "设备号：SPK-0001"));
        // The server must now hold the device under this user, and the bind call must have carried
        // the agent's shop id.
        assertEquals("SPK-0001", TestServer.get().mine.walletOf(user.userId).deviceId);
        assertTrue(TestServer.get().received().stream().anyMatch(call -> call.path.endsWith("user/bindDevice")
                && ("shop-" + user.userId).equals(call.param("shopId")))); // bound to the agent's shop

        tap(of(page), "解绑");
        Wait.until(() -> shows(of(page), "添加设备") && !shows(of(page), "解绑"));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // Unbinding must clear the server's device id to null.
        assertEquals(null, TestServer.get().mine.walletOf(user.userId).deviceId);
    }

    @Test
    public void chosenBroadcastSpeedIsSavedOnTheSpeaker() {
        AppServer.User user = login("13600000002");
        BroadcastSetActivity page = speakerSettings(user);
        // The speed row shows its current value, 正常. Choosing 快 must store speed 3 on the server.
        tap(of(page), "正常");
        View speeds = Screen.dialog(page);
        tap(speeds, "快");
        tap(speeds, "确定");
        Wait.until(() -> shows(of(page), "快"));
        assertEquals(3, TestServer.get().mine.walletOf(user.userId).speed);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void upgradeProgressCountsInvitedAgents() {
        AppServer.User user = login("13600000003");
        // One invited agent and one order must give 1/10 and 1/3. The bar beside 1/10 must stand
        // at 10 of 100, one tenth as a percentage.
        TestServer.get().signUp("13600000004").inviterId = user.userId;
        TestServer.get().mine.addOrder(user.userId, "品牌加盟服务", "10.00", 1);
        UpgradeActivity page = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        Wait.until(() -> shows(of(page), "1/10") && shows(of(page), "1/3"));
        // The bar is the first child of the parent that holds the 1/10 text.
        ProgressBar bar = (ProgressBar) ((ViewGroup) Screen.all(of(page), "1/10").get(0).getParent()).getChildAt(0);
        assertTrue(!bar.isIndeterminate() && bar.getProgress() == 10 && bar.getMax() == 100);

        View last = Screen.all(of(page), "完成任一方案即可升级").get(0);
        // Climbs from the last text to its nearest ScrollView ancestor. Without one, the cast
        // fails once the parent is no longer a View.
        View scroll = last;
        while (!(scroll instanceof ScrollView)) {
            scroll = (View) scroll.getParent();
        }
        ((ScrollView) scroll).fullScroll(View.FOCUS_DOWN); // the user flings the page to its end
        Wait.until(() -> true);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        // After the scroll, the last text's bottom must lie within the page height, so it is fully
        // on screen.
        assertTrue(at[1] + last.getHeight() <= of(page).getHeight());
    }

    @Test
    public void appVoiceSwitchTurnsPushOnAtTheServer() {
        AppServer.User user = login("13600000004");
        VoiceSetActivity page = Robolectric.buildActivity(VoiceSetActivity.class).setup().get();
        // Lets the page's opening requests finish before the switch is flipped.
        Wait.settle();
        VoiceSetBaseBinding binding = page.getBinding();
        binding.enableSwitch.performClick(); // the user flips the switch
        // Success needs both the server's pushOpen flag and the locally stored open_voice_report
        // key. The view model's switch must then read true.
        Wait.until(() -> TestServer.get().mine.walletOf(user.userId).pushOpen && MmkvUtil.INSTANCE.getBoolean("open_voice_report", false));
        assertEquals(true, page.getViewModel().getPushSwitch().get());
    }

    @Test
    public void appVoiceTabsShowTheirGuideAndOpenTheirSettings() {
        login("13600000008");
        ShadowBuild.setBrand("HUAWEI"); // a Huawei phone: the app has its guide pictures
        VoiceSetActivity page = Robolectric.buildActivity(VoiceSetActivity.class).setup().get();
        ViewPager2 guide = page.getBinding().pager;
        // Each permission tab must show its button label and its matching guide picture, compared
        // by drawable resource id.
        tap(of(page), "通知权限");
        Wait.until(() -> shows(of(page), "去开启通知权限") && shownGuide(guide) == R.drawable.mine_huawei_tab2);
        tap(of(page), "去设置");
        // Notifications are already on here, so 去设置 must only toast that no setting is needed.
        assertEquals("通知已开启，无需设置", ShadowToast.getTextOfLatestToast());
        tap(of(page), "省电权限");
        Wait.until(() -> shows(of(page), "去开启省电权限") && shownGuide(guide) == R.drawable.mine_huawei_tab3);
        tap(of(page), "去设置");
        // The power tab's 去设置 must open the system's high-power applications settings screen.
        assertEquals("com.android.settings/.Settings$HighPowerApplicationsActivity",
                Screen.nextIntent().getComponent().flattenToShortString());
    }

    /** The guide picture on the pager's page that sits where the pager is on the screen. */
    private static int shownGuide(ViewPager2 pager) {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The shown page is
        // the one whose left edge lines up with the pager's.
        ViewGroup pages = (ViewGroup) pager.getChildAt(0);
        int[] at = new int[2], page = new int[2];
        pager.getLocationInWindow(at);
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).getLocationInWindow(page);
            if (page[0] == at[0]) {
                ScrollImageBinding shown = DataBindingUtil.getBinding(pages.getChildAt(i));
                // Returns the resource id the drawable was created from, as Robolectric's shadow
                // records it. Returns 0 when no page lines up.
                return Shadows.shadowOf(shown.mboundView1.getDrawable()).getCreatedFromResId();
            }
        }
        return 0;
    }

    /** The switch in the row that shows this title. */
    private static Switch switchOf(View page, String title) {
        // Waits for the title to show and for 加载中... to be gone, so the switch state read is the
        // loaded one.
        Wait.until(() -> shows(page, title) && !shows(page, "加载中..."));
        // The switch must be a sibling of the first text matching the title.
        ViewGroup row = (ViewGroup) Screen.all(page, title).get(0).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof Switch) {
                return (Switch) row.getChildAt(i);
            }
        }
        throw new AssertionError("no switch beside " + title);
    }

    private static BroadcastSetActivity speakerSettings(AppServer.User user) {
        // The server and the page get the same device id, SPK- followed by the user id.
        TestServer.get().mine.walletOf(user.userId).deviceId = "SPK-" + user.userId;
        Intent intent = new Intent().putExtra("deviceId", "SPK-" + user.userId);
        return Robolectric.buildActivity(BroadcastSetActivity.class, intent).setup().get();
    }

    @Test
    public void voiceHubShowsThePushAndSpeakerStates() {
        AppServer.User user = login("13600000005");
        SpeechSetActivity page = Robolectric.buildActivity(SpeechSetActivity.class).setup().get();
        // With push off and no device, the hub must offer 去开启 and show neither on state.
        Wait.until(() -> shows(of(page), "去开启") && !shows(of(page), "加载中..."));
        assertFalse(shows(of(page), "已开启") || shows(of(page), "已联网"));

        TestServer.get().mine.walletOf(user.userId).pushOpen = true;
        TestServer.get().mine.walletOf(user.userId).deviceId = "SPK-0005";
        // Each change to the server data is checked on a newly built page.
        SpeechSetActivity online = Robolectric.buildActivity(SpeechSetActivity.class).setup().get();
        Wait.until(() -> shows(of(online), "已开启") && shows(of(online), "已联网"));
        // A device id with deviceOnline false must show 未联网.
        TestServer.get().mine.walletOf(user.userId).deviceOnline = false;
        SpeechSetActivity offline = Robolectric.buildActivity(SpeechSetActivity.class).setup().get();
        Wait.until(() -> shows(of(offline), "未联网"));
        tap(of(offline), "App语音播报");
        Screen.next(VoiceSetActivity.class);
    }

    @Test
    public void eachSoundSwitchSavesItsOwnSettingAndShowsItOnReopening() {
        AppServer.User user = login("13600000006");
        BroadcastSetActivity settings = speakerSettings(user);
        // The sound row reads 已关闭 while every switch is off. After one is turned on, the reopened
        // settings read 已开启.
        tap(of(settings), "已关闭");
        BroadcastSoundActivity page = Screen.next(BroadcastSoundActivity.class);
        Wait.until(() -> shows(of(page), "取消支付播报"));
        // 播报取消金额 stays hidden until 取消支付播报 is turned on.
        assertFalse(shows(of(page), "播报取消金额"));
        // reports maps a switch key to 0 or 1. Keys 2, 3 and 4 belong to the three switches, in
        // the order this test uses them.
        java.util.Map<Integer, Integer> saved = TestServer.get().mine.walletOf(user.userId).reports;
        switchOf(of(page), "取消支付播报").performClick();
        // The == 1 comparison unboxes the stored Integer, so it needs the key to be present.
        Wait.until(() -> saved.get(2) == 1);
        Wait.settle();
        switchOf(of(page), "播报取消金额").performClick();
        Wait.until(() -> saved.get(3) == 1);
        Wait.settle();
        // Turning key 3 on must leave key 4 at 0, because each switch saves only its own key.
        assertEquals(0, (int) saved.get(4));
        switchOf(of(page), "知音计划播报").performClick();
        Wait.until(() -> saved.get(4) == 1);
        Wait.settle();
        // Turning key 3 off again must store 0 and leave keys 2 and 4 on, which the reopened page
        // then has to show.
        switchOf(of(page), "播报取消金额").performClick();
        Wait.until(() -> saved.get(3) == 0);

        BroadcastSetActivity again = speakerSettings(user);
        tap(of(again), "已开启");
        BroadcastSoundActivity reopened = Screen.next(BroadcastSoundActivity.class);
        Wait.until(() -> switchOf(of(reopened), "取消支付播报").isChecked());
        assertFalse(switchOf(of(reopened), "播报取消金额").isChecked());
        assertTrue(switchOf(of(reopened), "知音计划播报").isChecked());
    }

    @Test
    public void aChosenReportSourceIsSavedAndTheCardHelpOpens() {
        AppServer.User user = login("13600000007");
        // One staff member with id 7 is seeded so that the source page lists 王五.
        TestServer.get().mine.walletOf(user.userId).staff.add(new java.util.HashMap<>(java.util.Map.of(
                "id", 7, "name", "王五", "phone", "13600000077", "roleName", "店长")));
        BroadcastSetActivity settings = speakerSettings(user);
        // 流量卡 must open the card help page, and the settings page then takes the next tap.
        tap(of(settings), "流量卡");
        Screen.next(CardDesActivity.class);
        tap(of(settings), "播报来源");
        BroadcastSourceActivity source = Screen.next(BroadcastSourceActivity.class);
        // The all-staff switch must set reportAll to 0. Picking 王五 must then store id 7 as the
        // report user while reportAll stays 0.
        switchOf(of(source), "播报全部员工的收款").performClick();
        Wait.until(() -> TestServer.get().mine.walletOf(user.userId).reportAll == 0);
        Wait.settle();
        tap(of(source), "王五");
        Wait.until(() -> Integer.valueOf(7).equals(TestServer.get().mine.walletOf(user.userId).reportUserId));
        assertEquals(0, TestServer.get().mine.walletOf(user.userId).reportAll);
    }
}
