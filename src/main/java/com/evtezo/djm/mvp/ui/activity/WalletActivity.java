/*
 * Wallet screen that requests the wallet through QuickApi on each resume and on each
 * RefreshWalletEvent of type 0; the wallet field then gates the top-up, withdrawal, red-packet and
 * card-manager actions. Withdrawal and card management must first pass checkCertified, which may
 * show a dialog instead. A withdrawal asks the presenter for card info, and showCardInfo routes by
 * response code to binding a card, setting a withdrawal password, or saving the card label and
 * opening WithdrawalActivity. A popup built from wallet_more_menu offers password change and card
 * management, plus extra rows when AppInitializer.debug is true.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.RefreshWalletEvent;
import com.evtezo.djm.di.component.WalletComponent;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.WalletBean;
import com.evtezo.djm.mvp.presenter.WalletPresenter;
import com.evtezo.djm.mvp.contract.BankCardInfoContract;
import com.evtezo.djm.popup.MessageDialog;
import com.evtezo.djm.ui.view.popup.MoreMenuPopup;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends BaseActivity<WalletPresenter> implements BankCardInfoContract.BankCardInfoView {
    @BindView(R.id.toolbar_menu)
    ImageView mToolbarMenu;
    @BindView(R.id.tv_coin)
    TextView mTvCoin;
    @BindView(R.id.rl_coin_layout)
    RelativeLayout rl_coin_layout;
    @BindView(R.id.rl_coupon_layout)
    RelativeLayout rl_coupon_layout;

    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.tv_red_packet)
    TextView tv_red_packet;

    public static void start(Context context) {
        Intent intent = new Intent(context, WalletActivity.class);
        context.startActivity(intent);
    }

    /**
     * Holds the popup last shown so the menu's click listener can dismiss it before acting.
     */
    private MoreMenuPopup moreMenu;
    private boolean withdrawing;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // Coin and coupon rows appear only when AppInitializer.debug is true; otherwise they are
        // GONE and take no space.
        rl_coin_layout.setVisibility(AppInitializer.debug ? View.VISIBLE : View.GONE);
        rl_coupon_layout.setVisibility(AppInitializer.debug ? View.VISIBLE : View.GONE);

    }

    /**
     * Only type 0 reloads the wallet, on the main thread; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWalletEvent(RefreshWalletEvent event) {
        if (event.getType() == 0) {
            loadWallet();
        }
    }

    /**
     * While null, taps on top-up, withdrawal, red packet and card manager return without doing
     * anything.
     */
    WalletBean wallet;

    /**
     * Reloading on every resume refreshes the data after returning from screens started here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadWallet();
    }

    private void loadWallet() {
        QuickApi.ins().getWallet(this, new WalletResponseListener(this));
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_menu, R.id.rtv_top_up, R.id.rtv_withdrawal, R.id.rtv_red_packet,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_menu:
                showMoreMenu();
                break;
            case R.id.rtv_top_up:
                // Top-up needs the wallet because its virtual coin amount is passed to
                // TopUpActivity.
                if (wallet == null)
                    return;
                TopUpActivity.start(this, wallet.getVirtual_coin());
                break;
            case R.id.rtv_withdrawal:
                if (wallet == null)
                    return;
                // Withdrawal continues only when certified; the presenter's card lookup answers
                // through showCardInfo.
                if (checkCertified()) {
                    withdrawing = true;
                    mPresenter.loadCardInfo();
                }
                break;
            case R.id.rtv_red_packet:
                if (wallet == null)
                    return;
                RedPacketActivity.start(this);
                break;
        }
    }

    /**
     * Returns false and shows a dialog for two groups of certify_type values: -1, -5, -6 and -7
     * get a dialog whose OK button opens AuthActivity, while -2, -3 and -4 get a dialog with only
     * a confirm button. Any other value, such as 0 or 1, returns true with no dialog.
     * UserSession's user must be non-null here.
     */
    private boolean checkCertified() {
        int status = UserSession.getInstance().user.getCertify_type();
        if (status == -1 || status == -5 || status == -6 || status == -7) {
            new MessageDialog(this)
                    .setMessage(getString(R.string.wallet_not_auth))
                    .setDividerVisible(true)
                    .setCancelButton("", null)
                    .setOkButton(getString(R.string.wallet_go_auth), view -> AuthActivity.start(this))
                    .show();
            return false;
        } else if (status == -2 || status == -3 || status == -4) {
            new MessageDialog(this)
                    .setMessage(getString(R.string.wallet_auth_ing))
                    .setDividerVisible(true)
                    .setOkButton(getString(R.string.action_sure), null)
                    .show();
            return false;
        }
        return true;
    }

    private void showMoreMenu() {
        // A fresh content view is inflated on every open, so listeners are bound again each time
        // before the popup is built and anchored to the menu icon.
        View contentView = LayoutInflater.from(this).inflate(R.layout.wallet_more_menu, null);
        bindMoreMenu(contentView);
        moreMenu = new MoreMenuPopup.Builder(this)
                .setContentView(contentView)
                .build()
                .show(mToolbarMenu);
    }

    private void bindMoreMenu(View contentView) {
        // One listener serves every item: it dismisses the popup first, then branches by view id,
        // so an early return still closes the menu.
        View.OnClickListener listener = v -> {
            if (moreMenu != null)
                moreMenu.dismiss();
            switch (v.getId()) {
                case R.id.menu_change_pwd:
                    SetWithdrawalPwdActivity.start(this, 1);
                    break;
                case R.id.menu_card_manager:
                    if (wallet == null)
                        return;
                    //绑定银行卡
                    if (checkCertified()) {
                        // Stores type 0 before opening MyBankCardActivity; the withdrawal path
                        // stores 1 for the same screen.
                        SpUtils.putInt(this, "type", 0);
                        MyBankCardActivity.start(this);
                    }
                    break;
                case R.id.menu_record:
                    TransactionRecordsActivity.start(this);
                    break;
            }
        };
        contentView.findViewById(R.id.menu_change_pwd).setOnClickListener(listener);
        contentView.findViewById(R.id.menu_card_manager).setOnClickListener(listener);

        // The R.id.view row is shown only in debug and has no case in the listener's switch, so
        // tapping it just dismisses the popup.
        contentView.findViewById(R.id.view).setVisibility(AppInitializer.debug ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.view).setOnClickListener(listener);

        contentView.findViewById(R.id.menu_record).setVisibility(AppInitializer.debug ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.menu_record).setOnClickListener(listener);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WalletComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void showCardInfo(BaseBean<BankCardInfo> data) {
        if (data.getCode() == 1012) {
            SpUtils.putInt(this, "type", 1);
            MyBankCardActivity.start(this);
        } else if (data.getCode() == 1011) {
            SetWithdrawalPwdActivity.start(this, SetWithdrawalPwdActivity.TYPE_SET); // no withdrawal password yet
        } else if (data.getCode() == 200) {
            if (wallet == null)
                return;
            BankCardInfo info = data.getData();
            // Saves the label that WithdrawalActivity reads as its bank name; bank "X", card type
            // "Debit" and card "1234" become "X Debit(1234)".
            SpUtils.putString(this, "account_name", info.getBank() + " " + info.getCard_type() + "(" + info.getCard() + ")");//加卡类型
            WithdrawalActivity.start(this);
        } else {
            ToastUtil.showBottomToast(data.getMsg());
        }
    }
}
