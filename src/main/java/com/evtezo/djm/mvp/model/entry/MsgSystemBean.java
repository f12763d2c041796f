package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 系统消息分页
 */
public class MsgSystemBean implements Serializable {
    /**
     * One page of messages. There is no initializer, so getList returns null when the data carries
     * no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    //is_process 0=未处理 1=同意 2=拒绝
    public static class ListBean implements Serializable {
        private int type;
        private int bind_id;
        private String message;
        private String add_time;
        private int is_process;

        public int getType() {
            return type;
        }

        public int getBind_id() {
            return bind_id;
        }

        public String getMessage() {
            return message;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getIs_process() {
            return is_process;
        }

        /**
         * This is the only setter, so an item's is_process can be changed in place after the user
         * acts on it.
         */
        public void setIs_process(int is_process) {
            this.is_process = is_process;
        }
    }
}
