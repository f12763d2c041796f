/*
 * Acts on the action picked in a video row's share popup: action 256 flips the row's collection
 * flag between 0 and 1, and action 260 opens the lose-interest dialog, whose confirmation releases
 * any active inline player and removes the row from the adapter.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.dialog.HomeListLoseInterestDialog;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.video.VideoPlayManager;

class LoseInterestCallback implements SharePopup.DislikeListener {
  final VideoItemFragment fragment;
  final HomeBean bean;
  /**
   * Adapter position captured when the popup was opened; the dialog's confirmation removes the row
   * at this index.
   */
  final int position;

  LoseInterestCallback(VideoItemFragment fragment, HomeBean bean, int position) {
    this.fragment = fragment;
    this.bean = bean;
    this.position = position;
  }

  @Override
  public void onDislike(int action) {
    if (action == 256) {
      // Flag values other than 0 or 1 are left unchanged.
      if (bean.getIs_collection() == 0){
        bean.setIs_collection(1);
      }else if (bean.getIs_collection() == 1){
        bean.setIs_collection(0);
      }
    } else if (action == 260) {
      HomeListLoseInterestDialog dialog =
          new HomeListLoseInterestDialog(fragment.mContext, bean.getItem_id(), bean.getScene_id(), bean.getRequest_id(),
              bean.getLabists(), bean.getSource_name());
      dialog.show();
      int pos = position;
      dialog.setListener(() -> {
        if (!StringUtils.isBlank(VideoPlayManager.getInstance().getCurrentItemId())
            && VideoPlayManager.getInstance().hasPlayer()) {
          // The player is released only when the manager reports both a current item id and a
          // player, and the adapter's playing position is cleared first.
          fragment.adapter.setPlayingPosition(-1);
          VideoPlayManager.getInstance().release();
        }
        fragment.adapter.remove(pos);
      });
    }
  }
}
