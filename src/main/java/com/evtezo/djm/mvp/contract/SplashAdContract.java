/*
 * onSplashAd takes a token and an int location and returns an UpdateBean. The view shows only its
 * nested SplashBean and can also close the splash or expose its FragmentActivity.
 */
package com.evtezo.djm.mvp.contract;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.UpdateBean;

import io.reactivex.Observable;

public interface SplashAdContract {
    interface View2 extends IView {
        void showSplashAd(UpdateBean.SplashBean data);
        void closeSplash();
        FragmentActivity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseBean<UpdateBean>> onSplashAd(String token, int location);
    }
}
