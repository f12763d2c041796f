package com.evtezo.djm.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.widget.CleanEditText;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The account screen: change the password and change the phone, each with a code the server sent. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    private static Backend backend;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    @Before
    public void signedOut() throws Exception {
        Screens.freshApp();
    }

    /** Opens the account screen signed in, taps the row and opens the screen it starts. */
    private <T extends Activity> T openFromAccount(String phone, int row, Class<T> screen) {
        Screens.signedIn(backend, phone, "secret1");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        Screens.tap(account, row);
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void changesThePasswordWithACodeToTheOwnPhone() {
        ChangePwdActivity activity = openFromAccount("13800000401", R.id.account_change_pwd, ChangePwdActivity.class);
        Screens.tap(activity, R.id.tv_submit);
        TextView submit = activity.findViewById(R.id.tv_submit);
        assertTrue(TestServer.settle(() -> submit.getText().toString().equals(activity.getString(R.string.action_finish))));
        ((TextView) activity.findViewById(R.id.et_smscode)).setText(backend.sentCode("13800000401"));
        ((CleanEditText) activity.findViewById(R.id.et_pwd)).getEditText().setText("newpass1");
        ((CleanEditText) activity.findViewById(R.id.et_pwd_again)).getEditText().setText("newpass1");
        Screens.tap(activity, R.id.tv_submit);
        assertTrue(TestServer.settle(activity::isFinishing));
        assertEquals("修改密码成功", Screens.toast());
        assertTrue(Screens.passwordWorks("13800000401", "newpass1"));
    }

    private ChangePhoneActivity phoneStepOne(String phone, String old, String fresh) {
        ChangePhoneActivity activity = openFromAccount(phone, R.id.rv_bind_phone_layout, ChangePhoneActivity.class);
        ((TextView) activity.findViewById(R.id.et_input_old)).setText(old);
        ((TextView) activity.findViewById(R.id.et_input_new)).setText(fresh);
        Screens.tap(activity, R.id.tv_next);
        return activity;
    }

    @Test
    public void changesThePhoneWithTheCodeSentToTheNewOne() {
        ChangePhoneActivity activity = phoneStepOne("13800000402", "13800000402", "13800000412");
        TextView next = activity.findViewById(R.id.tv_next);
        assertTrue(TestServer.settle(() -> next.getText().toString().equals(activity.getString(R.string.action_finish))));
        ((TextView) activity.findViewById(R.id.et_input_code)).setText(backend.sentCode("13800000412"));
        Screens.tap(activity, R.id.tv_next);
        assertTrue(TestServer.settle(activity::isFinishing));
        assertEquals("13800000412", UserSession.getInstance().user.getCellphone());
        assertTrue(Screens.passwordWorks("13800000412", "secret1"));
        assertFalse(Screens.passwordWorks("13800000402", "secret1"));
    }

    @Test
    public void aWrongOldPhoneSendsNoCode() {
        phoneStepOne("13800000403", "13800000499", "13800000413");
        assertEquals("原有手机号输入不正确", Screens.toast());
        assertEquals(null, backend.sentCode("13800000413"));
    }
}
