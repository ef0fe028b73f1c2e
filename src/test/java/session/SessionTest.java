/*
 * Checks that login state reaches on-disk storage and is read back after a simulated process
 * restart, and that logout persists the same way.
 */
package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /** The process ends: in-memory session gone; the app starts again from its Application. */
    private static void restartApp() {
        // Clearing the static fields models lost process memory. Running onCreate on the same
        // Application is then expected to restore the session from storage.
        InitInfoHolder.token = "";
        InitInfoHolder.userId = "";
        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();
    }

    @Test
    public void loginAndLogoutSurviveARestart() throws Exception {
        InitInfoHolder.INSTANCE.login("u7", "tk7", null);
        // The store file is read as UTF-8 and must contain login_token=tk7, showing the token was
        // written before the restart.
        File store = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mmkv/mmkv.default");
        assertTrue(new String(Files.readAllBytes(store.toPath()), "UTF-8").contains("login_token=tk7"));

        restartApp();
        assertTrue(InitInfoHolder.INSTANCE.isLoggedIn());
        assertEquals("u7", InitInfoHolder.INSTANCE.getUserId());

        InitInfoHolder.INSTANCE.logout(null);
        restartApp();
        assertFalse(InitInfoHolder.INSTANCE.isLoggedIn());
    }
}
