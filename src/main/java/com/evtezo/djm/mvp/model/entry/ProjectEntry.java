/*
 * Wraps a single SpecialInfoBean record under the special_info field, and the outer class only
 * holds and hands out that reference. The nested type is a flat set of fourteen String fields with
 * getters and setters. None of them supplies a default, so an absent value reads back as null.
 * Counts, times and identifiers are all kept as text, which leaves any parsing to the code that
 * reads them.
 */
package com.evtezo.djm.mvp.model.entry;

public class ProjectEntry {
    /**
     * Null until set, because getSpecial_info does not create an empty instance;
     * ProjectInfoBean.getRecommand_list, by contrast, does create its list.
     */
    private SpecialInfoBean special_info;

    public SpecialInfoBean getSpecial_info() {
        return special_info;
    }

    public void setSpecial_info(SpecialInfoBean special_info) {
        this.special_info = special_info;
    }

    public static class SpecialInfoBean {
        /**
         * add_time and add_time_text are independent fields, and nothing here derives one from the
         * other, so updating one leaves the other unchanged.
         */
        private String add_time;
        private String add_time_text;
        private String channel;
        /**
         * Counts are Strings here, so incrementing or comparing them needs parsing first, and the
         * reader must handle null or non-numeric text.
         */
        private String comment_count;
        private String content;
        /**
         * The two picture fields are separate, and each getter returns its own value with no
         * fallback to the other.
         */
        private String cover_big_pic;
        private String cover_small_pic;
        private String id;
        private String location_type;
        private String online_time;
        private String status;
        private String tag;
        private String title;
        private String view_count;

        public String getAdd_time() {
            return add_time;
        }

        public String getAdd_time_text() {
            return add_time_text;
        }

        public String getChannel() {
            return channel;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getContent() {
            return content;
        }

        public String getCover_big_pic() {
            return cover_big_pic;
        }

        public String getCover_small_pic() {
            return cover_small_pic;
        }

        public String getId() {
            return id;
        }

        public String getLocation_type() {
            return location_type;
        }

        public String getOnline_time() {
            return online_time;
        }

        public String getStatus() {
            return status;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public String getView_count() {
            return view_count;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAdd_time_text(String add_time_text) {
            this.add_time_text = add_time_text;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover_big_pic(String cover_big_pic) {
            this.cover_big_pic = cover_big_pic;
        }

        public void setCover_small_pic(String cover_small_pic) {
            this.cover_small_pic = cover_small_pic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLocation_type(String location_type) {
            this.location_type = location_type;
        }

        public void setOnline_time(String online_time) {
            this.online_time = online_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }
    }
}
