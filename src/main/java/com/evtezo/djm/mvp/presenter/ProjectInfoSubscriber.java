/*
 * Passes project detail data to HomeDetailPresenter's ArticleView. On success the special info and
 * getRecommand_list values go to showMoreHomeItems, and otherwise the message is shown and the
 * screen closes.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.ArticleContract.ArticleView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.ProjectInfoBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ProjectInfoSubscriber extends ErrorHandleSubscriber<BaseBean<ProjectInfoBean>> {
    final HomeDetailPresenter presenter;
    ProjectInfoSubscriber(HomeDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // RxErrorHandler sees the error first, and then the view hides loading and shows the
        // network error string.
        super.onError(t);
        ((ArticleView) presenter.mRootView).hideLoading();
        ((ArticleView) presenter.mRootView).showMessage(presenter.application.getString(R.string.net_err));

    }

    @Override
    public void onNext(BaseBean<ProjectInfoBean> articleInfoBeanBaseBean) {

        // Requires code 200 and non-null data. A 200 with null data still takes the else branch,
        // which shows the message and calls killMyself.
        if (articleInfoBeanBaseBean.getCode() == 200 && articleInfoBeanBaseBean.getData() != null) {
            ((ArticleView) presenter.mRootView).showMoreHomeItems(

                    articleInfoBeanBaseBean.getData().getSpecial_info(),articleInfoBeanBaseBean.getData().getRecommand_list());

        } else {
            ((ArticleView) presenter.mRootView).showMessage(articleInfoBeanBaseBean.getMsg());
            ((ArticleView) presenter.mRootView).killMyself();
        }

    }
}
