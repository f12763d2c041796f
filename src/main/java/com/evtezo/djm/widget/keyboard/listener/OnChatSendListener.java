package com.evtezo.djm.widget.keyboard.listener;

/**
 * What the chat keyboard hands to its screen. sendText comes from the send button; the other
 * calls belong to the screen's own panels.
 */
public interface OnChatSendListener {

    /**
     * Only called with non-blank text, untrimmed.
     */
    void sendText(String text);

    void onLoadingDone();

    void onPhotoCancel();

    void onVideoCallStart();
}
