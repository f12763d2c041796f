/*
 * A debounced click listener that passes each click it receives to the activity's onViewClicked.
 * The ButterKnife base class filters rapid repeat taps before they reach the activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthPersonalQuestionListener extends DebouncingOnClickListener {
	final AuthPersonalActivity_ViewBinding binding;
	final AuthPersonalActivity activity;

	AuthPersonalQuestionListener(AuthPersonalActivity_ViewBinding binding, AuthPersonalActivity activity) {
		super();
		this.binding = binding;
		this.activity = activity;
	}

	@Override // butterknife.internal.DebouncingOnClickListener
	public void doClick(View p0) {
		this.activity.onViewClicked(p0);
	}
}
