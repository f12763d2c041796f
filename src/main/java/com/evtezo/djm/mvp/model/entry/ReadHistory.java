package com.evtezo.djm.mvp.model.entry;

/**
 * 详情页的阅读位置，下次打开时滚到同一处
 */
public class ReadHistory {
    /**
     * This class is not Serializable, unlike most beans here.
     */
    private String item_id;
    private int itemType;
    private String title;
    private int position;

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    /**
     * position is not bounded here. Clamp it to the content shown before scrolling to it.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
