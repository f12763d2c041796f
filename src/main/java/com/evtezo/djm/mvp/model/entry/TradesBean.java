package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 行业分类：大类与其下的行业
 */
public class TradesBean implements Serializable {
    private String category;
    /**
     * The trades under category. This is null when absent, since there is no initializer.
     */
    private List<String> names;

    public String getCategory() {
        return category;
    }

    public List<String> getNames() {
        return names;
    }
}
