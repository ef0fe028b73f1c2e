package com.hs.niujuke.android.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.hs.niujuke.android.app.ui.MainActivity;
import com.hs.niujuke.android.merchant.bean.MerchantContent;
import com.hs.niujuke.android.merchant.bean.MerchantItem;
import com.hs.niujuke.android.merchant.bean.PlatformBean;
import com.hs.niujuke.android.merchant.bean.Store;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailActivity;
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailVM;
import com.hs.niujuke.android.merchant.ui.merchantinfo.MerchantInfoActivity;
import com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM;
import com.hs.niujuke.android.merchant.ui.merchantinfo.MerchantInfoVM;
import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountTwoActivity;
import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountTwoVM;
import com.hs.niujuke.android.merchant.ui.merchantpay.MerchantPayActivity;
import com.hs.niujuke.android.merchant.ui.merchantpay.MerchantPayVM;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import merchant.MerchantFragment;

import server.AppServer;
import server.MerchantEndpoints;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;
import ui.base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class MerchantPagesTest {
    @After
    public void settle() {
        Wait.settle();
    }

    private static AppServer.User agent(String phone) {
        AppServer.User user = TestServer.get().signUp(phone);
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        return user;
    }

    private static <A extends BaseActivity<?, ?>> A open(Class<A> page, Object id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("id", String.valueOf(id));
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static String content(MerchantItem item, int row) {
        return item.getList().get(row).getContent();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void registrationPricesTheBrandAndSubmitsOnlyACompleteDraft() {
        AppServer.User user = agent("13800000101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MerchantListVM list = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            list = fragment instanceof MerchantFragment ? ((MerchantFragment) fragment).getViewModel() : list;
        }
        MerchantDetailActivity page = open(MerchantDetailActivity.class, 0);
        MerchantDetailVM vm = page.getViewModel();
        Wait.until(() -> vm.getBrand() != null && vm.getSelectList() != null && vm.getDetailObs().get() != null);
        vm.getEditBean().getCertNameObs().set("牛聚客餐饮");
        vm.onBottomButtonClick(page.getWindow().getDecorView(), 1);
        Wait.until(() -> "请填写公司名称、品牌和店铺".equals(ShadowToast.getTextOfLatestToast()));

        Store store = vm.getEditBean().getStoreList().get(0);
        store.setStoreName("一号店");
        vm.setCurrentStore(store);
        vm.setPlatformOfStore((PlatformBean) vm.getSelectList().getPlatform().get(1));
        vm.onBrandSelected((PlatformBean) vm.getBrand().getList().get(0));
        Wait.until(() -> vm.getContents().size() == 4);
        MerchantContent total = vm.getContents().get(3);
        assertEquals("合计 ¥2980", total.getTitle() + " " + total.getContent());

        vm.onBottomButtonClick(page.getWindow().getDecorView(), 1);
        Wait.until(page::isFinishing);
        Map<String, Object> record = TestServer.get().merchants.record(user, 1);
        assertEquals(MerchantEndpoints.BRAND_REVIEW, record.get("status"));
        assertEquals("饿了么", ((List<Map<String, Object>>) record.get("storeList")).get(0).get("platformName"));
        MerchantListVM shown = list;
        Wait.until(() -> shown.getMerchantItems().size() == 1);
        assertEquals("待品牌审核", shown.getMerchantItems().get(0).getStatusName());
    }

    @Test
    public void infoPageShowsTheMerchantsSections() {
        AppServer.User user = agent("13800000103");
        Map<String, Object> merchant = TestServer.get().merchants.add(user, "牛聚客餐饮", MerchantEndpoints.BRAND_REVIEW, 2);
        MerchantInfoVM vm = open(MerchantInfoActivity.class, merchant.get("id")).getViewModel();
        Wait.until(() -> vm.getItemsObs().size() == 5);
        assertEquals("待品牌审核", content(vm.getItemsObs().get(0), 0));
        assertEquals("牛聚客餐饮", content(vm.getItemsObs().get(1), 0));
        assertEquals("牛聚客餐饮店", vm.getItemsObs().get(3).getTitle());
        assertEquals("¥3980", content(vm.getItemsObs().get(4), 3));
    }

    @Test
    public void payPageShowsThePayCodeOnlyWhilePaymentIsDue() {
        AppServer.User user = agent("13800000104");
        Map<String, Object> due = TestServer.get().merchants.add(user, "待付款商户", MerchantEndpoints.TO_PAY, 1);
        MerchantPayVM vm = open(MerchantPayActivity.class, due.get("id")).getViewModel();
        Wait.until(() -> vm.getItemsObs().size() == 4);
        assertEquals("-2", vm.getItemsObs().get(0).getTitle());
        assertEquals("-1", vm.getItemsObs().get(3).getTitle());
        assertTrue(vm.getPayInfo().get().getPayInfo().getPayUrl().endsWith("pay/" + due.get("id")));

        Map<String, Object> draft = TestServer.get().merchants.add(user, "草稿商户", MerchantEndpoints.DRAFT, 1);
        MerchantPayVM refused = open(MerchantPayActivity.class, draft.get("id")).getViewModel();
        Wait.until(() -> "当前状态不能付款".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(refused.getItemsObs().isEmpty());
    }

    @Test
    public void accountPageShowsTheOpeningProgress() {
        AppServer.User user = agent("13800000105");
        Map<String, Object> merchant = TestServer.get().merchants.add(user, "开户商户", MerchantEndpoints.OPENING, 1);
        OpenAccountTwoVM vm = open(OpenAccountTwoActivity.class, merchant.get("id")).getViewModel();
        Wait.until(() -> vm.getInfoLiveData().get() != null);
        assertEquals("开通中", vm.getInfoLiveData().get().getPublicAccount().getSubTitle());
        assertNull(vm.getInfoLiveData().get().getPrivateAccount());
    }
}
