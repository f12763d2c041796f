/*
 * Pairs a tab name with its HomeBean list; the name getter returns an empty string for null and
 * the list getter creates and keeps an empty list, so neither returns null.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseListBean implements Serializable {

    private List<HomeBean> content;
    private String tab_name;

    public List<HomeBean> getContent() {
        if(content == null) content = new ArrayList<>();
        return content;
    }

    public String getTab_name() {
        return tab_name == null ? "" : tab_name;
    }

    public void setContent(List<HomeBean> content) {
        this.content = content;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }
}
