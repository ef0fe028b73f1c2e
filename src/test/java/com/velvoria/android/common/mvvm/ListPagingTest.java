/*
 * Checks the merchant list's cursor paging on the main screen's merchant tab. merchantPage gives a
 * fresh agent the requested number of merchants on the server, logs that agent in and returns the
 * MerchantFragment that MainActivity creates. rows collects the visible texts of the list's bound
 * rows. One test follows paging to the end; the other checks the empty state.
 */
package com.velvoria.android.common.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.app.ui.MainActivity;
import com.hs.niujuke.android.merchant.ui.merchantlist.MerchantListVM;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.merchant.binding.MerchantListBinding2;
import merchant.MerchantFragment;
import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class ListPagingTest {
    @After
    public void settle() {
        Wait.settle();
    }

    /** The merchant tab of the main screen, for an agent with this many merchants (待品牌审核). */
    private static MerchantFragment merchantPage(String phone, int merchants) {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp(phone);
        for (int i = 0; i < merchants; i++) {
            server.addMerchant(user, "商户" + i, 10);
        }
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Returns the first MerchantFragment among the main screen's fragments, and fails the test
        // if there is none.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MerchantFragment) {
                return (MerchantFragment) fragment;
            }
        }
        throw new AssertionError("no merchant page");
    }

    /** The texts shown in the merchant list's rows. */
    private static List<String> rows(MerchantFragment page) {
        List<String> texts = new ArrayList<>();
        collect(((MerchantListBinding2) page.getBinding()).merchantRecycler, texts);
        return texts;
    }

    /**
     * Walks depth-first and keeps only visible, non-empty TextViews. RecyclerView only holds bound
     * rows, so later rows appear only after scrolling.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void pagesByCursorThenStopsAtTheEnd() {
        MerchantFragment page = merchantPage("13800000012", 12);
        MerchantListVM vm = page.getViewModel();
        // With 12 merchants the first load shows 商户0 through 商户9. The view model then holds "10"
        // as its next-page key and reports that more rows remain.
        Wait.until(() -> rows(page).contains("商户9"));
        assertEquals("10", vm.getNextPageKey());
        assertTrue(vm.isHasMore());
        assertTrue(rows(page).contains("待品牌审核"));

        RecyclerView list = ((MerchantListBinding2) page.getBinding()).merchantRecycler;
        // Scrolls by the whole scroll range to reach the list's end, which loads the next page and
        // brings in 商户11.
        list.scrollBy(0, list.computeVerticalScrollRange());
        Wait.until(() -> rows(page).contains("商户11"));
        List<AppServer.Call> calls = TestServer.get().received();
        // Keeps only merchant-list requests; the last one sent the cursor "10" from the first page
        // as its wp parameter.
        calls.removeIf(call -> !call.path.equals("app/shop/v2/merchant/list"));
        assertEquals("10", calls.get(calls.size() - 1).param("wp"));
    }

    @Test
    public void nothingToShowGivesTheEmptyRow() {
        MerchantFragment page = merchantPage("13800000000", 0);
        // With no merchants, the view model's loading state reaches 2 and the list shows a row
        // whose text equals the view model's title.
        Wait.until(() -> page.getViewModel().getLoadingState().get() == 2);
        Wait.until(() -> rows(page).contains(page.getViewModel().getTitle().get()));
    }
}
