/*
 * Debouncing click listener that forwards each click on a Guide2Activity view to that activity's
 * onViewClicked, holding the binding it came from.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Guide2ClickListener extends DebouncingOnClickListener {
  final Guide2Activity_ViewBinding target;

  final Guide2Activity activity;

  Guide2ClickListener(Guide2Activity_ViewBinding target, Guide2Activity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
