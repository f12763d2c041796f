/*
 * Holds the base URLs for the app's API, login, activity, H5, pay, share and open-auth hosts, and
 * builds share links from them. Every URL field starts with a default, and a static initializer
 * then overwrites the fields once, when the class is first loaded, according to
 * AppInitializer.host. So host must already be set before any code first touches Api. The
 * share-link methods build their links by plain string concatenation, joining one of these bases
 * or AppConstants.DOWNLOAD_URL with query parameters.
 */
package com.evtezo.djm.mvp.model.api;

import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;

public class Api {
    public static final String AUTH_DOMAIN_NAME = "auth";
    public static final String ACTIVITY_DOMAIN_NAME = "activity";
    public static final String LOGIN_DOMAIN_NAME = "passport";
    public static final String APP_DOMAIN_NAME = "dianjiemian";
    public static final String PAY_NAME = "pay";

    /**
     * These defaults stay in force only when host matches none of the switch cases.
     */
    public static String APP_DOMAIN = "http://api.appsite.example/";
    public static String LOGIN_DOMAIN = "http://passport.appsite.example/";
    public static String ACTIVITY_DOMAIN = "http://huodong.appsite.example/";
    //H5
    public static String APP_H5 = "http://m.appsite.example/";
    public static String APP_H5_OLD = "http://m.appsite.example/";

    public static String PAY = "http://pay.appsite.example/";

    public static String SHARE_DOMAIN = "http://www.appsite.example/";
   public static String APP_AUTH ="http://open.appsite.example/";

    static {
        // This switch runs once, at class initialization, so changing AppInitializer.host
        // afterwards does not change these fields. A null host would make the switch throw
        // NullPointerException and fail class loading.
        switch (AppInitializer.host) {
            case DEVELOP:
                APP_DOMAIN = "http://dev.api.appsite2.example/";
                LOGIN_DOMAIN = "http://dev.passport.appsite2.example/";
                ACTIVITY_DOMAIN= "http://dev.huodong.appsite2.example/";
                APP_H5_OLD= "http://dev.m.appsite2.example/";
                APP_H5= "http://dev.www.appsite2.example/";
                PAY="http://dev.pay.appsite2.example/";
                SHARE_DOMAIN="http://dev.www.appsite2.example/";
                APP_AUTH="http://dev.open.appsite2.example/";
                break;
            // Pre-release hosts, except APP_AUTH, which points at the dev open host.
            case DEBUG:
                APP_DOMAIN = "http://pre.api.appsite2.example/";
                LOGIN_DOMAIN = "http://pre.passport.appsite2.example/";
                ACTIVITY_DOMAIN= "http://pre.huodong.appsite2.example/";
                APP_H5= "http://pre.www.appsite2.example/";
                APP_H5_OLD= "http://pre.m.appsite2.example/";
                PAY="http://pre.pay.appsite2.example/";
                SHARE_DOMAIN="http://pre.www.appsite2.example/";
                APP_AUTH="http://dev.open.appsite2.example/";
                break;
            case RELEASE:
                APP_DOMAIN = "http://api.appsite.example/";
                LOGIN_DOMAIN = "http://passport.appsite.example/";
                ACTIVITY_DOMAIN= "http://huodong.appsite.example/";
                APP_H5= "http://www.appsite.example/";
                APP_H5_OLD= "http://m.appsite2.example/";
                PAY="http://pay.appsite.example/";
                SHARE_DOMAIN="http://www.appsite.example/";
                APP_AUTH="http://open.appsite.example/";
                break;
            // Leaves the defaults above in place.
            default:
                break;
        }
    }
    /**
     * 生成H5详情分享链接 id  itemType
     */
    public static String getDetailShareUrl(String id, int itemType) {
        // Ids are appended unescaped; for example, id "42" and itemType 3 give SHARE_DOMAIN +
        // "index.html#/m/seventy/detail?id=42&itemType=3".
        return  Api.SHARE_DOMAIN+"index.html#/m/seventy/detail?id="+id+"&itemType="+itemType;
    }

    /**
     * 生成动态分享链接 itemid forwardid
     */
    public static String getDynamicshareUrl(String itemid, String forwardid) {
        // The itemType is fixed at 1 for dynamic shares.
        return AppConstants.DOWNLOAD_URL+"?itemid="+itemid+"&forwardid="+forwardid+"&itemType=1";
    }

    /**
     * 生成直播链接
     */
    public  static String getLiveshareUrl(String roomId) {
        // The itemType is fixed at 10 for live rooms.
        return AppConstants.DOWNLOAD_URL+"?roomid="+roomId+"&itemType=10";
    }

}
