/*
 * Holds one LongPlayerView, supplied after create(), and passes playback, listener, full-screen
 * and re-parenting calls to it. isPlaying, exitFullScreen, setFullScreenMode and stopPlayback
 * return early when no view is set; the other methods need setPlayerView to have been called
 * first. It also remembers the container the player was last taken from, and keeps a full-screen
 * flag that setFullScreenMode compares against.
 */
package com.evtezo.djm.widget.video;

import android.view.ViewGroup;

import com.evtezo.player.SuperPlayerView;
import com.evtezo.player.VideoInfo;

public class LongVideoController {
    private LongPlayerView playerView;
    private ViewGroup parentGroup;

    private LongVideoController(){}

    public static LongVideoController create() {
        return new LongVideoController();
    }

    public void setPlayerView(LongPlayerView playerView){
        this.playerView = playerView;
    }

    public LongPlayerView getPlayerView() {
        return playerView;
    }

    public boolean isPlaying(){
        if (playerView==null) return false;
        return playerView.isPlaying();
    }

    /**
     * Leaves full screen on the player view; true when it was full screen, false when not or none is set.
     */
    public boolean exitFullScreen(){
        if (playerView==null) return false;
        return playerView.exitFullScreen();
    }

    /**
     * Clearing the parent removes all of that parent's children, not only the player. The player
     * is released before stopPlayer, and stopPlayer is skipped in play mode 3.
     */
    public void release(){
        if(playerView.getParent()!=null) {
            ((ViewGroup)playerView.getParent()).removeAllViews();
        }
        playerView.releasePlayer();
        if (playerView.getPlayMode()!= 3)
            playerView.stopPlayer();
    }

    public void pause(){
        if (playerView.getPlayMode()!= 3)
            playerView.pausePlayer();
    }

    public void resume(){
        if (playerView.getPlayState()==1) {
            playerView.applySystemUiFlags();
            if(playerView.getPlayMode()==3)
                playerView.changePlayState(1);
        }
    }

    public void setVideoListener(LongPlayerView.OnVideoListener videoListener) {
        playerView.setOnVideoListener(videoListener);
    }

    private boolean fullScreen;
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setVideoStopListener(SuperPlayerView.OnVideoStopListener videoStopListener) {
        playerView.setOnVideoStopListener(videoStopListener);
    }

    public void setVideoInfo(VideoInfo videoInfo){
        playerView.onPlayInfo(videoInfo);
    }

    /**
     * With pause true, stores the player's current parent, empties it and adds the player to
     * newParent. With pause false, empties newParent and puts the player back in the stored
     * parent, so an earlier pause-true call that found a parent is required.
     */
    public void moveToContainer(boolean pause, ViewGroup newParent) {
        if (newParent==null) return;
        if (pause) {
            if (playerView.getParent()!=null) {
                parentGroup = (ViewGroup) playerView.getParent();
                parentGroup.removeAllViews();
            }
            newParent.addView(playerView);
        }else{
            newParent.removeAllViews();
            parentGroup.addView(playerView);
        }
    }

    /**
     * setFullScreen writes the same flag without touching the view, so after setFullScreen(true) a
     * call here with true returns at once.
     */
    public void setFullScreenMode(boolean fullScreenEnable) {
        if (fullScreen==fullScreenEnable) return;
        fullScreen = fullScreenEnable;
        if (playerView!=null){
            playerView.switchAdView(fullScreenEnable);
            // Switches the player to full screen or back to the window when it is not in that mode yet.
            if (playerView.isFullScreen() != fullScreenEnable) playerView.toggleFullScreen();
        }
    }

    public void stopPlayback() {
        if (playerView==null) return;
        playerView.onResumePlay();
    }
}
