package com.evtezo.djm.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.ui.activity.DetailSteps;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.DetailSteps.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Praising an article opened from the home feed, seeing oneself among who praised it, and taking the praise back. */
@RunWith(RobolectricTestRunner.class)
public class DetailPraiseFragmentTest extends ServerTest {
    /**
     * Counts praises on the first page of 20 only.
     */
    private static int praisesOnServer(String itemId) {
        return home().getPraiseList(itemId, 1, 20).blockingFirst().getData().getAsJsonArray("list").size();
    }

    @Test
    public void praiseAndUnpraise() {
        HomeDetailActivity detail = DetailSteps.article(backend, "13800000324", "晨跑前的热身动作");
        String id = DetailSteps.itemId(detail);
        TextView count = detail.findViewById(R.id.tv_praise);
        TestServer.tap(detail.findViewById(R.id.rl_praise));
        assertTrue(settle(() -> "1".equals(count.getText().toString())));
        assertEquals(1, praisesOnServer(id));
        // Hosts the list of who praised this item, so the signed-in user's nick can be looked for
        // in it.
        DetailPraiseFragment who = DetailSteps.hosted(detail, DetailPraiseFragment.newInstance(id, false));
        String me = UserSession.getInstance().user.getUser_nick();
        assertTrue(settle(() -> DetailSteps.rowShows((RecyclerView) who.getView().findViewById(R.id.rv_list), R.id.tv_nick, me)));

        TestServer.tap(detail.findViewById(R.id.rl_praise));
        // With no praises left, the count view shows the label 赞 instead of 0.
        assertTrue(settle(() -> "赞".equals(count.getText().toString())));
        assertEquals(0, praisesOnServer(id));
    }

    /** Praising needs a signed-in user: a signed-out reader is sent to the login screen, and nothing is praised. */
    @Test
    public void aSignedOutPraiseOpensTheLogin() {
        // A UserBean with no fields set counts as signed out here.
        UserSession.getInstance().user = new UserBean();
        HomeDetailActivity detail = DetailSteps.article(TestServer.openApp(), "城市夜跑路线推荐");
        TestServer.tap(detail.findViewById(R.id.rl_praise));
        assertEquals(LoginActivity.class.getName(), TestServer.nextScreen().getComponent().getClassName());
        // The praise count stays at zero because the tap went to the login screen instead.
        assertEquals(0, praisesOnServer(DetailSteps.itemId(detail)));
    }
}
