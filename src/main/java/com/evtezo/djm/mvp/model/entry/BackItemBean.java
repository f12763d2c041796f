package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 黑名单分页
 */
public class BackItemBean implements Serializable {
    /**
     * getList returns the field as is, so it is null until something sets it. Check before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    //b_uid 为被拉黑的人，back=true 表示已移出黑名单（本地状态）
    public static class ListBean implements Serializable {
        private String uid;
        private String b_uid;
        private String user_nick;
        private String avatar;
        private String user_tag;
        /**
         * Defaults to false, so an entry counts as still blacklisted until setBack(true) is
         * called.
         */
        private boolean back;

        public String getUid() {
            return uid;
        }

        public String getB_uid() {
            return b_uid;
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

        public boolean isBack() {
            return back;
        }

        public void setBack(boolean back) {
            this.back = back;
        }
    }
}
