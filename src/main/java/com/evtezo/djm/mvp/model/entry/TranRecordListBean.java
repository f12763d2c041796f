package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 交易记录分页
 */
public class TranRecordListBean implements Serializable {
    private List<TranRecordBean> list;

    /**
     * Returns the field as is, so it can be null. Check before iterating.
     */
    public List<TranRecordBean> getList() {
        return list;
    }
}
