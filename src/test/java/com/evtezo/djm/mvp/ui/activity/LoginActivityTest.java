package com.evtezo.djm.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.widget.CleanEditText;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Signing in from the login screen: with a password, with an SMS code, and a wrong password refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static Backend backend;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    @Before
    public void signedOut() throws Exception {
        Screens.freshApp();
    }

    /** A registered account, then the session emptied: the screen must sign in itself. */
    static void registered(String phone, String password) {
        TestServer.signIn(backend, phone, password);
        UserSession.getInstance().setLoginToken("");
    }

    private LoginActivity signInWithPassword(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(activity, R.id.login_change);
        ((CleanEditText) activity.findViewById(R.id.login_pwd_phone)).getEditText().setText(phone);
        ((CleanEditText) activity.findViewById(R.id.login_pwd)).getEditText().setText(password);
        Screens.tap(activity, R.id.login);
        return activity;
    }

    @Test
    public void signsInWithPhoneAndPassword() {
        registered("13800000101", "secret1");
        LoginActivity activity = signInWithPassword("13800000101", "secret1");
        assertTrue(TestServer.settle(activity::isFinishing));
        assertEquals("13800000101", UserSession.getInstance().user.getCellphone());
    }

    @Test
    public void wrongPasswordIsRefused() {
        registered("13800000102", "secret1");
        LoginActivity activity = signInWithPassword("13800000102", "secret2");
        TextView error = activity.findViewById(R.id.login_err);
        assertTrue(TestServer.settle(() -> error.getText().toString().equals("账号或密码错误")));
        assertTrue(!activity.isFinishing() && UserSession.getInstance().getLoginToken().isEmpty());
    }

    @Test
    public void signsInWithPhoneAndSentCode() {
        registered("13800000103", "secret1");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CleanEditText) activity.findViewById(R.id.login_code_phone)).getEditText().setText("13800000103");
        Screens.tap(activity, R.id.login_get_code);
        assertTrue(TestServer.settle(() -> backend.sentCode("13800000103") != null));
        ((TextView) activity.findViewById(R.id.login_code)).setText(backend.sentCode("13800000103"));
        Screens.tap(activity, R.id.login);
        assertTrue(TestServer.settle(activity::isFinishing));
        assertEquals("13800000103", UserSession.getInstance().user.getCellphone());
    }

    @Test
    public void invalidPhoneGetsNoCode() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CleanEditText) activity.findViewById(R.id.login_code_phone)).getEditText().setText("1380000");
        Screens.tap(activity, R.id.login_get_code);
        assertEquals(activity.getString(R.string.error_mobile_error), ((TextView) activity.findViewById(R.id.login_err)).getText().toString());
    }

    /** The UMeng stand-in answers that WeChat sign-in can't be had: the screen warns the client is missing and stays signed out. */
    @Test
    public void weChatSignInThatFailsLeavesTheUserSignedOut() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(activity, R.id.wechat_logiin);
        assertEquals(activity.getString(R.string.uninstallWx), Screens.toast());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing() && !UserSession.getInstance().isLoggedIn());
    }
}
