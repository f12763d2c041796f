/*
 * Wraps a list of ListsBean evaluation entries, each with an int id, a long add_time, float rating
 * fields, a description and user details. ListsBean overrides equals so that two entries are equal
 * when their ids match, whatever their other fields hold. List.contains, indexOf and remove rely
 * on that equals when they look for an entry. The other accessors pass values through unchanged.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and ListsBean are both Serializable, so a non-empty lists can be serialized.
 */
public class VideoCourseEvalBean implements Serializable {

    /**
     * Returns null until set, and is held by reference.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean implements Serializable {

        /**
         * A long, unlike the String add_time fields in other beans, so it can hold values past the
         * int range.
         */
        private long add_time;
        private String desc;
        /**
         * evaluation_level and total_evaluation_level are floats set separately; neither is
         * derived from the other.
         */
        private float evaluation_level;
        private int id;
        private int status;
        private float total_evaluation_level;
        /**
         * uid is a String while id is an int; only id takes part in equality.
         */
        private String uid;
        private String user_avater;
        private int user_certify_type;
        private int user_is_v;
        private String user_uname;
        /**
         * Equality rests on id alone. Example: two entries with id 7 but different desc and uid
         * are equal, so list.remove(entry) removes the first entry in the list with id 7.
         */
        @Override
        public boolean equals(Object obj) {
          return  this.id == ((VideoCourseEvalBean.ListsBean)obj).id;
        }

        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public float getEvaluation_level() {
            return evaluation_level;
        }

        public void setEvaluation_level(float evaluation_level) {
            this.evaluation_level = evaluation_level;
        }

        public int getId() {
            return id;
        }

        /**
         * id is the key that equals compares, so changing it changes which entries this instance
         * matches.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public float getTotal_evaluation_level() {
            return total_evaluation_level;
        }

        public void setTotal_evaluation_level(float total_evaluation_level) {
            this.total_evaluation_level = total_evaluation_level;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUser_avater() {
            return user_avater;
        }

        public void setUser_avater(String user_avater) {
            this.user_avater = user_avater;
        }

        public int getUser_certify_type() {
            return user_certify_type;
        }

        public void setUser_certify_type(int user_certify_type) {
            this.user_certify_type = user_certify_type;
        }

        public int getUser_is_v() {
            return user_is_v;
        }

        public void setUser_is_v(int user_is_v) {
            this.user_is_v = user_is_v;
        }

        public String getUser_uname() {
            return user_uname;
        }

        /**
         * Stored as given; it plays no part in equality.
         */
        public void setUser_uname(String user_uname) {
            this.user_uname = user_uname;
        }
    }
}
