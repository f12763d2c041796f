/*
 * Opens the subset list screen when the submit child of an item is tapped. It passes the item's
 * subset entry plus the type and position fixed when the listener was built. Taps on other
 * children are ignored.
 */
package com.evtezo.djm.mvp.ui.view;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.mvp.ui.activity.HomeSubsetListActivity;

import java.util.List;

class SubsetItemChildClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
    final HomeSubsetView subsetView;
    /**
     * A raw list whose elements must each be a CategoryBean.Subset, since onItemChildClick casts
     * them.
     */
    final List subsetList;
    final String subsetType;
    final int subsetPosition;

    SubsetItemChildClickListener(HomeSubsetView subsetView, List subsetList, String subsetType, int subsetPosition) {
        this.subsetView = subsetView;
        this.subsetList = subsetList;
        this.subsetType = subsetType;
        this.subsetPosition = subsetPosition;
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_submit) {
            // The adapter position indexes subsetList directly, so the list must match the
            // adapter's items.
            HomeSubsetListActivity.start(subsetView.getContext(), (CategoryBean.Subset) subsetList.get(position), subsetType, subsetPosition);
        }
    }
}
