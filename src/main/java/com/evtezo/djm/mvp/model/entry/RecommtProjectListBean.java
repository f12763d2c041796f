/*
 * Flat record with eight fields: add_time, item_type and view_count are ints and the rest are
 * Strings, and each getter and setter passes its value straight through. Unset ints read as 0 and
 * unset strings as null, so a zero time or count cannot be told apart from a missing one.
 */
package com.evtezo.djm.mvp.model.entry;

public class RecommtProjectListBean {
    private int add_time;
    private String add_time_text;
    private String cover_big_pic;
    private String cover_small_pic;
    private String item_id;
    /**
     * An int code with no mapping in this class; callers decide what each value means.
     */
    private int item_type;
    private String title;
    private int view_count;

    public int getAdd_time() {
        return add_time;
    }

    public String getAdd_time_text() {
        return add_time_text;
    }

    public String getCover_big_pic() {
        return cover_big_pic;
    }

    public String getCover_small_pic() {
        return cover_small_pic;
    }

    public String getItem_id() {
        return item_id;
    }

    public int getItem_type() {
        return item_type;
    }

    public String getTitle() {
        return title;
    }

    public int getView_count() {
        return view_count;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setAdd_time_text(String add_time_text) {
        this.add_time_text = add_time_text;
    }

    public void setCover_big_pic(String cover_big_pic) {
        this.cover_big_pic = cover_big_pic;
    }

    public void setCover_small_pic(String cover_small_pic) {
        this.cover_small_pic = cover_small_pic;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }
}
