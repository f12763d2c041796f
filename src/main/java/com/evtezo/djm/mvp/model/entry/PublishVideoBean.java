/*
 * Gathers everything for one video post in a single constructor call: text, video and cover paths,
 * duration, size, sharing choice, music and two volume levels. Only id, the music fields, the
 * original-sound flag and the two volume levels can be changed afterwards; the rest keep their
 * constructed values. String getters return "" in place of null, while getJson serializes the raw
 * fields with Gson, so nulls are not converted there.
 */
package com.evtezo.djm.mvp.model.entry;

import com.google.gson.Gson;

public class PublishVideoBean {

    private String id;
    /**
     * 描述
     */
    private String content;
    /**
     * 视频路径
     */
    private String videoPath;
    /**
     * 视频封面
     */
    private String coverPath;
    /**
     * An int code with no mapping in this class; it is stored and returned unchanged.
     */
    private int videoType;
    /**
     * 视频时长
     */
    private long videoDuration;
    /**
     * 视频大小
     */
    private long fileSize;
    private int shareChannel;
    private boolean isDelete;
    /**
     * 音乐id
     */
    private String musicId;
    /**
     * 音乐地址
     */
    private String musicPath;
    /**
     * 音乐起始位置
     */
    private int musicStart;
    private boolean isBanOriginal;


    /**
     * 音量 拍摄原声
     */
    private int volumeProgress = -1;
    /**
     * 背景音乐
     */
    private int bGMProgress = -1;

    /**
     * Assigns each of the fifteen arguments to its field with no checks, so null strings are kept
     * and are masked later only by the getters.
     */
    public PublishVideoBean(String id, String content, String videoPath, String coverPath, int videoType, long videoDuration, long fileSize, int shareChannel, boolean isDelete, String musicId, String musicPath, int musicStart, boolean isBanOriginal,int volumeProgress,int bGMProgress) {
        this.id = id;
        this.content = content;
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        this.videoType = videoType;
        this.videoDuration = videoDuration;
        this.fileSize = fileSize;
        this.shareChannel = shareChannel;
        this.isDelete = isDelete;
        this.musicId = musicId;
        this.musicPath = musicPath;
        this.musicStart = musicStart;
        this.isBanOriginal = isBanOriginal;
        this.volumeProgress = volumeProgress;
        this.bGMProgress = bGMProgress;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCoverPath() {
        return coverPath == null ? "" : coverPath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Builds a new Gson on each call and serializes the fields directly, using field names as
     * keys; because the getters are bypassed, Gson's default leaves null strings out rather than
     * writing them as empty strings.
     */
    public String getJson() {
        return new Gson().toJson(this);
    }

    public String getMusicId() {
        return musicId == null ? "" : musicId;
    }

    public String getMusicPath() {
        return musicPath == null ? "" : musicPath;
    }

    public int getMusicStart() {
        return musicStart;
    }

    public int getShareChannel() {
        return shareChannel;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public String getVideoPath() {
        return videoPath == null ? "" : videoPath;
    }

    public int getVideoType() {
        return videoType;
    }

    public boolean isBanOriginal() {
        return isBanOriginal;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setBanOriginal(boolean banOriginal) {
        isBanOriginal = banOriginal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    /**
     * Writes musicStart, the same value that the constructor sets and getMusicStart returns,
     * despite the different name.
     */
    public void setSelectedBeginMs(int selectedBeginMs) {
        this.musicStart = selectedBeginMs;
    }

    public int getVolumeProgress() {
        return volumeProgress;
    }

    public void setVolumeProgress(int volumeProgress) {
        this.volumeProgress = volumeProgress;
    }

    public int getbGMProgress() {
        return bGMProgress;
    }

    public void setbGMProgress(int bGMProgress) {
        this.bGMProgress = bGMProgress;
    }
}
