/*
 * Debounced click handler for PersonalHomePageActivity; a tap that passes the
 * DebouncingOnClickListener check goes to onViewClicked together with its view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHomePageViewClickListener extends DebouncingOnClickListener {
    final PersonalHomePageActivity_ViewBinding binding;
    final PersonalHomePageActivity activity;

    PersonalHomePageViewClickListener(PersonalHomePageActivity_ViewBinding binding, PersonalHomePageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
