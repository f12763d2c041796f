package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.KeywordBean;
import com.evtezo.djm.widget.tag.TagContainerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot search words as tags; a tapped tag is passed to the listener as the word to search.
 */
public class SearchHotView extends LinearLayout {

    private TagContainerLayout tagContainer;
    OnHotSearchClickListener listener;

    public SearchHotView(Context context) {
        super(context);
        init(context);
    }

    public SearchHotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Set before inflating, so the layout's views stack vertically inside this view.
        setOrientation(VERTICAL);
        // Attached to this view, so tcl_hot is found among its own children on the next line.
        LayoutInflater.from(context).inflate(R.layout.view_search_hot, this, true);
        tagContainer = findViewById(R.id.tcl_hot);
        tagContainer.setOnTagClickListener(new SearchHotTagListener(this));
    }

    /**
     * Tags follow the list's order and show each keyword's title; a null list throws and an empty
     * one passes no titles.
     */
    public void setData(List<KeywordBean> keywords) {
        List<String> titles = new ArrayList<>();
        for (KeywordBean keyword : keywords) {
            titles.add(keyword.getTitle());
        }
        tagContainer.setTags(titles);
    }

    public void setOnSearchHotClickListener(OnHotSearchClickListener listener) {
        this.listener = listener;
    }

    public interface OnHotSearchClickListener {
        void onHotSearchClick(String key);
    }
}
