package com.evtezo.djm.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start: the launcher's splash goes to the guide on a first run, and after it to the main screen with the feed. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {
    @Test
    public void splashGoesToTheGuideFirstAndThenToTheMainScreenWithTheFeed() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        assertEquals(GuideActivity.class.getName(), nextScreen(app).getComponent().getClassName());
        Activity screen = TestServer.openApp();
        // an item of the home feed that the server holds (by its author), once the tab has loaded it
        assertTrue(TestServer.settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows(screen.getWindow().getDecorView(), "美食老李");
        }));
    }

    /** The first-run privacy dialog: disagreeing asks once more and then closes the app; agreeing keeps the main screen and is not asked again. */
    @Test
    public void privacyDialogDisagreeClosesTheAppAndAgreeKeepsIt() {
        Activity main = TestServer.openApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View first = dialog.findViewById(R.id.view_root);
        tapWord(dialog, R.id.tv_cancel, "不同意");
        assertFalse(first.isShown());
        tapWord(dialog, R.id.tv_cancel2, "不同意并退出");
        assertTrue(main.isFinishing());

        main = TestServer.openApp();
        dialog = ShadowDialog.getLatestDialog();
        tapWord(dialog, R.id.tv_cancel, "不同意");
        tapWord(dialog, R.id.tv_queding2, "同意");
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        TestServer.openApp();
        assertTrue(dialog == ShadowDialog.getLatestDialog() || !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void tapWord(Dialog dialog, int id, String word) {
        TextView button = dialog.findViewById(id);
        assertTrue(button.isShown());
        assertEquals(word, button.getText().toString());
        TestServer.tap(button);
    }

    private static Intent nextScreen(Application app) {
        Intent next = TestServer.nextScreen();
        if (next == null) {
            throw new AssertionError("no next screen");
        }
        return next;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
