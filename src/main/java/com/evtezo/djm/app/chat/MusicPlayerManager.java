/*
 * Plays one audio file at a time through a single shared MediaPlayer. play asks createPlayer for a
 * player, then prepares, seeks and starts it. createPlayer reuses the current player when the path
 * is unchanged; otherwise it releases that player and builds a prepared one for the new path.
 * pause, resume, restart and stop act on the current player and keep the paused flag in step.
 * seekTo sets the seeking flag, which MusicSeekListener reads to restart playback after a seek.
 * release frees the player and resets volume and flags.
 */
package com.evtezo.djm.app.chat;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

public class MusicPlayerManager {

    /**
     * Read by MusicSeekListener: while true, playback starts again as soon as a seek completes.
     */
    boolean seeking = false;

    /**
     * Created on first call without any locking.
     */
    private static MusicPlayerManager instance;
    private String title;
    private MediaPlayer mediaPlayer;
    public boolean paused;
    private String currentPath;
    private static final String TAG = "Video_Record  MusicPlayerManager";
    /**
     * Both channels start at 0.5 and are applied to each new player in createPlayer.
     */
    private float leftVolume;
    private float rightVolume;

    private MusicPlayerManager() {
        resetState();
    }

    /**
     * 获得唯一实例对象
     */
    public static MusicPlayerManager getInstance() {
        if (instance == null) {
            instance = new MusicPlayerManager();
        }
        return instance;
    }


    /**
     * Drops the player reference without releasing it, which is why release calls
     * mediaPlayer.release() first. currentPath is kept, but with mediaPlayer null createPlayer
     * still builds a fresh player.
     */
    private void resetState() {
        leftVolume = 0.5f;
        rightVolume = 0.5f;
        mediaPlayer = null;
        paused = false;
    }

    public int getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public boolean isPlaying() {
        return mediaPlayer == null ? false : mediaPlayer.isPlaying();
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    /**
     * 重新开始播放
     */
    public void restart() {
        if (mediaPlayer != null) {
            // A stopped MediaPlayer has to be prepared again before it can start. A failure in
            // prepare, seek or start is swallowed and leaves paused unchanged.
            mediaPlayer.stop();
            try {
                mediaPlayer.prepare();
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
                paused = false;
            } catch (Exception ignored) {
            }
        }
    }

    public void resume() {
        // Only resumes a player this class paused. stop clears paused, so a stopped player is not
        // restarted here.
        if (mediaPlayer != null && paused) {
            mediaPlayer.start();
            paused = false;
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            paused = false;
        }
    }

    /**
     * 启动音乐播放
     *
     * @param path     音频路径
     * @param position 播放的位置
     * @param looping  是否循环
     */
    public void play(String path, int position, boolean looping) {
        // The field is overwritten with createPlayer's result. An empty path or a failed creation
        // therefore leaves mediaPlayer null, and nothing plays.
        mediaPlayer = createPlayer(path);

        if (mediaPlayer != null) {
            // createPlayer returns an already prepared player. It is stopped here so that prepare
            // can run again before seeking to position, given in milliseconds.
            mediaPlayer.stop();
            mediaPlayer.setLooping(looping);

            try {
                mediaPlayer.prepare();
                mediaPlayer.seekTo(position);
                mediaPlayer.start();
                paused = false;
            } catch (Exception ignored) {
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * progress is cast to int milliseconds. seekState true makes the seek listener start playback
     * once the seek lands.
     */
    public void seekTo(long progress, boolean seekState) {
        if (mediaPlayer != null) {
            this.seeking = seekState;
            mediaPlayer.seekTo((int) progress);
        }
    }

    public void release() {
        if (mediaPlayer != null)
            mediaPlayer.release();
        resetState();
    }

    /**
     * One value sets both channels. It is kept for players built later and applied now if a player
     * exists.
     */
    public void setVolume(float volume) {
        rightVolume = volume;
        leftVolume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    /**
     * Returns the current player for the same path, and null for an empty path or any creation
     * failure. For a different path the old player is released first; for example, playing a.mp3
     * and then b.mp3 releases the a.mp3 player. currentPath changes only after the new player is
     * fully prepared.
     */
    public MediaPlayer createPlayer(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        if (currentPath != null && TextUtils.equals(currentPath, path) && mediaPlayer != null) {
            return mediaPlayer;
        }

        if (currentPath != null && !TextUtils.equals(currentPath, path) && mediaPlayer != null) {
            mediaPlayer.release();
        }


        try {
            MediaPlayer mPlayer = new MediaPlayer();
            mPlayer.setDataSource(path);
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.prepare();
            mPlayer.setVolume(leftVolume, rightVolume);
            // Both listeners hold this manager, so the seek listener can read seeking.
            mPlayer.setOnSeekCompleteListener(new MusicSeekListener(this));
            mPlayer.setOnCompletionListener(new MusicCompletionListener(this));
            currentPath = path;
            return mPlayer;
        } catch (Exception e) {
            return null;
        }
    }

}
