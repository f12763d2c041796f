/*
 * Debounced click relay for the personal home page, which forwards each accepted tap and its view
 * to PersonalHomePageActivity.onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHomePageClickListener extends DebouncingOnClickListener {
    final PersonalHomePageActivity_ViewBinding binding;
    final PersonalHomePageActivity activity;

    PersonalHomePageClickListener(PersonalHomePageActivity_ViewBinding personalHomePageActivity_ViewBinding, PersonalHomePageActivity personalHomePageActivity) {
        this.binding = personalHomePageActivity_ViewBinding;
        this.activity = personalHomePageActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
