/*
 * Receives a page of posts for PersonalHomePageItemPresenter, marks each item with its item type
 * and shows the list. It shows an error message instead for a failed code, missing data or a
 * network error.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 处理请求结果的订阅者
 * ================================================
 */
class PersonalHomePageItemSubscriber extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {
    final PersonalHomePageItemPresenter presenter;

    PersonalHomePageItemSubscriber(PersonalHomePageItemPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        (presenter.mRootView).showError(presenter.application.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<HomeListBean> bean) {
        // Success needs both code 200 and non-null data; the list inside must be non-null as well,
        // since the loop iterates it directly.
        if (bean.getCode() == 200 && bean.getData() != null) {
            //成功请求到数据
            List<HomeBean> list = bean.getData().getList();
            // Items are changed in place before the same list object goes to showPosts, so an
            // empty list still reaches the view.
            for (HomeBean homeBean : list) {
                //手动设置item类型
                homeBean.setOldItmType();
            }
            presenter.mRootView.showPosts(list);
        } else {
            presenter.mRootView.showError(bean.getMsg());
        }

    }
}
