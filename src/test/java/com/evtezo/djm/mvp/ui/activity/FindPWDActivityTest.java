package com.evtezo.djm.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.widget.CleanEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recovering the password: mine tab, its login button, the login screen's "forgot password" opens the screen, the sent code sets a new one. */
@RunWith(RobolectricTestRunner.class)
public class FindPWDActivityTest extends ServerTest {
    private FindPWDActivity filled(String phone, String password, String again) {
        // Registers the phone with password secret1. differingPasswordsAreNotSent expects that
        // password to still work afterwards.
        TestServer.signIn(backend, phone, "secret1");
        UserSession.getInstance().setLoginToken("");
        LoginActivity login = Screens.from(MineSteps.tab(3), R.id.iv_login_phone, LoginActivity.class);
        FindPWDActivity activity = Screens.from(login, R.id.login_find_pwd, FindPWDActivity.class);
        ((CleanEditText) activity.findViewById(R.id.et_phone)).getEditText().setText(phone);
        MineSteps.tap(activity, R.id.btn_smscode);
        // The code exists on the backend only after the send button's request arrives. Reading it
        // earlier would type nothing useful.
        assertTrue(TestServer.settle(() -> backend.sentCode(phone) != null));
        ((TextView) activity.findViewById(R.id.et_smscode)).setText(backend.sentCode(phone));
        ((CleanEditText) activity.findViewById(R.id.et_pwd)).getEditText().setText(password);
        ((CleanEditText) activity.findViewById(R.id.et_pwd_again)).getEditText().setText(again);
        MineSteps.tap(activity, R.id.tv_submit);
        return activity;
    }

    @Test
    public void setsANewPasswordWithTheSentCode() {
        FindPWDActivity activity = filled("13800000301", "newpass1", "newpass1");
        assertTrue(TestServer.settle(activity::isFinishing));
        assertEquals("找回密码成功", Screens.toast());
        assertTrue(Screens.passwordWorks("13800000301", "newpass1"));
    }

    @Test
    public void differingPasswordsAreNotSent() {
        FindPWDActivity activity = filled("13800000302", "newpass1", "newpass2");
        // A mismatch shows in the warning text under the code field, and nothing reaches the
        // server.
        assertEquals("输入密码不一致", ((TextView) activity.findViewById(R.id.tv_smscode_warn)).getText().toString());
        assertTrue(Screens.passwordWorks("13800000302", "secret1"));
        assertFalse(activity.isFinishing());
    }
}
