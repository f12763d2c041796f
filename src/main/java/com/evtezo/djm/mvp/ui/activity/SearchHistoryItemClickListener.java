/*
 * Writes a tapped history entry into the search box and searches at once. Setting the text also
 * fires any text watchers on the box before performSearch runs.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.ui.view.SearchHistoryView;

class SearchHistoryItemClickListener implements SearchHistoryView.OnSearchHistoryListener {
    final SearchActivity activity;

    SearchHistoryItemClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onHistoryClick(String str) {
        this.activity.etInput.setText(str);
        this.activity.performSearch();
    }
}
