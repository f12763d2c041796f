/*
 * Receives the tag list for AddTagPresenter. Code 200 passes the list to the view; any other code
 * toasts the server message. A network failure toasts net_err before the base error handling runs.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.TagContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TagListBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TagListSubscriber extends ErrorHandleSubscriber<BaseBean<TagListBean>> {

    final AddTagPresenter presenter;

    TagListSubscriber(AddTagPresenter presenter,RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter=presenter;
    }

    @Override
    public void onError(Throwable t) {

        // Reads the string through the presenter's injected Application, so it relies on onDestroy
        // not having cleared that field yet.
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<TagListBean> tagListBeanBaseBean) {
        // Only 200 counts as success; every other code, including other 2xx values, falls to the
        // toast.
        switch (tagListBeanBaseBean.getCode()) {
            case 200:
                ((TagContract.View2) presenter.mRootView).showTags(tagListBeanBaseBean.getData().getLists());
                break;
            default:
                ToastUtil.showBottomToast(tagListBeanBaseBean.getMsg());
        }
    }
}
