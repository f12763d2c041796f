/*
 * Routes a click to CityListActivity's onViewClicked without the view, so the activity does not
 * tell sources apart. The debouncing base class calls doClick.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityListActivityClickListener extends DebouncingOnClickListener {
  final CityListActivity_ViewBinding binding;
  final CityListActivity activity;

  CityListActivityClickListener(CityListActivity_ViewBinding binding, CityListActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
