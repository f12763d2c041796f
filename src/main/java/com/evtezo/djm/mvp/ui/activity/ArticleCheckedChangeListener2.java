/*
 * Handles a checkbox toggle. Checking it unchecks the paired checkbox and enables publishing only
 * if a first tag has been picked. Unchecking it disables publishing. In both cases the new state
 * is written to the activity's isOriginal flag.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class ArticleCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
	final ArticleActivity activity;
	final CheckBox checkBox;

	ArticleCheckedChangeListener2(ArticleActivity activity, CheckBox checkBox) {
		this.activity = activity;
		this.checkBox = checkBox;
	}

	@Override // android.widget.CompoundButton.OnCheckedChangeListener
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			this.checkBox.setChecked(false);
			this.activity.setTextViewEnabled(this.activity.mTvPublish, this.activity.firstTagPicked);
		} else {
			this.activity.setTextViewEnabled(this.activity.mTvPublish, false);
		}
		this.activity.isOriginal = isChecked;
	}
}
