/*
 * Declares password recovery and change. requestCode and findPwd return an untyped BaseBean, and
 * changePwd returns a TokenBean. The view shows a code, a countdown state, messages, errors and
 * either kind of success.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import io.reactivex.Observable;

public interface PwdContract {
    interface View2 extends IView {

        void showMessage4(String msg);

        void showCountdown(boolean b);

        void showError(String msg);

        void showCode(String code);

        void showChangeSuccess();

        void showFindSuccess();
    }

    interface Model extends IModel {

        Observable<BaseBean> requestCode(String phone);

        Observable<BaseBean> findPwd(String stringInfo, String password, String phone, String type);

        /**
         * Yields a TokenBean rather than the untyped BaseBean of the other two calls.
         */
        Observable<BaseBean<TokenBean>> changePwd(String oldPassword, String password);
    }
}
