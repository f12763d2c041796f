/*
 * Covers code request, password reset and password change. requestCode and findPwd return a raw
 * BaseBean with no type argument, while changePwd returns a TokenBean. findPwd passes pwd1 and
 * pwd2 as separate strings next to the phone and code.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import io.reactivex.Observable;

/**
 * @类描述：修改密码
 */

public interface PasswordContract2 {
    interface View2 extends IView {
        void showRegisterMessage(String msg);

        void setButtonEnabled(boolean enabled);

        void showCodeSent(String msg);

        void showPwdError(String msg);

        void onPwdChanged();

        void onCodeCountdown();


    }

    interface Model extends IModel {
        Observable<BaseBean> requestCode(String phone);

        Observable<BaseBean> findPwd(String phone, String code, String pwd1, String pwd2);

        Observable<BaseBean<TokenBean>> changePwd(String oldPwd, String newPwd);
    }

}
