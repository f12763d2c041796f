/*
 * Resets the voice icon's frame animation once playback completes, showing its first frame and
 * halting it. A post runs it on the view's thread.
 */
package com.evtezo.djm.chat.adapter;

/**
 * 停止动画任务
 */

class StopAnimationTask implements Runnable {

    final PlaybackCompletionListener task;

    StopAnimationTask(PlaybackCompletionListener playbackCompletionListener) {
        this.task = playbackCompletionListener;
    }

    @Override
    public void run() {
        task.drawable.selectDrawable(0); // 停止动画并显示第一帧
        task.drawable.stop();
    }
}
