package com.evtezo.djm.ui.view.popup;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.ui.activity.DetailSteps;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Voting for a campaign article from its detail: the popup tells the vote, and the server takes one vote per user. */
@RunWith(RobolectricTestRunner.class)
public class VotePopupTest extends ServerTest {
    /** The server keeps one vote per user: a second vote is refused. */
    @Test
    public void voteAndASecondVoteIsRefused() {
        HomeDetailActivity detail = DetailSteps.article(backend, "13800000341", "城市夜跑路线推荐");
        View vote = detail.findViewById(R.id.btn_vote);
        assertEquals(View.VISIBLE, vote.getVisibility());
        TestServer.tap(vote);
        // The popup appears only after the server replies, and an earlier popup could still be the
        // latest, so wait until it is a VotePopup.
        assertTrue(settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof VotePopup));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(detail.getString(R.string.vote_popup_voted), ((TextView) popup.getContentView().findViewById(R.id.tv_vote_state)).getText().toString());

        // The second tap on the same button is refused by the server, and that exact message comes
        // back as a toast.
        TestServer.tap(vote);
        assertTrue(settle(() -> "已经投过票了".equals(MineSteps.toast())));
    }
}
