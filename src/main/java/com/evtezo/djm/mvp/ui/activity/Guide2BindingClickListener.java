/*
 * Forwards debounced taps on Guide2Activity views to onViewClicked, where the activity chooses
 * behaviour by the view passed in.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Guide2BindingClickListener extends DebouncingOnClickListener {
  final Guide2Activity_ViewBinding binding;
  final Guide2Activity activity;

  Guide2BindingClickListener(Guide2Activity_ViewBinding binding, Guide2Activity guide2Activity) {
    this.binding = binding;
    this.activity = guide2Activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
