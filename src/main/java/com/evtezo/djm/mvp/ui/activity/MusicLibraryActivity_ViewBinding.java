/*
 * Binds MusicLibraryActivity's view fields by id under a root view, wires the back icon's click,
 * and undoes all of this in unbind. The one-argument constructor roots the lookups at the window's
 * decor view. Each required lookup throws if the id is missing or the view has another type, so a
 * layout change shows up at bind time rather than later as a null field.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class MusicLibraryActivity_ViewBinding implements Unbinder {
  private MusicLibraryActivity target;

  private View backView;

  @UiThread
  public MusicLibraryActivity_ViewBinding(MusicLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicLibraryActivity_ViewBinding(final MusicLibraryActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is looked up once and used two ways: as the icBack field after a type-checked
    // cast, and as the click target kept in backView for unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new MusicLibraryActivityClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
    target.viewRecordsTab = Utils.findRequiredViewAsType(source, R.id.view_records_tab, "field 'viewRecordsTab'", ScrollIndicatorView.class);
    target.vpMusicLib = Utils.findRequiredViewAsType(source, R.id.vp_music_lib, "field 'vpMusicLib'", ViewPager.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicLibraryActivity target = this.target;
    // The guard makes unbind a one-time call; a repeat finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.tvTitle = null;
    target.ivShareIcon = null;
    target.viewRecordsTab = null;
    target.vpMusicLib = null;
    target.ll_content = null;

    // The click listener is detached before the view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
