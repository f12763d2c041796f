/*
 * Declares comment posting. addComment sends the content, an int id and several string fields. The
 * view gets either a CommentBean through showComment or a message through showError.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CommentBean;

import io.reactivex.Observable;

public interface CommentContract {

    interface View2 extends IView {
        void showComment(CommentBean data);

        void showError(String msg);
    }

    interface Model extends IModel {
        Observable<BaseBean<com.google.gson.JsonObject>> addComment(String content, int id, String tra, String reason, String token, String ime, String type);
    }
}
