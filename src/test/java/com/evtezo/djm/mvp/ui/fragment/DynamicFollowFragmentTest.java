package com.evtezo.djm.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.evtezo.djm.mvp.ui.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Following and unfollowing an author from the dynamic tab's feed. */
@RunWith(RobolectricTestRunner.class)
public class DynamicFollowFragmentTest extends ServerTest {
    /** The dynamic tab of the main screen, its feed loaded. */
    private static DynamicFollowFragment dynamicTab() {
        // The dynamic tab is index 2 and is added under the tag "2". Its feed is the first child
        // fragment.
        MainActivity main = MineSteps.tab(2);
        assertTrue(settle(() -> main.findViewById(R.id.rv_dynamic) != null));
        DynamicFollowFragment feed = (DynamicFollowFragment) main.getSupportFragmentManager().findFragmentByTag("2")
                .getChildFragmentManager().getFragments().get(0);
        assertTrue(settle(() -> feed.adapter.getData().size() > 0));
        return feed;
    }

    /** The follow button on the first row by that author. */
    private static View followButton(DynamicFollowFragment feed, String nick) {
        List<HomeBean> rows = feed.adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (nick.equals(rows.get(i).getUser_nick())) {
                RecyclerView list = feed.rv_dynamic;
                list.scrollToPosition(i);
                // A measure and layout at a fixed 1080×1920 make the list bind a holder for row i
                // after scrolling. Without them, findViewHolderForAdapterPosition finds no holder.
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btn_follow);
            }
        }
        // An author with no row in the loaded feed fails the test.
        throw new AssertionError("no row by " + nick);
    }

    /** The praise button on the row of that post. */
    private static View praiseButton(DynamicFollowFragment feed, HomeBean post) {
        // Finds the post with HomeBean.equals. The same bean is then polled for praise state.
        int i = feed.adapter.getData().indexOf(post);
        RecyclerView list = feed.rv_dynamic;
        list.scrollToPosition(i);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_praise);
    }

    /**
     * True when every row by that author has is_follow equal to state, and also true when the
     * author has no rows.
     */
    private static boolean followsShown(DynamicFollowFragment feed, String nick, int state) {
        for (HomeBean row : feed.adapter.getData()) {
            if (nick.equals(row.getUser_nick()) && row.getIs_follow() != state) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void followsAndUnfollowsAnAuthorFromTheFeed() {
        MineSteps.signIn(backend, "13600000011");
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        // The fresh user follows nobody, so the follow feed starts empty.
        assertEquals(0, home.getFeedIndex("follow", 1, 20).blockingFirst().getData().getList().size());
        DynamicFollowFragment feed = dynamicTab();

        TestServer.tap(followButton(feed, "旅行的猫"));
        assertTrue(settle(() -> followsShown(feed, "旅行的猫", 1)));
        // the follow feed now holds the author's post
        List<HomeBean> followed = home.getFeedIndex("follow", 1, 20).blockingFirst().getData().getList();
        // Following one author adds exactly that author's single post.
        assertEquals(1, followed.size());
        assertEquals("旅行的猫", followed.get(0).getUser_nick());

        TestServer.tap(followButton(feed, "旅行的猫"));
        assertTrue(settle(() -> followsShown(feed, "旅行的猫", 0)));
        assertEquals(0, home.getFeedIndex("follow", 1, 20).blockingFirst().getData().getList().size());
    }

    @Test
    public void praisingAPostAndTakingItBackLeavesItsCount() {
        // someone else praised the post first
        MineSteps.signIn(backend, "13600000013");
        DynamicFollowFragment theirs = dynamicTab();
        HomeBean praised = theirs.adapter.getData().stream().filter(it -> it.getItem_type() == 1).findFirst().get();
        TestServer.tap(praiseButton(theirs, praised));
        // The tap updates the row's bean in place, which is why the bean itself is polled.
        assertTrue(settle(() -> praised.getIs_praise() == 1));

        MineSteps.signIn(backend, "13600000012");
        DynamicFollowFragment feed = dynamicTab();
        HomeBean post = feed.adapter.getData().stream().filter(it -> it.getItem_id().equals(praised.getItem_id())).findFirst().get();
        int before = post.getPraise_count();
        assertEquals(1, before);
        TestServer.tap(praiseButton(feed, post));
        assertTrue(settle(() -> post.getIs_praise() == 1));
        // The count rises by one with the praise and falls back on the second tap.
        assertEquals(before + 1, post.getPraise_count());
        TestServer.tap(praiseButton(feed, post));
        assertTrue(settle(() -> post.getIs_praise() == 0));
        assertEquals(before, post.getPraise_count());
    }

    @Test
    public void aSignedOutTapOnFollowOpensTheLogin() {
        // A null user is signed out, so the follow tap must open the login screen.
        UserSession.getInstance().setUser(null);
        DynamicFollowFragment feed = dynamicTab();
        TestServer.tap(followButton(feed, "美食老李"));
        MineSteps.opened(LoginActivity.class);
    }
}
