package com.evtezo.djm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UploadManagerHolder;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.LoginModel;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.evtezo.djm.util.ActionThrottle;
import com.evtezo.djm.util.ClickDebouncer;
import com.evtezo.djm.util.StringUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.imsdk.TIMLocalStore;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

/** The server stand-in for tests: the app pointed at it, a user signed in as the login screen does it, the app opened from the launcher. */
public final class TestServer {
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    private static Application started;

    private TestServer() {
    }

    /**
     * Starts the server and points the app at it; call before the Application is created (@BeforeClass).
     * The app's singletons live for the whole process while each test class has its own server and
     * Application: they start afresh here.
     */
    public static Backend start() {
        Backend backend = Backend.start(0);
        System.setProperty("djm.server", backend.baseUrl());
        forget(QuickApi.class, "api");
        forget(UploadManagerHolder.class, "instance");
        forget(UserSession.class, "instance");
        forget(EventBus.class, "defaultInstance");
        TIMLocalStore.reset(); // the IM stand-in's users, while the server's start afresh
        return backend;
    }

    private static void forget(Object owner, String field) {
        try {
            Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(field);
            f.setAccessible(true);
            f.set(owner instanceof Class ? null : owner, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void stop(Backend backend) {
        System.clearProperty("djm.server");
        backend.stop();
    }

    public static IRepositoryManager repository() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
    }

    /** Runs the main looper until the condition holds (server calls answer on other threads), at most 10 s. */
    public static boolean settle(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Registers the phone with the code the server sent, signs in with its password and keeps the token. */
    public static String signIn(Backend backend, String phone, String password) {
        UserService service = repository().obtainRetrofitService(UserService.class);
        service.registerRequestCode(phone).blockingFirst();
        service.register(phone, password, backend.sentCode(phone), "test", "").blockingFirst();
        String token = new LoginModel(repository()).loginPwd(phone, StringUtils.md5(password)).blockingFirst().getData().getToken();
        UserSession.getInstance().setLoginToken(token);
        return token;
    }

    /**
     * Taps a view, as a user who waits a moment after any tap before, and lets the main looper run.
     * ButterKnife's listeners take no tap until a message posted on the one before has run, and that
     * message is dropped when a test ends before it runs. A view that is not shown can't be tapped.
     */
    public static void tap(View view) {
        if (!view.isShown()) {
            View hidden = view;
            while (hidden.getVisibility() == View.VISIBLE && hidden.getParent() instanceof View) {
                hidden = (View) hidden.getParent();
            }
            throw new AssertionError("not shown, a user can't tap it: " + view + ", hidden in " + hidden);
        }
        waited();
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's wait after the last tap: ButterKnife's listeners and the app's guards take a tap again. */
    public static void waited() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // the app's own guards against a quick second tap keep the last tap's time for the process
            for (Field last : new Field[]{ClickDebouncer.class.getDeclaredField("lastClickTime"), ActionThrottle.class.getDeclaredField("lastActionTime")}) {
                last.setAccessible(true);
                last.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The soft keyboard opens or closes as the app last asked, the device's part: the window's visible
     * frame (Robolectric's is the display's) shrinks to half the screen or grows back, then a layout pass.
     */
    public static void keyboard(Activity screen) {
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        View root = screen.getWindow().getDecorView();
        Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(root.getHeight() / (Shadows.shadowOf(keyboard).isSoftInputVisible() ? 2 : 1));
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of that id that a user sees, where hidden tabs and panels hold one too (null if none is shown). */
    public static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the app as a user does: the launcher's splash, the guide on a first run, then the main screen. */
    public static MainActivity openApp() {
        if (started != RuntimeEnvironment.getApplication()) { // a new test: an earlier one's screens keep the EventBus they were on
            started = RuntimeEnvironment.getApplication();
            forget(EventBus.class, "defaultInstance");
            opened.clear();
        }
        for (ActivityController<?> screen : opened) { // a phone holds one main screen of a task: the earlier ones close
            screen.close();
        }
        opened.clear();
        // these keep the Application of the test that made them, and each test has its own
        forget(QuickApi.class, "api");
        forget(UploadManagerHolder.class, "instance");
        forget(AppInitializer.getInstance(), "loadingDialog");
        try { // the file provider keeps each authority's roots, and each test has its own storage folders
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            Activity screen = open(next);
            next = nextScreen();
            if (next == null && screen.findViewById(R.id.btn_go) != null) {
                ViewPager guide = screen.findViewById(R.id.vp_guide); // the go button waits on the guide's last page
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                tap(screen.findViewById(R.id.btn_go));
                next = nextScreen();
            }
        }
        if (next == null) {
            throw new AssertionError("the start did not reach the main screen");
        }
        return (MainActivity) open(next);
    }

    /** The screen the app started last, created as Android creates it. */
    public static Activity open(Intent intent) {
        try {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            opened.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper and its clock (the splash counts down) until the app starts a screen, at most 30 s of its time. */
    public static Intent nextScreen() {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }
}
