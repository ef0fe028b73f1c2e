/*
 * Drives the merchant screens under Robolectric the way a user would, against the in-process test
 * server. Each test signs an agent up, seeds merchant records through TestServer, and opens
 * MainActivity or a page directly. It then finds views by their shown text, hint or content
 * description and taps them. find, tap, waitFor and texts walk the view tree recursively from any
 * root, so they work on a window's decor view or on a dialog alike. Pages started by a tap are
 * read back from the application's started intents, then built from that intent when the test goes
 * on. Outcomes are checked on screen and in the records the test server stored.
 */
package com.hs.niujuke.android.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hs.niujuke.android.app.ui.MainActivity;
import com.hs.niujuke.android.login.ui.LoginActivity;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailActivity;
import com.hs.niujuke.android.merchant.ui.merchantinfo.MerchantInfoActivity;
import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneActivity;
import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountTwoActivity;
import com.hs.niujuke.android.merchant.ui.merchantpay.MerchantPayActivity;
import com.hs.niujuke.android.mine.Screen;
import com.velvoria.android.common.view.photo.GalleryActivity;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.zhihu.matisse.Matisse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import merchant.MerchantFragment;
import server.AppServer;
import server.MerchantEndpoints;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

/** The merchant pages as a user sees and uses them: the list tab, registration, info, pay and account pages. */
@RunWith(RobolectricTestRunner.class)
public class MerchantPagesTest {
    @After
    public void settle() {
        Wait.settle();
    }

    /**
     * Signs a new user up on the test server, sets an empty init info, then logs that user in as
     * the session holder's current user. Each test passes a different phone number.
     */
    private static AppServer.User agent(String phone) {
        AppServer.User user = TestServer.get().signUp(phone);
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        return user;
    }

