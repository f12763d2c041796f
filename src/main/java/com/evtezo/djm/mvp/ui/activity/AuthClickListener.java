/*
 * On click, puts AuthActivity's stateLayout into its loading state before asking AuthPresenter to
 * load the certify info.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.mvp.presenter.AuthPresenter;

class AuthClickListener implements View.OnClickListener {
    final AuthActivity activity;

    AuthClickListener(AuthActivity authActivity) {
        this.activity = authActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stateLayout.showLoading();
        ((AuthPresenter) this.activity.mPresenter).loadCertifyInfo();
    }
}
