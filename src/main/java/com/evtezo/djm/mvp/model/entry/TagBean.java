package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 标签
 */
public class TagBean implements Serializable {
    private String id;
    private String title;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * A tag built from a title alone has a null id. checked starts false with either constructor.
     */
    public TagBean(String title) {
        this.title = title;
    }

    public TagBean(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
