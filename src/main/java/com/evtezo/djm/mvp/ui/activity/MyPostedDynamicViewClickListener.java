/*
 * Debounced click handler for MyPostdDynamicActivity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPostedDynamicViewClickListener extends DebouncingOnClickListener {
    final MyPostdDynamicActivity_ViewBinding binding;
    final MyPostdDynamicActivity activity;

    MyPostedDynamicViewClickListener(MyPostdDynamicActivity_ViewBinding binding, MyPostdDynamicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onViewClicked takes no argument, so the tapped view is not passed on.
        activity.onViewClicked();
    }
}
