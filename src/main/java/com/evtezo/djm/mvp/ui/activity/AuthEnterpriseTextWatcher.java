/*
 * Keeps AuthEnterpriseActivity's commit button in step with an edited field. After each edit it
 * enables and recolours tvCommit, or disables and greys it, and changes the button only when its
 * clickable state has to flip.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtezo.djm.R;

class AuthEnterpriseTextWatcher implements TextWatcher {
  final AuthEnterpriseActivity activity;

  AuthEnterpriseTextWatcher(AuthEnterpriseActivity activity) {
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
    // Non-empty text enables the button only if isFormComplete also holds. Text with an incomplete
    // form leaves the button as it was, while clearing the field disables it at once.
    if (editable.toString().length() > 0) {
      if (activity.isFormComplete() && !activity.tvCommit.isClickable()) {
        activity.tvCommit.setClickable(true);
        activity.tvCommit.getDelegate().setBackgroundColor(activity.getResources().getColor(R.color.def_main_color_2));
      }
    } else {
      if (activity.tvCommit.isClickable()) {
        activity.tvCommit.setClickable(false);
        activity.tvCommit.getDelegate().setBackgroundColor(activity.getResources().getColor(R.color.def_button_not));
      }
    }
  }
}
