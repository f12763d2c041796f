package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 直播间观众分页，count 为在线人数
 */
public class LiveUserBean implements Serializable {
    /**
     * count is the online total and is kept apart from userlist, which holds one page, so count
     * can differ from userlist.size().
     */
    private int count;
    /**
     * userlist is null until set, so check it before iterating.
     */
    private List<UserlistBean> userlist;

    public int getCount() {
        return count;
    }

    public List<UserlistBean> getUserlist() {
        return userlist;
    }

    public static class UserlistBean implements Serializable {
        private String uid;
        private String user_nick;
        private String avatar;
        private int user_is_v;
        private int user_certify_type;

        public String getUid() {
            return uid;
        }

        /**
         * uid, user_nick and avatar have setters, so an entry can be built locally. user_is_v and
         * user_certify_type then stay 0.
         */
        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUser_nick() {
            return user_nick;
        }

        public void setUser_nick(String user_nick) {
            this.user_nick = user_nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getUser_is_v() {
            return user_is_v;
        }

        public int getUser_certify_type() {
            return user_certify_type;
        }
    }
}
