/*
 * Handles removal of a chip from the selected-tags row: it finds the removed tag's id among the
 * recommended tags, restores that recommended chip's text color and unchecked state, then drops
 * the chip and its model; the other tag events do nothing here.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.tag.TagLayout;

class AddTagRemoveListener implements TagLayout.OnTagActionListener {
  final AddTagActivity activity;

  AddTagRemoveListener(AddTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTagSelect(int position, String tag) {
  }

  @Override
  public void onTagClick(int position, String tag) {

  }

  @Override
  public void onTagLongClick(int position, String tag) {

  }

  @Override
  public void onRemoveTag(int position) {
    // un-highlight the matching recommended tag, if any
    int index = activity.indexOfRecommendTag(activity.selectedTags.get(position).getId());
    if (index != -1) {
      TagLayout itemView = activity.mTclRecommendTag.getTagView(index);
      itemView.setTagTextColor(activity.getResources().getColor(R.color.add_tag_input_text_color));
      itemView.invalidate();
      activity.recommendTags.get(index).setChecked(false);
    }
    // The id lookup above must run before these removals, because afterwards position would point
    // at the next tag or past the end of selectedTags.
    activity.mTclSelectTags.removeTag(position);
    activity.selectedTags.remove(position);
  }
}
