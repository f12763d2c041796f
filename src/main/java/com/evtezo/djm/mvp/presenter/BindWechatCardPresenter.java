/*
 * Presenter for binding a WeChat account. sendSms asks the model to send a code to the phone, and
 * bindWechat submits name, account, phone, code and type. Unlike the bank presenters, neither call
 * shows a loading state. Both requests run on the io scheduler, report on the main thread, stop
 * with the view's lifecycle and go to SendSmsSubscriber or BindWechatCardSubscriber.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.WechatBindContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BindWechatCardPresenter extends BasePresenter<WechatBindContract.Model, WechatBindContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BindWechatCardPresenter(WechatBindContract.Model model, WechatBindContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * No loading state is shown before the request; SendSmsSubscriber reports the result through
     * the view.
     */
    public void sendSms(String phone) {
        mModel.onSendSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SendSmsSubscriber(this, rxErrorHandler));
    }

    /**
     * The five strings go to onBindWechat in this order, and BindWechatCardSubscriber receives the
     * reply.
     */
    public void bindWechat(String realName, String wechat, String phone, String smsCode, String type) {
        mModel.onBindWechat(realName, wechat, phone, smsCode, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BindWechatCardSubscriber(this, rxErrorHandler));
    }
}
