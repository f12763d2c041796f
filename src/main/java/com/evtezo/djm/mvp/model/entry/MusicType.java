package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 音乐库的分类
 */
public class MusicType implements Serializable {
    /**
     * Children are MusicType again, so categories can nest to any depth.
     */
    private List<MusicType> list;
    private int id;
    private String name;

    public List<MusicType> getList() {
        return list;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
