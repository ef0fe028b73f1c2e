package com.hs.niujuke.android.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.hs.niujuke.android.mine.ui.upgrade.UpgradeActivity;
import com.hs.niujuke.android.mine.ui.upgrade.UpgradeVm;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.BroadcastSetActivity;
import com.hs.niujuke.android.mine.ui.voice.broadcastset.BroadcastSetVM;
import com.hs.niujuke.android.mine.ui.voice.soundSet.SoundSetActivity;
import com.hs.niujuke.android.mine.ui.voice.soundSet.SoundSetVM;
import com.hs.niujuke.android.mine.ui.voice.appset.VoiceSetActivity;
import app.databinding3.VoiceSetBaseBinding;
import app.util.MmkvUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    private static AppServer.User login(String phone) {
        AppServer.User user = TestServer.get().signUp(phone);
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        return user;
    }

    @Test
    public void scannedSpeakerIsBoundThenUnbound() {
        AppServer.User user = login("13600000001");
        SoundSetActivity page = Robolectric.buildActivity(SoundSetActivity.class).setup().get();
        SoundSetVM vm = page.getViewModel();
        Wait.until(() -> vm.getDeviceInfo().get() != null);
        assertEquals("添加设备", vm.getStatusText(vm.getDeviceStatus().get()));

        LiveEventBus.get("common_scan_qrcode", String.class).post("SPK-0001");
        Wait.until(() -> vm.getDeviceStatus().get() == 3);
        assertEquals("SPK-0001", TestServer.get().mine.walletOf(user.userId).deviceId);

        vm.onUnbindClick(new View(page));
        Wait.until(() -> vm.getDeviceStatus().get() == 1);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenBroadcastSpeedIsSavedOnTheSpeaker() {
        AppServer.User user = login("13600000002");
        TestServer.get().mine.walletOf(user.userId).deviceId = "SPK-0002";
        Intent intent = new Intent().putExtra("deviceId", "SPK-0002");
        BroadcastSetActivity page = Robolectric.buildActivity(BroadcastSetActivity.class, intent).setup().get();
        BroadcastSetVM vm = page.getViewModel();
        Wait.until(() -> vm.getDeviceBroadcastSet().get() != null);
        assertEquals("正常", vm.getDeviceBroadcastSet().get().getSetting().getSpeedMode().getName());

        LiveEventBus.get("device_set_select_speed", int.class).post(3);
        Wait.until(() -> "快".equals(vm.getDeviceBroadcastSet().get().getSetting().getSpeedMode().getName()));
        assertEquals(3, TestServer.get().mine.walletOf(user.userId).speed);
    }

    @Test
    public void upgradeProgressCountsInvitedAgents() {
        AppServer.User user = login("13600000003");
        TestServer.get().signUp("13600000004").inviterId = user.userId;
        UpgradeVm vm = Robolectric.buildActivity(UpgradeActivity.class).setup().get().getViewModel();
        Wait.until(() -> vm.getUpgradeInfo().get() != null);
        assertEquals("1/10", vm.getUpgradeInfo().get().getUpgrade().getPlanA().get(0).getProgressInfo());
    }

    @Test
    public void appVoiceSwitchTurnsPushOnAtTheServer() {
        AppServer.User user = login("13600000004");
        VoiceSetActivity page = Robolectric.buildActivity(VoiceSetActivity.class).setup().get();
        Wait.settle();
        VoiceSetBaseBinding binding = page.getBinding();
        binding.enableSwitch.setChecked(true);
        Wait.until(() -> TestServer.get().mine.walletOf(user.userId).pushOpen && MmkvUtil.INSTANCE.getBoolean("open_voice_report", false));
        assertEquals(true, page.getViewModel().getPushSwitch().get());
    }
}
