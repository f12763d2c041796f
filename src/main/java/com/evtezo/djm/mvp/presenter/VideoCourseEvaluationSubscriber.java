/*
 * After an evaluation reply arrives for a VideoCoursePresenter, builds the entry to display on the
 * device rather than reading it back from the server. The text and score come from the values
 * given at subscription. Status, total level and id come from the reply, and the user's uid,
 * verification flag, certify type, nickname and avatar come from the current UserSession. A
 * non-200 code shows the server message, and an error shows the network error text.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.contract.VideoCourseDetailContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseEvalBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoCourseEvaluationSubscriber extends ErrorHandleSubscriber<BaseBean<VideoCourseEvalBean.ListsBean>> {
    final VideoCoursePresenter presenter;
    /**
     * Both values are kept from the request so the new entry can be built without another fetch.
     */
    final String description;
    /**
     * Kept as text; it is parsed to a float only when a successful reply arrives.
     */
    final String evaluationLevel;

    VideoCourseEvaluationSubscriber(VideoCoursePresenter aPresenter, RxErrorHandler errorHandler, String description, String value) {
        super(errorHandler);
        this.presenter = aPresenter;
        this.description = description;
        this.evaluationLevel = value;
    }

    @Override
    public void onError(Throwable t) {
        ((VideoCourseDetailContract.VideoCourseDetailView) presenter.mRootView).showMessage(AppInitializer.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<VideoCourseEvalBean.ListsBean> response) {
        if (response.getCode() == 200) {
            VideoCourseEvalBean.ListsBean bean = new VideoCourseEvalBean.ListsBean();
            bean.setUid(UserSession.getInstance().getUid());
            bean.setDesc(description);
            bean.setStatus(response.getData().getStatus());
            // Float.parseFloat turns, for example, "4.5" into 4.5f. It throws
            // NumberFormatException for text that isn't a number and NullPointerException for
            // null.
            bean.setEvaluation_level(Float.parseFloat(evaluationLevel));
            bean.setTotal_evaluation_level(response.getData().getTotal_evaluation_level());
            // The time is the device clock in milliseconds when the reply is handled, not a value
            // from the server.
            bean.setAdd_time(System.currentTimeMillis());
            bean.setUser_is_v(UserSession.getInstance().user.getUser_is_v());
            bean.setUser_certify_type(UserSession.getInstance().getCertifyType());
            bean.setUser_uname(UserSession.getInstance().getUserNick());
            bean.setUser_avater(UserSession.getInstance().getAvatar());
            bean.setId(response.getData().getId());

            ((VideoCourseDetailContract.VideoCourseDetailView) presenter.mRootView).showEvaluation(bean);
        } else {
            ((VideoCourseDetailContract.VideoCourseDetailView) presenter.mRootView).showMessage(response.getMsg());
        }
    }
}
