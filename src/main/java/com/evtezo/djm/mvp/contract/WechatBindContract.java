/*
 * Declares WeChat binding. onSendSms sends a request for a phone. onBindWechat sends a phone,
 * password, username, OAuth token and OAuth type. The view learns only of success.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface WechatBindContract {

    interface View2 extends IView {

        void showBindSuccess();
    }

    interface Model extends IModel {
        Observable<BaseBean<com.google.gson.JsonObject>> onBindWechat(String phone, String password, String username, String oauth_token, String oauth_type);

        Observable<BaseBean<com.google.gson.JsonObject>> onSendSms(String phone);
    }
}
