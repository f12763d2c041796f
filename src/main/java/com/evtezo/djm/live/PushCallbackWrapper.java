/*
 * Connects PushEventListener's per-push events to the StartCallback. Errors pass straight to
 * ReflectiveCallback, while a begin event marks the owner as pushing, sets the encoder GOP and
 * delivers the stored result string.
 */
package com.evtezo.djm.live;

import com.tencent.rtmp.TXLivePushConfig;

class PushCallbackWrapper implements LivePusher.PushCallback {
    final LivePusher owner;
    final LivePusher.ReflectiveCallback callback;
    final String text;

    PushCallbackWrapper(LivePusher livePusher, LivePusher.ReflectiveCallback reflectiveCallback, String string) {
        this.owner = livePusher;
        this.callback = reflectiveCallback;
        this.text = string;
    }

    @Override
    public void onError(int code, String msg) {
        this.callback.dispatchError(code, msg);
    }

    @Override
    public void onSuccess() {
        // Success is acknowledged only when the owner has no error message; otherwise pushing
        // stays false and onStarted is never called.
        if (this.owner.errorMessage == null || this.owner.errorMessage.length() <= 0) {
            this.owner.pushing = true;
            if (this.owner.pusher != null) {
                TXLivePushConfig config = this.owner.pusher.getConfig();
                config.setVideoEncodeGop(5);
                this.owner.pusher.setConfig(config);
            }
            this.callback.dispatchSuccess(this.text);
        }
    }
}
