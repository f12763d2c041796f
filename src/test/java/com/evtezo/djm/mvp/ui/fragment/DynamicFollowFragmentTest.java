package com.evtezo.djm.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UploadManagerHolder;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.qiniu.android.storage.UploadManager;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.shizhefei.view.indicator.FixedIndicatorView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Following and unfollowing an author from the dynamic tab's feed. */
@RunWith(RobolectricTestRunner.class)
public class DynamicFollowFragmentTest {
    private static Backend backend;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    /** The app keeps its server calls (QuickApi) and uploads (UploadManagerHolder) in process-wide singletons: dropped so they use this test's Application and server. */
    private static void forgetEarlierServers() throws ReflectiveOperationException {
        for (Class<?> c : new Class<?>[]{QuickApi.class, UploadManagerHolder.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == (c == QuickApi.class ? QuickApi.class : UploadManager.class)) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /** ButterKnife takes clicks again once the main looper has run; a test's end drops that run, so it is done here. */
    @Before
    public void freshApp() throws ReflectiveOperationException {
        forgetEarlierServers();
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    /** The dynamic tab of the main screen, its feed loaded. */
    private static DynamicFollowFragment dynamicTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(2).performClick();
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
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btn_follow);
            }
        }
        throw new AssertionError("no row by " + nick);
    }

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
        TestServer.signIn(backend, "13600000011", "abc123");
        UserSession.getInstance().setUser(TestServer.repository().obtainRetrofitService(UserService.class).userData("").blockingFirst().getData());
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        assertEquals(0, home.getFeedIndex("follow", 1, 20).blockingFirst().getData().getList().size());
        DynamicFollowFragment feed = dynamicTab();

        followButton(feed, "旅行的猫").performClick();
        assertTrue(settle(() -> followsShown(feed, "旅行的猫", 1)));
        // the follow feed now holds the author's post
        List<HomeBean> followed = home.getFeedIndex("follow", 1, 20).blockingFirst().getData().getList();
        assertEquals(1, followed.size());
        assertEquals("旅行的猫", followed.get(0).getUser_nick());

        followButton(feed, "旅行的猫").performClick();
        assertTrue(settle(() -> followsShown(feed, "旅行的猫", 0)));
        assertEquals(0, home.getFeedIndex("follow", 1, 20).blockingFirst().getData().getList().size());
    }

    @Test
    public void aSignedOutTapOnFollowOpensTheLogin() {
        UserSession.getInstance().user = new UserBean();
        DynamicFollowFragment feed = dynamicTab();
        followButton(feed, "美食老李").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(feed.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
