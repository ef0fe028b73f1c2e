package com.hs.niujuke.android.mine;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding3.MineFragmentBinding2;
import app.mine.MineFragment;
import callback.ResultCallback;

import com.hs.niujuke.android.app.ui.MainActivity;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;
import ui.base.BaseRepository;

/** The mine tab: a logged-in agent sees the nickname and the income the server reports. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @After
    public void settle() {
        Wait.settle();
    }

    @Test
    public void mineTabShowsNicknameAndIncome() throws Exception {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp("13400000001");
        server.mine.walletOf(user.userId).balance = new BigDecimal("88.5");
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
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

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        main.getBinding().tabLayout.getTabAt(4).view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        MineFragment[] mine = new MineFragment[1];
        Wait.until(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MineFragment && ((MineFragment) fragment).getBinding() != null) {
                    mine[0] = (MineFragment) fragment;
                }
            }
            return mine[0] != null;
        });
        MineFragmentBinding2 binding = (MineFragmentBinding2) mine[0].getBinding();
        Wait.until(() -> "88.50".equals(binding.incomeText.getText().toString()));
        assertEquals(user.nickName, binding.tvNickName.getText().toString());
        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
    }
}
