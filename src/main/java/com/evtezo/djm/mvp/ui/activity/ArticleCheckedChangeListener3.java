/*
 * Handles toggling of a compound button on the article screen. Turning it on clears the given
 * check box and switch, and the button's state is stored in the activity's isReprinted flag.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;

class ArticleCheckedChangeListener3 implements CompoundButton.OnCheckedChangeListener {
  final ArticleActivity activity;

  final CheckBox checkBox;

  final Switch switchView;
  ArticleCheckedChangeListener3(ArticleActivity articleActivity, CheckBox articleCheckBox,
      Switch articleRevealSwitch) {
    activity = articleActivity;
    checkBox = articleCheckBox;
    switchView = articleRevealSwitch;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked){
      checkBox.setChecked(false);
      if(switchView.isChecked())
        switchView.setChecked(false);
      // Publish is enabled only if a first tag has also been picked; unchecking always disables
      // it.
      activity.setTextViewEnabled(activity.mTvPublish, activity.firstTagPicked);
    }else activity.setTextViewEnabled(activity.mTvPublish, false);
    activity.isReprinted=isChecked;
  }
}
