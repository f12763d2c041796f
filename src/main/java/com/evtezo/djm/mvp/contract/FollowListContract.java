/*
 * A view receives one FollowBean per page. The model's onFollowlist and onFansList take the same
 * page and id and return the same BaseBean<FollowBean>, so either result fits showFollowList.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.FollowBean;

import io.reactivex.Observable;

public interface FollowListContract {
    interface View2 extends IView {
        void showFollowList(FollowBean followBean, boolean refresh);
    }

    interface Model extends IModel {
        Observable<BaseBean<FollowBean>> onFollowlist(int page, String id);

        Observable<BaseBean<FollowBean>> onFansList(int page, String id);
    }
}
