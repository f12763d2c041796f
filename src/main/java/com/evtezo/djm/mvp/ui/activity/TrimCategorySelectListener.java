/*
 * Applies a category picked in CategoryDialog to the video trim screen: the category's index
 * becomes both tagTypeIndex and publishType, and its name becomes defaultArea and the selection
 * label's text, shown in the dialog title colour.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.popup.CategoryDialog;

class TrimCategorySelectListener implements CategoryDialog.CategorySelectListener {
  final TXUGCVideoTrimActivity activity;

  TrimCategorySelectListener(TXUGCVideoTrimActivity activity) {
    this.activity = activity; }

  @Override
  public void onCategorySelected(CategoryBean categoryBean) {
    activity.tagTypeIndex = categoryBean.getIndex();
    if (!categoryBean.getName().equals(activity.defaultArea)) {
      activity.tv_select_aera.setText("");
    }
    activity.defaultArea = categoryBean.getName();
    activity.publishType = categoryBean.getIndex();
    activity.tv_select_aera.setText(activity.defaultArea);
    activity.tv_select_aera.setTextColor(activity.getResources().getColor(R.color.dialog_title_color));
  }
}
