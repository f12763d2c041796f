/*
 * Copies a tapped recommended tag into the selected-tags row, greys out the recommended chip and
 * marks its model checked. The same position indexes both the recommended chip views and
 * recommendTags, so the two must stay in the same order.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.tag.TagLayout;

class AddTagSelectionListener implements TagLayout.OnTagActionListener {

  final AddTagActivity activity;

  AddTagSelectionListener(AddTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTagSelect(int position, String tag) {
    // A tag that is already checked is ignored, so the same tag is never added twice.
    if (!activity.recommendTags.get(position).isChecked()) {
      // At most five tags may be chosen; a sixth attempt only shows a toast and changes nothing.
      if (activity.selectedTags.size() >= 5) {
        ToastUtil.showCenterToast(activity.getString(R.string.add_tags_err2));
        return;
      }
      TagLayout view = activity.mTclRecommendTag.getTagView(position);
      view.setTagTextColor(activity.getResources().getColor(R.color.def_disable_color));
      activity.mTclSelectTags.addTag(tag);
      activity.selectedTags.add(activity.recommendTags.get(position));
      activity.recommendTags.get(position).setChecked(true);
    }
  }

  @Override
  public void onTagClick(int position, String tag) {

  }

  @Override
  public void onTagLongClick(int position, String tag) {

  }

  @Override
  public void onRemoveTag(int position) {
  }
}
