/*
 * Debounced click handler for ReportActivity; taps accepted by ButterKnife's
 * DebouncingOnClickListener are forwarded with their view to onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportViewClickListener extends DebouncingOnClickListener {
    final ReportActivity_ViewBinding binding;
    final ReportActivity activity;

    ReportViewClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
