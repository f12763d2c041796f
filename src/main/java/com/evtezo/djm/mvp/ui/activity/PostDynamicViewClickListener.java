/*
 * A debounced click listener that passes each click to the activity's onViewClicked. It also keeps
 * a reference to the view binding it was created with.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostDynamicViewClickListener extends DebouncingOnClickListener {
	final PostDynamicActivity_ViewBinding binding;
	final PostDynamicActivity activity;

	PostDynamicViewClickListener(PostDynamicActivity_ViewBinding binding, PostDynamicActivity activity) {
		super();
		this.binding = binding;
		this.activity = activity;
	}

	@Override // butterknife.internal.DebouncingOnClickListener
	public void doClick(View p0) {
		this.activity.onViewClicked(p0);
	}
}
