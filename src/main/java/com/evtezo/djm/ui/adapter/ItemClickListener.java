/*
 * Per-item click listener for a CoverAdapter. It forwards the position fixed at construction and
 * the clicked view to onItemClick, but when the adapter's layoutType is -10 it only shows a bottom
 * toast.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ToastUtil;

/**
 * Item click of CoverAdapter.
 *
 */
class ItemClickListener implements View.OnClickListener {
    final CoverAdapter adapter;
    final int position;

    ItemClickListener(CoverAdapter coverAdapter, int position) {
        this.adapter = coverAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.layoutType == -10) {
            ToastUtil.showBottomToast(adapter.context.getString(R.string.news_not_err));
            return;
        }
        adapter.onItemClick(position, v);
    }
}
