/*
 * This is a second debounced click forwarder for AuthEnterpriseActivity. Like the first, it holds
 * only the activity and hands each accepted click, with its view, to onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthEnterpriseActivityClickListener2 extends DebouncingOnClickListener {
    final AuthEnterpriseActivity activity;

    AuthEnterpriseActivityClickListener2(AuthEnterpriseActivity_ViewBinding authEnterpriseActivity_ViewBinding, AuthEnterpriseActivity authEnterpriseActivity) {
        this.activity = authEnterpriseActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
