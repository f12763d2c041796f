package com.evtezo.djm.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import backend.Backend;

/** Another app asks for access with this account (it starts the screen by its Intent): a code, then a token for it. */
@RunWith(RobolectricTestRunner.class)
public class DJMAuthActivityTest {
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
    public void signedOut() throws Exception {
        Field api = QuickApi.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, null);
        UserSession.getInstance().user = new UserBean();
    }

    private static DJMAuthActivity opened() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DJMAuthActivity.class)
                .putExtra("app_id", "client7").putExtra("app_secret", "secret7");
        return Robolectric.buildActivity(DJMAuthActivity.class, intent).setup().get();
    }

    @Test
    public void grantsAnAccessTokenForTheSignedInUser() {
        TestServer.signIn(backend, "13800000601", "secret1");
        UserSession.getInstance().fetchUserInfo(RuntimeEnvironment.getApplication(), null);
        assertTrue(TestServer.settle(() -> UserSession.getInstance().isLoggedIn()));
        DJMAuthActivity activity = opened();
        activity.findViewById(R.id.btn_auth).performClick();
        assertTrue(TestServer.settle(activity::isFinishing));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(DJMAuthActivity.RESULT_SUCCESS, shadow.getResultCode());
        assertFalse(shadow.getResultIntent().getStringExtra("openId").isEmpty());
        assertFalse(shadow.getResultIntent().getStringExtra("accessToken").isEmpty());
    }

    @Test
    public void signedOutGoesToLoginAndCancelsWithoutIt() {
        DJMAuthActivity activity = opened();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        shadowOf(activity).receiveResult(login, 0, null);
        assertTrue(activity.isFinishing());
        assertEquals(DJMAuthActivity.RESULT_CANCEL, shadowOf(activity).getResultCode());
    }
}
