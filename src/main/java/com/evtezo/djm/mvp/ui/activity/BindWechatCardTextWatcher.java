/*
 * Keeps the confirm button's clickable state and background in step with the text in an input
 * field.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtezo.djm.R;

class BindWechatCardTextWatcher implements TextWatcher {
  final BindWechatCardActivity activity;

  BindWechatCardTextWatcher(BindWechatCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Non-empty text enables the button only when isInputComplete also holds; text that is
    // non-empty but incomplete leaves the button as it was.
    if (editable.toString().length() > 0) {
      // 设置button点击可用
      if (activity.isInputComplete() && !activity.rtv_wd_sure.isClickable()) {
        activity.rtv_wd_sure.setClickable(true);
        activity.rtv_wd_sure.getDelegate().setBackgroundColor(activity.getResources().getColor(R.color.def_main_color_2));
      }
    } else {
      // 设置button点击不可用
      if (activity.rtv_wd_sure.isClickable()) {
        activity.rtv_wd_sure.setClickable(false);
        activity.rtv_wd_sure.getDelegate().setBackgroundColor(activity.getResources().getColor(R.color.def_button_not));
      }
    }
  }
}
