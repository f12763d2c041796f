/*
 * Debounced tap listener for the enterprise-authentication screen that, once ButterKnife's base
 * lets a tap through, hands the tapped view to AuthEnterpriseActivity.onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthEnterpriseTapListener extends DebouncingOnClickListener {
    final AuthEnterpriseActivity_ViewBinding binding;
    final AuthEnterpriseActivity activity;

    AuthEnterpriseTapListener(AuthEnterpriseActivity_ViewBinding binding, AuthEnterpriseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
