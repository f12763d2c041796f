package com.evtezo.djm.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Another app asks for access with this account (it starts the screen by its Intent): a code, then a token for it. */
@RunWith(RobolectricTestRunner.class)
public class DJMAuthActivityTest extends ServerTest {
    /** The asking app: a client registered with the server (跑步日记), with its secret or another. */
    private static DJMAuthActivity opened(String secret) {
        // The asking app is identified only by these two extras; the app_id is the client that the
        // server knows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DJMAuthActivity.class)
                .putExtra("app_id", "run_diary").putExtra("app_secret", secret);
        return (DJMAuthActivity) TestServer.open(intent);
    }

    @Test
    public void grantsAnAccessTokenForTheSignedInUser() {
        MineSteps.signIn(backend, "13800000601");
        DJMAuthActivity activity = opened("rd-5f2a9c");
        // The app name shows once the server has answered the client lookup. Tapping before that
        // would race the lookup.
        assertTrue(TestServer.settle(() -> "跑步日记".equals(MineSteps.text(activity, R.id.tv_app_name))));
        TestServer.tap(activity.findViewById(R.id.btn_auth));
        // The result is read only after the screen finishes, because it is set before the screen
        // finishes.
        assertTrue(TestServer.settle(activity::isFinishing));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(DJMAuthActivity.RESULT_SUCCESS, shadow.getResultCode());
        assertFalse(shadow.getResultIntent().getStringExtra("openId").isEmpty());
        // the server gives a token only for the code it granted, read from the form's "code" field: it signs in as this user
        UserSession.getInstance().setLoginToken(shadow.getResultIntent().getStringExtra("accessToken"));
        assertEquals("13800000601", MineSteps.me().getCellphone());
    }

    @Test
    public void aWrongSecretGetsNoToken() {
        MineSteps.signIn(backend, "13800000602");
        // This secret does not match the one the server holds for run_diary.
        DJMAuthActivity activity = opened("rd-000000");
        TestServer.tap(activity.findViewById(R.id.btn_auth));
        assertTrue(TestServer.settle(activity::isFinishing));
        assertEquals(DJMAuthActivity.RESULT_ERROR, shadowOf(activity).getResultCode());
        assertEquals("应用密钥错误", shadowOf(activity).getResultIntent().getStringExtra("error"));
        assertFalse(shadowOf(activity).getResultIntent().hasExtra("accessToken"));
    }

    @Test
    public void signedOutGoesToLoginAndCancelsWithoutIt() {
        DJMAuthActivity activity = opened("rd-5f2a9c");
        // With no one signed in, the screen starts the login screen at once, without a tap.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A result of 0 is Activity.RESULT_CANCELED, as when the user backs out of login.
        shadowOf(activity).receiveResult(login, 0, null);
        assertTrue(activity.isFinishing());
        assertEquals(DJMAuthActivity.RESULT_CANCEL, shadowOf(activity).getResultCode());
    }
}
