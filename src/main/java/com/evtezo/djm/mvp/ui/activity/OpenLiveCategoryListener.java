/*
 * Applies a category picked in the dialog to OpenLiveActivity. It stores its name and index and
 * shows the name in tvSelectTag.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.popup.CategoryDialog;

class OpenLiveCategoryListener implements CategoryDialog.CategorySelectListener {
  final OpenLiveActivity activity;

  OpenLiveCategoryListener(OpenLiveActivity openLiveActivity) {
    this.activity = openLiveActivity;
  }

  @Override
  public void onCategorySelected(CategoryBean categoryBean) {
    // Both fields are written before the label, from the same selected bean.
    this.activity.categoryTag = categoryBean.getName();
    this.activity.categoryId = categoryBean.getIndex();
    this.activity.tvSelectTag.setText(categoryBean.getName());
  }
}
