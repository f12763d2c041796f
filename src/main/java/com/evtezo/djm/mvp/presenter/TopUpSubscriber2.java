/*
 * Handles the reply to a top-up order request for TopUpPresenter, and hides loading on every
 * outcome. A 200 code passes the order's PayReq and order id to the view to start WeChat Pay. Any
 * other code or a network error shows a bottom toast.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.WeChatPayorderInfoBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TopUpSubscriber2 extends ErrorHandleSubscriber<BaseBean<WeChatPayorderInfoBean>> {
  final TopUpPresenter presenter;

  TopUpSubscriber2(TopUpPresenter p, RxErrorHandler es) {
    super(es);
    presenter = p;
  }

  @Override
  public void onError(Throwable t) {
    presenter.mRootView.hideLoading();
    ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
    super.onError(t);
  }

  @Override
  public void onNext(BaseBean<WeChatPayorderInfoBean> result) {
    presenter.mRootView.hideLoading();
    if (result.getCode() == 200) {
      //微信支付
      presenter.mRootView.startWeChatPay(result.getData().getPayReq(), result.getData().getOrder_id());
    } else {
      ToastUtil.showBottomToast(result.getMsg());
    }
  }
}
