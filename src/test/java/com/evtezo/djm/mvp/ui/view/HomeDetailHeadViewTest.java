package com.evtezo.djm.mvp.ui.view;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Voting for an article from its detail's vote button; the server takes one vote per user. */
@RunWith(RobolectricTestRunner.class)
public class HomeDetailHeadViewTest {
    private static Backend backend;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    /** QuickApi keeps the first Application's repository for the process; each test has its own Application. */
    @Before
    public void forgetQuickApi() throws Exception {
        java.lang.reflect.Field api = QuickApi.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, null);
    }

    @Test
    public void voteOnceAndNotTwice() {
        TestServer.signIn(backend, "13800000331", "abc123");
        UserSession.getInstance().setUser(TestServer.repository().obtainRetrofitService(UserService.class).userData("").blockingFirst().getData());
        HomeBean article = null;
        for (HomeBean b : TestServer.repository().obtainRetrofitService(HomeService.class)
                .getHomeList(0, 0, 1, 20, 0, 0, 0).blockingFirst().getData().getList()) {
            if (article == null && b.getItem_type() == 2) {
                article = b;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeDetailActivity.class).putExtra("key_obj", article);
        HomeDetailActivity screen = Robolectric.buildActivity(HomeDetailActivity.class, intent).setup().get();
        screen.findViewById(R.id.btn_vote).performClick();
        assertTrue(settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(screen.getString(R.string.vote_popup_voted),
                ((TextView) popup.getContentView().findViewById(R.id.tv_vote_state)).getText().toString());
        screen.findViewById(R.id.btn_vote).performClick();
        assertTrue(settle(() -> ShadowToast.getLatestToast() != null && "已经投过票了".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast)).getText().toString())));
    }
}
