package com.evtezo.djm.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.widget.CleanEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** Registering from its screen (nothing in the app opens it: it starts from its Intent) with the code the server sent. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends ServerTest {
    /** Types the phone, asks for a code (through the captcha) and fills the password: the code field is left to the test. */
    private RegisterActivity filled(String phone) {
        RegisterActivity activity = (RegisterActivity) TestServer.open(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ((CleanEditText) activity.findViewById(R.id.register_phone)).getEditText().setText(phone);
        MineSteps.tap(activity, R.id.register_get_code);
        // The assertion fails the test if the server never records a code for this phone, so every
        // test starts with a code to type.
        assertTrue(TestServer.settle(() -> backend.sentCode(phone) != null));
        ((CleanEditText) activity.findViewById(R.id.register_pwd)).getEditText().setText("secret1");
        return activity;
    }

    @Test
    public void registersWithTheSentCode() {
        RegisterActivity activity = filled("13800000201");
        ((TextView) activity.findViewById(R.id.register_code)).setText(backend.sentCode("13800000201"));
        MineSteps.tap(activity, R.id.register);
        assertTrue(TestServer.settle(activity::isFinishing));
        // Registration is checked on the server by signing in with the same password, not only by
        // the screen closing.
        assertTrue(Screens.passwordWorks("13800000201", "secret1"));
    }

    @Test
    public void wrongCodeIsRefused() {
        RegisterActivity activity = filled("13800000202");
        // The wrong code always differs from the sent one: if the server sent 000000, 111111 is
        // typed instead.
        String wrong = backend.sentCode("13800000202").equals("000000") ? "111111" : "000000";
        ((TextView) activity.findViewById(R.id.register_code)).setText(wrong);
        MineSteps.tap(activity, R.id.register);
        assertEquals("验证码错误", Screens.toast());
        // A refused code leaves the screen open for another try.
        assertFalse(activity.isFinishing());
    }
}
