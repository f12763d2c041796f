/*
 * When a message with what 122 arrives, refreshes the trim activity's thumbnail strip from
 * VideoClipManager's current list.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.evtezo.djm.widget.videotimeline.VideoClipManager;

class TrimThumbnailHandler extends Handler {
    final TXUGCShortVideoTrimActivity activity;

    TrimThumbnailHandler(TXUGCShortVideoTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 122) {
            // Clearing before addAll stops a repeated message from duplicating frames; the adapter
            // is notified only once it exists, and other codes are ignored.
            this.activity.frameList.clear();
            this.activity.frameList.addAll(VideoClipManager.getInstance().getThumbnailList());
            if (this.activity.frameAdapter != null) {
                this.activity.frameAdapter.notifyDataSetChanged();
            }
        }
    }
}
