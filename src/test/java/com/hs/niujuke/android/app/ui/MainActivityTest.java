/*
 * Robolectric tests of the main tab screen. They cover the five local tabs, switching between
 * them, a tab that starts another activity instead of switching, and a double back press to exit.
 * They also cover tab titles taken from server init info, and pixel checks that each tab icon and
 * the settings button draw something. Helpers read a tab's title through its custom view, tap a
 * tab by sending it a down event, and sum up what a view draws.
 */
package com.hs.niujuke.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.hs.niujuke.android.R;
import com.hs.niujuke.android.databinding.MainBinding;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import app.home2.TabItemView;
import callback.ResultCallback;
import com.velvoria.android.ibase.bean.InitInfoBean;
import session.InitInfoHolder;
import ui.base.BaseRepository;
import server.AppServer;
import testing.TestServer;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void settle() {
        Wait.settle();
    }

    private static String title(TabLayout tabs, int index) {
        TabItemView view = (TabItemView) tabs.getTabAt(index).getCustomView();
        return ((TextView) view.getMBind().title).getText().toString();
    }

    /**
     * Sends a lone ACTION_DOWN at the tab view's origin, with no ACTION_UP after it.
     */
    private static void touch(TabLayout tabs, int index) {
        long now = SystemClock.uptimeMillis();
        tabs.getTabAt(index).view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    @Test
    public void fiveLocalTabsSwitchPagesAndBackTwiceLeaves() {
        TestServer.get();
        InitInfoHolder.initInfo = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBinding binding = main.getBinding();
        assertEquals(5, binding.tabLayout.getTabCount());
        assertEquals("首页", title(binding.tabLayout, 0));
        assertEquals("我的", title(binding.tabLayout, 4));

        touch(binding.tabLayout, 3);
        Wait.until(() -> binding.viewPager.getCurrentItem() == 3);
        // The brand-auth tab does not switch pages: the pager stays on 3 and AuthCenterActivity is
        // started instead.
        touch(binding.tabLayout, MainTab.BRAND_AUTH.index);
        Wait.until(() -> true);
        assertEquals(3, binding.viewPager.getCurrentItem());
        assertEquals(AuthCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The first back press only shows the exit toast and keeps the activity; the second one
        // finishes it.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void fiveServerTabsGiveTheTitles() throws Exception {
        // The server is given five tabs whose icon URLs point at the server itself. Init info is
        // fetched once through BaseRepository and stored, and the tab bar is reset in finally so
        // that later tests see the default.
        AppServer server = TestServer.get();
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (String name : new String[]{"发现", "品牌", "对接", "圈子", "个人"}) {
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("title", name);
            tab.put("selectIcon", server.url() + "icon/" + name + "_on.png");
            tab.put("unSelectIcon", server.url() + "icon/" + name + ".png");
            tabs.add(tab);
        }
        server.setTabbar(tabs);
        try {
            // runBlocking is called from Java; the suspend lambda's continuation c is passed into
            // execute, and only its return value is stored, because both callbacks are empty.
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
        } finally {
            server.setTabbar(null);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("发现", title(main.getBinding().tabLayout, 0));
        assertEquals("个人", title(main.getBinding().tabLayout, 4));
    }

    /** The colours a view draws, and where: a blank placeholder draws nothing. */
    private static String look(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        Set<String> colours = new TreeSet<>();
        // Bounds start inverted (left at width, right at −1), so the first opaque pixel sets all
        // four of them.
        int left = view.getWidth(), right = -1, top = view.getHeight(), bottom = -1;
        for (int x = 0; x < shot.getWidth(); x++) {
            for (int y = 0; y < shot.getHeight(); y++) {
                // Only fully opaque pixels count; >>> 24 isolates the alpha byte without sign
                // extension, so the compare with 0xFF works.
                if (shot.getPixel(x, y) >>> 24 == 0xFF) {
                    colours.add(Integer.toHexString(shot.getPixel(x, y)));
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // Size is the span between extreme pixels, not a count: a single opaque pixel gives "0x0",
        // and pixels at x 2 and 11 give a width of 9.
        return colours.isEmpty() ? "" : colours + " " + (right - left) + "x" + (bottom - top);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabIconsShowFiveShapesAndTheSettingsButtonItsWord() {
        TestServer.get();
        InitInfoHolder.initInfo = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.getBinding().tabLayout;
        Set<String> icons = new TreeSet<>();
        // Each icon must draw something, and all five summaries must differ, since the TreeSet
        // keeps only distinct strings.
        for (int i = 0; i < 5; i++) {
            icons.add(look(((TabItemView) tabs.getTabAt(i).getCustomView()).getMBind().icon));
        }
        assertFalse(icons.contains(""));
        assertEquals(5, icons.size());

        View mineIcon = ((TabItemView) tabs.getTabAt(4).getCustomView()).getMBind().icon;
        // The mine icon is summed up before and after its tab is selected; the two must differ, so
        // selecting it changes what it draws.
        String unselected = look(mineIcon);
        touch(tabs, 4);
        // The settings icon can only be drawn once the mine page has laid it out, so the wait also
        // needs a non-zero width.
        Wait.until(() -> main.findViewById(R.id.mine_settings_icon) != null && main.findViewById(R.id.mine_settings_icon).getWidth() > 0);
        assertFalse(unselected.equals(look(mineIcon)));
        View settings = main.findViewById(R.id.mine_settings_icon);
        assertEquals("设置", settings.getContentDescription());
        String drawn = look(settings);
        // One shape colour must appear, and some opaque pixel must have a red byte below 0x50; for
        // example, a pixel of 0xFF333333 prints as ff333333 and matches.
        assertTrue(drawn, drawn.contains("ffd7ccc8"));
        assertTrue("the word is dark on the shape: " + drawn, Pattern.compile("ff[0-4][0-9a-f]{5}").matcher(drawn).find());
    }
}
