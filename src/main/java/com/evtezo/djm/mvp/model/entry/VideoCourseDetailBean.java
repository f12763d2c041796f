/*
 * Holds the details of one course as a Serializable set of fields plus a list of TeaInfoBean
 * entries, each a logo and a name. Most accessors pass values through unchanged, but two do not.
 * getShare_content turns a null field into an empty string. getTea_info creates and stores an
 * empty ArrayList the first time it finds the field null. Callers of these two never see null.
 * Ratings are floats, prices are Strings, and flags and counts are ints.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoCourseDetailBean implements Serializable {

    /**
     * course_id is a String while eid, shop_id and uid are ints, so these identifiers cannot be
     * swapped without conversion.
     */
    private String course_id;
    private int course_type;
    private String cover_url;
    private String desc;
    private int eid;
    private String evaluation_desc;
    /**
     * evaluation_level and total_evaluation_level are floats kept independently; neither is
     * computed from the other or from evaluation_status.
     */
    private float evaluation_level;
    private int evaluation_status;
    private String fit_people;
    private String h5_url;
    /**
     * is_buy, is_collect and is_play are ints with no range enforced.
     */
    private int is_buy;
    private int is_collect;
    private int is_play;
    private int item_type;
    /**
     * Prices are Strings, so they must be parsed before comparing or adding them; the class does
     * no arithmetic on them.
     */
    private String now_price;
    private String original_price;
    private String provice_name;
    private String provider_logo;
    private String share_content;
    private int shop_id;
    private int status;
    /**
     * An int count with no lower bound.
     */
    private int student_num;
    /**
     * Filled lazily by getTea_info. Once that getter has run on a null field, the field holds the
     * new empty list, so a later serialization writes an empty list rather than null.
     */
    private List<TeaInfoBean> tea_info;
    private String title;
    private float total_evaluation_level;
    private int uid;
    /**
     * video_size is a String, so any unit or format travels as text.
     */
    private String video_size;
    private String video_url;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public String getEvaluation_desc() {
        return evaluation_desc;
    }

    public void setEvaluation_desc(String evaluation_desc) {
        this.evaluation_desc = evaluation_desc;
    }

    public float getEvaluation_level() {
        return evaluation_level;
    }

    public void setEvaluation_level(float evaluation_level) {
        this.evaluation_level = evaluation_level;
    }

    public int getEvaluation_status() {
        return evaluation_status;
    }

    public void setEvaluation_status(int evaluation_status) {
        this.evaluation_status = evaluation_status;
    }

    public String getFit_people() {
        return fit_people;
    }

    public void setFit_people(String fit_people) {
        this.fit_people = fit_people;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_play() {
        return is_play;
    }

    public void setIs_play(int is_play) {
        this.is_play = is_play;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getNow_price() {
        return now_price;
    }

    public void setNow_price(String now_price) {
        this.now_price = now_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getProvice_name() {
        return provice_name;
    }

    public void setProvice_name(String provice_name) {
        this.provice_name = provice_name;
    }

    public String getProvider_logo() {
        return provider_logo;
    }

    public void setProvider_logo(String provider_logo) {
        this.provider_logo = provider_logo;
    }

    /**
     * A null field reads as "" but the field itself stays null; an empty string set through
     * setShare_content also comes back as "".
     */
    public String getShare_content() {
        return (share_content == null) ? "" : share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStudent_num() {
        return student_num;
    }

    public void setStudent_num(int student_num) {
        this.student_num = student_num;
    }

    /**
     * The first read while tea_info is null stores a new ArrayList in the field, so this getter
     * has a side effect. Later reads return that same list. Example: after setTea_info(null),
     * getTea_info() returns an empty list, and adding a TeaInfoBean to it changes what the next
     * getTea_info() returns.
     */
    public List<TeaInfoBean> getTea_info() {
        if (tea_info == null) {
            tea_info = new ArrayList<>();
        }
        return tea_info;
    }

    /**
     * Accepts null; the next getTea_info call then replaces it with an empty list.
     */
    public void setTea_info(List<TeaInfoBean> tea_info) {
        this.tea_info = tea_info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getTotal_evaluation_level() {
        return total_evaluation_level;
    }

    public void setTotal_evaluation_level(float total_evaluation_level) {
        this.total_evaluation_level = total_evaluation_level;
    }

    public int getUid() {
        return uid;
    }

    /**
     * Stores any int with no range check.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getVideo_size() {
        return video_size;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Must be Serializable because tea_info is serialized with the outer bean whenever it holds
     * entries.
     */
    public static class TeaInfoBean implements Serializable {

        private String teacher_logo;
        private String teacher_name;

        public String getTeacher_logo() {
            return teacher_logo;
        }

        public void setTeacher_logo(String teacher_logo) {
            this.teacher_logo = teacher_logo;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }
    }

}
