package com.evtezo.djm.mvp.model.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 互动消息（评论/点赞/转发/关注）分页
 */
public class MsgInteractionBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    //一条互动消息，item_ 开头的字段为被互动的内容
    public static class ListBean implements MultiItemEntity, Serializable {
        //互动类型：2 评论，3 转发，4 点赞，5 关注
        private int type;
        /**
         * uid and item_id are ints here, while other beans use String uids, so convert before
         * comparing.
         */
        private int uid;
        private String user_nick;
        private String user_avatar;
        private String user_tag;
        private int user_is_v;
        private int user_certify_type;
        /**
         * is_follow is the only settable field, so a follow toggle can update this row in place.
         */
        private int is_follow;
        private int item_id;
        private int item_type;
        private String item_title;
        private String item_pic;
        private String content;
        /**
         * add_time is a String here but a long in CommentBean, so it cannot be compared
         * numerically as it stands.
         */
        private String add_time;

        @Override
        public int getItemType() {
            // Returns the interaction type, so the adapter picks each row's layout from it. The
            // registered layouts must cover 2, 3, 4 and 5.
            return type;
        }

        public int getUid() {
            return uid;
        }

        public String getUser_nick() {
            return user_nick;
        }

        public String getUser_avatar() {
            return user_avatar;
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

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getItem_id() {
            return item_id;
        }

        public int getItem_type() {
            return item_type;
        }

        public String getItem_title() {
            return item_title;
        }

        public String getItem_pic() {
            return item_pic;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
