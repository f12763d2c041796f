/*
 * Declares a commit request that sends content, an id and three other strings. The view receives
 * the untyped BaseBean result or an error string.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface CommitContract {

    interface View2 extends IView {

        void showCommitResult(BaseBean baseBean);

        void showError(String error);
    }

    interface Model extends IModel {
        Observable<BaseBean<com.google.gson.JsonObject>> onCommit(String content, String id, String tra, String reason, String token);
    }
}
