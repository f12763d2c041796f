/*
 * Sends clicks on a bound view to AuthPersonalPreActivity.onViewClicked, passing the clicked view.
 * ButterKnife's DebouncingOnClickListener drops clicks that follow one another too quickly before
 * doClick is reached.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthPersonalPreQuestionListener extends DebouncingOnClickListener {
    final AuthPersonalPreActivity_ViewBinding binding;
    final AuthPersonalPreActivity activity;

    AuthPersonalPreQuestionListener(AuthPersonalPreActivity_ViewBinding binding, AuthPersonalPreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
