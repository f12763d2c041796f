/*
 * Debounced click listener for AuthEnterpriseActivity; because onViewClicked gets the tapped view,
 * several listeners like this can share that single activity handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthEnterpriseViewClickListenerB extends DebouncingOnClickListener {
    final AuthEnterpriseActivity_ViewBinding binding;
    final AuthEnterpriseActivity activity;

    AuthEnterpriseViewClickListenerB(AuthEnterpriseActivity_ViewBinding binding, AuthEnterpriseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
