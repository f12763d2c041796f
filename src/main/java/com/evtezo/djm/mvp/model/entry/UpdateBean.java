package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 启动配置：登录 token、版本更新、开屏广告与调试开关
 */
public class UpdateBean implements Serializable {
    private String token;
    /**
     * The flag types are mixed: the two isShow fields are ints, while bigImage and openZfb are
     * booleans.
     */
    private int isShowPublishDivision;
    private int isShowFeedback;
    private boolean bigImage;
    private boolean openZfb;
    /**
     * The nested beans must be Serializable too, or writing an UpdateBean throws
     * NotSerializableException.
     */
    private VersionBean version;
    private SplashBean splash;

    public String getToken() {
        return token;
    }

    public int getIsShowPublishDivision() {
        return isShowPublishDivision;
    }

    public int getIsShowFeedback() {
        return isShowFeedback;
    }

    public boolean isBigImage() {
        return bigImage;
    }

    public boolean isOpenZfb() {
        return openZfb;
    }

    public VersionBean getVersion() {
        return version;
    }

    public SplashBean getSplash() {
        return splash;
    }

    public static class VersionBean implements Serializable {
        private String ver;
        private String url;
        private String desc;
        /**
         * force is a String, so test it with "1".equals(force). A null force then counts as not
         * forced.
         */
        private String force;//1=强制更新

        public String getVer() {
            return ver;
        }

        public String getUrl() {
            return url;
        }

        public String getDesc() {
            return desc;
        }

        public String getForce() {
            return force;
        }
    }

    //开屏广告 adt_type 2=视频
    public static class SplashBean implements Serializable {
        private int id;
        private int adt_type;
        private String video;
        /**
         * size is a long, so large values do not overflow an int.
         */
        private long size;
        private String title;
        /**
         * redirect_type is a String while redirect_way is an int. Compare each in its own type.
         */
        private String redirect_type;
        private int redirect_way;
        private String parameter;
        private String share_title;
        private String share_content;
        private String share_image_url;

        public int getId() {
            return id;
        }

        public int getAdt_type() {
            return adt_type;
        }

        public String getVideo() {
            return video;
        }

        public long getSize() {
            return size;
        }

        public String getTitle() {
            return title;
        }

        public String getRedirect_type() {
            return redirect_type;
        }

        public int getRedirect_way() {
            return redirect_way;
        }

        public String getParameter() {
            return parameter;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_image_url() {
            return share_image_url;
        }
    }
}
