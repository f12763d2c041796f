/*
 * Debounced click listener for the enterprise-authentication screen: ButterKnife's base ignores
 * rapid repeat clicks, then doClick sends the view to AuthEnterpriseActivity.onViewClicked for
 * dispatch.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthEnterpriseClickListener extends DebouncingOnClickListener {
    final AuthEnterpriseActivity_ViewBinding binding;
    final AuthEnterpriseActivity activity;

    AuthEnterpriseClickListener(AuthEnterpriseActivity_ViewBinding binding, AuthEnterpriseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