    /**
     * Builds and fully sets up the page with the record id as the string extra "id".
     * String.valueOf keeps whatever form the record's id has.
     */
    private static <A extends Activity> A open(Class<A> page, Object id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("id", String.valueOf(id));
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** The merchant tab's page of the main screen, once the tab is touched. */
    private static View merchantTab(MainActivity main) {
        // Only an ACTION_DOWN is dispatched to the tab at index 1, at point 0,0 and timestamped
        // now. No UP follows.
        long now = SystemClock.uptimeMillis();
        main.getBinding().tabLayout.getTabAt(1).view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A one-element array lets the lambda keep what it finds. The loop keeps the last
        // MerchantFragment in the manager's list, and the wait ends only once that fragment has a
        // view.
        MerchantFragment[] page = new MerchantFragment[1];
        Wait.until(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                page[0] = fragment instanceof MerchantFragment ? (MerchantFragment) fragment : page[0];
            }
            return page[0] != null && page[0].getView() != null;
        });
        return page[0].getView();
    }

    /** The shown view whose text (or, while empty, hint) or description is the label. */
    private static View find(View view, String label) {
        // Hidden or gone views are skipped together with their whole subtree, so a label that sits
        // only under an invisible parent is not found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A TextView with text is matched by its text, and an empty one by its hint, so an empty
        // input is found by its placeholder. Other views match only by content description.
        // String.valueOf turns a null into "null", which only a label spelled that way would
        // equal.
        CharSequence shown = view instanceof TextView ? (((TextView) view).length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint()) : null;
        if (label.equals(String.valueOf(shown)) || label.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        // The search is depth-first with children in order. The first match in layout order wins,
        // so a duplicate label further on is never reached.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap on the label: it lands on the label's view or the clickable container holding it. */
    private static void tap(View root, String label) {
        // Waiting first means the find below has a view to return whenever the label did appear.
        waitFor(root, label);
        View view = find(root, label);
        // Climbs to the first ancestor with a click listener, for example a row layout whose text
        // child has none. If no view has one, the click goes to the topmost view reached.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Wait.until(() -> true);
    }

    private static void waitFor(View root, String label) {
        Wait.until(() -> find(root, label) != null);
    }

    /** The texts shown under the view, each between bars. */
    private static String texts(View view) {
        // The string starts with a bar, and each text adds itself plus a trailing bar. A child's
        // result drops its own leading bar, so texts A and B under one root give "|A|B|", and a
        // search for "|A|" matches whole texts only.
        StringBuilder shown = new StringBuilder("|");
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
            shown.append(((TextView) view).getText()).append('|');
        }
        // Children of an invisible group are not visited, the same rule find keeps.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown.append(texts(((ViewGroup) view).getChildAt(i)).substring(1));
        }
        return shown.toString();
    }

    /**
     * The field is found by its hint, which find matches only while the field is empty. Each hint
     * can therefore be typed into once.
     */
    private static void type(View root, String hint, String text) {
        ((EditText) find(root, hint)).setText(text);
    }

    /**
     * Polls the application's started intents. getNextStartedActivity removes the intent it
     * returns, so each call consumes one start and a following call waits for the next one.
     */
    private static Intent started() {
        Intent[] intent = new Intent[1];
        Wait.until(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    @Test
    public void listTabsFilterAndEachRowButtonOpensItsPage() {
        AppServer.User user = agent("13800000106");
        // Each row pairs a merchant status with the button its list row shows and the page that
        // button opens. Merchants are added in this order, so the loop expects ids 1 to 5 in row
        // order.
        String[][] rows = {{"1", "编辑", MerchantDetailActivity.class.getName()}, {"10", "查看资料", MerchantInfoActivity.class.getName()},
                {"30", "去付款", MerchantPayActivity.class.getName()}, {"35", "去开户", OpenAccountOneActivity.class.getName()},
                {"50", "开户信息", OpenAccountTwoActivity.class.getName()}};
        for (String[] row : rows) {
            TestServer.get().merchants.add(user, "商户" + row[0], Integer.parseInt(row[0]), 1);
        }
        View list = merchantTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Each row's button is tapped in turn and must start its own page, carrying that
        // merchant's id.
        for (int i = 0; i < rows.length; i++) {
            waitFor(list, rows[i][1]);
            tap(list, rows[i][1]);
            Intent opened = started();
            assertEquals(rows[i][2], opened.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), opened.getStringExtra("id"));
        }

        // The 待付款 filter must drop the status-1 merchant and keep the status-30 one.
        tap(list, "待付款");
        Wait.until(() -> find(list, "商户1") == null);
        assertNotNull(find(list, "商户30"));
    }

    @Test
    public void loggedOutTheListAsksToLogIn() {
        // Only the test server is started here. No user is logged in, so the tab shows the
        // logged-out prompt.
        TestServer.get();
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = merchantTab(main);
        assertNotNull(find(list, "登录后查看商家"));
        tap(list, "去登录");
        // 去登录 first shows a dialog, and LoginActivity starts only after 同意并继续 is accepted.
        tap(Screen.dialog(main), "同意并继续");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        // Logging in while the tab is open must bring the new user's merchant into the list
        // without any further tap.
        AppServer.User user = TestServer.get().signUp("13800000109");
        TestServer.get().addMerchant(user, "登录后商家", 1);
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        waitFor(list, "登录后商家");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void registrationSavesADraftAndSubmitsWhatTheFormShows() throws Exception {
        AppServer.User user = agent("13800000101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = merchantTab(main);
        tap(list, "申请");
        // The 申请 tap only starts an intent. The page is built from that intent here so the test
        // can drive it.
        MerchantDetailActivity page = Robolectric.buildActivity(MerchantDetailActivity.class, started()).setup().get();
        View form = page.getWindow().getDecorView();
        waitFor(form, "请选择类目");
        Wait.settle(); // the brand list the picker shows comes with the page's first requests
        // Picking a category before a brand must be refused with a toast.
        tap(form, "请选择类目");
        assertEquals("请先选择品牌", ShadowToast.getTextOfLatestToast());

        tap(form, "请选择品牌");
        tap(Screen.dialog(page), "瑞幸咖啡");
        type(form, "请输入公司名称", "牛聚客餐饮");
        tap(form, "添加店铺");
        // The totals waited on are ¥7960 after 添加店铺 and ¥3980 after 删除, two times and one time
        // 3980. Each total is the proof that the store change took effect.
        waitFor(form, "¥7960");
        tap(form, "请选择平台");
        tap(Screen.dialog(page), "饿了么");
        tap(form, "请选择店铺类型");
        tap(Screen.dialog(page), "连锁");
        Thread.sleep(300); // the row takes a second tap only after its 300 ms debounce (ViewClickBinder)
        tap(form, "请选择类目");
        tap(Screen.dialog(page), "饮品");
        tap(Screen.dialog(page), "咖啡");
        tap(Screen.dialog(page), "确认");
        // Choosing 饮品, then 咖啡, then confirming must report one second-level category on the store
        // row.
        waitFor(form, "1个二级类目 查看详情");
        tap(form, "删除");
        waitFor(form, "¥3980");
        tap(form, "店铺装修");
        tap(form, "选择具体服务");
        tap(Screen.dialog(page), "活动报名");
        tap(Screen.dialog(page), "确认");
        waitFor(form, "已选1项");

        // The saved draft is read back as record 1 with DRAFT status. The submission is read back
        // as record 2 with BRAND_REVIEW status.
        tap(form, "保存草稿");
        Wait.until(() -> "保存草稿成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MerchantEndpoints.DRAFT, TestServer.get().merchants.record(user, 1).get("status"));
        tap(form, "提交");
        Wait.until(page::isFinishing);
        Map<String, Object> record = TestServer.get().merchants.record(user, 2);
        assertEquals(MerchantEndpoints.BRAND_REVIEW, record.get("status"));
        // What the form's first store showed is what was sent: its platform, its store type and
        // its first category id, compared as the Double 202.0.
        Map<String, Object> store = ((List<Map<String, Object>>) record.get("storeList")).get(0);
        assertEquals(Arrays.asList("饿了么", "连锁", 202.0), Arrays.asList(store.get("platformName"), store.get("storeTypeName"),
                ((List<Object>) store.get("categoryIds")).get(0)));
        // Back on the list, the row now offers 查看资料, the same button the status-10 row shows in
        // the list test.
        waitFor(list, "查看资料");
    }

    @Test
    public void infoPageShowsSectionsStoresPricesAndServices() {
        AppServer.User user = agent("13800000103");
        Map<String, Object> merchant = TestServer.get().merchants.add(user, "牛聚客餐饮", MerchantEndpoints.BRAND_REVIEW, 2);
        Map<String, Object> option = Map.of("name", "活动报名", "isSelect", true);
        // The service list is put straight into the stored record: one group, 代运营, with one
        // selected option.
        merchant.put("serviceList", Map.of("title", "增值服务", "list", List.of(Map.of("name", "代运营", "items", List.of(option)))));
        MerchantInfoActivity page = open(MerchantInfoActivity.class, merchant.get("id"));
        View info = page.getWindow().getDecorView();
        waitFor(info, "代运营");
        for (String shown : new String[]{"经营类型", "主体信息", "牛聚客餐饮", "牛聚客餐饮店", "美团", "购买信息", "¥3980", "增值服务"}) {
            assertNotNull(shown, find(info, shown));
        }
        tap(info, "代运营");
        View options = Screen.dialog(page);
        waitFor(options, "活动报名");
        // The info page's option dialog is read-only. It lists the option but shows no 确认.
        assertTrue(find(options, "确认") == null);
    }

    @Test
    public void payPageShowsThePayCodeOnlyWhilePaymentIsDue() {
        AppServer.User user = agent("13800000104");
        Map<String, Object> due = TestServer.get().merchants.add(user, "待付款商户", MerchantEndpoints.TO_PAY, 1);
        View pay = open(MerchantPayActivity.class, due.get("id")).getWindow().getDecorView();
        waitFor(pay, "付款码");
        ImageView code = (ImageView) find(pay, "付款码");
        // The pay code is an ImageView found by its content description. Its drawable is set only
        // after loading, so the test waits for it.
        Wait.until(() -> code.getDrawable() != null);
        // The shown expire time must be the record's own expireTime, matched as one whole text
        // between bars.
        assertTrue(texts(pay).contains("|请联系商家在 " + due.get("expireTime") + " 扫码付款|"));
        assertNotNull(find(pay, "待付款商户店"));

        // A draft record must be refused with a toast and must show no pay code.
        Map<String, Object> draft = TestServer.get().merchants.add(user, "草稿商户", MerchantEndpoints.DRAFT, 1);
        View refused = open(MerchantPayActivity.class, draft.get("id")).getWindow().getDecorView();
        Wait.until(() -> "当前状态不能付款".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(find(refused, "付款码") == null);
    }

    @Test
    public void accountOpeningFillsTheLicenceFromItsPictureAndSaves() throws Exception {
        AppServer.User user = agent("13800000107");
        Map<String, Object> paid = TestServer.get().merchants.add(user, "已付款商户", MerchantEndpoints.PAID, 1);
        // Storage permissions are granted up front, so the album flow does not rest on a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A small solid-colour PNG is written to the cache. Its exact bytes are registered with
        // the test server together with the licence number and company name that recognition
        // should return.
        File licence = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(licence)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TestServer.get().merchants.seedRecognition(Files.readAllBytes(licence.toPath()), "91330100MA2K0001X", "牛聚客餐饮有限公司");
        View list = merchantTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        tap(list, "去开户");
        OpenAccountOneActivity page = Robolectric.buildActivity(OpenAccountOneActivity.class, started()).setup().get();
        View form = page.getWindow().getDecorView();
        waitFor(form, "法人");
        tap(form, "法人");
        // Choosing 非法人经营 must add the 经办人身份证 section to the form.
        tap(Screen.dialog(page), "非法人经营");
        waitFor(form, "经办人身份证");

        tap(form, "上传营业执照");
        tap(Screen.dialog(page), "相册");
        // The album choice starts an activity for result. The test answers it with RESULT_OK and
        // the licence file's Uri in Matisse's selection extra.
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                Matisse.EXTRA_RESULT_SELECTION, new ArrayList<>(List.of(Uri.fromFile(licence)))));
        // The recognised number and company name must fill the form.
        waitFor(form, "91330100MA2K0001X");
        assertNotNull(find(form, "牛聚客餐饮有限公司"));
        // Tapping the licence photo opens the gallery. Its 保存 must report success and its 关闭 must
        // finish it.
        Screen.tap(form, "营业执照照片");
        GalleryActivity gallery = Screen.next(GalleryActivity.class);
        Screen.tap(Screen.of(gallery), "保存");
        Wait.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Screen.tap(Screen.of(gallery), "关闭");
        assertTrue(gallery.isFinishing());
        tap(form, "保存草稿");
        Wait.until(() -> "保存草稿成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> record = TestServer.get().merchants.record(user, 1);
        // The draft must hold the recognised number and managerType 2, the value saved after 非法人经营
        // was chosen.
        assertEquals(Arrays.asList("91330100MA2K0001X", 2), Arrays.asList(record.get("certNo"), record.get("managerType")));
        tap(form, "提交");
        waitFor(list, "开户信息");
    }

    @Test
    public void accountPageShowsTheOpeningProgress() {
        AppServer.User user = agent("13800000105");
        Map<String, Object> merchant = TestServer.get().merchants.add(user, "开户商户", MerchantEndpoints.OPENING, 1);
        // An OPENING record must show 开户中, with the 对公账户 row marked 开通中.
        View account = open(OpenAccountTwoActivity.class, merchant.get("id")).getWindow().getDecorView();
        waitFor(account, "开户中");
        assertNotNull(find(account, "对公账户"));
        assertNotNull(find(account, "开通中"));
    }
}
