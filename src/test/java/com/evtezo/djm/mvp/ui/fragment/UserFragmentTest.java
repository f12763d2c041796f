package com.evtezo.djm.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.ui.adapter.HomeListAdapter;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.evtezo.djm.mvp.ui.activity.AuthActivity;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.evtezo.djm.mvp.ui.activity.MineSteps;
import com.evtezo.djm.mvp.ui.activity.MyDynamicActivity;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.mvp.ui.activity.SetupActivity;
import com.evtezo.djm.mvp.ui.activity.UserEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.signIn;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tap;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest extends ServerTest {
    /**
     * Tab 3, waited on until its views exist.
     */
    private static MainActivity mineTab() {
        MainActivity main = MineSteps.tab(3);
        assertTrue(settle(() -> main.findViewById(R.id.tv_username) != null));
        return main;
    }

    @Test
    public void showsMyProfileAndCounts() {
        // a fan follows me after I signed in, and I follow back: the tab shows what the server answers now
        String fanToken = TestServer.signIn(backend, "13500000011", "abc123");
        // Read while the fan is still the signed-in user.
        String fan = MineSteps.me().getUid();
        UserBean me = signIn(backend, "13500000012");
        String myToken = UserSession.getInstance().getLoginToken();
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        // With the fan's token, the follow is the fan's.
        UserSession.getInstance().setLoginToken(fanToken);
        home.follow(me.getUid(), "", "").blockingFirst();
        UserSession.getInstance().setLoginToken(myToken);
        home.follow(fan, "", "").blockingFirst();

        MainActivity main = mineTab();
        // Waits for the tab to load the counts from the server.
        assertTrue(settle(() -> "1".equals(text(main, R.id.tv_user_follow_fans))));
        assertEquals(View.VISIBLE, main.findViewById(R.id.user_head1).getVisibility());
        assertEquals(me.getUser_nick(), text(main, R.id.tv_username));
        assertEquals("1", text(main, R.id.tv_user_follow_count));
        assertEquals("0", text(main, R.id.tv_user_praise_num));
        // Not verified yet, so the entry offers to apply and opens AuthActivity.
        assertEquals(main.getString(R.string.user_auth_apply), text(main, R.id.tv_auth));
        tap(main, R.id.tv_auth);
        MineSteps.opened(AuthActivity.class);
    }

    /** A fan praises my post while I am away: the app's start shows the mine tab's dot and the message count. */
    @Test
    public void aNewInteractionShowsTheMineTabsDot() {
        String fanToken = TestServer.signIn(backend, "13500000015", "abc123");
        UserBean me = signIn(backend, "13500000016");
        String myToken = UserSession.getInstance().getLoginToken();
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        // The new post's id comes back in the answer's data.
        String post = home.onPublishDynamic("", "湖边的晚霞").blockingFirst().getData().get("id").getAsString();
        UserSession.getInstance().setLoginToken(fanToken);
        // The fan praises it. The second argument is the post owner, me.
        home.onPraise(post, me.getUid(), "").blockingFirst();
        UserSession.getInstance().setLoginToken(myToken);

        MainActivity main = TestServer.openApp();
        // The mine tab's item view holds the dot.
        View dot = ((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3).findViewById(R.id.tv_num);
        assertTrue(settle(() -> dot.getVisibility() == View.VISIBLE));
        tap(((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3));
        // One unread message: the praise.
        assertTrue(settle(() -> main.findViewById(R.id.tv_user_message_count) != null && "1".equals(text(main, R.id.tv_user_message_count))));
    }

    @Test
    public void showsTheNicknameEditedFromMyPage() {
        signIn(backend, "13500000013");
        MainActivity main = mineTab();
        // Signed in, the header opens my own page.
        tap(main, R.id.rl_login_yes);
        PersonalHomePageActivity page = MineSteps.opened(PersonalHomePageActivity.class);
        assertTrue(settle(() -> page.findViewById(R.id.tv_user_edit).isShown())); // one's own page, once loaded
        tap(page, R.id.tv_user_edit);
        UserEditActivity edit = MineSteps.opened(UserEditActivity.class);
        tap(edit, R.id.rl_username);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_text)).setText("小王拍电影");
        tap(popup.getContentView().findViewById(R.id.tv_sure));
        // The main screen's name changes, not only the edit screen's.
        assertTrue(settle(() -> "小王拍电影".equals(text(main, R.id.tv_username))));
    }

    @Test
    public void listsThePostsILikeFromTheMineTab() {
        signIn(backend, "13500000014");
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        // Page 1 of 20 of the feed. Only the tea post is praised.
        for (HomeBean post : home.getFeedIndex("", 1, 20).blockingFirst().getData().getList()) {
            if ("今天在古镇喝到了很好喝的茶。".equals(post.getContent())) {
                home.onPraise(post.getId(), post.getUid(), post.getUser_nick()).blockingFirst();
            }
        }
        tap(mineTab(), R.id.tv_user_parise);
        MyDynamicActivity likes = MineSteps.opened(MyDynamicActivity.class);
        assertEquals(likes.getString(R.string.user_praise), text(likes, R.id.tv_title));
        // The only list fragment in the activity.
        RecyclerView list = likes.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        assertTrue(settle(() -> ((HomeListAdapter) list.getAdapter()).getData().size() == 1));
        assertEquals("今天在古镇喝到了很好喝的茶。", ((HomeListAdapter) list.getAdapter()).getData().get(0).getContent());
    }

    /** The mine tab's WeChat or QQ button: the tab shows the user signed in; then settings' log out. The user's id on the server. */
    private static String signInWith(MainActivity main, int button) {
        // The tap signs in through the platform, and the tab then shows the signed-in header.
        tap(main, button);
        assertTrue(settle(() -> UserSession.getInstance().isLoggedIn() && main.findViewById(R.id.user_head1).getVisibility() == View.VISIBLE));
        assertEquals(UserSession.getInstance().user.getUser_nick(), text(main, R.id.tv_username));
        String uid = MineSteps.me().getUid();
        tap(main, R.id.rl_user_setting);
        // Logs out so the next call starts signed out.
        tap(MineSteps.opened(SetupActivity.class), R.id.tv_log_out);
        // user_head2 shows while signed out.
        assertTrue(settle(() -> main.findViewById(R.id.user_head2).getVisibility() == View.VISIBLE));
        return uid;
    }

    /** With the client apps on the phone, each platform's account signs in one user, the same one each time. */
    @Test
    public void weChatAndQqSignInTheSameUserEachTime() {
        // The client apps are installed first, as the platform buttons expect them on the phone.
        MineSteps.install("com.tencent.mm");
        MineSteps.install("com.tencent.mobileqq");
        // Starts signed out.
        UserSession.getInstance().setUser(null);
        MainActivity main = mineTab();
        String wechat = signInWith(main, R.id.iv_login_wechat);
        String qq = signInWith(main, R.id.iv_login_qq);
        // Two platforms sign in two users. Signing in again returns the same user.
        assertNotEquals(wechat, qq);
        assertEquals(wechat, signInWith(main, R.id.iv_login_wechat));
        assertEquals(qq, signInWith(main, R.id.iv_login_qq));
    }

    @Test
    public void signedOutVerificationEntryOpensLogin() {
        // Signed out, the verification entry asks for a sign-in instead.
        UserSession.getInstance().setUser(null);
        MainActivity main = mineTab();
        tap(main, R.id.tv_auth);
        MineSteps.opened(LoginActivity.class);
    }
}
