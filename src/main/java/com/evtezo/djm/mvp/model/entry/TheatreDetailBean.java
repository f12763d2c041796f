/*
 * Serializable model for a theatre detail screen, holding the main item info, a list of sub-detail
 * entries and a list of recommended items. Its getters return the fields as stored, so any field
 * never set comes back as null. The nested entry type implements MultiItemEntity so that a
 * multi-type list adapter can pick a layout from itemType, and it implements Cloneable so entries
 * can be copied.
 */
package com.evtezo.djm.mvp.model.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class TheatreDetailBean implements Serializable {
    private List<SubDetailListBean> sub_detail_list;
    private TheatreListbean.ListBean info;
    private List<TheatreListbean.ListBean> recommend_lists;

    public TheatreListbean.ListBean getInfo() {
        return info;
    }

    public  List<TheatreListbean.ListBean> getRecommend_lists() {
        return recommend_lists;
    }

    public List<SubDetailListBean> getSub_detail_list() {
        return sub_detail_list;
    }

    public void setInfo(TheatreListbean.ListBean info) {
        this.info = info;
    }

    public void setRecommend_lists( List<TheatreListbean.ListBean> recommend_lists) {
        this.recommend_lists = recommend_lists;
    }

    public void setSub_detail_list(List<SubDetailListBean> sub_detail_list) {
        this.sub_detail_list = sub_detail_list;
    }

    /**
     * itemType is not one of the content fields; set it with setItemType before giving the entry
     * to a multi-type adapter, otherwise it stays 0.
     */
    public static  class SubDetailListBean implements Serializable,MultiItemEntity,Cloneable{

        private String title;
        private int id;
        private String cover_url;
        private String video_url;
        private AdInfoBean ad_info;
        private String now_period;
        private int itemType;

        public AdInfoBean getAd_info() {

            return ad_info;
        }

        public String getCover_url() {

            return cover_url;
        }

        public int getId() {

            return id;
        }

        public String getNow_period() {

            return now_period;
        }

        public String getTitle() {

            return title;
        }

        public String getVideo_url() {

            return video_url;
        }

        public void setAd_info(AdInfoBean ad_info) {

            this.ad_info = ad_info;
        }

        public void setCover_url(String cover_url) {

            this.cover_url = cover_url;
        }

        public void setId(int id) {

            this.id = id;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setNow_period(String now_period) {

            this.now_period = now_period;
        }

        public void setTitle(String title) {

            this.title = title;
        }

        public void setVideo_url(String video_url) {

            this.video_url = video_url;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        @Override
        public SubDetailListBean clone() throws CloneNotSupportedException {
            return (SubDetailListBean) super.clone();
        }
    }

}
