/*
 * Declares the view and model sides of agency-list loading. The model's getAgencyData emits a
 * BaseBean wrapping an AgencyListBean, the same type that showAgencies accepts.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.AgencyListBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface AgencyContract {

    interface View2 extends IView {
        void showAgencies(AgencyListBean list);
    }

    interface Model extends IModel {
        Observable<BaseBean<AgencyListBean>> getAgencyData(String accessToken);
    }
}
