/*
 * Third of the long-video detail relays, which forwards the tapped view to
 * LongVideoDetailActivity.onViewClicked after ButterKnife's debounce check.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LongVideoDetailClickListener3 extends DebouncingOnClickListener {
    final LongVideoDetailActivity_ViewBinding binding;
    final LongVideoDetailActivity activity;

    LongVideoDetailClickListener3(LongVideoDetailActivity_ViewBinding longVideoDetailActivity_ViewBinding, LongVideoDetailActivity longVideoDetailActivity) {
        this.binding = longVideoDetailActivity_ViewBinding;
        this.activity = longVideoDetailActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
