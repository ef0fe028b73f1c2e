/*
 * Robolectric tests of the home tab, the form on the niurenquan tab and the auth centre pages,
 * driven against the HomeEndpoints of the shared test server. Each test first seeds banners,
 * columns, categories, brands, cooperation types or auth items. It then builds the activity and
 * polls with Wait.until until the expected text or rows appear, taps views directly, and checks
 * started intents, toasts or the requests and applications the server recorded. The static helpers
 * walk view trees to collect shown texts, reach a tab's binding, the brand rows, a dialog's
 * binding or a row by its text, and to fake a fling.
 */
package com.hs.niujuke.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hs.niujuke.android.app.ui.MainActivity;
import com.hs.niujuke.android.app.ui.MainTab;
import com.hs.niujuke.android.databinding.MainBinding;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterActivity;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterFragment;
import com.hs.niujuke.android.home.ui.home.detail.BrandDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.home.binding.AuthCenterBinding;
import app.home.binding.AuthCenterBinding2;
import app.home.binding.HomeDoubleBannerBinding;
import app.home.binding.HomeFragmentBinding;
import app.home.binding.HomeItemBinding;
import app.home.binding.HomeTabListBinding;
import app.home.binding.NiuRenQuanBinding;
import app.common.ConstraintTextBinding;
import app.databinding2.FrameContainerBinding;
import app.mvvm.BaseMvvmFragment;
import com.hs.niujuke.android.R;
import dialog.CommonDialogFragment;
import home.HomeFragment;
import niurenquan.NiuRenQuanFragment;

