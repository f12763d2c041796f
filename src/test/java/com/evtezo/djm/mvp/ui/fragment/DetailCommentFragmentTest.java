package com.evtezo.djm.mvp.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.google.gson.JsonArray;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.Backend;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Comment, reply, praise and collect on an article's detail screen, read back from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailCommentFragmentTest {
    private static Backend backend;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    private static HomeService home() {
        return TestServer.repository().obtainRetrofitService(HomeService.class);
    }

    /** Signed in, the detail of the feed's first article open with its comments loaded. */
    private static HomeDetailActivity detail(String phone) {
        TestServer.signIn(backend, phone, "abc123");
        UserSession.getInstance().setUser(TestServer.repository().obtainRetrofitService(UserService.class).userData("").blockingFirst().getData());
        HomeBean article = null;
        for (HomeBean b : home().getHomeList(0, 0, 1, 20, 0, 0, 0).blockingFirst().getData().getList()) {
            if (article == null && b.getItem_type() == 2) {
                article = b;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeDetailActivity.class).putExtra("key_obj", article);
        return Robolectric.buildActivity(HomeDetailActivity.class, intent).setup().get();
    }

    private static String itemId(HomeDetailActivity screen) {
        return ((HomeBean) screen.getIntent().getSerializableExtra("key_obj")).getItem_id();
    }

    private static List<CommentBean> listed(HomeDetailActivity screen) {
        return ((com.evtezo.djm.ui.adapter.CommentAdapter) ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter()).getData();
    }

    private static JsonArray serverComments(String itemId) {
        return home().getCommentList(itemId, 1, 20).blockingFirst().getData().getAsJsonArray("commentList");
    }

    private static void send(HomeDetailActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_input)).setText(text);
        screen.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void commentIsListed() {
        HomeDetailActivity screen = detail("13800000321");
        send(screen, "写得好");
        assertTrue(settle(() -> listed(screen).stream().anyMatch(c -> "写得好".equals(c.getContent()))));
        assertTrue(serverComments(itemId(screen)).toString().contains("写得好"));
    }

    @Test
    public void emptyCommentIsRefused() {
        HomeDetailActivity screen = detail("13800000322");
        int before = serverComments(itemId(screen)).size();
        send(screen, "");
        assertTrue(settle(() -> ShadowToast.getLatestToast() != null));
        assertEquals(screen.getString(R.string.detail_input_empty),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast)).getText().toString());
        assertEquals(before, serverComments(itemId(screen)).size());
    }

    @Test
    public void replyToAComment() {
        HomeDetailActivity screen = detail("13800000323");
        send(screen, "第一条");
        assertTrue(settle(() -> listed(screen).size() > 0));
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertTrue(settle(() -> list.getChildCount() > 0));
        String top = listed(screen).get(0).getCommentid();
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(settle(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof ReplyFragment));
        ReplyFragment reply = (ReplyFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        ((EditText) reply.getView().findViewById(R.id.et_input)).setText("同意");
        reply.getView().findViewById(R.id.btn_send).performClick();
        assertTrue(settle(() -> home().getReplyList(itemId(screen), top, 1, 20).blockingFirst().getData()
                .getAsJsonArray("replyList").toString().contains("同意")));
    }

    @Test
    public void praiseAndUnpraise() {
        HomeDetailActivity screen = detail("13800000324");
        String id = itemId(screen);
        screen.findViewById(R.id.rl_praise).performClick();
        TextView count = screen.findViewById(R.id.tv_praise);
        assertTrue(settle(() -> "1".equals(count.getText().toString())));
        assertEquals(1, home().getPraiseList(id, 1, 20).blockingFirst().getData().getAsJsonArray("list").size());
        screen.findViewById(R.id.rl_praise).performClick();
        assertTrue(settle(() -> home().getPraiseList(id, 1, 20).blockingFirst().getData().getAsJsonArray("list").size() == 0));
    }

    /** My collection read back with the call MyCollectFragment makes (its screen needs the video player's layouts). */
    @Test
    public void collectAndSeeItInMyCollection() {
        HomeDetailActivity screen = detail("13800000325");
        screen.findViewById(R.id.iv_collect).performClick();
        assertTrue(settle(() -> TestServer.repository().obtainRetrofitService(UserService.class)
                .getCollectList("", 1, 20).blockingFirst().getData().getList().size() == 1));
        assertEquals(itemId(screen), TestServer.repository().obtainRetrofitService(UserService.class)
                .getCollectList("", 1, 20).blockingFirst().getData().getList().get(0).getItem_id());
    }
}
