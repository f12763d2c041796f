/*
 * Removes the tapped keyword from SearchHistoryAdapter's list and refreshes the whole list.
 */
package com.evtezo.djm.ui.adapter;

import android.text.TextUtils;
import android.view.View;

class KeywordRemoveListener implements View.OnClickListener {
    final SearchHistoryAdapter adapter;
    final String keyword;

    KeywordRemoveListener(SearchHistoryAdapter adapter, String keyword) {
        this.adapter = adapter;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        adapter.getData().remove(keyword);
        // If only the blank padding entry from getItemCount is left, it is cleared too, so an
        // empty history shows no cells.
        if (adapter.getData().size() == 1 && TextUtils.isEmpty(adapter.getData().get(0))) {
            adapter.getData().clear();
        }

        adapter.notifyDataSetChanged();
    }
}
