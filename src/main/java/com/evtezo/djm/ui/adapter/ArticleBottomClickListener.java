/*
 * Click listener that opens one list item's detail page by passing the preview flag and item it
 * captured to HomeListAdapter.openDetailPage.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.HomeBean;

class ArticleBottomClickListener implements View.OnClickListener {
    final HomeListAdapter adapter;
    final boolean previewMode;
    final HomeBean item;

    /**
     * Each listener keeps the values from the bind that created it.
     */
    ArticleBottomClickListener(HomeListAdapter adapter, boolean previewMode, HomeBean item) {
        this.adapter = adapter;
        this.previewMode = previewMode;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.openDetailPage(previewMode, item);
    }
}
