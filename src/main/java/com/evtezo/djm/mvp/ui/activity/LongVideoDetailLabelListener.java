package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.widget.tag.TagLayout;

/**
 * Opens the label list for a tapped tag; remove, add and long-press are ignored.
 */
class LongVideoDetailLabelListener implements TagLayout.OnTagActionListener {
  final LongVideoDetailActivity activity;

  LongVideoDetailLabelListener(LongVideoDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTagClicked(int position, String value) {
    // The tag's text is the label passed on; the position is unused.
    LabelListActivity.start(activity, value);
  }

  @Override
  public void onTagRemoved(int index) {

  }

  @Override
  public void onTagAdded(int index, String value) {

  }

  @Override
  public void onTagLongClicked(int index, String value) {

  }
}
