/*
 * Covers three settings pages of the mine module, each built directly with Robolectric and checked
 * against the test server or the app's own storage. Account closing is tried twice on the same
 * page, first with a balance left and then with it zeroed on the server, so one tap path yields
 * refusal and then success. The cache test writes its files before the about page is built,
 * because the page's label already shows their size once it is set up.
 */
package com.hs.niujuke.android.mine;

import static com.hs.niujuke.android.mine.Screen.of;
import static com.hs.niujuke.android.mine.Screen.shows;
import static com.hs.niujuke.android.mine.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.provider.MediaStore;

import com.hs.niujuke.android.home.HomeTest;
import com.hs.niujuke.android.mine.ui.aboutus.AboutUsActivity;
import com.hs.niujuke.android.mine.ui.downloaduserinfo.UserInfoDownLoadActivity;
import com.hs.niujuke.android.mine.ui.setting.SettingActivity;
import com.hs.niujuke.android.mine.ui.setting.SignOutActivity;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeActivity;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;

import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

/** Settings jobs of the mine module: cancel account, about (cache), personal-data copy. */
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
        // A balance of 5 is shown as ¥5.00, which is how the test knows the wallet has loaded.
        server.mine.walletOf(user.userId).balance = new BigDecimal("5");
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        HomeTest.fling(of(settings)); // 账号注销 lies below the screen's bottom until the page scrolls
        tap(of(settings), "账号注销");
        SignOutActivity page = Screen.next(SignOutActivity.class);
        Wait.until(() -> shows(of(page), "¥5.00"));
        // Withdraw only has to open the withdraw page; the test keeps using the sign-out page
        // afterwards.
        tap(of(page), "去提现");
        Screen.next(WithdrawHomeActivity.class);

        tap(of(page), "申请注销");
        tap(Screen.dialog(page), "确认");
        // With money left, confirming ends in this refusal toast, and the session stays logged in.
        Wait.until(() -> "请先提现剩余金额".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(InitInfoHolder.INSTANCE.isLoggedIn());

        // Zeroing the balance on the server is enough for the next attempt; the page is not
        // rebuilt.
        server.mine.walletOf(user.userId).balance = BigDecimal.ZERO;
        tap(of(page), "申请注销");
        // Without a balance, a second dialog now asks to confirm once more before the account is
        // closed.
        assertTrue(shows(Screen.dialog(page), "请再次确认是否注销"));
        tap(Screen.dialog(page), "确认");
        Wait.until(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.mine.walletOf(user.userId).closed);
        assertFalse(InitInfoHolder.INSTANCE.isLoggedIn());
    }

    @Test
    public void aboutMeasuresTheImageCacheItClears() throws Exception {
        TestServer.get();
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // The image cache will hold 30 × 1024 = 30720 bytes, about 0.029 MB, shown as 0.03M; the 1
        // MB file in the cache root would push the label to about 1.03M if it were counted, so the
        // expected label proves only the image directory is measured.
        File images = new File(cache, "image_manager_disk_cache");
        images.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(images, "poster"))) {
            out.write(new byte[30 * 1024]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(cache, "other"))) {
            out.write(new byte[1024 * 1024]);
        }
        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        tap(of(page), "清除缓存（已使用0.03M）");
        Wait.until(() -> shows(of(page), "清除缓存（0M）"));
        assertEquals("缓存已清空", ShadowToast.getTextOfLatestToast());
        // list() returns null for a missing directory, so this also requires clearing to empty the
        // image directory rather than delete it.
        assertEquals(0, images.list().length);
    }

    @Test
    public void personalDataCopyIsSavedToTheAlbum() {
        TestServer.get();
        // Both storage permissions are granted first, so the save is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoDownLoadActivity page = Robolectric.buildActivity(UserInfoDownLoadActivity.class).setup().get();
        tap(of(page), "保存到相册");
        Wait.until(() -> "个人信息已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor saved = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, saved.getCount());
        }
    }
}
