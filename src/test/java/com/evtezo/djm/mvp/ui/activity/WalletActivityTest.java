package com.evtezo.djm.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.fragment.TransactionRecordFragment;
import com.evtezo.djm.popup.RedPacketDialog;
import com.evtezo.djm.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.TestServer.tap;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.opened;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.text;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet jobs, from the app's start (the mine tab's wallet row) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest extends ServerTest {
    private static int phones;
    private MainActivity main;

    /** A new user signed in (the session holds the user); with coins > 0 another user first sends that many coins as a gift (the wallet's balance). */
    private static String user(int coins) {
        String phone = String.format("1370000%04d", ++phones);
        String uid = MineSteps.signIn(backend, phone).getUid();
        UserService users = TestServer.repository().obtainRetrofitService(UserService.class);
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

    /** The mine tab of the app opened from its start (once per test). */
    private MainActivity mineTab() {
        if (main == null) {
            main = MineSteps.tab(3);
            assertTrue(settle(() -> main.findViewById(R.id.rl_user_wallet) != null));
        }
        leaveScreensBehind();
        return main;
    }

    /** Screens the app started and the test did not follow are left behind. */
    private static void leaveScreensBehind() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The mine tab's wallet row, its wallet loaded. */
    private WalletActivity wallet() {
        tap(mineTab().findViewById(R.id.rl_user_wallet));
        WalletActivity wallet = opened(WalletActivity.class);
        assertTrue(settle(() -> wallet.wallet != null));
        return wallet;
    }

    /** An entry of the wallet's more-menu. */
    private void menu(int entry) {
        WalletActivity wallet = wallet();
        tap(wallet.findViewById(R.id.toolbar_menu));
        TestServer.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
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
        tap(wallet.findViewById(R.id.rtv_top_up));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        TopUpActivity topUp = opened(TopUpActivity.class);
        tap(topUp.findViewById(R.id.rl_alipay));
        tap(topUp.findViewById(R.id.rtv_top_up));
        assertTrue(settle(() -> topUp.orderId != null));
        return topUp;
    }

    @Test
    public void topUpUnpaidLeavesTheBalance() {
        user(0);
        TopUpActivity topUp = topUpByAlipay();
        assertTrue(settle(() -> "取消支付".equals(toast())));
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

    /** A new user's first withdrawal password: once a card is bound, the wallet's withdrawal asks for it. */
    private SetWithdrawalPwdActivity setPwd(String phone, String pwd, String again) {
        bindCard(phone);
        tap(wallet().findViewById(R.id.rtv_withdrawal));
        SetWithdrawalPwdActivity set = opened(SetWithdrawalPwdActivity.class);
        type(set, R.id.et_new_pwd, pwd);
        type(set, R.id.et_confirm_pwd, again);
        tap(set.findViewById(R.id.tv_submit));
        return set;
    }

    @Test
    public void setsChecksAndResetsTheWithdrawalPassword() {
        String phone = user(0);
        assertTrue(settle(setPwd(phone, "135790", "135790")::isFinishing));
        // the wallet's menu opens the change: the old password is checked by the server
        menu(R.id.menu_change_pwd);
        SetWithdrawalPwdActivity change = opened(SetWithdrawalPwdActivity.class);
        type(change, R.id.et_old_pwd, "000000");
        tap(change.findViewById(R.id.tv_submit));
        assertTrue(settle(() -> "提现密码错误".equals(toast())));
        type(change, R.id.et_old_pwd, "135790");
        tap(change.findViewById(R.id.tv_submit));
        assertTrue(settle(() -> change.findViewById(R.id.ll_new_pwd).getVisibility() == View.VISIBLE));

        // forgotten: the code sent to the phone sets another; a wrong code is refused
        menu(R.id.menu_change_pwd);
        SetWithdrawalPwdActivity find = opened(SetWithdrawalPwdActivity.class);
        tap(find.findViewById(R.id.tv_forget_pwd));
        tap(find.findViewById(R.id.tv_get_code));
        assertTrue(settle(() -> backend.sentCode(phone) != null));
        String code = backend.sentCode(phone);
        type(find, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        type(find, R.id.et_new_pwd, "246802");
        type(find, R.id.et_confirm_pwd, "246802");
        tap(find.findViewById(R.id.tv_submit));
        assertTrue(settle(() -> "验证码错误".equals(toast())));
        assertFalse(find.isFinishing());
        type(find, R.id.et_code, code);
        tap(find.findViewById(R.id.tv_submit));
        assertTrue(settle(find::isFinishing));
        assertEquals(200, TestServer.repository().obtainRetrofitService(UserService.class)
                .checkPwd(StringUtils.md5("246802")).blockingFirst().getCode());
    }

    @Test
    public void aMismatchedPasswordIsRefusedOnScreen() {
        SetWithdrawalPwdActivity set = setPwd(user(0), "135790", "135791");
        assertEquals("输入密码不一致", toast());
        assertFalse(set.isFinishing());
    }

    /**
     * Certifies the user (the holder name), then from the wallet's withdrawal (no card yet) binds a
     * card with the sent code; the result screen closes onto the withdrawal screen.
     */
    private WithdrawalActivity bindCard(String phone) {
        TestServer.repository().obtainRetrofitService(UserService.class)
                .saveUserCertify("张三", "110101199001011234", "", "", "").blockingFirst();
        WalletActivity wallet = wallet();
        tap(wallet.findViewById(R.id.rtv_withdrawal));
        MyBankCardActivity cards = opened(MyBankCardActivity.class);
        assertTrue(settle(() -> cards.findViewById(R.id.ll_card_layout).getVisibility() == View.GONE)); // the server's answer is in
        tap(cards.findViewById(R.id.rtv_add_card));
        BindBankCardActivity bind = opened(BindBankCardActivity.class);
        assertEquals("张三", text(bind, R.id.tv_user_name));
        type(bind, R.id.et_card_num, "6222020000000000000");
        tap(bind.findViewById(R.id.rtv_next));
        assertTrue(settle(() -> bind.findViewById(R.id.rl_card_phone_layout).getVisibility() == View.VISIBLE));
        type(bind, R.id.et_card_phone, phone);
        tap(bind.findViewById(R.id.tv_get_code));
        assertTrue(settle(() -> backend.sentCode(phone) != null && !bind.findViewById(R.id.tv_get_code).isEnabled())); // sent: the resend counts down
        assertFalse(bind.isFinishing());
        type(bind, R.id.et_code, backend.sentCode(phone));
        tap(bind.findViewById(R.id.rtv_bind));
        assertTrue(settle(bind::isFinishing));
        tap(opened(BankCardFinishActivity.class).findViewById(R.id.rtv_close));
        return opened(WithdrawalActivity.class);
    }

    /** My bank card, from the wallet's menu, once the server's answer is in. */
    private MyBankCardActivity cardManager() {
        menu(R.id.menu_card_manager);
        MyBankCardActivity cards = opened(MyBankCardActivity.class);
        assertTrue(settle(() -> (cards.findViewById(R.id.ll_card_layout).getVisibility() == View.VISIBLE)
                != (cards.findViewById(R.id.ll_not_card_layout).getVisibility() == View.VISIBLE)));
        return cards;
    }

    @Test
    public void bindsAndUnbindsABankCard() {
        String phone = user(0);
        bindCard(phone);
        MyBankCardActivity cards = cardManager();
        assertEquals("6222020000000000000", text(cards, R.id.tv_card_num));
        tap(cards.findViewById(R.id.ll_card_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_unbind));
        BankSendMsgActivity sms = opened(BankSendMsgActivity.class);
        assertTrue(settle(() -> backend.sentCode(phone) != null));
        type(sms, R.id.et_code, backend.sentCode(phone));
        tap(sms.findViewById(R.id.rtv_check_code));
        assertTrue(settle(sms::isFinishing));
        assertEquals(View.VISIBLE, cardManager().findViewById(R.id.ll_not_card_layout).getVisibility());
    }

    @Test
    public void withdrawsToTheCardWithTheSentCodeButNotAboveTheBalance() {
        String phone = user(500);
        WithdrawalActivity wd = bindCard(phone);
        // the screen compares the amount in yuan (coupons / 10) with the balance it was handed (50)
        leaveScreensBehind();
        type(wd, R.id.et_wd_input_coupon, "510");
        tap(wd.findViewById(R.id.rtv_wd_sure));
        assertEquals(wd.getString(R.string.wd_more_balance_hint), toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(wd, R.id.et_wd_input_coupon, "30");
        assertEquals("3.0", text(wd, R.id.tv_wd_money));
        tap(wd.findViewById(R.id.rtv_wd_sure));
        BankSendMsgActivity sms = opened(BankSendMsgActivity.class);
        assertTrue(settle(() -> backend.sentCode(phone) != null));
        type(sms, R.id.et_code, "000000".equals(backend.sentCode(phone)) ? "111111" : "000000");
        tap(sms.findViewById(R.id.rtv_check_code));
        assertTrue(settle(() -> "验证码错误".equals(toast())));
        type(sms, R.id.et_code, backend.sentCode(phone));
        tap(sms.findViewById(R.id.rtv_check_code));
        assertTrue(settle(sms::isFinishing));
        assertEquals("2.00", text(wallet(), R.id.tv_red_packet));
    }

    @Test
    public void listsTheTransactionRecords() {
        String phone = user(500);
        UserService users = TestServer.repository().obtainRetrofitService(UserService.class);
        for (int i = 0; i < 21; i++) { // 21 top-ups: two pages of 20
            backend.setPaid(users.getZFBOrderInfo(1, "1").blockingFirst().getData().getInpour_no());
        }
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        users.loginRequestCode(phone).blockingFirst(); // a red packet withdrawn to the WeChat bound
        home.onBindWechat("", "", "张三", phone, backend.sentCode(phone)).blockingFirst();
        assertEquals(200, home.getWithdraw("1").blockingFirst().getCode());
        WalletActivity wallet = wallet();
        tap(wallet.findViewById(R.id.rtv_top_up));
        TopUpActivity topUp = opened(TopUpActivity.class);
        tap(topUp.findViewById(R.id.toolbar_menu));
        TransactionRecordsActivity records = opened(TransactionRecordsActivity.class);
        TransactionRecordFragment first = (TransactionRecordFragment) records.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = first.getView().findViewById(R.id.rv_list);
        assertTrue(settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20));
        first.onLoadMore(first.getView().findViewById(R.id.refresh_layout));
        assertTrue(settle(() -> list.getAdapter().getItemCount() == 21));
        // the withdrawal on its own tab
        RecyclerView withdrawals = records.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_list);
        assertTrue(settle(() -> withdrawals.getAdapter() != null && withdrawals.getAdapter().getItemCount() == 1));
        assertTrue(DetailSteps.rowShows(withdrawals, R.id.tv_record_coin, records.getString(R.string.tr_wd_success)));
    }

    private RedPacketActivity redPackets() {
        tap(wallet().findViewById(R.id.rtv_red_packet));
        return opened(RedPacketActivity.class);
    }

    /** The bind screen from the red packets' WeChat row: the holder's name, the code sent to the phone, then the WeChat sign-in. */
    private BindWechatCardActivity bindWeChat(RedPacketActivity red, String phone) {
        tap(red.findViewById(R.id.rl_wechat_layout));
        BindWechatCardActivity bind = opened(BindWechatCardActivity.class);
        assertEquals(phone, text(bind, R.id.et_tab2));
        type(bind, R.id.et_tab1, "张三");
        tap(bind.findViewById(R.id.rtv_card_code));
        assertTrue(settle(() -> backend.sentCode(phone) != null));
        type(bind, R.id.et_tab3, backend.sentCode(phone));
        tap(bind.findViewById(R.id.tv_wechat_bind));
        return bind;
    }

    /** A red packet withdrawal to WeChat is refused until WeChat is bound, then paid from the balance. */
    @Test
    public void bindsWeChatThenWithdrawsARedPacket() throws IOException {
        MineSteps.install("com.tencent.mm");
        String phone = user(500);
        RedPacketActivity red = redPackets();
        assertTrue(settle(() -> text(red, R.id.tv_balance).equals("¥5.00")));
        tap(red.findViewById(R.id.rtv_wd_sure));
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() instanceof RedPacketDialog));
        assertEquals("请先绑定微信", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        BindWechatCardActivity bind = bindWeChat(red, phone);
        assertEquals(View.GONE, bind.findViewById(R.id.tv_wechat_bind).getVisibility());
        tap(bind.findViewById(R.id.rtv_wd_sure));
        assertTrue(settle(bind::isFinishing));
        // the server keeps the WeChat's ids, under the names the app sends
        String kept = new Scanner(new URL(backend.url("api") + "user/info?uid=" + UserSession.getInstance().user.getUid()).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(kept.contains("\"open_id\":\"" + bind.wechatOpenId + "\"") && kept.contains("\"union_id\":\"" + bind.wechatUnionId + "\""));
        tap(red.findViewById(R.id.rtv_wd_sure));
        assertTrue(settle(() -> text(red, R.id.tv_balance).equals("¥4.00")));
        assertEquals("张三", text(red, R.id.tv_wechat_nick));
        // the records: the gift's red packet on the first tab, the withdrawal on the second, with their amounts
        tap(red.findViewById(R.id.btn_record));
        RedPacketRecordActivity records = opened(RedPacketRecordActivity.class);
        RecyclerView got = records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        assertTrue(settle(() -> got.getAdapter() != null && got.getAdapter().getItemCount() == 1));
        assertTrue(DetailSteps.rowShows(got, R.id.tv_record_coin, "+5.00元"));
        assertTrue(DetailSteps.rowShows(got, R.id.tv_reb_packet, "30天后过期"));
        RecyclerView withdrawals = records.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_list);
        assertTrue(settle(() -> withdrawals.getAdapter() != null && withdrawals.getAdapter().getItemCount() == 1));
        assertTrue(DetailSteps.rowShows(withdrawals, R.id.tv_record_desc, "提现1.00元"));
    }

    /** Without the WeChat app on the phone its sign-in is refused: the bind is not sent and WeChat stays unbound. */
    @Test
    public void bindingWeChatWithoutTheWeChatAppIsRefused() {
        String phone = user(0);
        RedPacketActivity red = redPackets();
        assertTrue(settle(() -> text(red, R.id.tv_balance).equals("¥0.00")));
        BindWechatCardActivity bind = bindWeChat(red, phone);
        tap(bind.findViewById(R.id.rtv_wd_sure));
        assertFalse(bind.isFinishing());
        assertEquals(View.VISIBLE, bind.findViewById(R.id.tv_wechat_bind).getVisibility());
        assertEquals(0, TestServer.repository().obtainRetrofitService(HomeService.class).getMyBonus().blockingFirst().getData().getIsBindWeixin());
    }

    @Test
    public void listsMyOrdersPageByPage() {
        user(0);
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        for (int i = 0; i < 11; i++) { // the stand-in sells any item as a course: posts make up the goods for a second page
            home.onPublishDynamic("", "第" + i + "件").blockingFirst();
        }
        int bought = 0;
        for (HomeBean it : home.getHomeList(0, 0, 1, 30, 0, 0, 0).blockingFirst().getData().getList()) {
            bought += home.sendBuyVcourse(it.getId(), 1).blockingFirst().getCode() == 200 ? 1 : 0; // free goods only: the user has no coins
        }
        final int all = bought;
        tap(mineTab().findViewById(R.id.rl_user_orders));
        MyOrdersActivity orders = opened(MyOrdersActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_orders_list);
        assertTrue(settle(() -> list.getAdapter().getItemCount() == 20));
        ((SmartRefreshLayout) orders.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertTrue(all > 20 && settle(() -> list.getAdapter().getItemCount() == all));
    }

    /** The red packet withdrawal: nothing present opens it (the bank-card loop never writes its type 2), so from its Intent. */
    @Test
    public void withdrawsRedPacketsToTheCard() {
        String phone = user(500);
        bindCard(phone);
        RedPacketWithdrawlActivity wd = (RedPacketWithdrawlActivity) TestServer.open(
                new Intent(RuntimeEnvironment.getApplication(), RedPacketWithdrawlActivity.class));
        type(wd, R.id.tv_bank_phone, phone);
        tap(wd.findViewById(R.id.tv_send_code));
        assertTrue(settle(() -> backend.sentCode(phone) != null));
        type(wd, R.id.tv_input_money, "1");
        type(wd, R.id.tv_vertify_code, backend.sentCode(phone));
        tap(wd.findViewById(R.id.rtv_wd_sure));
        assertTrue(settle(wd::isFinishing));
        assertEquals("4.00", TestServer.repository().obtainRetrofitService(HomeService.class).getMyBonus().blockingFirst().getData().getBonusAmount());
    }
}
