/*
 * Applies a category chosen in the dialog to the trim screen's tag fields and label, clearing
 * earlier selected tags when the category name changes.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.popup.CategoryDialog;
import com.evtezo.djm.mvp.model.entry.CategoryBean;

class TXUGCVideoTrimCategoryListener implements CategoryDialog.CategorySelectListener {
  final TXUGCVideoTrimActivity activity;

  TXUGCVideoTrimCategoryListener(TXUGCVideoTrimActivity tXUGCVideoTrimActivity) {
    this.activity = tXUGCVideoTrimActivity;
  }

  @Override
  public void onCategorySelected(CategoryBean categoryBean) {
    // A zero first index marks a top-level pick. Index 3 there gives type 3 and tag 0, while first
    // index 2 with index 5 gives type 2 and tag 5.
    this.activity.tagTypeIndex = categoryBean.getFirstIndex() == 0 ? categoryBean.getIndex() : categoryBean.getFirstIndex();
    this.activity.tagIndex = categoryBean.getFirstIndex() == 0 ? 0 : categoryBean.getIndex();
    // Picking the same name again keeps the tags already selected.
    if (!categoryBean.getName().equals(this.activity.selectedTagName)) {
      this.activity.selectedTags.clear();
      this.activity.tvSelectTab.setText("");
    }
    this.activity.selectedTagName = categoryBean.getName();
    // videoType always takes the picked index, whatever the level.
    this.activity.videoType = categoryBean.getIndex();
    this.activity.tvSelectTag.setText(categoryBean.getName());
    this.activity.tvSelectTag.setTextColor(this.activity.getResources().getColor(R.color.dialog_title_color));
  }
}
