/*
 * Holds one keyword with its title and two integer counts, total and hot, each with a plain getter
 * and setter, plus the public constant KEYWORD_HOT with value 2.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

public class KeywordBean implements Serializable {

    public static final int KEYWORD_HOT = 2;

    private String title;
    private int total;
    private int hot;

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
