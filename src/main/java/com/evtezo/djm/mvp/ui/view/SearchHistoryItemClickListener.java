/*
 * Passes a tapped history keyword to the search history view's listener, skipping empty keywords
 * and doing nothing when no listener is set.
 */
package com.evtezo.djm.mvp.ui.view;

import android.text.TextUtils;
import android.view.View;

//点击历史关键词
class SearchHistoryItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    final SearchHistoryView searchHistoryView;

    SearchHistoryItemClickListener(SearchHistoryView searchHistoryView) {
        this.searchHistoryView = searchHistoryView;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the view's keywords list, which must stay aligned with the
        // adapter's items.
        if (TextUtils.isEmpty(searchHistoryView.keywords.get(position)))
            return;

        if (searchHistoryView.searchHistoryListener != null) {
            searchHistoryView.searchHistoryListener.onHistoryClick(searchHistoryView.keywords.get(position));
        }
    }
}
