package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 首页的轮播、弹层、红包与活动入口
 */
public class BannerLayerBean implements Serializable {
    private List<BannerBean> homeBanner;
    private List<BannerBean> homeEducationBanner;
    /**
     * liveSwitch is a String, not a boolean, so compare its text rather than testing it as a flag.
     */
    private String liveSwitch;
    /**
     * homeLayer and qishiActEntry reuse BannerBean, so they carry the same redirect and share
     * fields as banner items.
     */
    private BannerBean homeLayer;
    private RedPackageBean hongbao;
    private BannerBean qishiActEntry;

    public List<BannerBean> getHomeBanner() {
        return homeBanner;
    }

    public List<BannerBean> getHomeEducationBanner() {
        return homeEducationBanner;
    }

    public String getLiveSwitch() {
        return liveSwitch;
    }

    public BannerBean getHomeLayer() {
        return homeLayer;
    }

    public RedPackageBean getHongbao() {
        return hongbao;
    }

    public BannerBean getQishiActEntry() {
        return qishiActEntry;
    }
}
