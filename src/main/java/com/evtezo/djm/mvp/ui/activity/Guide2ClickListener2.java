/*
 * Debounced click listener for the Guide2 screen: ButterKnife's base discards rapid repeat clicks,
 * then doClick hands the view to Guide2Activity.onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Guide2ClickListener2 extends DebouncingOnClickListener {
    final Guide2Activity_ViewBinding binding;
    final Guide2Activity activity;

    Guide2ClickListener2(Guide2Activity_ViewBinding binding, Guide2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
