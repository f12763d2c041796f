/*
 * Keeps the draft screen's selection in step with adapter callbacks. selectedDrafts holds chosen
 * drafts, and the delete label or state follows its size. Each entry in drafts with the changed
 * draft's tag gets the same select flag.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.ShortVideoDrafEntity;
import com.evtezo.djm.ui.adapter.VideoDraftAdapter;

class VideoDraftChangeListener implements VideoDraftAdapter.OnDraftSelectListener {
  final VideoDraActivity activity;

  VideoDraftChangeListener(VideoDraActivity videoDraActivity) {
    this.activity = videoDraActivity;
  }

  @Override
  public void onDraftAdded(ShortVideoDrafEntity shortVideoDrafEntity) {
    this.activity.selectedDrafts.add(shortVideoDrafEntity);
    VideoDraActivity videoDraActivity = this.activity;
    // Shows the selection count, for example 3 when three drafts are selected.
    videoDraActivity.mTvDelete.setText(String.format(videoDraActivity.getString(R.string.action_delete_num), new Object[]{Integer.valueOf(this.activity.selectedDrafts.size())}));
    for (int i = this.activity.drafts.size() - 1; i >= 0; i--) {
      if (shortVideoDrafEntity.getTag().equals(((ShortVideoDrafEntity) this.activity.drafts.get(i)).getTag())) {
        ((ShortVideoDrafEntity) this.activity.drafts.get(i)).setSelect(shortVideoDrafEntity.isSelect());
      }
    }
  }

  @Override
  public void onDraftRemoved(ShortVideoDrafEntity shortVideoDrafEntity) {
    // Walks backwards so remove(i) only shifts entries already checked, letting every entry with a
    // matching tag be removed.
    for (int i = this.activity.selectedDrafts.size() - 1; i >= 0; i--) {
      if (shortVideoDrafEntity.getTag().equals(((ShortVideoDrafEntity) this.activity.selectedDrafts.get(i)).getTag())) {
        this.activity.selectedDrafts.remove(i);
      }
    }
    // Called after the removals so it works from the reduced selection.
    this.activity.updateDeleteState();
    // Copies the callback draft's select flag onto each list entry sharing its tag.
    for (int i = this.activity.drafts.size() - 1; i >= 0; i--) {
      if (shortVideoDrafEntity.getTag().equals(((ShortVideoDrafEntity) this.activity.drafts.get(i)).getTag())) {
        ((ShortVideoDrafEntity) this.activity.drafts.get(i)).setSelect(shortVideoDrafEntity.isSelect());
      }
    }
  }
}
