/*
 * Receives the reply to a comment request made for LongVideoDetailPresenter and turns it into
 * calls on the presenter's root view, cast to VideoInteractionContract.VideoInteractionView. A
 * successful reply becomes a CommentBean passed to showComment. Every other outcome goes to
 * showMessage6.
 */
package com.evtezo.djm.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.VideoInteractionContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CommentBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LongVideoCommentSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {

    final LongVideoDetailPresenter presenter;

    LongVideoCommentSubscriber(LongVideoDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // The throwable first goes through the inherited RxErrorHandler handling. Only then does
        // the view get the change_phone_hint string, which is read through AppInitializer.
        super.onError(t);
        ((VideoInteractionContract.VideoInteractionView) presenter.mRootView).showMessage6(AppInitializer.getString(R.string.change_phone_hint));
    }

    @Override
    public void onNext(BaseBean<JsonObject> result) {
        // Both a 200 code and non-null data are required. A 200 reply without data falls to the
        // else branch and shows the reply's msg.
        if (result.getCode() == 200 && result.getData() != null) {
            // The JsonObject is written back to JSON text and then parsed by a new Gson into
            // CommentBean.
            String js = result.getData().toString();
            CommentBean bean = new Gson().fromJson(js, CommentBean.class);
            ((VideoInteractionContract.VideoInteractionView) presenter.mRootView).showComment(bean);
        } else {
            ((VideoInteractionContract.VideoInteractionView) presenter.mRootView).showMessage6(result.getMsg());
        }
    }
}
