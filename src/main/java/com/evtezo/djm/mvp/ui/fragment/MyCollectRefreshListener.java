/*
 * Retry action: shows the loading helper and leaves reloading the first page to the fragment's
 * requestFirstPage.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

class MyCollectRefreshListener implements View.OnClickListener {
  final MyCollectFragment fragment;

  MyCollectRefreshListener(MyCollectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.loadingHelper.showLoading();
    fragment.requestFirstPage();
  }
}
