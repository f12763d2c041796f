/*
 * Applies a wallet request's result to WalletActivity: a network failure shows the net_err toast,
 * a code-200 reply fills the wallet and its views, and any other code shows the server's message.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.WalletBean;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.ToastUtil;

class WalletResponseListener extends SimpleOnResponseListener {
    final WalletActivity activity;

    WalletResponseListener(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        ToastUtil.showBottomToast(this.activity.getString(R.string.net_err));
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        if (baseBean.getCode() == 200) {
            // The data is cast to WalletBean, so a 200 reply must carry one. The bean is kept in
            // wallet, its coin, coupon and bonus amounts fill the three text views, and the coupon
            // is saved under "coupon" through SpUtils.
            WalletBean walletBean = (WalletBean) baseBean.getData();
            this.activity.wallet = walletBean;
            this.activity.mTvCoin.setText(walletBean.getVirtual_coin());
            this.activity.mTvCoupon.setText(walletBean.getVirtual_coupon());
            this.activity.tv_red_packet.setText(walletBean.getRemain_bonus_amount());
            SpUtils.put(this.activity, "coupon", this.activity.wallet.getVirtual_coupon());
            // Returning here skips the error toast below.
            return;
        }
        ToastUtil.showBottomToast(baseBean.getMsg());
    }
}
