/*
 * Passes each debounced click to the activity's onViewClicked, so rapid repeat taps are dropped
 * before the activity handles them.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Guide2ViewClickListener extends DebouncingOnClickListener {
	final Guide2Activity_ViewBinding binding;
	final Guide2Activity activity;

	Guide2ViewClickListener(Guide2Activity_ViewBinding binding, Guide2Activity activity) {
		super();
		this.binding = binding;
		this.activity = activity;
	}

	@Override // butterknife.internal.DebouncingOnClickListener
	public void doClick(View p0) {
		this.activity.onViewClicked(p0);
	}
}
