/*
 * Receives the WeChat login result for the card-binding screen. An error only shows a centered
 * toast. Success stores the openid and union id on the activity, shows the nickname, hides the
 * bind control and may enable the confirm button.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.analytics.LoginCallback;
import com.evtezo.djm.util.ToastUtil;

class BindWechatCardCallback implements LoginCallback {
    final BindWechatCardActivity activity;

    BindWechatCardCallback(BindWechatCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginError(String s) {
        ToastUtil.showCenterToast(s);
    }

    @Override
    public void onLoginSuccess(String openid, String accessToken, String nickName, String pic, String sex, String union_id) {
        // A null nickname view is taken to mean the views are gone; in that case nothing is
        // stored, not even the ids.
        if (activity.tv_wechat_nick == null) {
            return;
        }
        activity.wechatOpenId = openid;
        activity.wechatUnionId = union_id;
        activity.tv_wechat_nick.setText(nickName);

        // 设置微信帮按钮点击不可用
        activity.tv_wechat_bind.setVisibility(View.GONE);
        activity.tv_wechat_bind.setClickable(false);

        // 设置button点击可用
        if (activity.isInputComplete() && !activity.rtv_wd_sure.isClickable()) {
            activity.rtv_wd_sure.setClickable(true);
            activity.rtv_wd_sure.getDelegate().setBackgroundColor(activity.getResources().getColor(R.color.def_main_color_2));
        }
    }
}
