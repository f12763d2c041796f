package com.evtezo.djm.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.widget.CleanEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The account screen (mine tab, settings, account): change the password and the phone with a code the server sent, bind a phone, WeChat and QQ. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest extends ServerTest {
    /** Signed in, the app opened: mine tab, settings, account. */
    private static AccountActivity account() {
        SetupActivity setup = Screens.from(MineSteps.tab(3), R.id.rl_user_setting, SetupActivity.class);
        return Screens.from(setup, R.id.rl_account, AccountActivity.class);
    }

    /** Opens the account screen signed in, taps the row and opens the screen it starts. */
    private <T extends Activity> T openFromAccount(String phone, int row, Class<T> screen) {
        MineSteps.signIn(backend, phone);
        return Screens.from(account(), row, screen);
    }

    /** On the password screen: asks for the code, then sets newpass1 with the code the server sent to the phone. */
    private void setsNewPassword(ChangePwdActivity activity, String phone) {
        MineSteps.tap(activity, R.id.tv_submit);
        TextView submit = activity.findViewById(R.id.tv_submit);
        assertTrue(TestServer.settle(() -> submit.getText().toString().equals(activity.getString(R.string.action_finish))));
        ((TextView) activity.findViewById(R.id.et_smscode)).setText(backend.sentCode(phone));
        ((CleanEditText) activity.findViewById(R.id.et_pwd)).getEditText().setText("newpass1");
        ((CleanEditText) activity.findViewById(R.id.et_pwd_again)).getEditText().setText("newpass1");
        MineSteps.tap(activity, R.id.tv_submit);
        assertTrue(TestServer.settle(activity::isFinishing));
        assertTrue(Screens.passwordWorks(phone, "newpass1"));
    }

    @Test
    public void changesThePasswordWithACodeToTheOwnPhone() {
        setsNewPassword(openFromAccount("13800000401", R.id.account_change_pwd, ChangePwdActivity.class), "13800000401");
        assertEquals("修改密码成功", Screens.toast());
    }

    /** Opened without the change extra (find mode), the screen works on the bound phone it shows too. */
    @Test
    public void findModeSetsThePasswordOfTheShownPhone() {
        MineSteps.signIn(backend, "13800000407");
        setsNewPassword((ChangePwdActivity) TestServer.open(new Intent(account(), ChangePwdActivity.class)), "13800000407");
        assertEquals("找回密码成功", Screens.toast());
    }

    private ChangePhoneActivity phoneStepOne(String phone, String old, String fresh) {
        ChangePhoneActivity activity = openFromAccount(phone, R.id.rv_bind_phone_layout, ChangePhoneActivity.class);
        ((TextView) activity.findViewById(R.id.et_input_old)).setText(old);
        ((TextView) activity.findViewById(R.id.et_input_new)).setText(fresh);
        MineSteps.tap(activity, R.id.tv_next);
        return activity;
    }

    @Test
    public void changesThePhoneWithTheCodeSentToTheNewOne() {
        ChangePhoneActivity activity = phoneStepOne("13800000402", "13800000402", "13800000412");
        TextView next = activity.findViewById(R.id.tv_next);
        assertTrue(TestServer.settle(() -> next.getText().toString().equals(activity.getString(R.string.action_finish))));
        ((TextView) activity.findViewById(R.id.et_input_code)).setText(backend.sentCode("13800000412"));
        MineSteps.tap(activity, R.id.tv_next);
        assertTrue(TestServer.settle(activity::isFinishing));
        assertEquals("13800000412", UserSession.getInstance().user.getCellphone());
        assertTrue(Screens.passwordWorks("13800000412", "abc123"));
        assertFalse(Screens.passwordWorks("13800000402", "abc123"));
    }

    @Test
    public void aWrongOldPhoneSendsNoCode() {
        phoneStepOne("13800000403", "13800000499", "13800000413");
        assertEquals("原有手机号输入不正确", Screens.toast());
        assertEquals(null, backend.sentCode("13800000413"));
    }

    /** The dialog that comes up, answered with one of its buttons: its message. */
    private static String answer(int button) {
        assertTrue(TestServer.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String message = ((TextView) dialog.getContentView().findViewById(R.id.tv_msg)).getText().toString();
        MineSteps.tap(dialog.getContentView().findViewById(button));
        return message;
    }

    /**
     * With the client apps on the phone, each switch binds its platform's account to the user on the server, and unbinds it.
     * The WeChat account signed in a user of its own first: the bind asks twice, and takes it from that user only once they agree.
     */
    @Test
    public void bindsAndUnbindsWeChatAndQq() {
        MineSteps.install("com.tencent.mm");
        MineSteps.install("com.tencent.mobileqq");
        UserSession.getInstance().setUser(null);
        MineSteps.tap(MineSteps.tab(3), R.id.iv_login_wechat);
        assertTrue(TestServer.settle(() -> UserSession.getInstance().isLoggedIn()));
        String holder = MineSteps.me().getUid();
        MineSteps.signIn(backend, "13800000404");
        AccountActivity activity = account();
        Switch wechat = activity.findViewById(R.id.account_bind_wechat);
        MineSteps.tap(wechat);
        assertEquals("该微信已绑定其他账号，是否放弃原账号，改绑到当前账号？", answer(R.id.tv_cancel));
        assertFalse(wechat.isChecked());
        UserService users = TestServer.repository().obtainRetrofitService(UserService.class);
        assertEquals(1, users.userData(holder).blockingFirst().getData().getBind_wechat());
        MineSteps.tap(wechat);
        answer(R.id.tv_ok);
        assertEquals("放弃后，原账号将无法再通过该微信登录，确定继续吗？", answer(R.id.tv_ok));
        assertTrue(TestServer.settle(wechat::isChecked));
        assertEquals(1, MineSteps.me().getBind_wechat());
        assertEquals(0, users.userData(holder).blockingFirst().getData().getBind_wechat());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_qq_layout).getVisibility());
        MineSteps.tap(wechat);
        assertTrue(TestServer.settle(() -> !wechat.isChecked()));
        assertEquals(0, MineSteps.me().getBind_wechat());
        Switch qq = activity.findViewById(R.id.account_bind_qq);
        MineSteps.tap(qq);
        assertTrue(TestServer.settle(qq::isChecked));
        assertEquals(1, MineSteps.me().getBind_qq());
        MineSteps.tap(qq);
        assertTrue(TestServer.settle(() -> !qq.isChecked()));
        assertEquals(0, MineSteps.me().getBind_qq());
    }

    /** Binding QQ without the QQ app on the phone: the sign-in is refused, the switch stays off and nothing is bound. */
    @Test
    public void qqBindingWithoutTheQqAppBindsNothing() {
        MineSteps.signIn(backend, "13800000405");
        AccountActivity activity = account();
        Switch qq = activity.findViewById(R.id.account_bind_qq);
        MineSteps.tap(qq);
        assertEquals(activity.getString(R.string.uninstallQQ), Screens.toast());
        assertFalse(qq.isChecked());
        assertEquals(0, MineSteps.me().getBind_qq());
    }

    /** A user made by WeChat sign-in has no phone: the phone row's dialog binds one with the code sent to it, and a password. */
    @Test
    public void bindsAPhoneWithTheSentCode() {
        MineSteps.install("com.tencent.mm");
        UserSession.getInstance().setUser(null);
        MineSteps.tap(MineSteps.tab(3), R.id.iv_login_wechat);
        assertTrue(TestServer.settle(() -> UserSession.getInstance().isLoggedIn()));
        AccountActivity activity = account();
        MineSteps.tap(activity, R.id.rv_bind_phone_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_phone)).setText("13800000406");
        MineSteps.tap(dialog.findViewById(R.id.btn_next));
        assertTrue(TestServer.settle(() -> dialog.findViewById(R.id.input_code_layout).getVisibility() == View.VISIBLE));
        String sent = backend.sentCode("13800000406");
        ((TextView) dialog.findViewById(R.id.et_code)).setText(sent.equals("000000") ? "111111" : "000000");
        ((TextView) dialog.findViewById(R.id.et_pwd)).setText("pass406");
        MineSteps.tap(dialog.findViewById(R.id.btn_next));
        assertTrue(TestServer.settle(() -> "验证码错误".equals(Screens.toast())));
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.et_code)).setText(sent);
        MineSteps.tap(dialog.findViewById(R.id.btn_next));
        assertTrue(TestServer.settle(() -> !dialog.isShowing()));
        assertEquals("138****0406", MineSteps.text(activity, R.id.account_bind_phone));
        assertEquals("13800000406", MineSteps.me().getCellphone());
        assertTrue(Screens.passwordWorks("13800000406", "pass406"));
    }
}
