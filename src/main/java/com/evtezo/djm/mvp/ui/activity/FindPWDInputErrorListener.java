/*
 * Sends error messages reported by a CleanEditText on FindPWDActivity to showSmsWarning, so they
 * appear as the SMS warning.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.widget.CleanEditText;

class FindPWDInputErrorListener implements CleanEditText.InputErrorListener {
  final FindPWDActivity activity;

  FindPWDInputErrorListener(FindPWDActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(String errorMsg) {
    activity.showSmsWarning(errorMsg);
  }
}
