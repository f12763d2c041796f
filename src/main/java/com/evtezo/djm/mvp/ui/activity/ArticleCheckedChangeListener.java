package com.evtezo.djm.mvp.ui.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * The switch only counts for an original article: while the original box is unchecked it is forced
 * off, otherwise isCommentForbidden follows it.
 */
class ArticleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final ArticleActivity activity;

  final CheckBox checkBox;

  final Switch switchView;

  ArticleCheckedChangeListener(ArticleActivity activity, CheckBox checkBox, Switch switchView) {
    this.activity = activity;
    this.checkBox = checkBox;
    this.switchView = switchView;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Which button fired is not checked; isChecked is taken as the switch state.
    if (!checkBox.isChecked()) {
      switchView.setChecked(false);
    } else {
      // While the box is unchecked, isCommentForbidden keeps its last value.
      activity.isCommentForbidden = isChecked;
    }
  }
}
