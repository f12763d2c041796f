/*
 * Connects TheatreDetailFragment's annotated fields to the views in its inflated layout. It also
 * routes clicks on the close button to the fragment through TheatreDetailFragmentClickListener.
 * The constructor runs on the UI thread once the layout is inflated. unbind nulls every bound
 * field, removes the click listener and can succeed only once.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class TheatreDetailFragment_ViewBinding implements Unbinder {
  private TheatreDetailFragment target;

  /**
   * Kept separately so unbind can detach the click listener even after target.ibClose has been set
   * to null.
   */
  private View closeView;

  @UiThread
  public TheatreDetailFragment_ViewBinding(final TheatreDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'ibClose' and method 'onViewClicked'");
    target.ibClose = Utils.castView(view, R.id.ib_close, "field 'ibClose'", ImageButton.class);
    closeView = view;
    view.setOnClickListener(new TheatreDetailFragmentClickListener(this, target));
    // Each lookup also checks the view's class, so a layout whose view has a different type fails
    // here instead of at first use.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTheatreTitle = Utils.findRequiredViewAsType(source, R.id.tv_theatre_title, "field 'tvTheatreTitle'", TextView.class);
    target.tvTagTime = Utils.findRequiredViewAsType(source, R.id.tv_tag_time, "field 'tvTagTime'", TextView.class);
    target.tvTheatreDesc = Utils.findRequiredViewAsType(source, R.id.tv_theatre_desc, "field 'tvTheatreDesc'", TextView.class);
    target.rlDesc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rlDesc'", RelativeLayout.class);
    target.rvTheatreDirectory = Utils.findRequiredViewAsType(source, R.id.rv_theatre_directory, "field 'rvTheatreDirectory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheatreDetailFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibClose = null;
    target.toolbarTitle = null;
    target.tvTheatreTitle = null;
    target.tvTagTime = null;
    target.tvTheatreDesc = null;
    target.rlDesc = null;
    target.rvTheatreDirectory = null;

    // Removing the listener stops the retained view from holding a reference back to this binding
    // and its fragment.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
