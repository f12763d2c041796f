package com.evtezo.djm.mvp.ui.fragment;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.model.entry.ReplyBean;
import com.evtezo.djm.mvp.ui.activity.DetailSteps;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.MineSteps;
import com.evtezo.djm.ui.adapter.CommentAdapter;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.DetailSteps.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Commenting on an article opened from the home feed, and replying to a comment. */
@RunWith(RobolectricTestRunner.class)
public class DetailCommentFragmentTest extends ServerTest {
    private static final String ARTICLE = "晨跑前的热身动作";

    private static List<CommentBean> listed(HomeDetailActivity detail) {
        return ((CommentAdapter) ((RecyclerView) detail.findViewById(R.id.rv_list)).getAdapter()).getData();
    }

    private static String serverComments(HomeDetailActivity detail) {
        return home().getCommentList(DetailSteps.itemId(detail), 1, 20).blockingFirst().getData().getAsJsonArray("commentList").toString();
    }

    /** Once the comments have loaded (their list shows), taps the comment bar, types the text and taps send. */
    private static void comment(HomeDetailActivity detail, String text) {
        assertTrue(settle(() -> detail.findViewById(R.id.rv_list).isShown()));
        TestServer.tap(detail.findViewById(R.id.ll_input));
        TestServer.keyboard(detail);
        ((EditText) detail.findViewById(R.id.et_input)).setText(text);
        TestServer.tap(detail.findViewById(R.id.btn_send));
        TestServer.keyboard(detail);
    }

    @Test
    public void commentIsListed() {
        HomeDetailActivity detail = DetailSteps.article(backend, "13800000321", ARTICLE);
        comment(detail, "写得好");
        assertTrue(settle(() -> listed(detail).stream().anyMatch(c -> "写得好".equals(c.getContent()))));
        assertEquals("1", MineSteps.text(detail, R.id.tv_comment_num));
        assertTrue(serverComments(detail).contains("写得好"));
    }

    @Test
    public void emptyCommentIsRefused() {
        HomeDetailActivity detail = DetailSteps.article(backend, "13800000322", ARTICLE);
        String before = serverComments(detail);
        TestServer.tap(detail.findViewById(R.id.ll_input));
        TestServer.keyboard(detail);
        EditText input = detail.findViewById(R.id.et_input);
        input.setText("写");
        assertTrue(detail.findViewById(R.id.btn_send).isEnabled());
        input.setText("");
        assertFalse(detail.findViewById(R.id.btn_send).isEnabled()); // nothing to send: send is off
        assertEquals(before, serverComments(detail));
    }

    @Test
    public void replyToAComment() {
        HomeDetailActivity detail = DetailSteps.article(backend, "13800000323", "城市夜跑路线推荐");
        comment(detail, "第一条");
        assertTrue(settle(() -> listed(detail).size() > 0));
        String top = listed(detail).get(0).getCommentid();
        TestServer.tap(DetailSteps.laidOut(detail.findViewById(R.id.rv_list)).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(settle(() -> detail.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof ReplyFragment));
        ReplyFragment reply = (ReplyFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        ((EditText) reply.getView().findViewById(R.id.et_input)).setText("同意");
        TestServer.tap(reply.getView().findViewById(R.id.btn_send));
        assertTrue(settle(() -> reply.replies.stream().map(ReplyBean::getContent).anyMatch("同意"::equals)));
        assertTrue(home().getReplyList(DetailSteps.itemId(detail), top, 1, 20).blockingFirst().getData()
                .getAsJsonArray("replyList").toString().contains("同意"));
    }

    /** The row of the detail's comment list that shows this comment. */
    private static View row(HomeDetailActivity detail, String content) {
        RecyclerView list = DetailSteps.laidOut(detail.findViewById(R.id.rv_list));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_comment);
            if (text != null && content.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** In the replies to my comment, another user's reply answered with its reply button: my reply goes to that user. */
    @Test
    public void answersAReplyWithItsReplyButton() {
        MineSteps.signIn(backend, "13800000328");
        String item = home().getHomeList(0, 0, 1, 50, 0, 0, 0).blockingFirst().getData().getList().stream()
                .filter(it -> "城市夜跑路线推荐".equals(it.getTitle())).findFirst().get().getItem_id();
        String top = home().addComment(item, 1, "0", "0", "第一条", "", "").blockingFirst().getData().get("commentid").getAsString();
        TestServer.signIn(backend, "13800000329", "abc123");
        home().addComment(item, 1, top, "0", "我也跑过", "", "").blockingFirst();
        HomeDetailActivity detail = DetailSteps.article(backend, "13800000328", "城市夜跑路线推荐");
        assertTrue(settle(() -> row(detail, "第一条") != null));
        TestServer.tap(row(detail, "第一条"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(settle(() -> detail.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof ReplyFragment));
        ReplyFragment reply = (ReplyFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(settle(() -> reply.replies.size() == 1 && DetailSteps.laidOut(reply.rvList).getChildCount() == 2));
        TestServer.tap(reply.rvList.getChildAt(1).findViewById(R.id.ll_reply));
        ((EditText) reply.getView().findViewById(R.id.et_input)).setText("一起跑");
        TestServer.tap(reply.getView().findViewById(R.id.btn_send));
        assertTrue(settle(() -> reply.replies.stream().map(ReplyBean::getContent).anyMatch("一起跑"::equals)));
        for (JsonElement sent : home().getReplyList(item, top, 1, 20).blockingFirst().getData().getAsJsonArray("replyList")) {
            if ("一起跑".equals(sent.getAsJsonObject().get("content").getAsString())) {
                assertEquals("用户0329", sent.getAsJsonObject().get("reply_user_nick").getAsString());
            }
        }
    }

    @Test
    public void likesAnotherOneAndDeletesMyOwnComment() {
        TestServer.signIn(backend, "13800000324", "abc123");
        String item = home().getHomeList(0, 0, 1, 50, 0, 0, 0).blockingFirst().getData().getList().stream()
                .filter(it -> "城市夜跑路线推荐".equals(it.getTitle())).findFirst().get().getItem_id();
        home().addComment(item, 1, "0", "0", "拍得真好", "", "").blockingFirst();
        HomeDetailActivity detail = DetailSteps.article(backend, "13800000327", "城市夜跑路线推荐");
        assertTrue(settle(() -> row(detail, "拍得真好") != null));
        TestServer.tap(row(detail, "拍得真好").findViewById(R.id.ll_praise));
        assertTrue(settle(() -> "1".contentEquals(((TextView) row(detail, "拍得真好").findViewById(R.id.tv_praise_num)).getText())));
        assertTrue(serverComments(detail).contains("\"praise_count\":1"));

        comment(detail, "我来说两句");
        assertTrue(settle(() -> row(detail, "我来说两句") != null));
        TestServer.tap(row(detail, "我来说两句").findViewById(R.id.ll_del));
        TestServer.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        assertTrue(settle(() -> detail.getString(R.string.delete_success).equals(MineSteps.toast())));
        assertFalse(serverComments(detail).contains("我来说两句"));
        assertTrue(settle(() -> row(detail, "我来说两句") == null));
    }
}
