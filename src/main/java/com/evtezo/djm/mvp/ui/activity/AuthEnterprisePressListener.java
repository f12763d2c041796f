/*
 * Debounced press listener for the enterprise-authentication screen: the ButterKnife base filters
 * quick repeat presses, and doClick forwards the pressed view to
 * AuthEnterpriseActivity.onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthEnterprisePressListener extends DebouncingOnClickListener {
    final AuthEnterpriseActivity_ViewBinding binding;
    final AuthEnterpriseActivity activity;

    AuthEnterprisePressListener(AuthEnterpriseActivity_ViewBinding binding, AuthEnterpriseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
