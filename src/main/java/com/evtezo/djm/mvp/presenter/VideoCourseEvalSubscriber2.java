/*
 * Handles the reply to a submitted course evaluation for VideoCourseEvalutaionPresenter. On
 * success it builds a VideoCourseEvalBean.ListsBean locally and passes it to showEvaluation on the
 * VideoEvaluationView. On a failed reply or an error it shows a message instead.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.contract.VideoEvaluationContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseEvalBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoCourseEvalSubscriber2 extends ErrorHandleSubscriber<BaseBean<VideoCourseEvalBean.ListsBean>> {

    final VideoCourseEvalutaionPresenter presenter;
    /**
     * These are the submitted text and level, captured at construction and copied into the bean
     * built in onNext.
     */
    final String description;
    final String evaluationLevel;

    VideoCourseEvalSubscriber2(VideoCourseEvalutaionPresenter presenter, RxErrorHandler rxErrorHandler,
                               String description, String evaluationLevel) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.description = description;
        this.evaluationLevel = evaluationLevel;
    }

    @Override
    public void onError(Throwable t) {
        ((VideoEvaluationContract.VideoEvaluationView) presenter.mRootView).showMessage(AppInitializer.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<VideoCourseEvalBean.ListsBean> result) {
        if (result.getCode() == 200) {
            // The bean mixes three sources. Status, total_evaluation_level and id come from the
            // reply data, which must be non-null when the code is 200. Uid, nickname, avatar,
            // certify type and user_is_v come from UserSession. Desc and evaluation_level come
            // from this subscriber's fields.
            VideoCourseEvalBean.ListsBean bean = new VideoCourseEvalBean.ListsBean();
            bean.setUid(UserSession.getInstance().getUid());
            bean.setDesc(description);
            bean.setStatus(result.getData().getStatus());
            bean.setTotal_evaluation_level(result.getData().getTotal_evaluation_level());
            // evaluationLevel must parse as a float, so "4.5" becomes 4.5f. Text that does not
            // parse throws NumberFormatException inside onNext.
            bean.setEvaluation_level(Float.parseFloat(evaluationLevel));
            bean.setAdd_time(System.currentTimeMillis());
            bean.setUser_is_v(UserSession.getInstance().user.getUser_is_v());
            bean.setUser_certify_type(UserSession.getInstance().getCertifyType());
            bean.setUser_uname(UserSession.getInstance().getUserNick());
            bean.setUser_avater(UserSession.getInstance().getAvatar());
            bean.setId(result.getData().getId());
            ((VideoEvaluationContract.VideoEvaluationView) presenter.mRootView).showEvaluation(bean);
        } else {
            ((VideoEvaluationContract.VideoEvaluationView) presenter.mRootView).showMessage(result.getMsg());
        }
    }
}
