package com.evtezo.djm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/**
 * The app's start, run by Robolectric as a phone would: the server stand-in, the Application the
 * manifest names, the launcher Activity and every screen it opens, each printed and saved as
 * target/start-N-Screen.png. A first run passes the guide by its go button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @BeforeClass
    public static void server() {
        // Port 0 lets the system pick a free port. The resulting base URL goes into djm.server
        // before the test starts.
        System.setProperty("djm.server", Backend.start(0).baseUrl());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // At most five screens. The loop also stops once a screen opens nothing.
        for (int n = 1; next != null && n < 6; n++) {
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Gives each screen up to 8 s to open the next one.
            next = run(app, 8000);
            String name = screen.getClass().getSimpleName();
            System.out.println("== " + name);
            print(screen.getWindow().getDecorView());
            View root = screen.getWindow().getDecorView();
            // createBitmap throws if the decor view has not been laid out to a non-zero size.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream("target/start-" + n + "-" + name + ".png")) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            View go = screen.findViewById(R.id.btn_go);
            // Only when a screen opened nothing by itself is the go button tapped, with 1 s more
            // to wait.
            if (next == null && go != null) {
                go.performClick();
                next = run(app, 1000);
            }
        }
    }

    /** Runs the main looper (and its clock) while the app works, until it opens a screen or the time is up. */
    private static Intent run(Application app, long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            // Advances the paused main looper's clock by 100 ms and runs the tasks that come due.
            // The sleep gives background threads real time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Taking the intent consumes it, so each started screen is returned once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static void print(View v) {
        // isShown is false if the view or any ancestor is hidden, so the whole subtree is skipped.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
