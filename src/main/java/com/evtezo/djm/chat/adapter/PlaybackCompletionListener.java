/*
 * Called by the audio player when a voice clip ends. It posts a task onto the voice icon's view,
 * so the speaking animation is reset on the thread that owns that view.
 */
package com.evtezo.djm.chat.adapter;

import android.graphics.drawable.AnimationDrawable;

import com.evtezo.djm.widget.keyboard.audio.AudioPlayer;

/**
 * 播放完成回调
 */

class PlaybackCompletionListener implements AudioPlayer.OnPlayCompleteListener {

    final VoiceMessageHolder holder;
    final AnimationDrawable drawable;

    PlaybackCompletionListener(VoiceMessageHolder voiceMessageHolder, AnimationDrawable animationDrawable) {
        this.holder = voiceMessageHolder;
        this.drawable = animationDrawable;
    }

    @Override
    public void onComplete() {
        holder.voiceIcon.post(new StopAnimationTask(this));
    }
}
