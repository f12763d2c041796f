/*
 * Receives the agency list result for an AgencyHomePagePresenter and sends it either to the view
 * or to a toast. A response code of 200 counts as success and passes the data to showAgencies. Any
 * other code shows the server's message. A transport failure shows the net_err string and then
 * goes on to the base handler.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.AgencyContract;
import com.evtezo.djm.mvp.model.entry.AgencyListBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AgencyHomePageSubscriber extends ErrorHandleSubscriber<BaseBean<AgencyListBean>> {

    final AgencyHomePagePresenter presenter;

    AgencyHomePageSubscriber(AgencyHomePagePresenter agencyHomePagePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = agencyHomePagePresenter;
    }

    @Override
    public void onError(Throwable t) {
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<AgencyListBean> listBaseBean) {
        if (listBaseBean.getCode() == 200) {
            ((AgencyContract.View2) presenter.mRootView).showAgencies(listBaseBean.getData());
        } else {
            ToastUtil.showBottomToast(listBaseBean.getMsg());
        }
    }
}
