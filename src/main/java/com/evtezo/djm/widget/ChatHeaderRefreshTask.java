package com.evtezo.djm.widget;

/**
 * Stops the chat header's frame animation once the header has sprung back.
 */
class ChatHeaderRefreshTask implements Runnable {

    /**
     * Held strongly, so a posted task keeps the header alive until it runs or is removed.
     */
    final RefreshChatHeader header;

    ChatHeaderRefreshTask(RefreshChatHeader header) {
        this.header = header;
    }

    @Override
    public void run() {
        header.stopAnimation();
    }
}
