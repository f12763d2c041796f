/*
 * Handles the reply to a follow request for one HomeBean on HomeSubsetListPresenter's view, and
 * hides loading on every outcome. On code 200 it toggles the item's is_follow flag and redraws
 * that item. Any other code shows the server message, and a network error shows the generic
 * failure text.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

//关注
class HomeFollowSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final HomeSubsetListPresenter presenter;
    final HomeBean bean;

    HomeFollowSubscriber(HomeSubsetListPresenter p, RxErrorHandler es, HomeBean bean) {
        super(es);
        presenter = p;
        this.bean = bean;
    }

    @Override
    public void onError(Throwable t) {
        presenter.mRootView.hideLoading();
        presenter.mRootView.showFailure(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean result) {
        presenter.mRootView.hideLoading();
        if (result.getCode() == 200) {
            // Anything other than 1 becomes 1, so 0 becomes 1 and 1 becomes 0.
            bean.setIs_follow(bean.getIs_follow() == 1 ? 0 : 1);
            presenter.mRootView.showItem(bean);//重新显示该对象
        } else {
            presenter.mRootView.showFailure(result.getMsg());
        }
    }
}
