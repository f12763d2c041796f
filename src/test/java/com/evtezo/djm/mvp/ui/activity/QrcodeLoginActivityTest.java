package com.evtezo.djm.mvp.ui.activity;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.skateboard.zxinglib.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing in on a computer: the home tab's scan button, the scanned code checked with the server, then confirmed. */
@RunWith(RobolectricTestRunner.class)
public class QrcodeLoginActivityTest extends ServerTest {
    /** Signed in, the app opened on its home tab: the scan button opens the scanner, which reads the text (the camera is the test's). */
    private static MainActivity scanned(String phone, String text) {
        MineSteps.signIn(backend, phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = TestServer.openApp();
        assertTrue(settle(() -> main.findViewById(R.id.iv_scan) != null));
        MineSteps.tap(main, R.id.iv_scan);
        Intent scan = TestServer.nextScreen();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's answer is given as its activity result under KEY_DATA, so no camera frame
        // is read.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.KEY_DATA, text));
        return main;
    }

    @Test
    public void confirmsTheScannedLogin() {
        scanned("13800000801", "http://www.qrlogin.example/pc-session-801");
        QrcodeLoginActivity activity = MineSteps.opened(QrcodeLoginActivity.class);
        // The token is the scanned URL's last path segment.
        assertEquals("pc-session-801", activity.getIntent().getStringExtra("token"));
        assertEquals("取消登录", MineSteps.text(activity, R.id.tv_cancel_login));
        assertEquals("确认登录", MineSteps.text(activity, R.id.btn_login));
        MineSteps.tap(activity, R.id.btn_login);
        assertTrue(settle(activity::isFinishing));
        // the computer's session is kept as mine
        assertEquals(UserSession.getInstance().getUid(), backend.qrLogin("pc-session-801"));
    }

    /** The session ended before the confirm: the server refuses it, and the button offers a new scan. */
    @Test
    public void aRefusedConfirmOffersANewScan() {
        scanned("13800000803", "http://www.qrlogin.example/pc-session-803");
        QrcodeLoginActivity activity = MineSteps.opened(QrcodeLoginActivity.class);
        // An empty login token makes the server refuse the confirm, which here stands for the
        // ended session.
        UserSession.getInstance().setLoginToken("");
        MineSteps.tap(activity, R.id.btn_login);
        assertTrue(settle(() -> activity.getString(R.string.qrcode_login_retry).equals(MineSteps.text(activity, R.id.btn_login))));
        assertFalse(activity.isFinishing());
        // Null: no user is bound to that session.
        assertNull(backend.qrLogin("pc-session-803"));
    }

    /** A scanned text that is no login code of the app is refused on the spot. */
    @Test
    public void aForeignCodeIsRefused() {
        scanned("13800000802", "http://example.org/page");
        // Refused on the main screen; no login screen is opened.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.qrcode_login_error), Screens.toast());
        assertNull(TestServer.nextScreen());
    }
}
