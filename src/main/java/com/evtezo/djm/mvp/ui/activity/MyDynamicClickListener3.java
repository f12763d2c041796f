/*
 * Forwards taps on a MyDynamicActivity view to its onViewClicked; the shared handler chooses the
 * action from the view it is given.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDynamicClickListener3 extends DebouncingOnClickListener {
  final MyDynamicActivity_ViewBinding binding;

  final MyDynamicActivity activity;

  MyDynamicClickListener3(MyDynamicActivity_ViewBinding binding, MyDynamicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
