package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 首页各类卡片共有的字段
 */
public class HomeBaseBean implements Serializable {
    /**
     * getCovers returns the stored list itself, so clearing the returned list empties this bean's
     * covers.
     */
    private List<String> covers;

    public List<String> getCovers() {
        return covers;
    }

    protected int item_type;

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }
}
