/*
 * Loads the user's bonus data and binds a WeChat account for the bonus screen. Both calls run the
 * model request on the io scheduler and deliver on the main thread. Both stop with the view's
 * lifecycle and hand the result to a subscriber built with this presenter and the error handler.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.BonusContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RedPacketPresenter extends BasePresenter<BonusContract.Model, BonusContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RedPacketPresenter(BonusContract.Model model, BonusContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadBonus() {
        // This method makes no view call itself, so any loading or result display is left to
        // RedPacketBonusSubscriber.
        mModel.getMyBonus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RedPacketBonusSubscriber(this, errorHandler));
    }

    public void bindWechat(String account) {
        // Every 元 character is stripped before sending, so 12元 becomes 12. The contains check only
        // skips the replace call, because replace returns an unchanged string when the character
        // is absent. account must be non-null, or contains throws.
        if (account.contains("元")) {
            account = account.replace("元", "");
        }
        mModel.setWechat(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RedPacketSubscriber(this, errorHandler));
    }
}
