package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.LoginModel;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.util.StringUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.Backend;

/** What the account tests share: a registered user, the app's toast text, a password check on the server. */
final class Screens {
    private Screens() {
    }

    /** Each test has its own Application, but QuickApi and UserSession keep their state for the process: a fresh QuickApi, signed out. */
    static void freshApp() throws Exception {
        Field api = QuickApi.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, null);
        UserSession.getInstance().user = new UserBean();
    }

    /** Registers and signs in as the login screen does, with the user's profile fetched. */
    static void signedIn(Backend backend, String phone, String password) {
        TestServer.signIn(backend, phone, password);
        UserSession.getInstance().fetchUserInfo(RuntimeEnvironment.getApplication(), null);
        TestServer.settle(() -> UserSession.getInstance().isLoggedIn());
    }

    /** Taps a view and runs the main looper once: ButterKnife's click listener ignores taps until its re-enable post has run. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast the app's ToastUtil showed (its own view_toast layout). */
    static String toast() {
        TestServer.settle(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast)).getText().toString();
    }

    /** Whether the server takes this password for the phone, asked the way the login screen asks. */
    static boolean passwordWorks(String phone, String password) {
        return new LoginModel(TestServer.repository()).loginPwd(phone, StringUtils.md5(password)).blockingFirst().getCode() == 200;
    }
}
