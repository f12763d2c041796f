package com.evtezo.djm.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.ui.fragment.TransactionRecordFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.Backend;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet jobs, from the wallet screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    private static Backend backend;
    private static int phones;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    /** A new user signed in; with coins > 0 another user first sends that many coins as a gift (the wallet's balance). */
    private static String user(int coins) {
        String phone = String.format("1370000%04d", ++phones);
        TestServer.signIn(backend, phone, "abc123");
        UserService users = TestServer.repository().obtainRetrofitService(UserService.class);
        String uid = users.userData("").blockingFirst().getData().getUid();
        if (coins > 0) {
            String token = UserSession.getInstance().getLoginToken();
            TestServer.signIn(backend, String.format("1590000%04d", phones), "abc123");
            backend.setPaid(users.getZFBOrderInfo(coins / 10 + 1, "1").blockingFirst().getData().getInpour_no());
            TestServer.repository().obtainRetrofitService(HomeService.class).setSendCoin(uid, coins).blockingFirst();
            UserSession.getInstance().setLoginToken(token);
        }
        UserSession.getInstance().setPhone(phone);
        UserSession.getInstance().user.setCellphone(phone);
        return phone;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** QuickApi keeps the first Application's repository for the process; each test here has its own Application. */
    @Before
    public void forgetQuickApi() throws Exception {
        Field api = QuickApi.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, null);
    }

    private static WalletActivity wallet() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before are left behind
        }
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertTrue(settle(() -> wallet.wallet != null));
        return wallet;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view and lets the main looper run (ButterKnife takes one tap per looper turn). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean toast(String text) {
        Toast toast = ShadowToast.getLatestToast(); // ToastUtil shows its own view_toast layout
        return toast != null && text.equals(((TextView) toast.getView().findViewById(R.id.toast)).getText().toString());
    }

    @Test
    public void showsTheBalance() {
        user(500);
        WalletActivity wallet = wallet();
        assertEquals("5.00", text(wallet, R.id.tv_red_packet));
        assertEquals("50", text(wallet, R.id.tv_coupon));
    }

    private TopUpActivity topUpByAlipay() {
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.rtv_top_up));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        TopUpActivity topUp = next(wallet, TopUpActivity.class);
        click(topUp.findViewById(R.id.rl_alipay));
        click(topUp.findViewById(R.id.rtv_top_up));
        assertTrue(settle(() -> topUp.orderId != null));
        return topUp;
    }

    @Test
    public void topUpUnpaidLeavesTheBalance() {
        user(0);
        TopUpActivity topUp = topUpByAlipay();
        assertTrue(settle(() -> toast("取消支付")));
        assertFalse(topUp.isFinishing());
        assertEquals("0", text(wallet(), R.id.tv_coin));
    }

    @Test
    public void topUpPaidRaisesTheBalance() {
        user(0);
        PayTask.setAnswerPaid(true);
        try {
            TopUpActivity topUp = topUpByAlipay();
            backend.setPaid(topUp.orderId);
            assertTrue(settle(topUp::isFinishing));
        } finally {
            PayTask.setAnswerPaid(false);
        }
        assertEquals("60", text(wallet(), R.id.tv_coin));
    }

    private static void submitPwd(int type, String pwd, String again) {
        SetWithdrawalPwdActivity set = Robolectric.buildActivity(SetWithdrawalPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetWithdrawalPwdActivity.class).putExtra("type", type)).setup().get();
        type(set, R.id.et_new_pwd, pwd);
        type(set, R.id.et_confirm_pwd, again);
        click(set.findViewById(R.id.tv_submit));
        assertTrue(settle(set::isFinishing));
    }

    @Test
    public void setsAndChecksTheWithdrawalPassword() {
        user(0);
        submitPwd(SetWithdrawalPwdActivity.TYPE_SET, "135790", "135790");
        // the wallet's menu opens the change: the old password is checked by the server
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.toolbar_menu));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_change_pwd).performClick();
        SetWithdrawalPwdActivity change = next(wallet, SetWithdrawalPwdActivity.class);
        type(change, R.id.et_old_pwd, "000000");
        click(change.findViewById(R.id.tv_submit));
        assertTrue(settle(() -> toast("提现密码错误")));
        type(change, R.id.et_old_pwd, "135790");
        click(change.findViewById(R.id.tv_submit));
        assertTrue(settle(() -> change.findViewById(R.id.ll_new_pwd).getVisibility() == View.VISIBLE));
    }

    @Test
    public void aMismatchedPasswordIsRefusedOnScreen() {
        user(0);
        SetWithdrawalPwdActivity set = Robolectric.buildActivity(SetWithdrawalPwdActivity.class).setup().get();
        type(set, R.id.et_new_pwd, "135790");
        type(set, R.id.et_confirm_pwd, "135791");
        click(set.findViewById(R.id.tv_submit));
        assertTrue(toast("输入密码不一致"));
        assertFalse(set.isFinishing());
    }

    /** Certifies the user (the holder name), then binds a card from My bank card with the sent code. */
    private static MyBankCardActivity bindCard(String phone) {
        TestServer.repository().obtainRetrofitService(UserService.class)
                .saveUserCertify("张三", "110101199001011234", "", "", "").blockingFirst();
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.rtv_withdrawal));
        assertTrue(settle(() -> shadowOf(wallet).peekNextStartedActivity() != null));
        MyBankCardActivity cards = next(wallet, MyBankCardActivity.class);
        assertTrue(settle(() -> cards.findViewById(R.id.ll_not_card_layout).getVisibility() == View.VISIBLE));
        click(cards.findViewById(R.id.rtv_add_card));
        BindBankCardActivity bind = next(cards, BindBankCardActivity.class);
        assertEquals("张三", text(bind, R.id.tv_user_name));
        type(bind, R.id.et_card_num, "6222020000000000000");
        click(bind.findViewById(R.id.rtv_next));
        assertTrue(settle(() -> bind.findViewById(R.id.rl_card_phone_layout).getVisibility() == View.VISIBLE));
        type(bind, R.id.et_card_phone, phone);
        click(bind.findViewById(R.id.tv_get_code));
        assertTrue(settle(() -> backend.sentCode(phone) != null));
        type(bind, R.id.et_code, backend.sentCode(phone));
        click(bind.findViewById(R.id.rtv_bind));
        assertTrue(settle(bind::isFinishing));
        next(bind, BankCardFinishActivity.class);
        MyBankCardActivity again = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        assertTrue(settle(() -> text(again, R.id.tv_card_num).equals("6222020000000000000")));
        return again;
    }

    @Test
    public void bindsAndUnbindsABankCard() {
        String phone = user(0);
        MyBankCardActivity cards = bindCard(phone);
        click(cards.findViewById(R.id.ll_card_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_unbind));
        BankSendMsgActivity sms = next(cards, BankSendMsgActivity.class);
        assertTrue(settle(() -> backend.sentCode(phone) != null));
        type(sms, R.id.et_code, backend.sentCode(phone));
        click(sms.findViewById(R.id.rtv_check_code));
        assertTrue(settle(sms::isFinishing));
        MyBankCardActivity after = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        assertTrue(settle(() -> after.findViewById(R.id.ll_not_card_layout).getVisibility() == View.VISIBLE));
    }

    @Test
    public void withdrawsToTheCardWithTheSentCode() {
        String phone = user(500);
        bindCard(phone);
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.rtv_withdrawal));
        assertTrue(settle(() -> shadowOf(wallet).peekNextStartedActivity() != null));
        WithdrawalActivity wd = next(wallet, WithdrawalActivity.class);
        type(wd, R.id.et_wd_input_coupon, "30");
        assertEquals("3.0", text(wd, R.id.tv_wd_money));
        click(wd.findViewById(R.id.rtv_wd_sure));
        assertTrue(settle(() -> shadowOf(wd).peekNextStartedActivity() != null));
        BankSendMsgActivity sms = next(wd, BankSendMsgActivity.class);
        assertTrue(settle(() -> backend.sentCode(phone) != null));
        type(sms, R.id.et_code, "000000".equals(backend.sentCode(phone)) ? "111111" : "000000");
        click(sms.findViewById(R.id.rtv_check_code));
        assertTrue(settle(() -> toast("验证码错误")));
        type(sms, R.id.et_code, backend.sentCode(phone));
        click(sms.findViewById(R.id.rtv_check_code));
        assertTrue(settle(sms::isFinishing));
        assertEquals("2.00", text(wallet(), R.id.tv_red_packet));
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() {
        user(100);
        WithdrawalActivity wd = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        type(wd, R.id.et_wd_input_coupon, "20");
        click(wd.findViewById(R.id.rtv_wd_sure));
        assertTrue(toast(wd.getString(R.string.wd_more_balance_hint)));
        assertEquals(null, shadowOf(wd).getNextStartedActivity());
    }

    @Test
    public void listsTheTransactionRecords() {
        user(500);
        UserService users = TestServer.repository().obtainRetrofitService(UserService.class);
        for (int i = 0; i < 20; i++) { // 21 records: two pages of 20
            backend.setPaid(users.getZFBOrderInfo(1, "1").blockingFirst().getData().getInpour_no());
        }
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.rtv_top_up));
        TopUpActivity topUp = next(wallet, TopUpActivity.class);
        click(topUp.findViewById(R.id.toolbar_menu));
        TransactionRecordsActivity records = next(topUp, TransactionRecordsActivity.class);
        TransactionRecordFragment first = (TransactionRecordFragment) records.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = first.getView().findViewById(R.id.rv_list);
        assertTrue(settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20));
        first.onLoadMore(first.getView().findViewById(R.id.refresh_layout));
        assertTrue(settle(() -> list.getAdapter().getItemCount() == 21));
    }

    @Test
    public void withdrawsARedPacket() {
        user(500);
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.rtv_red_packet));
        RedPacketActivity red = next(wallet, RedPacketActivity.class);
        assertTrue(settle(() -> text(red, R.id.tv_balance).equals("¥5.00")));
        click(red.findViewById(R.id.rtv_wd_sure));
        assertTrue(settle(() -> text(red, R.id.tv_balance).equals("¥4.00")));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the records: the withdrawal is on the second tab
        click(red.findViewById(R.id.btn_record));
        RedPacketRecordActivity records = next(red, RedPacketRecordActivity.class);
        RecyclerView withdrawals = records.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_list);
        assertTrue(settle(() -> withdrawals.getAdapter() != null && withdrawals.getAdapter().getItemCount() == 1));
    }

    @Test
    public void bindingWeChatNeedsTheWeChatSignIn() {
        String phone = user(0);
        RedPacketActivity red = Robolectric.buildActivity(RedPacketActivity.class).setup().get();
        assertTrue(settle(() -> text(red, R.id.tv_balance).equals("¥0.00")));
        click(red.findViewById(R.id.rl_wechat_layout));
        BindWechatCardActivity bind = next(red, BindWechatCardActivity.class);
        assertEquals(phone, text(bind, R.id.et_tab2));
        type(bind, R.id.et_tab1, "张三");
        click(bind.findViewById(R.id.rtv_card_code));
        assertTrue(settle(() -> backend.sentCode(phone) != null));
        type(bind, R.id.et_tab3, backend.sentCode(phone));
        // the WeChat sign-in can't be had here: it answers an error, and the bind is not sent
        click(bind.findViewById(R.id.tv_wechat_bind));
        click(bind.findViewById(R.id.rtv_wd_sure));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.tv_wechat_bind).getVisibility());
        assertEquals(0, TestServer.repository().obtainRetrofitService(HomeService.class).getMyBonus().blockingFirst().getData().getIsBindWeixin());
        assertTrue(backend.sentCode(phone) != null);
    }

    @Test
    public void listsMyOrders() {
        user(0);
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        String id = home.getHomeList(0, 0, 1, 20, 0, 0, 0).blockingFirst().getData().getList().get(0).getId();
        assertEquals(200, home.sendBuyVcourse(id, 1).blockingFirst().getCode());
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_orders_list);
        assertTrue(settle(() -> list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void withdrawsRedPacketsToTheCard() {
        String phone = user(500);
        bindCard(phone);
        RedPacketWithdrawlActivity wd = Robolectric.buildActivity(RedPacketWithdrawlActivity.class).setup().get();
        type(wd, R.id.tv_bank_phone, phone);
        click(wd.findViewById(R.id.tv_send_code));
        assertTrue(settle(() -> backend.sentCode(phone) != null));
        type(wd, R.id.tv_input_money, "1");
        type(wd, R.id.tv_vertify_code, backend.sentCode(phone));
        click(wd.findViewById(R.id.rtv_wd_sure));
        assertTrue(settle(wd::isFinishing));
        assertEquals("4.00", TestServer.repository().obtainRetrofitService(HomeService.class).getMyBonus().blockingFirst().getData().getBonusAmount());
    }
}
