/*
 * Retry handler for the private-message empty state: it hides the empty view, then either appends
 * cached one-to-one conversations and refreshes the adapter or shows the empty view again when the
 * cache is empty.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.app.chat.ConversationCache;

class MyPrivateMsgRefreshListener implements View.OnClickListener {
    final MyPrivateMsgActivity activity;

    MyPrivateMsgRefreshListener(MyPrivateMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.emptyHelper.hideEmpty();
        if (ConversationCache.getInstance().getC2cConversations().size() > 0) {
            // addAll appends, so any conversations already in the list stay.
            activity.conversations.addAll(ConversationCache.getInstance().getC2cConversations());
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.emptyHelper.showEmpty();
        }
    }
}
