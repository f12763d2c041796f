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
        // Removing the last real keyword can leave only the blank filler added by getItemCount, so
        // it is cleared as well.
        adapter.e().remove(keyword);
        if (adapter.e().size() == 1 && TextUtils.isEmpty(adapter.e().get(0))) {
            adapter.e().clear();
        }

        adapter.notifyDataSetChanged();
    }
}
