/*
 * Acts only on tag clicks on the long-video detail screen, opening the label list for the tapped
 * tag's text. The remove, select and long-click callbacks do nothing.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.widget.tag.TagLayout;

class LongVideoDetailLabelListener implements TagLayout.OnTagActionListener {
  final LongVideoDetailActivity activity;

  LongVideoDetailLabelListener(LongVideoDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTagClick(int position, String value) {
    LabelListActivity.start(activity, value);
  }

  @Override
  public void onRemoveTag(int index) {

  }

  @Override
  public void onTagSelect(int index, String value) {

  }

  @Override
  public void onTagLongClick(int index, String value) {

  }
}
