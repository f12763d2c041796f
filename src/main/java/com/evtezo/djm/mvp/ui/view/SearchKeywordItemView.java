/*
 * One item of the trending-keywords list, showing a keyword bean's title.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.KeywordBean;

/**
 * 搜索的大家都在搜的关键词item
 */

public class SearchKeywordItemView extends LinearLayout {

    private TextView keywordView;

    public SearchKeywordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        keywordView = (TextView) findViewById(R.id.tv_keyword);
    }

    public void setData(KeywordBean bean) {
        // Does nothing for a null bean, or when called before inflation has bound the text view.
        if (bean != null && keywordView != null) {
            keywordView.setText(bean.getTitle());
        }
    }
}
