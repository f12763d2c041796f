/*
 * Delivers the tab list for the guide view. A 200 reply with data passes its list to showTabList,
 * and any other reply toasts the server message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.GuideContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.GuideListBean;
import com.evtezo.djm.mvp.model.entry.GuideTabBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class Guide2TabSubscriber extends ErrorHandleSubscriber<BaseBean<GuideListBean<GuideTabBean>>> {
    final Guide2Presenter presenter;

    Guide2TabSubscriber(Guide2Presenter guide2Presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter=guide2Presenter;
    }

    @Override
    public void onError(Throwable t) {
        // The failure ends here: without a super.onError call the RxErrorHandler never sees it,
        // and the view's loading state is left as it was.
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<GuideListBean<GuideTabBean>> bean) {
        // A 200 code alone is not enough; the data must also be non-null, or the server message is
        // toasted instead.
        if (bean.getCode()==200&&bean.getData()!=null) {
            ((GuideContract.View2) presenter.mRootView).showTabList(bean.getData().getList());
        } else {
            ToastUtil.showBottomToast(bean.getMsg());
        }
    }
}
