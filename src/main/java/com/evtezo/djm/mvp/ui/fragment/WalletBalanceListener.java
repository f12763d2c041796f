/*
 * Handles the wallet balance reply on the live screen. On code 200 it caches the coin balance in
 * the live info and updates the reward view if it exists. Any other code shows the server message,
 * and a failed request shows a network error toast.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.WalletBean;
import com.evtezo.djm.util.ToastUtil;

class WalletBalanceListener extends SimpleOnResponseListener {

    final LiveInfoFragment fragment;
    WalletBalanceListener(LiveInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        ToastUtil.showBottomToast(fragment.getString(R.string.net_err));
    }

    @Override
    public void onSuccess(BaseBean response) {
        super.onSuccess(response);
        if(response.getCode() == 200){
            WalletBean data = (WalletBean) response.getData();
            // The balance arrives as text, is parsed as a float and truncated: "12.9" becomes 12.
            fragment.liveInfo.setVirtual_coin((int) Float.parseFloat(data.getVirtual_coin()));
            // The reward view may not exist yet; the cached balance is still updated for later
            // use.
            if(fragment.rewardView != null)
                fragment.rewardView.setMoneyNum(fragment.liveInfo.getVirtual_coin());
        }else {
            ToastUtil.showBottomToast(response.getMsg());
        }
    }
}
