/*
 * A single model call, onFirwarding, sends token, snapshot, content and pid as strings and returns
 * a JsonObject payload. The view exposes only finish.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

import com.google.gson.JsonObject;

public interface ForwardingContract {
    interface View2 extends IView {
        void finish();
    }

    interface Model extends IModel {
        Observable<BaseBean<JsonObject>> onFirwarding(String token, String snapshot, String content, String pid);
    }
}
