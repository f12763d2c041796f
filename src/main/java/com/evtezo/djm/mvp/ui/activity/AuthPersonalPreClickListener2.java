/*
 * Forwards debounced clicks from views bound through AuthPersonalPreActivity_ViewBinding to
 * AuthPersonalPreActivity.onViewClicked, passing the clicked view so the activity can tell the
 * bound views apart.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthPersonalPreClickListener2 extends DebouncingOnClickListener {
  final AuthPersonalPreActivity_ViewBinding binding;

  final AuthPersonalPreActivity activity;

  AuthPersonalPreClickListener2(AuthPersonalPreActivity_ViewBinding binding,
      AuthPersonalPreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class drops rapid repeat clicks before this method runs.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
