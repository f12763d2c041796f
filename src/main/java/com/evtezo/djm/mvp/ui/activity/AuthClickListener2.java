/*
 * Click listener tied to an AuthActivity; its onClick is empty, so taps on the view it is set on
 * do nothing.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

class AuthClickListener2 implements
    View.OnClickListener {
  final AuthActivity activity;

  AuthClickListener2(AuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {

  }
}
