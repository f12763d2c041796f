/*
 * Declares certification status. The model fetches AuthInfo for showCertifyInfo. showCertifyResult
 * takes an untyped BaseBean, so the view reads its payload without a declared type.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.AuthInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface CertifyContract {

    interface View2 extends IView {
        void hideLoading3();

        void showCertifyInfo(AuthInfo authInfo);

        void showCertifyResult(BaseBean result);
    }

    interface Model extends IModel {
        Observable<BaseBean<AuthInfo>> getCertifyInfo();
    }
}
