package com.evtezo.player;

/**
 * What the player plays: the video, its cover and title, and the ad and share details that the
 * app's controllers and ad overlays read. Durations and positions are in seconds.
 */
public class VideoInfo {
    /**
     * Only title and coverUrl are read by TCVodControllerBase.setSuperPlayerModel. The rest is
     * handed to other readers as it stands.
     */
    public String videoUrl;
    public String title;
    public String coverUrl;
    public String description;
    public String intro;
    public String domain;
    public String videoSize;
    public boolean isLive;
    public int playType;
    public int playState;
    public int sceneType;
    public int sourceType;
    public int autoPlay;
    /**
     * In seconds, like every duration and position here. The controllers show seconds as mm:ss,
     * for example 125 as "02:05".
     */
    public int duration;
    public int playDuration;
    public int playPosition;
    public int startPosition;
    public String downloadUrl;
    public String imageUrl;
    public String thumbUrl;
    public String linkUrl;
    public String webUrl;
    public String jumpUrl;

    public String shareTitle;
    public String shareDesc;
    public String shareContent;
    public String shareUrl;
    public String shareImage;
    public String sharePic;

    public String adId;
    public int adType;
    public String adUrl;
    public int adSceneType;
    public String adJumpUrl;
    public int adLocation;
    public String adPicUrl;
    public String adSharePic;
    public int picLocation;
    public String picUrl;
    public boolean hasAfterAd;
    public boolean hasAftPlayAd;
    public int position;
    /** the ad's length, and the seconds left when its skip opens */
    public int skipSeconds;
    /**
     * Counted in seconds, like skipSeconds and remainingSeconds.
     */
    public int skipThreshold;
    public int remainingSeconds;
}
