/*
 * Turns the chat list's scroll callback into the new-message badge: a positive value shows the
 * badge with that number, and zero or less hides it.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.ui.adapter.ChatListAdapter;

class LiveUnreadListener implements ChatListAdapter.ChatScrollListener {

    final LiveInfoFragment fragment;
    LiveUnreadListener(LiveInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollPosition(int position) {
        if (position > 0) {
            // The text is capped: 150 shows "99+", 42 shows "42"; either is formatted into the
            // chat_new_msg string.
            if (position > 99) {
                fragment.tv_new_msg.setText(fragment.getString(R.string.chat_new_msg, "99+"));
            } else {
                fragment.tv_new_msg.setText(fragment.getString(R.string.chat_new_msg, position + ""));
            }
            fragment.tv_new_msg.setVisibility(View.VISIBLE);
        } else {
            fragment.tv_new_msg.setVisibility(View.GONE);
        }
    }
}
