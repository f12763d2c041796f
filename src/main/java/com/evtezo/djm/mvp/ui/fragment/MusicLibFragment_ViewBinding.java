/*
 * Binds the music-library fragment's list and refresh layout, and routes clicks on the search bar
 * to onViewClicked().
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MusicLibFragment_ViewBinding implements Unbinder {
  private MusicLibFragment target;

  /**
   * Kept only so that unbind can remove the search-bar listener.
   */
  private View llSearchView;

  @UiThread
  public MusicLibFragment_ViewBinding(final MusicLibFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ll_search has no matching field; the view is bound just for its click handler, which calls
    // the no-argument onViewClicked().
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MusicLibFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws instead of running again.
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
