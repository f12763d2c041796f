/*
 * Scrolls the owning ChatListAdapter's list by an offset of its measured height plus 100 for each
 * earlier run, then increments retryCount and calls trimHistory.
 */
package com.evtezo.djm.ui.adapter;

class SmoothScrollTask implements Runnable {

        final ChatListAdapter owner;

        SmoothScrollTask(ChatListAdapter owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            owner.listView.smoothScrollByOffset(owner.listView.getMeasuredHeight() + owner.retryCount * 100);
            owner.retryCount++;
            owner.trimHistory();
        }
    }
