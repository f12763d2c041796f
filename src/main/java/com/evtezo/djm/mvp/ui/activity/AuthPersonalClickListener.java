/*
 * Debounced click listener for the personal authentication screen. ButterKnife's base class
 * ignores repeated taps until its re-enable step runs on the main thread; otherwise it calls
 * doClick, which passes the view to the activity's onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthPersonalClickListener extends DebouncingOnClickListener {

    final AuthPersonalActivity_ViewBinding binding;
    final AuthPersonalActivity activity;

    AuthPersonalClickListener(AuthPersonalActivity_ViewBinding binding, AuthPersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
