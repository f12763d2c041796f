/*
 * Handles the result of an article submission for ArticlePresenter. Every error and every response
 * clears the presenter's submitting flag and hides the second loading indicator. After that, a
 * code of 200 shows success and any other outcome shows an error message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PostArticleContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ArticleSubscriber2 extends ErrorHandleSubscriber<BaseBean> {
    final ArticlePresenter presenter;

    ArticleSubscriber2(ArticlePresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The flag is cleared on failure as well as on success, so a failed request leaves the
        // presenter ready for another submission. The generic net_err string replaces the
        // throwable's own message, and super.onError then passes e on to the RxErrorHandler.
        this.presenter.submitting = false;
        ((PostArticleContract.View2) this.presenter.mRootView).hideLoading2();
        ((PostArticleContract.View2) this.presenter.mRootView).showError(this.presenter.application.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean bean) {
        this.presenter.submitting = false;
        ((PostArticleContract.View2) this.presenter.mRootView).hideLoading2();
        // Only code 200 counts as success. Any other code shows the server's own msg text through
        // the same showError call that network failures use.
        if (bean.getCode() == 200) {
            ((PostArticleContract.View2) this.presenter.mRootView).showSuccess();
        } else {
            ((PostArticleContract.View2) this.presenter.mRootView).showError(bean.getMsg());
        }

    }
}
