package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 引导页选项列表（年龄段、兴趣标签）
 */
public class GuideListBean<T> implements Serializable {
    /**
     * T is unchecked at runtime, and nothing here checks the element types.
     */
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
