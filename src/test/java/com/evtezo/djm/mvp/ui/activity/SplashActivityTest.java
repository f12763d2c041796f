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

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Backend;

/** The start: the launcher's splash shows the server's ad with its countdown, whose skip goes to the guide on a first run, and after it to the main screen with the feed. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static Backend backend;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    @Test
    public void splashGoesToTheGuideFirstAndThenToTheMainScreenWithTheFeed() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // the ad's picture, from the server, with the seconds left on its skip button
        assertTrue(TestServer.settle(() -> splash.rtvCountdown.isShown() && splash.ivSplash.getDrawable() != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(splash.getString(R.string.skip, 4), splash.rtvCountdown.getText().toString());
        TestServer.tap(splash.rtvCountdown);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = TestServer.openApp();
        // an item of the home feed that the server holds (by its author), once the tab has loaded it
        assertTrue(TestServer.settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows(screen.getWindow().getDecorView(), "美食老李");
        }));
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
