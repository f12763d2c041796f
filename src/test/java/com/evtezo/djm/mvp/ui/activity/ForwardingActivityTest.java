package com.evtezo.djm.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.ui.fragment.DetailForwardFragment;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.DetailSteps.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Forwarding an article with a text of one's own, from the share panel of its detail. */
@RunWith(RobolectricTestRunner.class)
public class ForwardingActivityTest extends ServerTest {
    /** The forward screen that the panel's forward button opens; the text typed and 发布 tapped. */
    private static ForwardingActivity forward(HomeDetailActivity detail, String text) {
        TestServer.tap(DetailSteps.sharePanel(detail).getContentView().findViewById(R.id.tv_share_dianjiemian));
        // The forward button only starts an intent, which is opened here as the next screen.
        ForwardingActivity screen = (ForwardingActivity) TestServer.open(TestServer.nextScreen());
        ((EditText) screen.findViewById(R.id.et_forward_content)).setText(text);
        TestServer.tap(screen.findViewById(R.id.tv_post));
        return screen;
    }

    private static JsonArray forwardsOf(HomeDetailActivity detail) {
        // Asks the server directly (page 1, 20 per page), so the count reflects what was stored,
        // not what a screen shows.
        return home().getForwardList(DetailSteps.itemId(detail), 1, 20).blockingFirst().getData().getAsJsonArray("list");
    }

    @Test
    public void forwardWithText() {
        HomeDetailActivity detail = DetailSteps.article(backend, "13800000301", "晨跑前的热身动作");
        ForwardingActivity screen = forward(detail, "值得一看");
        assertTrue(settle(screen::isFinishing));
        JsonArray forwards = forwardsOf(detail);
        assertEquals(1, forwards.size());
        assertEquals("值得一看", forwards.get(0).getAsJsonObject().get("content").getAsString());
        // Nothing on the detail hosts the forward list, so it is placed in the replies panel.
        DetailForwardFragment list = DetailSteps.hosted(detail, DetailForwardFragment.newInstance(DetailSteps.itemId(detail), false));
        assertTrue(settle(() -> DetailSteps.rowShows((RecyclerView) list.getView().findViewById(R.id.rv_list), R.id.tv_forward, "值得一看")));
    }

    @Test
    public void textOverTheLimitIsRefused() {
        HomeDetailActivity detail = DetailSteps.article(backend, "13800000302", "城市夜跑路线推荐");
        // 401 characters, one past the limit of 400 that the error message is formatted with.
        ForwardingActivity screen = forward(detail, new String(new char[401]).replace('\0', '字'));
        assertEquals(screen.getString(R.string.post_dynamic_error, 400), MineSteps.toast());
        assertFalse(screen.isFinishing());
        // The refused text must not have been stored.
        assertEquals(0, forwardsOf(detail).size());
    }
}
