/*
 * Handles the profile reply for PersonalHomePagePresenter. A 200 code passes the UserBean to the
 * view's showUser, and any other code reports failure with the server message. A network error
 * reports failure with the generic text before the base error handler runs.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.UserBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

//个人主页信息
class PersonalHomeSubscriber extends ErrorHandleSubscriber<BaseBean<UserBean>> {
  final PersonalHomePagePresenter presenter;

  PersonalHomeSubscriber(PersonalHomePagePresenter p, RxErrorHandler es) {
    super(es);
    presenter = p;
  }

  @Override
  public void onError(Throwable t) {
    presenter.mRootView.showResult(false, presenter.application.getString(R.string.net_err));
    super.onError(t);
  }

  @Override
  public void onNext(BaseBean<UserBean> result) {
    if (result.getCode() == 200) {
      presenter.mRootView.showUser(result.getData());
    } else {
      presenter.mRootView.showResult(false, result.getMsg());
    }
  }
}
