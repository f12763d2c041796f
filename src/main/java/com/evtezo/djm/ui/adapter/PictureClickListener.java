/*
 * Opens the picture preview at the captured position. When the adapter's loadState is -10, it only
 * shows a bottom toast with the news_not_err string.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ToastUtil;

class PictureClickListener implements View.OnClickListener {
    final PictureAdapter adapter;
    final int position;

    PictureClickListener(PictureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.loadState == -10) {
            ToastUtil.showBottomToast(adapter.context.getString(R.string.news_not_err));
            return;
        }
        adapter.openPreview(position, view);
    }
}
