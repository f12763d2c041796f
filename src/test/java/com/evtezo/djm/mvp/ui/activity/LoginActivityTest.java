package com.evtezo.djm.mvp.ui.activity;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.widget.CleanEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Signing in from the mine tab's login button: with a password, with an SMS code, with WeChat or QQ, and what is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {
    private MainActivity main;

    /** A registered account, then the session emptied: the screen must sign in itself. */
    static void registered(String phone, String password) {
        TestServer.signIn(backend, phone, password);
        UserSession.getInstance().setLoginToken("");
    }

    /** The app opened signed out, its mine tab, and the login screen its phone button opens. */
    private LoginActivity login() {
        main = MineSteps.tab(3);
        return Screens.from(main, R.id.iv_login_phone, LoginActivity.class);
    }

    private LoginActivity signInWithPassword(String phone, String password) {
        LoginActivity activity = login();
        tap(activity, R.id.login_change);
        ((CleanEditText) activity.findViewById(R.id.login_pwd_phone)).getEditText().setText(phone);
        ((CleanEditText) activity.findViewById(R.id.login_pwd)).getEditText().setText(password);
        tap(activity, R.id.login);
        return activity;
    }

    /** On the screen's code mode (the one it opens in): the phone, a sent code (or another one), then login. */
    private LoginActivity signInWithCode(LoginActivity activity, String phone, boolean rightCode) {
        ((CleanEditText) activity.findViewById(R.id.login_code_phone)).getEditText().setText(phone);
        tap(activity, R.id.login_get_code);
        assertTrue(settle(() -> backend.sentCode(phone) != null));
        String sent = backend.sentCode(phone);
        ((TextView) activity.findViewById(R.id.login_code)).setText(rightCode ? sent : sent.equals("000000") ? "111111" : "000000");
        tap(activity, R.id.login);
        return activity;
    }

    /** The screen closes, the mine tab shows the user, and the server answers the session's token with this user. */
    private void signedInAs(LoginActivity activity, String phone) {
        assertTrue(settle(activity::isFinishing));
        assertTrue(settle(() -> Screens.showsSignedIn(main)));
        assertEquals(UserSession.getInstance().user.getUser_nick(), MineSteps.text(main, R.id.tv_username));
        assertEquals(phone, MineSteps.me().getCellphone());
    }

    @Test
    public void signsInWithPhoneAndPassword() {
        registered("13800000101", "secret1");
        signedInAs(signInWithPassword("13800000101", "secret1"), "13800000101");
    }

    @Test
    public void signsInWithPhoneAndSentCode() {
        registered("13800000103", "secret1");
        signedInAs(signInWithCode(login(), "13800000103", true), "13800000103");
    }

    @Test
    public void wrongPasswordAndWrongCodeAreRefused() {
        registered("13800000102", "secret1");
        LoginActivity activity = signInWithPassword("13800000102", "secret2");
        TextView error = activity.findViewById(R.id.login_err);
        assertTrue(settle(() -> error.getText().toString().equals("账号或密码错误")));
        tap(activity, R.id.login_change);
        signInWithCode(activity, "13800000102", false);
        assertTrue(settle(() -> error.getText().toString().equals("验证码错误")));
        assertFalse(activity.isFinishing() || UserSession.getInstance().isLoggedIn());
        assertTrue(UserSession.getInstance().getLoginToken().isEmpty());
        assertFalse(Screens.showsSignedIn(main));
    }

    /** A phone that is no mobile number gets no code; without a code the login button stays off. */
    @Test
    public void invalidPhoneGetsNoCodeAndEmptyCodeCannotSignIn() {
        LoginActivity activity = login();
        ((CleanEditText) activity.findViewById(R.id.login_code_phone)).getEditText().setText("1380000");
        tap(activity, R.id.login_get_code);
        assertEquals(activity.getString(R.string.error_mobile_error), MineSteps.text(activity, R.id.login_err));
        assertEquals(null, backend.sentCode("1380000"));
        ((CleanEditText) activity.findViewById(R.id.login_code_phone)).getEditText().setText("13800000104");
        assertFalse(activity.findViewById(R.id.login).isEnabled());
    }

    /** Signed out, the login screen's WeChat or QQ button: the screen closes on the signed-in user, whose id the server answers. */
    private String signInWith(int button) {
        UserSession.getInstance().setLoginToken("");
        LoginActivity activity = login();
        tap(activity, button);
        assertTrue(settle(activity::isFinishing));
        assertTrue(settle(() -> Screens.showsSignedIn(main)));
        return MineSteps.me().getUid();
    }

    /** With the client apps on the phone, each platform's account signs in one user, the same one each time. */
    @Test
    public void weChatAndQqSignInTheSameUserEachTime() {
        MineSteps.install("com.tencent.mm");
        MineSteps.install("com.tencent.mobileqq");
        String wechat = signInWith(R.id.wechat_logiin);
        String qq = signInWith(R.id.qq_logiin);
        assertNotEquals(wechat, qq);
        assertEquals(wechat, signInWith(R.id.wechat_logiin));
        assertEquals(qq, signInWith(R.id.qq_logiin));
    }

    /** Without the QQ app on the phone the sign-in is refused: the screen says so, its loading dialog closes, no one is signed in. */
    @Test
    public void qqSignInWithoutTheQqAppIsRefused() {
        LoginActivity activity = login();
        tap(activity, R.id.qq_logiin);
        assertEquals(activity.getString(R.string.uninstallQQ), Screens.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!activity.isFinishing() && !UserSession.getInstance().isLoggedIn());
    }
}
