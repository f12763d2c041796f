/*
 * Routes debounced clicks from AuthEnterpriseActivity's bound views into its single onViewClicked
 * handler. The handler receives the view itself and uses it to tell apart the views that share it.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthEnterpriseActivityClickListener extends DebouncingOnClickListener {
    final AuthEnterpriseActivity activity;

    AuthEnterpriseActivityClickListener(AuthEnterpriseActivity_ViewBinding authEnterpriseActivity_ViewBinding, AuthEnterpriseActivity authEnterpriseActivity) {
        this.activity = authEnterpriseActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
