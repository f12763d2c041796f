/*
 * Holds category entries, returning tags and falling back to list only when tags is null.
 */
package com.evtezo.djm.mvp.model.entry;

import java.util.List;

public class HomeCategoryEntry {


    public List<CategoryBean> getTags() {
        return tags == null ? list : tags;
    }

    public void setTags(List<CategoryBean> tags) {
        this.tags = tags;
    }

    private List<CategoryBean> tags;

    private List<CategoryBean> list;
}
