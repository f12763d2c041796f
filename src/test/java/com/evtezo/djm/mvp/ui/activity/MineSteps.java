package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.shizhefei.view.indicator.FixedIndicatorView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the tests of the mine tab, the profile editor and verification. */
public final class MineSteps {
    private MineSteps() {
    }

    /** Signs in as the login screen does, the session's user loaded from the server. */
    public static UserBean signIn(Backend backend, String phone) {
        TestServer.signIn(backend, phone, "abc123");
        UserSession.getInstance().setUser(me());
        return UserSession.getInstance().user;
    }

    /** A platform's client app installed on the device, as a phone would have it (the sign-in stand-in asks for it). */
    public static void install(String packageName) {
        PackageInfo client = new PackageInfo();
        client.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(client);
    }

    /** The app opened from the launcher, on the main screen's tab the user taps (2 dynamic, 3 mine). */
    public static MainActivity tab(int index) {
        MainActivity main = TestServer.openApp();
        tap(((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(index));
        return main;
    }

    /** The screen the app starts next, once it has started it, created as Android creates it. */
    public static <T extends Activity> T opened(Class<T> type) {
        Intent intent = TestServer.nextScreen();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return type.cast(TestServer.open(intent));
    }

    /** The signed-in user as the server now holds it. */
    public static UserBean me() {
        return TestServer.repository().obtainRetrofitService(UserService.class).userData("").blockingFirst().getData();
    }

    /**
     * Taps a view, a moment after any tap before it, and lets the main looper run. ButterKnife's
     * listeners ignore a tap until a message posted on the one before has run, and that message
     * is dropped when a test ends before it runs.
     */
    public static void tap(View view) {
        TestServer.tap(view);
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** The screen the app started last, created as Android would create it. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return type.cast(TestServer.open(intent));
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    public static void answer(Activity caller, Activity callee) {
        ShadowActivity done = shadowOf(callee);
        shadowOf(caller).receiveResult(callee.getIntent(), done.getResultCode(), done.getResultIntent());
    }

    /** Taps the row of a list whose text view shows the text. */
    public static void tapRow(RecyclerView list, int textId, String text) {
        ChatSteps.laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(textId);
            if (row != null && row.getVisibility() == View.VISIBLE && text.contentEquals(row.getText())) {
                TestServer.tap(row);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast the app's ToastUtil showed. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(R.id.toast)).getText().toString();
    }
}
