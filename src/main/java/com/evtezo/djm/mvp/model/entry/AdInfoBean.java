/*
 * Mutable holder for one ad's settings: a picture slot with its URL, jump link, scene type and
 * location, optional videos played before and after with their URLs, file ids, durations, share
 * pictures and jump links, a pause picture, share text and a skip time. Each getter returns the
 * field as stored, and unlike most beans in this package none replaces null, so an unset String
 * reads back as null and an unset int or boolean as 0 or false.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

public class AdInfoBean implements Serializable {

    private String ad_id;
    private String title;
    private String share_title;
    private String share_pic;
    private String share_pic_path;
    private String share_content;
    private int skip_time;          //跳过秒数
    private int pic_scene_type;
    private String pic_url;
    private String pic_jump_url;
    private String pic_adt_id;
    /**
     * Pre-play flag kept as an int, not a boolean; this class gives no meaning to its values, and
     * an unset flag reads as 0.
     */
    private int is_bef_play_video;
    private String bef_play_video_url;
    /**
     * Duration is held as a String, so callers needing a number must parse it themselves and
     * handle null, which is what an unset value returns.
     */
    private String bef_play_video_duration;
    private String bef_play_adtid;
    /**
     * After-play flag, stored and returned like is_bef_play_video: a plain int that is 0 when
     * unset.
     */
    private int is_aft_play_video;
    private String aft_play_video_url;
    private String aft_play_file_id;
    private String aft_play_video_duration;
    /**
     * Exposed through getAft_play_id and setAft_play_id, whose names drop the adt part; search for
     * both spellings when renaming.
     */
    private String aft_play_adtid;
    private String bef_play_file_id;
    private String aft_play_share_pic;
    private String aft_play_jump_url;
    private String pause_play_pic;
    private String pic_share_pic;
    private String bef_play_share_pic;
    private String bef_play_jump_url;
    private int pic_location;
    /**
     * The plural field is a single String beside item_id, and nothing here splits or checks it.
     */
    private String item_ids;
    private String item_id;
    /**
     * The count is a String, so no numeric sum or comparison happens in this class.
     */
    private String view_count; // 广告曝光次数
    /**
     * Boolean whose accessors are isShowImage and setShowImage, so bean-style property access
     * names it showImage rather than isShowImage.
     */
    private boolean isShowImage;

    public String getAd_id() {
        return ad_id;
    }

    public String getAft_play_file_id() {
        return aft_play_file_id;
    }

    /**
     * Returns aft_play_adtid; the getter name and the field name differ, so a name-based lookup of
     * one will not find the other.
     */
    public String getAft_play_id() {
        return aft_play_adtid;
    }

    public String getAft_play_jump_url() {
        return aft_play_jump_url;
    }

    public String getAft_play_share_pic() {
        return aft_play_share_pic;
    }

    public String getAft_play_video_duration() {
        return aft_play_video_duration;
    }

    public String getAft_play_video_url() {
        return aft_play_video_url;
    }

    public String getBef_play_file_id() {
        return bef_play_file_id;
    }

    /**
     * Returns bef_play_adtid under the shorter name bef_play_id, matching setBef_play_id.
     */
    public String getBef_play_id() {
        return bef_play_adtid;
    }

    public String getBef_play_jump_url() {
        return bef_play_jump_url;
    }

    public String getBef_play_share_pic() {
        return bef_play_share_pic;
    }

    public String getBef_play_video_duration() {
        return bef_play_video_duration;
    }

    public String getBef_play_video_url() {
        return bef_play_video_url;
    }

    public int getIs_aft_play_video() {
        return is_aft_play_video;
    }

    public int getIs_bef_play_video() {
        return is_bef_play_video;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_ids() {
        return item_ids;
    }

    public String getPause_play_pic() {
        return pause_play_pic;
    }

    public String getPic_adt_id() {
        return pic_adt_id;
    }

    public String getPic_jump_url() {
        return pic_jump_url;
    }

    public int getPic_location() {
        return pic_location;
    }

    /**
     * Scene type of the picture slot as a plain int with no constants defined here; 0 when unset.
     */
    public int getPic_scene_type() {
        return pic_scene_type;
    }

    public String getPic_share_pic() {
        return pic_share_pic;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public String getShare_pic_path() {
        return share_pic_path;
    }

    public String getShare_title() {
        return share_title;
    }

    /**
     * Returns the raw int, 0 when unset; the setter enforces no lower or upper bound.
     */
    public int getSkip_time() {
        return skip_time;
    }

    public String getTitle() {
        return title;
    }

    public String getView_count() {
        return view_count;
    }

    public boolean isShowImage() {
        return isShowImage;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public void setAft_play_file_id(String aft_play_file_id) {
        this.aft_play_file_id = aft_play_file_id;
    }

    /**
     * Writes aft_play_adtid even though the method name says aft_play_id.
     */
    public void setAft_play_id(String aft_play_adtid) {
        this.aft_play_adtid = aft_play_adtid;
    }

    public void setAft_play_jump_url(String aft_play_jump_url) {
        this.aft_play_jump_url = aft_play_jump_url;
    }

    public void setAft_play_share_pic(String aft_play_share_pic) {
        this.aft_play_share_pic = aft_play_share_pic;
    }

    public void setAft_play_video_duration(String aft_play_video_duration) {
        this.aft_play_video_duration = aft_play_video_duration;
    }

    public void setAft_play_video_url(String aft_play_video_url) {
        this.aft_play_video_url = aft_play_video_url;
    }

    public void setBef_play_file_id(String bef_play_file_id) {
        this.bef_play_file_id = bef_play_file_id;
    }

    /**
     * Writes bef_play_adtid; paired with getBef_play_id.
     */
    public void setBef_play_id(String bef_play_adtid) {
        this.bef_play_adtid = bef_play_adtid;
    }

    public void setBef_play_jump_url(String bef_play_jump_url) {
        this.bef_play_jump_url = bef_play_jump_url;
    }

    public void setBef_play_share_pic(String bef_play_share_pic) {
        this.bef_play_share_pic = bef_play_share_pic;
    }

    public void setBef_play_video_duration(String bef_play_video_duration) {
        this.bef_play_video_duration = bef_play_video_duration;
    }

    public void setBef_play_video_url(String bef_play_video_url) {
        this.bef_play_video_url = bef_play_video_url;
    }

    public void setIs_aft_play_video(int is_aft_play_video) {
        this.is_aft_play_video = is_aft_play_video;
    }

    public void setIs_bef_play_video(int is_bef_play_video) {
        this.is_bef_play_video = is_bef_play_video;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_ids(String item_ids) {
        this.item_ids = item_ids;
    }

    public void setPause_play_pic(String pause_play_pic) {
        this.pause_play_pic = pause_play_pic;
    }

    public void setPic_adt_id(String pic_adt_id) {
        this.pic_adt_id = pic_adt_id;
    }

    public void setPic_jump_url(String pic_jump_url) {
        this.pic_jump_url = pic_jump_url;
    }

    public void setPic_location(int pic_location) {
        this.pic_location = pic_location;
    }

    public void setPic_scene_type(int pic_scene_type) {
        this.pic_scene_type = pic_scene_type;
    }

    public void setPic_share_pic(String pic_share_pic) {
        this.pic_share_pic = pic_share_pic;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public void setShare_pic_path(String share_pic_path) {
        this.share_pic_path = share_pic_path;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShowImage(boolean showImage) {
        isShowImage = showImage;
    }

    public void setSkip_time(int skip_time) {
        this.skip_time = skip_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }
}
