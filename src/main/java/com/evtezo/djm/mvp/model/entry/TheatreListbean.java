/*
 * Holds a titled list of show entries: show_title plus a List of nested ListBean records, each a
 * flat set of text and numeric fields reached through getters and setters. Both classes implement
 * Serializable, so an instance can be written out whole when its list is serializable. No method
 * here derives, checks or converts anything. Each getter returns its field as stored and each
 * setter replaces it, so null, empty or out-of-range values pass straight through. Three int codes
 * in the 300 range are declared as public constants beside the data.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

public class TheatreListbean implements Serializable {

    /**
     * Being static final ints with constant values, these are compile-time constants, so callers
     * can use them as case labels in a switch.
     */
    public static final int THEATRE = 300;  //剧院
    public static final int THEATRE_VARIETY = 301;  //综艺
    public static final int THEATRE_SINGLE = 302;  //单期

    /**
     * Stays null until setShow_title is called; the getter substitutes no default.
     */
    private String show_title;
    /**
     * Stored by reference: setList keeps the caller's List and getList hands back that same
     * object, so a change made through either is seen by both.
     */
    private List<ListBean> list;

    /**
     * Returns null, not an empty list, when nothing was set, so callers must check before
     * iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getShow_title() {
        return show_title;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    /**
     * Static nested, so a ListBean holds no reference to an outer TheatreListbean and can be built
     * alone. It must be Serializable so that the outer list can be serialized along with it.
     */
    public static class ListBean implements Serializable {

        /**
         * add_time and add_time_text are both Strings kept independently; neither is derived from
         * the other.
         */
        private String add_time;
        private String add_time_text;
        private String classify_id;
        private String classify_name;
        /**
         * The counters comment_count, forward_count, play_count, praise_count and view_count are
         * ints that read 0 when never set, so 0 cannot be told apart from a missing value.
         */
        private int comment_count;
        private String copyright;
        private String cover_url;
        /**
         * The currect_ fields form a second set beside cover_url, duration and the others. The
         * class keeps the two sets separate, and no getter falls back from one to the other.
         */
        private String currect_cover_url;
        private String currect_duration;
        /**
         * An int, so it reads 0 until set, while currect_name and the other currect_ fields read
         * null.
         */
        private int currect_id;
        private String currect_name;
        /**
         * currect_play_count is a String while play_count is an int, so the two can only be
         * compared after parsing.
         */
        private String currect_play_count;
        private String currect_size;
        private String currect_video_url;
        private String desc;
        private String duration;
        private int forward_count;
        private int id;
        private String intro;
        /**
         * is_all_up and is_self are ints, not booleans; no range is enforced, so any int stored is
         * returned unchanged.
         */
        private int is_all_up;
        private int is_self;
        /**
         * now_period and period are both Strings; nothing here compares or orders them.
         */
        private String now_period;
        private String online_time;
        private String period;
        private int play_count;
        private int praise_count;
        /**
         * show_type and show_type_text are set separately, so calling the setter on one leaves the
         * other as it was.
         */
        private int show_type;
        private String show_type_text;
        /**
         * sort is a String, so ordering by it with String comparison is lexicographic: "10" sorts
         * before "9".
         */
        private String sort;
        /**
         * status and status_text, like show_type and its text, are independent and may disagree.
         */
        private int status;
        private String status_text;
        private String title;
        private String update_time;
        private int view_count;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time_text() {
            return add_time_text;
        }

        public void setAdd_time_text(String add_time_text) {
            this.add_time_text = add_time_text;
        }

        public String getClassify_id() {
            return classify_id;
        }

        public void setClassify_id(String classify_id) {
            this.classify_id = classify_id;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public String getCopyright() {
            return copyright;
        }

        public void setCopyright(String copyright) {
            this.copyright = copyright;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getCurrect_cover_url() {
            return currect_cover_url;
        }

        public void setCurrect_cover_url(String currect_cover_url) {
            this.currect_cover_url = currect_cover_url;
        }

        public String getCurrect_duration() {
            return currect_duration;
        }

        public void setCurrect_duration(String currect_duration) {
            this.currect_duration = currect_duration;
        }

        public int getCurrect_id() {
            return currect_id;
        }

        public void setCurrect_id(int currect_id) {
            this.currect_id = currect_id;
        }

        public String getCurrect_name() {
            return currect_name;
        }

        public void setCurrect_name(String currect_name) {
            this.currect_name = currect_name;
        }

        public String getCurrect_play_count() {
            return currect_play_count;
        }

        public void setCurrect_play_count(String currect_play_count) {
            this.currect_play_count = currect_play_count;
        }

        public String getCurrect_size() {
            return currect_size;
        }

        public void setCurrect_size(String currect_size) {
            this.currect_size = currect_size;
        }

        public String getCurrect_video_url() {
            return currect_video_url;
        }

        public void setCurrect_video_url(String currect_video_url) {
            this.currect_video_url = currect_video_url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getForward_count() {
            return forward_count;
        }

        public void setForward_count(int forward_count) {
            this.forward_count = forward_count;
        }

        /**
         * Returns 0 for an entry whose id was never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getIs_all_up() {
            return is_all_up;
        }

        public void setIs_all_up(int is_all_up) {
            this.is_all_up = is_all_up;
        }

        public int getIs_self() {
            return is_self;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }

        public String getNow_period() {
            return now_period;
        }

        public void setNow_period(String now_period) {
            this.now_period = now_period;
        }

        public String getOnline_time() {
            return online_time;
        }

        public void setOnline_time(String online_time) {
            this.online_time = online_time;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public int getPlay_count() {
            return play_count;
        }

        public void setPlay_count(int play_count) {
            this.play_count = play_count;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }

        public int getShow_type() {
            return show_type;
        }

        /**
         * Stores any int; the value is not checked against THEATRE, THEATRE_VARIETY or
         * THEATRE_SINGLE.
         */
        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public String getShow_type_text() {
            return show_type_text;
        }

        public void setShow_type_text(String show_type_text) {
            this.show_type_text = show_type_text;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public int getView_count() {
            return view_count;
        }

        /**
         * No lower bound: a negative count is stored and returned as given.
         */
        public void setView_count(int view_count) {
            this.view_count = view_count;
        }
    }
}
