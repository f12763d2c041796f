/*
 * Wraps a list of tag beans; getLists creates and stores an empty list when none is set, so it
 * never returns null.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TagListBean implements Serializable {
    private List<TagBean> lists;

    public List<TagBean> getLists() {
        if(lists == null){
            lists = new ArrayList<>();
        }
        return lists;
    }

    public void setLists(List<TagBean> lists) {
        this.lists = lists;
    }



}
