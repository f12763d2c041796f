package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface PasswordContract {

    interface View2 extends IView {

        void showChangeSuccess();

        void showSetPwdSuccess();

        /**
         * The result of checkPwd, given to the view as a boolean.
         */
        void showCheckResult(boolean b);
    }

    interface Model extends IModel {

        /**
         * changePwd and findPwd share a signature and differ only by endpoint.
         */
        Observable<BaseBean<e.c.b.z>> changePwd(String phone, String newPwd, String code);

        Observable<BaseBean<e.c.b.z>> findPwd(String phone, String newPwd, String code);

        Observable<BaseBean<e.c.b.z>> requestCode(String phone);

        /**
         * setPwd needs no code, unlike change and find.
         */
        Observable<BaseBean<e.c.b.z>> setPwd(String phone, String newPwd);

        Observable<BaseBean<e.c.b.z>> checkPwd(String pwd);
    }
}
