/*
 * Declares an update check. index sends a version string and a user id, and the returned
 * UpdateBean goes to showUpdate.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.UpdateBean;

import io.reactivex.Observable;

public interface UpdateContract {
    interface View2 extends IView {

        void showUpdate(UpdateBean bean);
    }

    interface Model extends IModel {
        Observable<BaseBean<UpdateBean>> index(String version,int userID);
    }
}
