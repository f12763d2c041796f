package com.evtezo.djm.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Logging out from the settings screen ends the session. */
@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {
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

    @Test
    public void logOutEndsTheSession() {
        Screens.signedIn(backend, "13800000701", "secret1");
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        Screens.tap(activity, R.id.tv_log_out);
        assertTrue(activity.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertEquals("", UserSession.getInstance().getLoginToken());
    }
}
