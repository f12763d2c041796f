/*
 * Connects VideoActivityDescActivity's view fields and click handler to its layout. The
 * constructor looks up each view by id under source and assigns it to the matching field. It
 * routes clicks on the post button and the back icon to onViewClicked through debouncing
 * listeners. unbind clears every field and listener and may run only once; a second call throws
 * IllegalStateException. A missing view, or one of the wrong type, makes the lookup helpers fail
 * during construction.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class VideoActivityDescActivity_ViewBinding implements Unbinder {
  private VideoActivityDescActivity target;

  private View tvPostView;
  private View ivBackView;

  @UiThread
  public VideoActivityDescActivity_ViewBinding(VideoActivityDescActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivityDescActivity_ViewBinding(final VideoActivityDescActivity target,
      View source) {
    this.target = target;

    View view;
    // The post view is used both as the tvPost field and as a click source. It is kept in
    // tvPostView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    tvPostView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // first, which keeps a double tap from posting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDirecto = Utils.findRequiredViewAsType(source, R.id.et_directo, "field 'etDirecto'", EditText.class);
    target.etWriters = Utils.findRequiredViewAsType(source, R.id.et_writers, "field 'etWriters'", EditText.class);
    target.etActor = Utils.findRequiredViewAsType(source, R.id.et_actor, "field 'etActor'", EditText.class);
    target.etActress = Utils.findRequiredViewAsType(source, R.id.et_actress, "field 'etActress'", EditText.class);
    target.etPhotography = Utils.findRequiredViewAsType(source, R.id.et_photography, "field 'etPhotography'", EditText.class);
    target.etLate = Utils.findRequiredViewAsType(source, R.id.et_late, "field 'etLate'", EditText.class);
    target.edDesc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'edDesc'", EditText.class);
    target.tvDescLength = Utils.findRequiredViewAsType(source, R.id.tv_desc_length, "field 'tvDescLength'", TextView.class);
    // Back has no field, only the click handler, so only its view is stored for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivityDescActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly rather than silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPost = null;
    target.etDirecto = null;
    target.etWriters = null;
    target.etActor = null;
    target.etActress = null;
    target.etPhotography = null;
    target.etLate = null;
    target.edDesc = null;
    target.tvDescLength = null;

    // Clearing the listeners stops the views from holding the anonymous classes, which capture
    // target.
    tvPostView.setOnClickListener(null);
    tvPostView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
