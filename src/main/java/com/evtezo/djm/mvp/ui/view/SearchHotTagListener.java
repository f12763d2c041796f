/*
 * Forwards a tapped hot-search tag's text to the hot view's listener when one is set. Long clicks,
 * removals and selections do nothing.
 */
package com.evtezo.djm.mvp.ui.view;

import com.evtezo.djm.widget.tag.TagLayout;

class SearchHotTagListener implements TagLayout.OnTagActionListener {

    final SearchHotView searchHotView;
    SearchHotTagListener(SearchHotView searchHotView) {
        this.searchHotView = searchHotView;
    }

    @Override
    public void onTagClick(int position, String tagetText) {
        // The listener is read at tap time, so a listener set after the tags are shown still
        // receives clicks.
        if (searchHotView.listener != null)
            searchHotView.listener.onHotSearchClick(tagetText);
    }

    @Override
    public void onTagLongClick(int position, String tagetText) {
    }

    @Override
    public void onRemoveTag(int position) {
    }

    @Override
    public void onTagSelect(int position, String tagetText) {
    }
}
