package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.LoginModel;
import com.evtezo.djm.util.StringUtils;

import org.robolectric.shadows.ShadowToast;

/** What the account tests share: the way from a screen to the next, the app's toast text, a password check on the server. */
final class Screens {
    private Screens() {
    }

    /** Taps the view and returns the screen the app starts for it, created as Android creates it. */
    static <T extends Activity> T from(Activity screen, int id, Class<T> next) {
        MineSteps.tap(screen, id);
        return MineSteps.opened(next);
    }

    /** Whether the main screen's mine tab shows a signed-in user (its header) rather than the sign-in buttons. */
    static boolean showsSignedIn(MainActivity main) {
        // Both must hold: the user header shown and the sign-in buttons not shown.
        return main.findViewById(R.id.user_head1).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.user_head2).getVisibility() != View.VISIBLE;
    }

    /** The text of the last toast the app's ToastUtil showed (its own view_toast layout). */
    static String toast() {
        // The text is read from the R.id.toast view of ToastUtil's own layout, so a plain toast
        // would not match.
        TestServer.settle(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast)).getText().toString();
    }

    /** Whether the server takes this password for the phone, asked the way the login screen asks. */
    static boolean passwordWorks(String phone, String password) {
        // The password is hashed with md5 as the login screen does; code 200 is the server's
        // acceptance.
        return new LoginModel(TestServer.repository()).loginPwd(phone, StringUtils.md5(password)).blockingFirst().getCode() == 200;
    }
}
