/*
 * Wraps a list of HomeBean items whose getter creates and keeps an empty ArrayList the first time
 * it finds the field null, so readers never get null.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoListBean implements Serializable {
    private List<HomeBean> video_list;

    public List<HomeBean> getVideo_list() {
        if (video_list == null) {
            video_list = new ArrayList<>();
        }
        return video_list;
    }

    public void setVideo_list(List<HomeBean> video_list) {
        this.video_list = video_list;
    }
}
