package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 直播回放：回放记录与主播
 */
public class LiveRecordInfoBean implements Serializable {
    /**
     * isFollow is an int, not a boolean, and it defaults to 0.
     */
    private int isFollow;
    /**
     * record and user are null until set, so check them before reading their fields.
     */
    private Record record;
    private User user;

    public int getIsFollow() {
        return isFollow;
    }

    public Record getRecord() {
        return record;
    }

    public User getUser() {
        return user;
    }

    public static class Record implements Serializable {
        private String uid;
        private String live_title;
        private String live_img;
        private String video_url;
        /**
         * Record.status is a String, like LiveInfoBean.status.
         */
        private String status;

        public String getUid() {
            return uid;
        }

        public String getLive_title() {
            return live_title;
        }

        public String getLive_img() {
            return live_img;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * User uses tag_title and is_v, where other beans use user_tag and user_is_v.
     */
    public static class User implements Serializable {
        private String user_nick;
        private String avatar;
        private String tag_title;
        private int is_v;
        /**
         * fans_count is an int here, matching LiveInfoBean but not FollowBean.
         */
        private int fans_count;

        public String getUser_nick() {
            return user_nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTag_title() {
            return tag_title;
        }

        public int getIs_v() {
            return is_v;
        }

        public int getFans_count() {
            return fans_count;
        }
    }
}
