/*
 * Enables or disables the AuthPersonalActivity submit button as the watched field's text changes.
 * It consults the activity's isFormFilled check and btnSubmit view, and only afterTextChanged does
 * any work.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtezo.djm.R;

class AuthPersonalTextWatcher implements TextWatcher {
  final AuthPersonalActivity activity;

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  AuthPersonalTextWatcher(AuthPersonalActivity authPersonalActivity) {
    this.activity = authPersonalActivity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Non-empty text enables the button only when the whole form is filled and the button is not
    // yet clickable. Non-empty text with an unfilled form changes nothing.
    if (editable.toString().length() > 0) {
      if (this.activity.isFormFilled() && !this.activity.btnSubmit.isClickable()) {
        this.activity.btnSubmit.setClickable(true);
        this.activity.btnSubmit.getDelegate().setBackgroundColor(this.activity.getResources().getColor(R.color.def_main_color_2));
      }
    } else if (this.activity.btnSubmit.isClickable()) {
      this.activity.btnSubmit.setClickable(false);
      this.activity.btnSubmit.getDelegate().setBackgroundColor(this.activity.getResources().getColor(R.color.def_button_not));
    }
  }
}
