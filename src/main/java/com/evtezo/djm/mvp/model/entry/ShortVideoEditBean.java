/*
 * Value holder for a short-video edit: video and cover paths, id, title, a cut flag, the chosen
 * music with its start offset, an original-audio ban flag and two volume levels. It has no
 * setters, so every value is fixed by the constructor. String getters turn null into an empty
 * string, while the numeric and boolean getters return the fields exactly as stored.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

public class ShortVideoEditBean implements Serializable {
    private String videoPath, coverPath, id, title, musicId, musicPath;
    private boolean isCut, isBanOriginal;
    private int musicStart;
    /**
     * The -1 defaults are always overwritten by the constructor, so a caller that wants -1 must
     * pass it explicitly.
     */
    private int volumeProgress=-1;
    private int bGMProgress=-1;

    /**
     * Parameter order differs from field order: isCut comes before the music arguments, and
     * isBanOriginal follows musicStart.
     */
    public ShortVideoEditBean(String videoPath, String coverPath, String id, String title, boolean isCut, String musicId, String musicPath, int musicStart,boolean isBanOriginal,int volumeProgress,int bGMProgress) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        this.id = id;
        this.title = title;
        this.isCut = isCut;
        this.musicId = musicId;
        this.musicPath = musicPath;
        this.musicStart = musicStart;
        this.isBanOriginal=isBanOriginal;
        this.volumeProgress=volumeProgress;
        this.bGMProgress=bGMProgress;
    }

    public String getVideoPath() {
        if (videoPath == null) {
            return "";
        }
        return videoPath;
    }

    public String getCoverPath() {
        if (coverPath == null) {
            return "";
        }
        return coverPath;
    }

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public boolean isCut() {
        return isCut;
    }

    public String getMusicId() {
        if (musicId == null) {
            return "";
        }
        return musicId;
    }

    public String getMusicPath() {
        if (musicPath == null) {
            return "";
        }
        return musicPath;
    }

    public int getMusicStart() {
        return musicStart;
    }

    public boolean isBanOriginal() {
        return isBanOriginal;
    }

    public int getVolumeProgress() {
        return volumeProgress;
    }

    public int getbGMProgress() {
        return bGMProgress;
    }
}
