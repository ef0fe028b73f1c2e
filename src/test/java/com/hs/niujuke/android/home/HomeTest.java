package com.hs.niujuke.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.app.ui.MainActivity;
import com.hs.niujuke.android.app.ui.MainTab;
import com.hs.niujuke.android.databinding.MainBinding;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterActivity;
import com.hs.niujuke.android.home.ui.authcenter.AuthCenterFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.home.binding.AuthCenterBinding;
import app.home.binding.HomeFragmentBinding;
import app.home.binding.NiuRenQuanBinding;
import app.mvvm.BaseMvvmFragment;
import home.HomeFragment;
import niurenquan.NiuRenQuanFragment;

import server.HomeEndpoints;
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
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return ((BaseMvvmFragment<?, ?>) fragment).getBinding();
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    @Test
    public void homeTabShowsTheServersBannersColumnsAndCategories() {
        HomeEndpoints home = TestServer.get().home;
        home.addResource("banner", "春季招商", "");
        home.addResource("column", "奶茶加盟", "");
        home.addResource("single", "大图", "");
        home.addResource("double", "双图", "");
        home.addCategory("热门品牌");
        home.addCategory("新品牌");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        Wait.until(() -> texts(root).contains("热门品牌"));
        String shown = texts(root);
        assertTrue(shown, shown.contains("春季招商") && shown.contains("奶茶加盟"));

        RecyclerView categories = ((HomeFragmentBinding) binding(main, HomeFragment.class)).recyclerView;
        categories.getChildAt(1).performClick();
        Wait.until(() -> ((TextView) categories.getChildAt(1)).getCurrentTextColor() == Color.WHITE);
        assertNotEquals(Color.WHITE, ((TextView) categories.getChildAt(0)).getCurrentTextColor());

        home.addResource("column", "咖啡加盟", "");
        ((HomeFragmentBinding) binding(main, HomeFragment.class)).refreshLayout.autoRefresh();
        Wait.until(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return texts(root).contains("咖啡加盟");
        });
    }

    @Test
    public void niuRenQuanSendsTheFormWithTheChosenType() {
        HomeEndpoints home = TestServer.get().home;
        home.addCooperationType("品牌入驻");
        int agent = home.addCooperationType("城市代理");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBinding tabs = main.getBinding();
        tabs.viewPager.setCurrentItem(MainTab.NIU_REN_QUAN.index);
        Wait.until(() -> texts(tabs.viewPager).contains("城市代理"));
        NiuRenQuanBinding page = (NiuRenQuanBinding) binding(main, NiuRenQuanFragment.class);
        RecyclerView types = page.recyclerView;
        types.getChildAt(1).performClick();
        page.codeEdit.setText("牛聚客科技");
        page.contentEdit.setText("张三");
        page.nameEdit.setText("13800000123");
        page.phoneEdit.setText("十家门店");
        page.submitButton.performClick();

        Wait.until(() -> home.applications().size() == 1);
        Map<String, String> sent = home.applications().get(0);
        assertEquals("牛聚客科技|张三|13800000123|十家门店|" + agent, sent.get("companyName") + "|" + sent.get("contact")
                + "|" + sent.get("telephone") + "|" + sent.get("introduction") + "|" + sent.get("type"));
        Wait.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", page.codeEdit.getText().toString());
    }

    @Test
    public void authCenterListsTheBrandsOfTheChosenMenuAndPlatform() {
        HomeEndpoints home = TestServer.get().home;
        int food = home.addAuthTab("menu", "餐饮");
        int shop = home.addAuthTab("menu", "零售");
        int meituan = home.addAuthTab("platform", "美团");
        int douyin = home.addAuthTab("platform", "抖音");
        home.addAuthItem(food, meituan, "蜜雪冰城", "9.9");
        home.addAuthItem(shop, meituan, "便利蜂", "19");
        home.addAuthItem(food, douyin, "瑞幸咖啡", "29");

        AuthCenterActivity page = Robolectric.buildActivity(AuthCenterActivity.class).setup().get();
        View root = page.getWindow().getDecorView();
        Wait.until(() -> texts(root).contains("蜜雪冰城"));
        assertFalse(texts(root).contains("便利蜂"));

        AuthCenterBinding list = ((AuthCenterFragment) page.getSupportFragmentManager().getFragments().get(0)).getBinding();
        list.recyclerView.getChildAt(1).performClick();
        Wait.until(() -> texts(root).contains("瑞幸咖啡") && !texts(root).contains("蜜雪冰城"));
        assertEquals(String.valueOf(douyin), TestServer.get().received().get(TestServer.get().received().size() - 1).param("ecPlatform"));
    }
}
