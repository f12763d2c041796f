package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.ui.activity.AuthActivity;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.mvp.ui.activity.UserEditActivity;
import com.shizhefei.view.indicator.FixedIndicatorView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.next;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.signIn;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tap;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    private static Backend backend;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3).performClick();
        assertTrue(settle(() -> main.findViewById(R.id.tv_username) != null));
        return main;
    }

    @Test
    public void showsMyProfileAndCounts() {
        // a fan follows me after I signed in: the tab shows what the server answers now
        String fanToken = TestServer.signIn(backend, "13500000011", "abc123");
        UserBean me = signIn(backend, "13500000012");
        String myToken = UserSession.getInstance().getLoginToken();
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        UserSession.getInstance().setLoginToken(fanToken);
        home.follow(me.getUid(), "", "").blockingFirst();
        UserSession.getInstance().setLoginToken(myToken);

        MainActivity main = mineTab();
        assertTrue(settle(() -> "1".equals(text(main, R.id.tv_user_follow_fans))));
        assertEquals(View.VISIBLE, main.findViewById(R.id.user_head1).getVisibility());
        assertEquals(me.getUser_nick(), text(main, R.id.tv_username));
        assertEquals("0", text(main, R.id.tv_user_follow_count));
        assertEquals("0", text(main, R.id.tv_user_praise_num));
        assertEquals(main.getString(R.string.user_auth_apply), text(main, R.id.tv_auth));
        tap(main, R.id.tv_auth);
        next(AuthActivity.class);
    }

    @Test
    public void showsTheNicknameEditedFromMyPage() {
        signIn(backend, "13500000013");
        MainActivity main = mineTab();
        tap(main, R.id.rl_login_yes);
        tap(next(PersonalHomePageActivity.class), R.id.tv_user_edit);
        UserEditActivity edit = next(UserEditActivity.class);
        tap(edit, R.id.rl_username);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_text)).setText("小王拍电影");
        tap(popup.getContentView().findViewById(R.id.tv_sure));
        assertTrue(settle(() -> "小王拍电影".equals(text(main, R.id.tv_username))));
    }

    @Test
    public void signedOutVerificationEntryOpensLogin() {
        UserSession.getInstance().setUser(null);
        MainActivity main = mineTab();
        tap(main, R.id.tv_auth);
        next(LoginActivity.class);
    }
}
