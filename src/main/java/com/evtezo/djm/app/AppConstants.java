package com.evtezo.djm.app;

import android.os.Environment;

import com.evtezo.djm.mvp.model.api.Api;

/**
 * 全局常量：第三方 SDK 的 key、H5 页面地址、短视频目录
 */
public class AppConstants {

    /*********************************** SDK（占位，发布时替换） ***********************************/
    public static final int SDK_APP_ID = 0;//腾讯云 IM
    public static final String SDK_APP_KEY = "BUGLY_APP_KEY";//Bugly
    public static final String SDK_LICENSE_KEY = "REQUEST_SIGN_SECRET";//接口签名

    /*********************************** H5 页面 ***********************************/
    //下载页，分享链接在它后面拼参数
    public static final String DOWNLOAD_URL = Api.SHARE_DOMAIN + "index.html#/m/download";
    /**
     * These addresses are fixed when the class first loads, from the Api domains at that moment.
     * Changing a domain later does not change them.
     */
    public static final String INVITE_URL = Api.ACTIVITY_DOMAIN + "index.html#/m/invite";
    public static final String QA_URL = Api.APP_H5 + "index.html#/m/auth/qa";
    public static final String PUBLISH_RULE_URL = Api.APP_H5 + "index.html#/m/rule/publish";
    public static final String CASH_RULE_URL = Api.APP_H5 + "index.html#/m/rule/cash";
    public static final String POLICY_USER_URL = Api.APP_H5 + "index.html#/m/policy/user";
    public static final String POLICY_KAIBO_URL = Api.APP_H5 + "index.html#/m/policy/live";

    /*********************************** 短视频 ***********************************/
    public static final String SHORT_VIDEO_DIR = Environment.getExternalStorageDirectory().getPath() + "/djm/video";
    /**
     * Derived from SHORT_VIDEO_DIR, e.g. "<external>/djm/video/cover". Neither path ends with "/",
     * so callers add it before a file name.
     */
    public static final String SHORT_VIDEO_COVER_DIR = SHORT_VIDEO_DIR + "/cover";

    //美颜参数
    public static class ValueHolder {
        /**
         * Plain holder with no range checks; every field starts at 0.
         */
        public int beautyStyle;
        public int beautyLevel;
        public int whiteLevel;
        public int ruddyLevel;
    }
}
