/*
 * Event payload wrapping a list of KeywordBean objects, stored and returned as the same reference,
 * and null until the setter runs.
 */
package com.evtezo.djm.app.event;

import com.evtezo.djm.mvp.model.entry.KeywordBean;

import java.util.List;

public class SearchKeywordEvent {
    private List<KeywordBean> keywordBeanList;

    public SearchKeywordEvent() {

    }

    public List<KeywordBean> getKeywordBeanList() {
        return keywordBeanList;
    }

    public void setKeywordBeanList(List<KeywordBean> keywordBeanList) {
        this.keywordBeanList = keywordBeanList;
    }
}
