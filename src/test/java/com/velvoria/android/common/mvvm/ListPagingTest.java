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
import com.velvoria.android.ibase.bean.Empty;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import merchant.MerchantFragment;
import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class ListPagingTest {
    private static MerchantFragment lastPage;

    @After
    public void settle() {
        Wait.settle();
    }

    private static MerchantListVM merchantPage(String phone, int merchants) {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp(phone);
        for (int i = 0; i < merchants; i++) {
            server.addMerchant(user, "商户" + i, 10);
        }
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MerchantFragment) {
                lastPage = (MerchantFragment) fragment;
                return lastPage.getViewModel();
            }
        }
        throw new AssertionError("no merchant page");
    }

    @Test
    public void pagesByCursorThenStopsAtTheEnd() {
        MerchantListVM vm = merchantPage("13800000012", 12);
        Wait.until(() -> vm.getMerchantItems().size() == 10);
        assertEquals("10", vm.getNextPageKey());
        assertTrue(vm.isHasMore());

        vm.onLoadMore();
        Wait.until(() -> vm.getMerchantItems().size() == 12);
        assertEquals("商户11", vm.getMerchantItems().get(11).getCertName());
        List<AppServer.Call> calls = TestServer.get().received();
        assertEquals("10", calls.get(calls.size() - 1).param("wp"));
    }

    @Test
    public void nothingToShowGivesTheEmptyRow() {
        MerchantListVM vm = merchantPage("13800000000", 0);
        Wait.until(() -> vm.getLoadingState().get() == 2);
        assertTrue(vm.getDisplayItems().get(vm.getDisplayItems().size() - 1) instanceof Empty);
        vm.getTitle().set("还没有商户");
        // the list page's RecyclerView binding: each row inflated and bound through the mappers
        RecyclerView list = new RecyclerView(lastPage.getActivity());
        BindingRecyclerViewAdapters.setAdapter(list, BindingCollectionAdapters.toItemBinding(vm.getItemBinding()),
                vm.getDisplayItems(), null, null, null, null);
        Wait.until(() -> shows(list, "还没有商户"));
    }

    /** Whether a text view under the view holds the text (the row the common mapper binds). */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
