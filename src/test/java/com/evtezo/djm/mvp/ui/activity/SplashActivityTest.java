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

/** The start: the launcher's splash shows the server's ad with its countdown, whose skip goes to the guide on a first run, and after it to the main screen with the feed. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {
    @Test
    public void splashGoesToTheGuideFirstAndThenToTheMainScreenWithTheFeed() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        // Built from the launcher Intent itself, so this also covers that the manifest's launcher
        // entry is the splash.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // the ad's picture, from the server, with the seconds left on its skip button
        assertTrue(TestServer.settle(() -> splash.rtvCountdown.isShown() && splash.ivSplash.getDrawable() != null));
        // After two idle seconds the skip button reads 4 seconds left. A change to the ad's length
        // or its tick moves this number.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(splash.getString(R.string.skip, 4), splash.rtvCountdown.getText().toString());
        TestServer.tap(splash.rtvCountdown);
        // On a first run, skip leads to the guide, not to the main screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = TestServer.openApp();
        // an item of the home feed that the server holds (by its author), once the tab has loaded it
        assertTrue(TestServer.settle(() -> {
            // The main looper is stepped on each poll, so work posted to it (the feed tab's load
            // and binding) runs between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows(screen.getWindow().getDecorView(), "美食老李");
        }));
    }

    /** At a later start, a tap on the ad's picture opens its web page over the main screen. */
    @Test
    public void theAdsPictureOpensItsPageOverTheMainScreen() {
        // This first start goes through the guide, so the launch below is a later start.
        TestServer.openApp(); // the first run, through the guide
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = (SplashActivity) TestServer.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(TestServer.settle(() -> splash.rtvCountdown.isShown() && splash.ivSplash.getDrawable() != null));
        TestServer.tap(splash.ivSplash);
        Intent page = TestServer.nextScreen(); // started last, so on top
        assertEquals(GeneralWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("web_url").endsWith("/sample/spring.html"));
        // The main screen was started before the web page, so it comes out of the queue second.
        assertEquals(MainActivity.class.getName(), TestServer.nextScreen().getComponent().getClassName());
    }

    /** The first-run privacy dialog: disagreeing asks once more and then closes the app; agreeing keeps the main screen and is not asked again. */
    @Test
    public void privacyDialogDisagreeClosesTheAppAndAgreeKeepsIt() {
        Activity main = TestServer.openApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View first = dialog.findViewById(R.id.view_root);
        // The first disagree opens the second step and hides the first.
        tapWord(dialog, R.id.tv_cancel, "不同意");
        assertFalse(first.isShown());
        tapWord(dialog, R.id.tv_cancel2, "不同意并退出");
        assertTrue(main.isFinishing());

        // A new start shows the dialog again; this time disagreeing once and then agreeing keeps
        // the app open.
        main = TestServer.openApp();
        dialog = ShadowDialog.getLatestDialog();
        tapWord(dialog, R.id.tv_cancel, "不同意");
        tapWord(dialog, R.id.tv_queding2, "同意");
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        TestServer.openApp();
        // On a third start, either no new dialog was made or the latest one is not showing. Both
        // mean consent was not asked again.
        assertTrue(dialog == ShadowDialog.getLatestDialog() || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The button must be shown and carry the expected word before the tap, so a hidden or swapped
     * button fails here rather than later.
     */
    private static void tapWord(Dialog dialog, int id, String word) {
        TextView button = dialog.findViewById(id);
        assertTrue(button.isShown());
        assertEquals(word, button.getText().toString());
        TestServer.tap(button);
    }

    /**
     * Depth-first search of the view tree for a shown TextView whose text equals the given one
     * exactly. contentEquals compares the CharSequence, so a styled text still matches.
     */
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
