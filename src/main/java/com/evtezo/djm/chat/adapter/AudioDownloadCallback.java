/*
 * Receives the result of downloading a voice message's sound file, which a voice tap starts when
 * no local copy exists. Success starts playback through the tapped holder; failure shows a toast.
 */
package com.evtezo.djm.chat.adapter;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ToastUtil;
import com.tencent.imsdk.TIMCallBack;

/**
 * 下载音频文件回调
 */

class AudioDownloadCallback implements TIMCallBack {

    final VoiceClickListener listener;

    AudioDownloadCallback(VoiceClickListener voiceClickListener) {
        this.listener = voiceClickListener;
    }


    @Override
    public void onError(int i, String s) {
        ToastUtil.showBottomToast(listener.holder.context.getString(R.string.chat_audio_download_error));
    }

    @Override
    public void onSuccess() {
        if (listener.holder.context != null) {
            listener.holder.playVoice(listener.message);
        }
    }
}
