package com.evtezo.djm.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
