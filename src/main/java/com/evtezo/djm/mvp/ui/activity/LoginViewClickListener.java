/*
 * Passes each debounced click to the activity's onViewClicked, so rapid repeat taps are dropped
 * before the activity handles them.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListener extends DebouncingOnClickListener {
	final LoginActivity_ViewBinding binding;
	final LoginActivity activity;

	LoginViewClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
		super();
		this.binding = binding;
		this.activity = activity;
	}

	@Override // butterknife.internal.DebouncingOnClickListener
	public void doClick(View p0) {
		this.activity.onViewClicked(p0);
	}
}
