package com.evtezo.djm.mvp.ui.activity;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tap;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.ui.dialog.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The settings screen, opened from the mine tab: log out, clear the cache, check for an update. */
@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest extends ServerTest {
    /**
     * Kept in a field so the log-out test can check the mine tab after the settings screen has
     * finished.
     */
    private MainActivity main;

    /**
     * Opens settings as a user does: tab 3 (the mine tab), then its settings row. It also sets
     * main as a side effect.
     */
    private SetupActivity setup() {
        main = MineSteps.tab(3);
        return Screens.from(main, R.id.rl_user_setting, SetupActivity.class);
    }

    @Test
    public void logOutEndsTheSessionAndTheMineTabShowsSignedOut() {
        MineSteps.signIn(backend, "13800000701");
        SetupActivity activity = setup();
        // The mine tab must show signed-in first; otherwise the assertFalse after log-out would
        // pass without the log-out doing anything.
        assertTrue(settle(() -> Screens.showsSignedIn(main)));
        tap(activity, R.id.tv_log_out);
        assertTrue(activity.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
        // The token is emptied to "", not set to null.
        assertEquals("", UserSession.getInstance().getLoginToken());
        assertFalse(Screens.showsSignedIn(main));
    }

    @Test
    public void clearsTheCache() throws IOException {
        // 2048 bytes in the app's cache dir, so the size shown before clearing cannot read "0.0B".
        // The same file must be gone afterwards.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SetupActivity activity = setup();
        assertFalse("0.0B".equals(text(activity, R.id.tv_cache_size)));
        tap(activity, R.id.rl_clear_cache);
        assertEquals(activity.getString(R.string.setup_0_cache), text(activity, R.id.tv_cache_size));
        assertEquals(activity.getString(R.string.setup_clear_cache), Screens.toast());
        assertFalse(cached.exists());
    }

    /** A fresh server's latest release is the app's own version (2.0.3): no update; a newer release is offered. */
    @Test
    public void checkForAnUpdateOffersOnlyANewerRelease() {
        SetupActivity activity = setup();
        tap(activity, R.id.rl_version);
        // Passes only if no UpdateDialog appears for as long as settle waits: the server's latest
        // release equals the app's own.
        assertFalse(settle(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        backend.release("2.1.0");
        tap(activity, R.id.rl_version);
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("2.1.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertTrue(dialog.isShowing());
    }
}
