package com.evtezo.djm.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.MsgInteractionBean;
import com.evtezo.djm.mvp.model.entry.RedNoticeBean;

import com.tencent.imsdk.TIMLocalStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.next;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tap;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message centre: its unread counts, the interactions and the system messages, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest extends ServerTest {
    private static int phones;

    /** I post and apply for certification; a fan comments on the post, praises it and follows me. The mine tab opens the message centre. */
    private MyMessageActivity centreWithNews() {
        String fan = TestServer.signIn(backend, String.format("1330000%04d", ++phones), "abc123");
        String me = MineSteps.signIn(backend, String.format("1340000%04d", phones)).getUid();
        String mine = UserSession.getInstance().getLoginToken();
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        String post = home.onPublishDynamic("", "山里的清晨").blockingFirst().getData().get("id").getAsString();
        TestServer.repository().obtainRetrofitService(UserService.class)
                .saveUserCertify("张三", "110101199001011234", "", "", "").blockingFirst();
        UserSession.getInstance().setLoginToken(fan);
        home.addComment(post, 1, "0", "0", "拍得真好", "", "").blockingFirst();
        home.onPraise(post, me, "").blockingFirst();
        home.follow(me, "", "").blockingFirst();
        UserSession.getInstance().setLoginToken(mine);

        MainActivity main = ChatSteps.mineTab();
        assertTrue(settle(() -> "4".equals(text(main, R.id.tv_user_message_count))));
        tap(main, R.id.rl_user_msg);
        return next(MyMessageActivity.class);
    }

    @Test
    public void theMessageCentreShowsTheUnreadCounts() {
        MyMessageActivity centre = centreWithNews();
        assertEquals("3", text(centre, R.id.rt_interaction_count));
        assertEquals("1", text(centre, R.id.rt_system_count));
    }

    @Test
    public void readsTheInteractionsAndTheSystemMessages() {
        MyMessageActivity centre = centreWithNews();
        tap(centre, R.id.ll_msg_interaction);
        assertEquals(View.GONE, centre.findViewById(R.id.rt_interaction_count).getVisibility());
        MsgInteractionActivity interactions = next(MsgInteractionActivity.class);
        RecyclerView rows = interactions.findViewById(R.id.rv_msg_list);
        assertTrue(settle(() -> rows.getAdapter().getItemCount() == 3));
        // the newest first: the follow, the praise, the comment, each in its own kind of row
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        int[] types = new int[3];
        for (int i = 0; i < 3; i++) {
            types[i] = ((MsgInteractionBean.ListBean) data.get(i)).getItemType();
        }
        assertEquals("[5, 4, 2]", java.util.Arrays.toString(types));
        ChatSteps.laidOut(rows);
        assertTrue(text(interactions, R.id.tv_usernick).endsWith(interactions.getString(R.string.message_interaction_follow)));

        tap(centre, R.id.ll_msg_system);
        MsgSystemActivity system = next(MsgSystemActivity.class);
        RecyclerView notes = system.findViewById(R.id.rv_msg_list);
        assertTrue(settle(() -> notes.getAdapter().getItemCount() == 1));
        ChatSteps.laidOut(notes);
        assertEquals("你的实名认证申请已提交，请等待审核", text(system, R.id.tv_content));

        // read now: the server counts nothing unread
        RedNoticeBean red = TestServer.repository().obtainRetrofitService(HomeService.class).onRedNotice("", "1").blockingFirst().getData();
        assertEquals(0, red.getMessage_count());
    }

    @Test
    public void agreesToAGuildsBindRequest() {
        String guild = TestServer.signIn(backend, String.format("1330000%04d", ++phones), "abc123");
        String guildUid = MineSteps.me().getUid();
        UserSession.getInstance().setLoginToken(guild);
        String me = MineSteps.signIn(backend, String.format("1340000%04d", phones)).getUid();
        backend.bindRequest(guildUid, me);
        MainActivity main = ChatSteps.mineTab();
        assertTrue(settle(() -> "1".equals(text(main, R.id.tv_user_message_count))));
        tap(main, R.id.rl_user_msg);
        MyMessageActivity centre = next(MyMessageActivity.class);
        // the request is counted where it is listed: among the system messages
        assertEquals("1", text(centre, R.id.rt_system_count));
        assertEquals("", text(centre, R.id.rt_interaction_count));
        tap(centre, R.id.ll_msg_system);
        MsgSystemActivity system = next(MsgSystemActivity.class);
        RecyclerView notes = system.findViewById(R.id.rv_msg_list);
        assertTrue(settle(() -> notes.getAdapter().getItemCount() == 1));
        ChatSteps.laidOut(notes);
        assertTrue(text(system, R.id.tv_content).endsWith("邀请你加入公会"));
        assertEquals(View.VISIBLE, system.findViewById(R.id.rtv_sure).getVisibility());

        TestServer.tap(system.findViewById(R.id.rtv_sure));
        assertTrue(settle(() -> ChatSteps.laidOut(notes) != null && system.getString(R.string.confirm_bind1).equals(text(system, R.id.rtv_refuse))));
        assertEquals(View.INVISIBLE, system.findViewById(R.id.rtv_sure).getVisibility());
        // the server keeps the answer
        assertEquals(1, TestServer.repository().obtainRetrofitService(UserService.class).onSystemMsgList(20, 1).blockingFirst()
                .getData().getList().get(0).getIs_process());
    }

    @Test
    public void theMessageCentreNeedsASession() {
        UserSession.getInstance().logout(org.robolectric.RuntimeEnvironment.getApplication());
        MainActivity main = ChatSteps.mineTab();
        tap(main, R.id.rl_user_msg);
        next(LoginActivity.class);
    }
}
