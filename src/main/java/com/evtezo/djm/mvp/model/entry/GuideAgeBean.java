/*
 * Selectable option whose id and name are fixed by the constructor and whose selected flag, false
 * at first, is the only state setSelected changes; getters return empty strings for null.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

public class GuideAgeBean implements Serializable {

    private String id;
    private String name;

    private boolean isSelected;

    public GuideAgeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
