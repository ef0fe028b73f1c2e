/*
 * Drives the invite page end to end against the test server: a freshly signed-up agent is logged
 * in, the page is opened through its router path, and its four buttons are tapped in turn. Copy
 * results are read back from the system clipboard, the saved poster is counted through the media
 * store, and the share is checked through the chooser intent the page starts. The storage grants
 * are given before the save and share taps.
 */
package com.hs.niujuke.android.mine;

import static com.hs.niujuke.android.mine.Screen.of;
import static com.hs.niujuke.android.mine.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hs.niujuke.android.mine.ui.invite.InviteActivity;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

/** The invite page: copy the agent's code and link, save a poster to the album and share it. */
@RunWith(RobolectricTestRunner.class)
public class MineInviteTest {
    @After
    public void settle() {
        Wait.settle();
    }

    /**
     * Returns the text of the first item of the primary clip, which is whatever the last copy tap
     * put there; it fails if no clip has been set.
     */
    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Counts the rows in the external image collection, so one saved poster gives a count of 1;
     * the cursor is closed by try-with-resources.
     */
    private static int albumImages() {
        try (Cursor saved = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return saved.getCount();
        }
    }

    @Test
    public void invitePageCopiesTheCodeAndLinkThenSavesAndSharesAPoster() {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp("13400000011");
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/invite/page").navigation();
        InviteActivity page = Screen.next(InviteActivity.class);
        // The invite code appearing on screen marks the page as loaded before any button is used.
        Wait.until(() -> Screen.shows(of(page), user.inviteCode));

        tap(of(page), "复制");
        assertEquals(user.inviteCode, clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        tap(of(page), "复制链接");
        // The link is the server base URL followed by the invite path, so for code ABC it is url()
        // + "h5/invite/agent?code=ABC"; this expects url() to end in a slash.
        assertEquals(server.url() + "h5/invite/agent?code=" + user.inviteCode, clipboard());

        tap(of(page), "保存海报");
        Wait.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, albumImages());

        tap(of(page), "分享海报");
        // The page starts a chooser, and the real send intent is wrapped inside it as
        // EXTRA_INTENT.
        Intent chooser = Screen.nextIntent();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> images = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, images.size());
    }
}
