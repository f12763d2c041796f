package com.evtezo.djm.mvp.ui.activity;

import com.geetest.sdk.c_2;
import com.geetest.sdk.e_2;
import com.evtezo.djm.mvp.presenter.RegisterPresenter;

/**
 * Verification callback for registration. The no-argument a() requests a new code, and c(String)
 * submits the result along with the phone, uniqueId and challenge.
 */
class RegisterGeetestListener extends e_2 {
    final RegisterActivity activity;

    RegisterGeetestListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        ((RegisterPresenter) activity.mPresenter).requestGeetestCode();
    }

    @Override
    public void c(String s) {
        // The base handling runs before the result is passed to the presenter together with the
        // activity's current phone and challenge.
        super.c(s);
        ((RegisterPresenter) activity.mPresenter).verifyGeetest(activity.phone, activity.uniqueId,
            activity.challenge, s);
    }

    @Override
    public void d(String s) {
        super.d(s);
    }

    @Override
    public void e(String s) {
        super.e(s);
    }

    @Override
    public void f(String s) {
        super.f(s);
    }

    /**
     * These callbacks are deliberately left empty, so none of them changes registration state.
     */
    @Override
    public void a(int i) {

    }

    @Override
    public void b(String s) {

    }

    @Override
    public void a(c_2 result) {

    }

    @Override
    public void a(String s) {

    }
}
