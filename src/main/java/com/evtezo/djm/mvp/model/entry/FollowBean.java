package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 关注/粉丝分页
 */
public class FollowBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    //each_follow=1 且 is_follow=1 为互相关注
    public static class ListBean implements Serializable {
        private String uid;
        private String user_nick;
        private String avatar;
        private String user_tag;
        private int user_is_v;
        private int user_certify_type;
        private String fans_count;
        private int is_follow;
        private int each_follow;
        private int is_live;
        private String rid;

        public String getUid() {
            return uid;
        }

        public String getUser_nick() {
            return user_nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_tag() {
            return user_tag;
        }

        public int getUser_is_v() {
            return user_is_v;
        }

        public int getUser_certify_type() {
            return user_certify_type;
        }

        public String getFans_count() {
            return fans_count;
        }

        public void setFans_count(String fans_count) {
            this.fans_count = fans_count;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getEach_follow() {
            return each_follow;
        }

        public int getIs_live() {
            return is_live;
        }

        public String getRid() {
            return rid;
        }
    }
}
