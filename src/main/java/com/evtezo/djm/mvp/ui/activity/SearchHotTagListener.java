/*
 * Hot-search listener that puts the tapped keyword into the search input and then starts a search.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.ui.view.SearchHotView;

class SearchHotTagListener implements SearchHotView.OnHotSearchClickListener {

    final SearchActivity activity;

    SearchHotTagListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHotSearchClick(String key) {
        // The text is set first, so the field already shows the keyword when performSearch runs.
        activity.etInput.setText(key);
        activity.performSearch();
    }
}
