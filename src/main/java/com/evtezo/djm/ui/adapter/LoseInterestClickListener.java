/*
 * Shows the not-interested dialog for a feed item, passing its ids, labels and source. When the
 * dialog reports back, it removes that item from the list.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.dialog.HomeListLoseInterestDialog;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.video.VideoPlayManager;

/**
 * 监听列表不感兴趣点击
 */
class LoseInterestClickListener implements View.OnClickListener {

    final HomeListAdapter adapter;
    final HomeBean item;

    LoseInterestClickListener(HomeListAdapter adapter, HomeBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {

        // A new dialog is built on every click, so it always carries this item's data.
        HomeListLoseInterestDialog interestDialog = new HomeListLoseInterestDialog(
                adapter.mContext, item.getItem_id(), item.getScene_id(),
                item.getRequest_id(),
                item.getLabists(),
                item.getSource_name());
        interestDialog.show();
        interestDialog.setListener(() -> {
            // When the shared player has a current item and a player, playback is released and the
            // playing position reset to -1 before removal, whichever row was playing.
            if (!StringUtils.isBlank(VideoPlayManager.getInstance().getCurrentItemId())
                    && VideoPlayManager.getInstance().hasPlayer()) {
                adapter.setPlayingPosition(-1);
                VideoPlayManager.getInstance().release();
            }
            // The position is looked up at callback time, not when the dialog opened.
            adapter.remove(adapter.getItemPosition(item));
        });
    }

}
