/*
 * Passes a debounced click from an AuthActivity view straight to AuthActivity.onViewClicked,
 * together with the clicked view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthClickListener extends DebouncingOnClickListener {
    final AuthActivity_ViewBinding binding;
    final AuthActivity activity;

    AuthClickListener(AuthActivity_ViewBinding authActivity_ViewBinding, AuthActivity authActivity) {
        this.binding = authActivity_ViewBinding;
        this.activity = authActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
