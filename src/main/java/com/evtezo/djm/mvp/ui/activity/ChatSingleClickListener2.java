/*
 * Forwards a debounced click on a ChatSingleActivity view to the activity's onViewClicked, passing
 * the tapped view so the activity can branch on its id.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener class for ChatSingleActivity view binding.
 */
class ChatSingleClickListener2 extends DebouncingOnClickListener {
    final ChatSingleActivity_ViewBinding binding;
    final ChatSingleActivity activity;

    ChatSingleClickListener2(ChatSingleActivity_ViewBinding binding, ChatSingleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