import server.AppServer;
import server.HomeEndpoints;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @After
    public void settle() {
        Wait.settle();
    }

    /** The texts shown under view, one per line. */
    static String texts(View view) {
        // Collects texts depth-first: a TextView's own text comes first, then its children in
        // order. Only views whose isShown is true add text, so a TextView under a hidden parent
        // adds nothing. For example, a group holding a shown "A" and a hidden "B" yields "A\n".
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The binding of the main screen's tab page of this class. */
    static ViewDataBinding binding(MainActivity main, Class<?> page) {
        // Returns the binding of the first fragment that is an instance of page. If there is none
        // it throws an AssertionError naming the class, so a wrong tab fails the test with a
        // readable message.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return ((BaseMvvmFragment<?, ?>) fragment).getBinding();
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The brand rows of the home tab's current category page. */
    static List<View> brandRows(MainActivity main) {
        ViewPager pager = ((HomeFragmentBinding) binding(main, HomeFragment.class)).viewPager;
        // Asks the pager's adapter for the page at the current position and reads that page's
        // RecyclerView.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        RecyclerView list = ((HomeTabListBinding) ((BaseMvvmFragment<?, ?>) page).getBinding()).recyclerView;
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children bound as HomeItemBinding count, so rows of other layouts in the same
            // list are left out. Only children currently laid out are seen.
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof HomeItemBinding) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /** The auth centre opened on a menu and a platform tab (the server's tabs outlive a test). */
    static AuthCenterActivity authCenter(int menu, int platform) {
        // Both extras are passed as strings: "menu" holds the menu tab id and "id" holds the
        // platform tab id.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AuthCenterActivity.class)
                .putExtra("menu", String.valueOf(menu)).putExtra("id", String.valueOf(platform));
        return Robolectric.buildActivity(AuthCenterActivity.class, open).setup().get();
    }

    /** A finger flings list up, from near its bottom to near its top. */
    public static void fling(View list) {
        int[] at = new int[2];
        // Places the gesture in window coordinates, at the list's horizontal centre, from 80% down
        // to 20% down its height.
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float from = at[1] + list.getHeight() * .8f;
        float to = at[1] + list.getHeight() * .2f;
        long down = SystemClock.uptimeMillis();
        // Sends seven events: DOWN at i=0, MOVE for i=1..5 and UP at i=6. Math.min keeps the UP at
        // the final point. For a list 1000 px tall at window y 0, y runs 800, 680, 560, 440, 320,
        // 200, 200.
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, from + (to - from) * Math.min(i, 5) / 5, 0);
            // Dispatching from the root view sends the events through normal window touch routing
            // to whatever is under them. Every event shares the same down time.
            list.getRootView().dispatchTouchEvent(event);
            event.recycle();
            // Advancing the main looper 10 ms between events gives the gesture a short duration
            // and a fast upward speed. The event is recycled only after dispatch has finished with
            // it.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void homeTabShowsTheServersBannersColumnsAndCategories() {
        HomeEndpoints home = TestServer.get().home;
        home.addResource("banner", "春季招商", "");
        home.addResource("column", "奶茶加盟", "");
        home.addRow("single", "大图", "大图二");
        List<Map<String, Object>> pair = home.addRow("double", "左图", "右图");
        // The left picture links to an in-app route and the right one to a web address on the test
        // server. Below, the left must start AuthCenterActivity and the right must pass its link
        // as the "url" extra.
        pair.get(0).put("link", "/home/brandAuth");
        pair.get(1).put("link", TestServer.get().url() + "h5/right");
        String hot = home.addCategory("热门品牌");
        String fresh = home.addCategory("新品牌");
        home.addBrand(hot, "蜜雪冰城", "");
        home.addBrand(hot, "茶百道", "");
        home.addBrand(fresh, "霸王茶姬", "");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        Wait.until(() -> texts(root).contains("热门品牌"));
        String shown = texts(root);
        assertTrue(shown, shown.contains("春季招商") && shown.contains("奶茶加盟"));

        // the two-picture row shows both pictures apart, each opening its own target
        RecyclerView rows = ((HomeFragmentBinding) binding(main, HomeFragment.class)).rvColumn;
        // The two-picture row is taken to be the last child of rvColumn, since it was the last row
        // added.
        HomeDoubleBannerBinding row = DataBindingUtil.getBinding(rows.getChildAt(rows.getChildCount() - 1));
        Rect left = new Rect();
        Rect right = new Rect();
        // Both pictures must have a visible area on screen, and the two areas must not overlap.
        assertTrue(row.ivLeft.getGlobalVisibleRect(left) && row.ivRight.getGlobalVisibleRect(right) && !Rect.intersects(left, right));
        row.ivLeft.performClick();
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(AuthCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row.ivRight.performClick();
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(pair.get(1).get("link"), shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        // a category's tab stands at its place in the server's list (ids count from 1), each one on screen
        RecyclerView categories = ((HomeFragmentBinding) binding(main, HomeFragment.class)).recyclerView;
        // Category ids come back as numeric strings, and the tab for id n is expected at child
        // n-1. With ids "1" and "2", the tabs are children 0 and 1.
        assertTrue(categories.getChildAt(Integer.parseInt(fresh) - 1).getGlobalVisibleRect(new Rect()));
        categories.getChildAt(Integer.parseInt(hot) - 1).performClick();
        Wait.until(() -> brandRows(main).size() == 2);
        categories.getChildAt(Integer.parseInt(fresh) - 1).performClick();
        // A selected tab's text turns white. After switching to the second category, exactly its
        // one brand must be listed, and the first tab must no longer be white.
        Wait.until(() -> ((TextView) categories.getChildAt(Integer.parseInt(fresh) - 1)).getCurrentTextColor() == Color.WHITE
                && brandRows(main).size() == 1);
        assertNotEquals(Color.WHITE, ((TextView) categories.getChildAt(Integer.parseInt(hot) - 1)).getCurrentTextColor());

        home.addResource("column", "咖啡加盟", "");
        home.addBrand(fresh, "喜茶", "");
        ((HomeFragmentBinding) binding(main, HomeFragment.class)).refreshLayout.autoRefresh();
        Wait.until(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return texts(root).contains("咖啡加盟") && brandRows(main).size() == 2;
        });
    }

    @Test
    public void aBrandRowOpensTheBrandsDetail() {
        HomeEndpoints home = TestServer.get().home;
        String hot = home.addCategory("热门品牌");
        home.addBrand(hot, "蜜雪冰城", "");
        String id = (String) home.addBrand(hot, "茶百道", "").get("id");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = ((HomeFragmentBinding) binding(main, HomeFragment.class)).recyclerView;
        // Waiting until the child count reaches hot's id makes sure index hot-1 exists before it
        // is tapped.
        Wait.until(() -> categories.getChildCount() == Integer.parseInt(hot));
        categories.getChildAt(Integer.parseInt(hot) - 1).performClick();
        Wait.until(() -> brandRows(main).size() == 2);
        brandRows(main).get(1).performClick();
        // The intent recorded from the row tap is replayed into a freshly built
        // BrandDetailActivity, so the detail page loads exactly what the row asked for.
        Intent opened = shadowOf(main).getNextStartedActivity();
        BrandDetailActivity page = Robolectric.buildActivity(BrandDetailActivity.class, opened).setup().get();
        Wait.until(() -> page.getViewModel().getDetail().get() != null);
        // Joining id and name lets one assertion report both when either is wrong.
        assertEquals(id + " 茶百道", page.getViewModel().getDetail().get().getId() + " " + page.getViewModel().getDetail().get().getName());
    }

    @Test
    public void niuRenQuanSendsTheFormWithTheChosenType() {
        HomeEndpoints home = TestServer.get().home;
        home.addCooperationType("品牌入驻");
        // addCooperationType returns the type's id. The submitted form must carry this id as
        // "type" after the second tile is tapped.
        int agent = home.addCooperationType("城市代理");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBinding tabs = main.getBinding();
        // Switches pages by setting the pager's position instead of tapping a tab.
        tabs.viewPager.setCurrentItem(MainTab.NIU_REN_QUAN.index);
        Wait.until(() -> texts(tabs.viewPager).contains("城市代理"));
        NiuRenQuanBinding page = (NiuRenQuanBinding) binding(main, NiuRenQuanFragment.class);
        RecyclerView types = page.recyclerView;
        Rect shown = new Rect(); // the type tile lies whole on screen (over the cover), no scrolling
        assertTrue(types.getChildAt(1).getGlobalVisibleRect(shown) && shown.width() == types.getChildAt(1).getWidth()
                && shown.height() == types.getChildAt(1).getHeight());
        types.getChildAt(1).performClick();
        page.codeEdit.setText("牛聚客科技");
        page.contentEdit.setText("张三");
        page.nameEdit.setText("13800000123");
        page.phoneEdit.setText("十家门店");
        page.submitButton.performClick();

        // The server records one application per submission. The fields are joined with bars so
        // that a single comparison covers all five.
        Wait.until(() -> home.applications().size() == 1);
        Map<String, String> sent = home.applications().get(0);
        assertEquals("牛聚客科技|张三|13800000123|十家门店|" + agent, sent.get("companyName") + "|" + sent.get("contact")
                + "|" + sent.get("telephone") + "|" + sent.get("introduction") + "|" + sent.get("type"));
        Wait.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the first input is expected to be empty again.
        assertEquals("", page.codeEdit.getText().toString());
    }

    @Test
    public void authCenterListsTheBrandsOfTheChosenMenuAndPlatform() {
        HomeEndpoints home = TestServer.get().home;
        // Menu and platform tabs get ids from the server. Only the item for the opened menu and
        // platform pair should show at first.
        int food = home.addAuthTab("menu", "餐饮");
        int shop = home.addAuthTab("menu", "零售");
        int meituan = home.addAuthTab("platform", "美团");
        int douyin = home.addAuthTab("platform", "抖音");
        Map<String, Object> mixue = home.addAuthItem(food, meituan, "蜜雪冰城", "9.9");
        home.addAuthPrice(mixue, "单店授权", "¥9.9");
        home.addAuthPrice(mixue, "十店授权", "¥89");
        home.addAuthItem(shop, meituan, "便利蜂", "19");
        home.addAuthItem(food, douyin, "瑞幸咖啡", "29");

        AuthCenterActivity page = authCenter(food, meituan);
        View root = page.getWindow().getDecorView();
        Wait.until(() -> texts(root).contains("蜜雪冰城"));
        assertFalse(texts(root).contains("便利蜂"));
        assertTrue(texts(root).contains("单店授权\n¥9.9\n|\n十店授权\n¥89")); // the separator shows between the price entries

        AuthCenterBinding list = ((AuthCenterFragment) page.getSupportFragmentManager().getFragments().get(0)).getBinding();
        // Platform tabs are expected in id order, so the tab for id n is child n-1.
        list.recyclerView.getChildAt(douyin - 1).performClick();
        Wait.until(() -> texts(root).contains("瑞幸咖啡") && !texts(root).contains("蜜雪冰城"));
        // The most recent recorded request must filter by the newly tapped platform's id through
        // ecPlatform.
        assertEquals(String.valueOf(douyin), TestServer.get().received().get(TestServer.get().received().size() - 1).param("ecPlatform"));
    }

    /** The binding of the shown CommonDialogFragment whose binding is of this class, or null. */
    static <T> T dialog(MainActivity main, Class<T> type) {
        // Matches on the runtime class of the fragment's binding, which is how the two different
        // prompts below are told apart.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonDialogFragment && type.isInstance(((CommonDialogFragment) fragment).binding)) {
                return type.cast(((CommonDialogFragment) fragment).binding);
            }
        }
        return null;
    }

    /** The row of the list that shows this text. */
    static View row(RecyclerView list, String text) {
        // Returns the first laid-out child whose shown texts contain text. Rows that are not
        // currently laid out are not searched, and null means no match.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aResourceNeedingTaobaoOrPddAuthAsksForItUntilAuthorised() throws Exception {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp("13500000011");
        // Each column resource is flagged as needing one kind of authorisation and given a link to
        // a page on the test server.
        server.home.addResource("column", "淘宝特惠", "").putAll(Map.of("isTbAuth", 1, "link", server.url() + "h5/tb.html"));
        server.home.addResource("column", "拼多多百亿补贴", "").putAll(Map.of("isPddAuth", 1, "link", server.url() + "h5/pdd.html"));
        // The user is logged in before the activity is built, so the first loads already carry
        // this session.
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView columns = ((HomeFragmentBinding) binding(main, HomeFragment.class)).rvCategory;
        Wait.until(() -> row(columns, "拼多多百亿补贴") != null);

        row(columns, "淘宝特惠").performClick();
        Wait.until(() -> dialog(main, ConstraintTextBinding.class) != null);
        assertTrue(texts(dialog(main, ConstraintTextBinding.class).getRoot()).contains("淘宝授权"));
        // The left button closes the first prompt without authorising.
        dialog(main, ConstraintTextBinding.class).getRoot().findViewById(R.id.left_button).performClick();
        row(columns, "拼多多百亿补贴").performClick();
        Wait.until(() -> dialog(main, FrameContainerBinding.class) != null);
        dialog(main, FrameContainerBinding.class).getRoot().findViewById(R.id.right_button).performClick();
        // The right button of the second prompt opens the server's authorisation page, with the
        // user id in the query.
        assertEquals(server.url() + "h5/oauth/pdd?user=" + user.userId, shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        // Once the server counts the user as authorised for both, the same taps open each
        // resource's own link with no prompt.
        user.authorised.addAll(List.of("taobao", "pdd"));
        Thread.sleep(300); // a row takes a second tap only 300 ms after the first
        row(columns, "淘宝特惠").performClick();
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(server.url() + "h5/tb.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        row(columns, "拼多多百亿补贴").performClick();
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(server.url() + "h5/pdd.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void authCentreListLoadsTheNextPageWhenFlungToItsEnd() {
        HomeEndpoints home = TestServer.get().home;
        int food = home.addAuthTab("menu", "餐饮");
        int meituan = home.addAuthTab("platform", "美团");
        // Seeds twelve items for one menu and platform pair. Only some of them appear before the
        // list is flung.
        for (int i = 1; i <= 12; i++) {
            home.addAuthItem(food, meituan, "品牌" + i, "9.9");
        }

        AuthCenterActivity page = authCenter(food, meituan);
        View root = page.getWindow().getDecorView();
        Wait.until(() -> texts(root).contains("品牌10"));
        AuthCenterBinding2 list = (AuthCenterBinding2) ((AuthCenterFragment) page.getSupportFragmentManager().getFragments().get(0)).getBinding();
        // Flings and idles 500 ms each round until the last item appears, since a single fling may
        // not reach the list's end.
        Wait.until(() -> {
            fling(list.rvList);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return texts(root).contains("品牌12");
        });
        // The request that loaded the rest is expected to carry wp "10".
        assertEquals("10", TestServer.get().received().get(TestServer.get().received().size() - 1).param("wp"));
    }
}
