/*
 * Keeps app-wide settings in one lazily created instance. The channel and update info live only in
 * memory. The home and education banner lists are stored as JSON strings in shared preferences
 * under separate keys. Each banner getter reads its string and parses it with Gson through a
 * TypeToken subclass, so the elements come back as BannerBean. Each setter serializes the list, or
 * writes an empty string for null, and banner reads never return null.
 */
package com.evtezo.djm.app.chat;

import com.google.gson.Gson;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.BannerBean;
import com.evtezo.djm.mvp.model.entry.UpdateBean;
import com.evtezo.djm.util.SpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 全局配置项缓存
 *
 * */
public class AppConfigCache {

    private static AppConfigCache instance;
    private String channel;
    private UpdateBean updateBean;

    private AppConfigCache() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance; the inner check
     * repeats the null test under the class lock.
     */
    public static synchronized AppConfigCache getInstance() {
        if (instance == null) {
            synchronized (AppConfigCache.class) {
                if (instance == null) {
                    instance = new AppConfigCache();
                }
            }
        }
        return instance;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public UpdateBean getUpdateBean() {
        // A missing value yields a new, unstored UpdateBean on each call, so edits to that default
        // are lost; setUpdateBean must be called to keep one.
        return updateBean == null ? new UpdateBean() : updateBean;
    }

    public void setUpdateBean(UpdateBean updateBean) {
        this.updateBean = updateBean;
    }

    /*--------------------------------------------------------首页轮播图---------------------------------------------------------*/
    public List<BannerBean> getHomeBanners() {
        String json = SpUtils.getString(AppInitializer.application, "sp_home_banner");
        Type type = new BannerListTypeToken(this).getType();
        List<BannerBean> bannerBeans = new Gson().fromJson(json, type);
        // Gson returns null for an empty string, which is what setHomeBanners(null) stores, so a
        // cleared list reads back as a new empty list.
        if (bannerBeans == null) {
            return new ArrayList<>();
        }
        return bannerBeans;
    }

    public void setHomeBanners(List<BannerBean> banners) {
        String json;
        if (banners == null) {
            json = "";
        } else {
            json = new Gson().toJson(banners);
        }
        SpUtils.putString(AppInitializer.application, "sp_home_banner", json);
    }

    /*--------------------------------------------------------教育轮播图---------------------------------------------------------*/
    public List<BannerBean> getEducationBanners() {
        String json = SpUtils.getString(AppInitializer.application, "sp_education_banner");
        Type type = new EducationBannerTypeToken(this).getType();
        List<BannerBean> bannerBeans = new Gson().fromJson(json, type);
        if (bannerBeans == null) {
            return new ArrayList<>();
        }
        return bannerBeans;
    }

    public void setEducationBanners(List<BannerBean> banners) {
        String json;
        if (banners == null) {
            json = "";
        } else {
            json = new Gson().toJson(banners);
        }
        SpUtils.putString(AppInitializer.application, "sp_education_banner", json);
    }
}
