/*
 * Wraps a list of ListsBean video entries, each with a cover, title, address, size, an int id and
 * two int flags. Getters and setters pass values through unchanged, and getLists returns null
 * rather than an empty list when nothing was set.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and ListsBean are both Serializable, so a non-empty lists can be serialized.
 */
public class VideoCourseDescBean implements Serializable {

    /**
     * Stored by reference: setLists keeps the caller's List, so a change made through either
     * reference shows in both.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean implements Serializable {

        private String cover_pic;
        /**
         * is_play and is_try_play are separate ints; nothing here keeps them consistent with each
         * other.
         */
        private int is_play;
        private int is_try_play;
        /**
         * Camel case, unlike video_id and video_title, so its accessors are getVideoSize and
         * setVideoSize.
         */
        private String videoSize;
        /**
         * An int that reads 0 until set.
         */
        private int video_id;
        private String video_title;
        private String video_url;

        public String getCover_pic() {
            return cover_pic;
        }

        public void setCover_pic(String cover_pic) {
            this.cover_pic = cover_pic;
        }

        public int getIs_play() {
            return is_play;
        }

        public void setIs_play(int is_play) {
            this.is_play = is_play;
        }

        public int getIs_try_play() {
            return is_try_play;
        }

        public void setIs_try_play(int is_try_play) {
            this.is_try_play = is_try_play;
        }

        public String getVideoSize() {
            return videoSize;
        }

        public void setVideoSize(String videoSize) {
            this.videoSize = videoSize;
        }

        public int getVideo_id() {
            return video_id;
        }

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
        }

        public String getVideo_title() {
            return video_title;
        }

        public void setVideo_title(String video_title) {
            this.video_title = video_title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }

}
