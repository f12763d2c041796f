/*
 * Declares a phone-number change. Both model calls return an untyped BaseBean and share an int
 * source. The view can show success, a message, an error or a countdown state.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface PhoneContract {
    interface View2 extends IView {

        void showChangeSuccess();

        void showMessage3(String msg);

        void showCountdown(boolean b);

        void showError(String msg);
    }

    interface Model extends IModel {

        Observable<BaseBean> changePhone(String phone, String token, int source);

        Observable<BaseBean> requestCode(String phone, String password, int source);
    }
}
