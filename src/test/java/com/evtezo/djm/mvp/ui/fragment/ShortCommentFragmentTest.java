package com.evtezo.djm.mvp.ui.fragment;

import android.widget.EditText;
import android.widget.PopupWindow;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.ui.activity.DetailSteps;
import com.evtezo.djm.mvp.ui.activity.MineSteps;
import com.evtezo.djm.mvp.ui.activity.ShortVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Commenting on a short video opened from the home feed, in its comment panel. */
@RunWith(RobolectricTestRunner.class)
public class ShortCommentFragmentTest extends ServerTest {
    @Test
    public void commentOnAShortVideo() {
        MineSteps.signIn(backend, "13800000351");
        // The video is reached the way a user does: the all category, then its row.
        ShortVideoActivity video = (ShortVideoActivity) TestServer.open(FeedSteps.open(FeedSteps.channel(TestServer.openApp(), 0), "海边的日落"));
        TestServer.tap(video.findViewById(R.id.ll_input));
        // The panel is added after the tap, so wait for it.
        assertTrue(settle(() -> video.getSupportFragmentManager().findFragmentById(R.id.fl_comment) instanceof ShortCommentFragment));
        ShortCommentFragment panel = (ShortCommentFragment) video.getSupportFragmentManager().findFragmentById(R.id.fl_comment);
        TestServer.tap(panel.getView().findViewById(R.id.ll_comment_input));
        // The input box opens as the latest popup.
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(input.isShowing());
        ((EditText) input.getContentView().findViewById(R.id.et_input)).setText("好美的日落");
        TestServer.tap(input.getContentView().findViewById(R.id.btn_send));
        // The panel shows the new comment.
        assertTrue(settle(() -> panel.comments.stream().map(CommentBean::getContent).anyMatch("好美的日落"::equals)));
        // The server keeps it too. This checks the raw commentList JSON from page 1 of 20.
        assertTrue(DetailSteps.home().getCommentList(panel.homeBean.getItem_id(), 1, 20).blockingFirst().getData()
                .getAsJsonArray("commentList").toString().contains("好美的日落"));
    }
}
