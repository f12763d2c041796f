/*
 * Subscriber for an article preview request on PreviewArticlePresenter. It hides the loading view
 * in every outcome. A 200 reply with data shows the article's item. Any other reply toasts the
 * server message, and a network error toasts the net_err string.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.ArticlePreviewContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.DetailListBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PreviewArticleSubscriber extends ErrorHandleSubscriber<BaseBean<DetailListBean>> {
    final PreviewArticlePresenter presenter;

    PreviewArticleSubscriber ( PreviewArticlePresenter presenter, RxErrorHandler handler ) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError ( Throwable e ) {
        ((ArticlePreviewContract.View2) this.presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(this.presenter.mApplication.getString(R.string.net_err));
        // The loading view is hidden and the toast shown before the base handler processes the
        // error.
        super.onError(e);
    }

    @Override
    public void onNext ( BaseBean<DetailListBean> bean ) {
        ((ArticlePreviewContract.View2) this.presenter.mRootView).hideLoading();
        // A 200 reply with null data goes to the else branch and toasts bean.getMsg().
        if ( bean.getCode() == 200 && bean.getData() != null ) {
            ((ArticlePreviewContract.View2) this.presenter.mRootView).showArticle(bean.getData().getItem());
        } else {
            ToastUtil.showBottomToast(bean.getMsg());
        }

    }
}
