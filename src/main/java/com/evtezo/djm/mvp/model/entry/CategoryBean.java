package com.evtezo.djm.mvp.model.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 频道/分类；TYPE_FIRST 为一级分类，TYPE_SECEND 为展开在其下的二级分类
 */
public class CategoryBean implements MultiItemEntity, Serializable {
    private int id;
    private String key;
    private int index;
    private String name;
    private List<Subset> subset;
    private String firstKey;
    private int firstIndex;
    private int itemType;
    /**
     * selected and last default to false and have setters, unlike id and subset, which are only
     * read.
     */
    private boolean selected;
    private boolean last;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Subset> getSubset() {
        return subset;
    }

    public void setFirstKey(String firstKey) {
        this.firstKey = firstKey;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    /**
     * This implements MultiItemEntity, and the adapter uses it to pick the row layout. It must
     * hold TYPE_FIRST or TYPE_SECEND; the default 0 matches neither.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECEND = 2;

    /**
     * hasSubset is stored on its own and never computed from subset, so whoever fills subset must
     * keep this flag in step.
     */
    private boolean hasSubset;

    public boolean hasSubset() {
        return hasSubset;
    }

    public void setHasSubset(boolean hasSubset) {
        this.hasSubset = hasSubset;
    }

    //二级分类，is_use_personalized 为列表的列数（1=单列）
    public static class Subset implements Serializable {
        private String key;
        private int index;
        private String name;
        private int is_use_personalized;

        public String getKey() {
            return key;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public int getIs_use_personalized() {
            return is_use_personalized;
        }
    }
}
