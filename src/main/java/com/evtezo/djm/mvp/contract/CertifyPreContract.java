/*
 * Declares the pre-certification step. The model returns its data as a raw JsonObject, yet
 * showCertifyPre takes an AuthPreBean, so a conversion sits between the two sides.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.AuthPreBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface CertifyPreContract {
    interface View2 extends IView {

        void hideLoading4();

        void showCertifyPre(AuthPreBean authPreBean);

        void showCertifyResult(BaseBean result);
    }

    interface Model extends IModel {
        Observable<BaseBean<com.google.gson.JsonObject>> getCertifyPre();
    }
}
