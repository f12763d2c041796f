package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.RefreshWalletEvent;
import com.evtezo.djm.di.component.TopUpComponent;
import com.evtezo.djm.di.module.TopUpModule;
import com.evtezo.djm.mvp.contract.PayContract;
import com.evtezo.djm.mvp.presenter.TopUpPresenter;
import com.evtezo.djm.ui.adapter.TopUpAdapter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * 充值: pick an amount and pay with WeChat Pay or Alipay; the order is then polled until the
 * server confirms it.
 */
public class TopUpActivity extends BaseActivity<TopUpPresenter> implements PayContract.View2 {

    /**
     * Paired by index with MONEY: entry i here is what price i buys, e.g. price "30" buys "300".
     * Both lists must keep the same length and order.
     */
    private static final List<String> COINS = Arrays.asList("60", "300", "980", "1980", "2980", "5180");
    /**
     * Prices must be distinct and parse as int, because onPayFinish looks up the coins by the
     * price's index.
     */
    private static final List<String> MONEY = Arrays.asList("6", "30", "98", "198", "298", "518");

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rv_top_up)
    RecyclerView rvTopUp;
    @BindView(R.id.iv_wechat_select)
    ImageView ivWechatSelect;
    @BindView(R.id.iv_alipay_select)
    ImageView ivAlipaySelect;

    /**
     * All its callbacks are removed in onDestroy, so no queued message reaches a finished
     * activity.
     */
    final Handler mHandler = new TopUpPaymentHandler(this);
    /**
     * Set as soon as an order number arrives, before the payment app is started.
     */
    String orderId;
    /**
     * Starts at the first price and keeps it until the grid reports a selection.
     */
    private String money = MONEY.get(0);
    private boolean payByWechat = true;

    /**
     * The balance is shown exactly as passed; if the extra is missing, the text view shows
     * nothing.
     */
    public static void start(Context context, String balance) {
        Intent intent = new Intent(context, TopUpActivity.class);
        intent.putExtra("balance", balance);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TopUpComponent.newBuilder()
                .setAppComponent(appComponent)
                .setModule(new TopUpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_top_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        tvBalance.setText(getIntent().getStringExtra("balance"));
        // Three columns, so the six amounts fill two rows.
        rvTopUp.setLayoutManager(new GridLayoutManager(this, 3));
        rvTopUp.setAdapter(new TopUpAdapter(this, COINS, MONEY, selected -> money = selected));
        selectPayWay(true);
    }

    /**
     * Keeps the flag and the two check marks together; exactly one of the marks is selected.
     */
    private void selectPayWay(boolean wechat) {
        payByWechat = wechat;
        ivWechatSelect.setSelected(wechat);
        ivAlipaySelect.setSelected(!wechat);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_menu, R.id.rl_wechat, R.id.rl_alipay, R.id.rtv_top_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_menu:
                TransactionRecordsActivity.start(this);
                break;
            case R.id.rl_wechat:
                selectPayWay(true);
                break;
            case R.id.rl_alipay:
                selectPayWay(false);
                break;
            case R.id.rtv_top_up:
                // The order is placed once the permissions are granted (onPayFinish).
                mPresenter.requestPermissions();
                break;
            default:
                break;
        }
    }

    /**
     * Permissions granted: the order for the chosen amount and way is requested.
     */
    @Override
    public void onPayFinish() {
        showLoading();
        // money must be an entry of MONEY, or parseInt or the index lookup throws. For example,
        // "98" gives amount 98 and coins "980".
        int amount = Integer.parseInt(money);
        String coins = COINS.get(MONEY.indexOf(money));
        if (payByWechat) {
            mPresenter.requestWeChatOrder(amount, coins);
        } else {
            mPresenter.requestAlipayOrder(amount, coins);
        }
    }

    @Override
    public void startWeChatPay(PayReq req, String orderNo) {
        orderId = orderNo;
        // The request goes through an API created with the app id the order carries; the presenter
        // is then asked to check this order later.
        WXAPIFactory.createWXAPI(this, req.appId).sendReq(req);
        showLoading();
        mPresenter.scheduleDelayedRefresh(orderNo);
    }

    @Override
    public void startAliPay(String payInfo, String orderNo) {
        orderId = orderNo;
        showLoading();
        // The Alipay call runs off the main thread and is given this activity and the order
        // string.
        new Thread(new AlipayPayRunnable(this, payInfo)).start();
    }

    /**
     * The order check came back: the wallet is told to reload.
     */
    @Override
    public void onPayFailed() {
        ToastUtil.showBottomToast(getString(R.string.tr_top_up_success));
        EventBus.getDefault().post(new RefreshWalletEvent(0));
        finish();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showBottomToast(message);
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
    protected void onDestroy() {
        // A null token removes every pending callback and message, not just one kind.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
