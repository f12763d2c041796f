/*
 * Selectable tab with an id, name and picture that have no setters, so only field access such as
 * deserialization fills them; getters return empty strings for null, and the selected flag starts
 * false.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

public class GuideTabBean implements Serializable {

    private String id;
    private String name;
    private String pic;

    private boolean isSelected;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPic() {
        return pic == null ? "" : pic;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
