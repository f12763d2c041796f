/*
 * Binds VideoCourseDescFragment's teacher RecyclerView from the fragment layout, throwing at bind
 * time if the id is missing or not a RecyclerView. unbind clears that field and may run only once;
 * a second call throws IllegalStateException.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class VideoCourseDescFragment_ViewBinding implements Unbinder {
  private VideoCourseDescFragment target;

  @UiThread
  public VideoCourseDescFragment_ViewBinding(VideoCourseDescFragment target, View source) {
    this.target = target;

    target.rv_teacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rv_teacher'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourseDescFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_teacher = null;
  }
}
