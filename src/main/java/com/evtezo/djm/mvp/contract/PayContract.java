/*
 * Supports two payment channels. getWeChatOrderInfo and getZFBOrderInfo fetch order data for an
 * int type and a raward_id string. The view then starts payment through startWeChatPay with a
 * PayReq or startAliPay with a payInfo string, each also carrying an orderNo. The two check calls
 * take one string and return a JsonObject.
 */
package com.evtezo.djm.mvp.contract;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.AliPayOrderInfoBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.WeChatPayorderInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.Observable;

import com.google.gson.JsonObject;

public interface PayContract {
    interface View2 extends IView {
        /**
         * PayReq is the WeChat open SDK request type, so building it from WeChatPayorderInfoBean
         * happens outside this interface.
         */
        void startWeChatPay(PayReq req, String orderNo);
        void startAliPay(String payInfo, String orderNo);
        FragmentActivity getActivity();
        void onPayFinish();
        void onPayFailed();
    }

    interface Model extends IModel {
        /**
         * 微信支付订单
         * @param raward_id id
         * @param type 类型
         * @return WeChatPayorderInfoBean
         */
        Observable<BaseBean<WeChatPayorderInfoBean>> getWeChatOrderInfo(int type,String raward_id);
        /**
         * 支付宝支付订单
         * @param raward_id id
         * @param type 类型
         * @return AliPayOrderInfoBean
         */
        Observable<BaseBean<AliPayOrderInfoBean>> getZFBOrderInfo(int type,String raward_id);

        /**
         * 微信校验
         */
        Observable<BaseBean<JsonObject>> checkChatOrderInfo(String string);

        /**
         * 支付宝校验
         */
        Observable<BaseBean<JsonObject>> checkZFBOrderInfo(String string);
    }
}
