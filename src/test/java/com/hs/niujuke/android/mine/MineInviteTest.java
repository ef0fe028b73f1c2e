package com.hs.niujuke.android.mine;

import static org.junit.Assert.assertEquals;

import app.databinding3.InviteBinding2;
import app.databinding3.TextItemBinding;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hs.niujuke.android.mine.ui.invite.InviteActivity;
import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.AppServer;
import session.InitInfoHolder;
import testing.TestServer;
import testing.Wait;

/** The invite page: the agent's invite code and the posters the server offers. */
@RunWith(RobolectricTestRunner.class)
public class MineInviteTest {
    @After
    public void settle() {
        Wait.settle();
    }

    @Test
    public void invitePageShowsTheCodeAndThePosters() {
        AppServer server = TestServer.get();
        AppServer.User user = server.signUp("13400000011");
        InitInfoHolder.INSTANCE.setInitInfo(new InitInfoBean());
        InitInfoHolder.INSTANCE.login(user.userId, user.token, null);
        ARouter.getInstance().build("/invite/page").navigation();
        InviteActivity page = (InviteActivity) Robolectric.buildActivity(InviteActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        InviteBinding2 binding = (InviteBinding2) page.getBinding();
        Wait.until(() -> user.inviteCode.equals(binding.countText.getText().toString()));
        RecyclerView posters = (RecyclerView) binding.viewPager.getChildAt(0);
        Wait.until(() -> posters.getChildCount() == 2);
        TextItemBinding first = DataBindingUtil.getBinding(posters.getChildAt(0));
        assertEquals(server.url() + "poster/agent1.png", first.imageUrl);
    }
}
