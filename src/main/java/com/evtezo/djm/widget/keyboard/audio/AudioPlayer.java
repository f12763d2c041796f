package com.evtezo.djm.widget.keyboard.audio;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice message at a time; starting another stops the current one.
 */
public class AudioPlayer {

    public interface OnPlayCompleteListener {
        void onComplete();
    }

    /**
     * One shared player, so only one message plays at a time.
     */
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer player;
    private OnPlayCompleteListener listener;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Plays the file; the listener hears when it ends, fails or is stopped. */
    public void startPlay(String path, OnPlayCompleteListener listener) {
        // The previous listener hears onComplete here, before the new one is stored.
        stopPlay();
        this.listener = listener;
        player = new MediaPlayer();
        // Completion, error and failure all end through stopPlay, so the player is released and
        // the listener hears once.
        player.setOnCompletionListener(mp -> stopPlay());
        player.setOnErrorListener((mp, what, extra) -> {
            stopPlay();
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            stopPlay();
        }
    }

    public void stopPlay() {
        if (player != null) {
            try {
                // stop() throws if the player never got prepared. release() must run anyway.
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
        // The listener is cleared before it is called, so it can call startPlay or stopPlay
        // without hearing again.
        OnPlayCompleteListener l = listener;
        listener = null;
        if (l != null) {
            l.onComplete();
        }
    }
}
