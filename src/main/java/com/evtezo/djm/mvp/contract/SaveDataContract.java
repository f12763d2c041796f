/*
 * saveImage returns a TokenBean for a path, while saveDate returns an untyped BaseBean for token,
 * type, url, name and des. The view offers showSaveResult and finish.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import io.reactivex.Observable;

public interface SaveDataContract {
    interface View2 extends IView {
        void showSaveResult(String msg);

        void finish();
    }

    interface Model extends IModel {
        Observable<BaseBean<TokenBean>> saveImage(String path);

        Observable<BaseBean> saveDate(String token, int type, String url, String name, String des);
    }
}
