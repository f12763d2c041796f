package com.evtezo.djm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.evtezo.djm.mvp.ui.activity.SearchActivity;
import com.shizhefei.view.indicator.FixedIndicatorView;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The way in from the start on a phone of 360 by 740 dp, drawn as a phone draws it: the main screen's tabs, its publish
 * panel, the search and the sign-in screen in both its modes, each step a touch at the middle of what a user sees. On every screen reached, each
 * control that is shown must have a size, lie on the screen (or in what scrolls) and take a touch on what shows of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartWalkTest extends ServerTest {
    @Test
    public void everyControlOnTheWayInTakesATouch() {
        MainActivity main = TestServer.openApp();
        usable(main);
        FixedIndicatorView tabs = main.findViewById(R.id.tab_view);
        for (int tab : new int[]{1, 2, 3, 0}) { // the home tab last: its publish button and search box lead on
            touch(tabs.getItemView(tab));
            assertEquals(tab, tabs.getCurrentItem());
            usable(main);
        }
        View root = main.getWindow().getDecorView();
        touch(TestServer.shown(root, R.id.iv_publish));
        usable(main.findViewById(R.id.sv_publish_layout)); // over the tab, which it covers
        touch(main.findViewById(R.id.iv_close));
        assertFalse(main.findViewById(R.id.sv_publish_layout).isShown());
        touch(TestServer.shown(root, R.id.tv_search));
        usable(opened(SearchActivity.class));

        touch(tabs.getItemView(3));
        touch(TestServer.shown(root, R.id.iv_login_phone));
        LoginActivity login = opened(LoginActivity.class);
        usable(login);
        touch(login.findViewById(R.id.login_change));
        assertTrue(login.findViewById(R.id.login_pwd_layout).isShown());
        usable(login);
    }

    private static <T extends Activity> T opened(Class<T> type) {
        android.content.Intent next = TestServer.nextScreen();
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        T screen = type.cast(TestServer.open(next));
        idle(); // what the screen loads from the server is shown
        return screen;
    }

    /** Every control shown on the screen has a size, lies on it (or in what scrolls) and takes a touch on what shows of it. */
    private static void usable(Activity screen) {
        usable(screen.getWindow().getDecorView());
    }

    private static void usable(View part) {
        idle();
        assertTrue(part.isShown());
        List<String> faults = new ArrayList<>();
        check(part, part.getRootView(), faults);
        assertEquals(part.getContext().getClass().getSimpleName(), "[]", faults.toString());
    }

    private static void check(View v, View root, List<String> faults) {
        if (!v.isShown()) {
            return;
        }
        if (v.hasOnClickListeners()) {
            Rect seen = new Rect();
            boolean inSight = v.getGlobalVisibleRect(seen);
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add("0 px: " + name(v));
            }
            if (!scrolls(v) && (!inSight || seen.width() < v.getWidth() || seen.height() < v.getHeight())) {
                faults.add("off the screen: " + name(v) + " at " + seen);
            }
            if (inSight && v.isEnabled() && !reached(v, root, seen)) {
                faults.add("not reached by a touch: " + name(v) + " at " + seen);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            check(((ViewGroup) v).getChildAt(i), root, faults);
        }
    }

    /** A finger put down at the point and lifted off elsewhere: whether the view (or one inside it) took it. */
    /**
     * Whether a finger put down on what shows of the view is taken by it: at its middle, else at the middle of one of its
     * quarters (a small floating button may lie over part of a row), and again after a moment (a list that still
     * refreshes or scrolls takes no press).
     */
    private static boolean reached(View v, View root, Rect seen) {
        float[] xs = {0.5f, 0.25f, 0.75f, 0.25f, 0.75f};
        float[] ys = {0.5f, 0.25f, 0.25f, 0.75f, 0.75f};
        for (int attempt = 0; attempt < 3; attempt++) {
            for (int i = 0; i < xs.length; i++) {
                if (reached(v, root, seen.left + seen.width() * xs[i], seen.top + seen.height() * ys[i])) {
                    return true;
                }
            }
            idle();
        }
        return false;
    }

    private static boolean reached(View v, View root, float x, float y) {
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)); // a press inside what scrolls shows after a moment
        boolean pressed = pressedIn(v);
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 150, MotionEvent.ACTION_CANCEL, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return pressed;
    }

    private static boolean pressedIn(View v) {
        if (v.isPressed()) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (pressedIn(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView || p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof AbsListView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** A touch at the middle of what shows of the view, as a user's finger. */
    private static void touch(View v) {
        Rect seen = new Rect();
        assertTrue("not on the screen: " + v, v != null && v.isShown() && v.getGlobalVisibleRect(seen));
        TestServer.waited();
        View root = v.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0));
        idle();
    }

    /** Runs the main looper for a moment while the server answers on other threads. */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            SystemClock.sleep(50);
        }
    }

    private static String name(View v) {
        return v.getClass().getSimpleName() + (v.getId() == View.NO_ID ? "" : " " + v.getResources().getResourceEntryName(v.getId()));
    }
}
