/*
 * Groups a province name with a list of AreasBean entries, each holding a cover address, title,
 * int type and video address. Unlike most beans in this package, neither class implements
 * Serializable. Accessors store and return values unchanged.
 */
package com.evtezo.djm.mvp.model.entry;

import java.util.List;

public class VideoCourseBean {

    /**
     * Returns null until set; there is no empty-list fallback.
     */
    private List<AreasBean> areas;
    private String province;

    public List<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Static nested, so instances stand alone without an outer VideoCourseBean.
     */
    public static class AreasBean {

        private String coverUrl;
        private String title;
        /**
         * A plain int with no range check; it reads 0 when not set.
         */
        private int type;
        private String videoUrl;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
