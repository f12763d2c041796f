/*
 * ButterKnife view binding for RecordSmallVideoActivity's recording screen. The two-argument
 * constructor finds each required view under the given root and assigns it to the matching
 * activity field. Each clickable view gets a debouncing listener that routes its click to the
 * activity's single onViewClicked, which receives the view and so can tell the sources apart.
 * Close, beauty and filter take clicks but have no activity field. Each clickable view is also
 * held in a private field here, so that unbind, which may run only once, can detach the listeners
 * and null both sets of references.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.RecordProgressView;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class RecordSmallVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private RecordSmallVideoActivity target;

  /**
   * Each of these fields mirrors one clickable view, so unbind can remove its listener without
   * another lookup; all are set in the constructor and nulled in unbind.
   */
  private View recordCameraView;

  private View recordImportView;

  private View recordCountdownView;

  private View recordFlashlightView;

  private View recordDelView;

  private View recordOkView;

  private View recordSpeed1View;

  private View recordSpeed2View;

  private View recordSpeed3View;

  private View recordSpeed4View;

  private View recordSpeed5View;

  private View ivCountdownView;

  private View recordMusicView;

  private View recordMusicEditView;

  /**
   * These last three views have no activity field, so this binding holds the only stored reference
   * to them.
   */
  private View recordCloseView;

  private View recordBeautyView;

  private View recordFilterView;

  @UiThread
  public RecordSmallVideoActivity_ViewBinding(RecordSmallVideoActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSmallVideoActivity_ViewBinding(final RecordSmallVideoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView checks its type for
    // the activity field, and the same reference is kept for unbind.
    View view;
    // Bound as a plain View with no cast, so any widget class under this id is accepted.
    target.view_statue = Utils.findRequiredView(source, R.id.view_statue, "field 'view_statue'");
    // findRequiredViewAsType combines lookup and cast for views that take no clicks; a missing id
    // or a wrong class throws IllegalStateException with the quoted description.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.mRecordProgressView = Utils.findRequiredViewAsType(source, R.id.record_progressbar, "field 'mRecordProgressView'", RecordProgressView.class);
    target.rl_record_operation = Utils.findRequiredViewAsType(source, R.id.rl_record_operation, "field 'rl_record_operation'", RelativeLayout.class);
    target.rll_record_speed = Utils.findRequiredViewAsType(source, R.id.rll_record_speed, "field 'rll_record_speed'", RoundLinearLayout.class);
    // The camera, import, countdown and flashlight icons share one pattern: a lookup whose
    // description names both field and method, a cast to ImageView, storage for unbind, then a
    // listener.
    view = Utils.findRequiredView(source, R.id.record_camera, "field 'record_camera' and method 'onViewClicked'");
    target.record_camera = Utils.castView(view, R.id.record_camera, "field 'record_camera'", ImageView.class);
    recordCameraView = view;
    // ButterKnife's debouncing flag is static, so a click on any bound view blocks a click on
    // another until the re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_import, "field 'record_import' and method 'onViewClicked'");
    target.record_import = Utils.castView(view, R.id.record_import, "field 'record_import'", ImageView.class);
    recordImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_countdown, "field 'record_countdown' and method 'onViewClicked'");
    target.record_countdown = Utils.castView(view, R.id.record_countdown, "field 'record_countdown'", ImageView.class);
    recordCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_flashlight, "field 'record_flashlight' and method 'onViewClicked'");
    target.record_flashlight = Utils.castView(view, R.id.record_flashlight, "field 'record_flashlight'", ImageView.class);
    recordFlashlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The wave and star icons are bound without listeners, so tapping them never reaches
    // onViewClicked.
    target.record_bowen = Utils.findRequiredViewAsType(source, R.id.record_bowen, "field 'record_bowen'", ImageView.class);
    target.record_star = Utils.findRequiredViewAsType(source, R.id.record_star, "field 'record_star'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.record_del, "field 'record_del' and method 'onViewClicked'");
    target.record_del = Utils.castView(view, R.id.record_del, "field 'record_del'", ImageView.class);
    recordDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_ok, "field 'record_ok' and method 'onViewClicked'");
    target.record_ok = Utils.castView(view, R.id.record_ok, "field 'record_ok'", ImageView.class);
    recordOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five speed options share one handler. speed1 and speed5 are cast to RoundTextView and
    // the middle three to TextView, so the view classes in the layout must match these casts or
    // binding throws.
    view = Utils.findRequiredView(source, R.id.record_speed1, "field 'record_speed1' and method 'onViewClicked'");
    target.record_speed1 = Utils.castView(view, R.id.record_speed1, "field 'record_speed1'", RoundTextView.class);
    recordSpeed1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_speed2, "field 'record_speed2' and method 'onViewClicked'");
    target.record_speed2 = Utils.castView(view, R.id.record_speed2, "field 'record_speed2'", TextView.class);
    recordSpeed2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_speed3, "field 'record_speed3' and method 'onViewClicked'");
    target.record_speed3 = Utils.castView(view, R.id.record_speed3, "field 'record_speed3'", TextView.class);
    recordSpeed3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_speed4, "field 'record_speed4' and method 'onViewClicked'");
    target.record_speed4 = Utils.castView(view, R.id.record_speed4, "field 'record_speed4'", TextView.class);
    recordSpeed4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_speed5, "field 'record_speed5' and method 'onViewClicked'");
    target.record_speed5 = Utils.castView(view, R.id.record_speed5, "field 'record_speed5'", RoundTextView.class);
    recordSpeed5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three ViewStubs are bound before they are inflated. ViewStub.inflate removes the stub
    // from the hierarchy, so after inflation these fields still point at the stubs and not at the
    // inflated panels.
    target.beauty_stub = Utils.findRequiredViewAsType(source, R.id.beauty_stub, "field 'beauty_stub'", ViewStub.class);
    target.filter_stub = Utils.findRequiredViewAsType(source, R.id.filter_stub, "field 'filter_stub'", ViewStub.class);
    target.music_stub = Utils.findRequiredViewAsType(source, R.id.music_stub, "field 'music_stub'", ViewStub.class);
    // A second countdown control under its own id, separate from record_countdown; it also feeds
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_countdown, "field 'iv_countdown' and method 'onViewClicked'");
    target.iv_countdown = Utils.castView(view, R.id.iv_countdown, "field 'iv_countdown'", ImageView.class);
    ivCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_music, "field 'record_music' and method 'onViewClicked'");
    target.record_music = Utils.castView(view, R.id.record_music, "field 'record_music'", TextView.class);
    recordMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name tv_music_edit differs from the id record_music_edit; the description uses the
    // field name, so a failure message points at the field.
    view = Utils.findRequiredView(source, R.id.record_music_edit, "field 'tv_music_edit' and method 'onViewClicked'");
    target.tv_music_edit = Utils.castView(view, R.id.record_music_edit, "field 'tv_music_edit'", TextView.class);
    recordMusicEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Close, beauty and filter are looked up only for their clicks; their descriptions name just
    // the method, and no activity field is set.
    view = Utils.findRequiredView(source, R.id.record_close, "method 'onViewClicked'");
    recordCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_beauty, "method 'onViewClicked'");
    recordBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_filter, "method 'onViewClicked'");
    recordFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target locally so the lines below can still reach the activity's fields after
    // this.target is cleared.
    RecordSmallVideoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other work, so a repeated unbind hits the check above.
    this.target = null;

    // Every activity field set in the constructor is nulled, including the plain View and the
    // ViewStubs, so reading any of them after unbind yields null.
    target.view_statue = null;
    target.mVideoView = null;
    target.mRecordProgressView = null;
    target.rl_record_operation = null;
    target.rll_record_speed = null;
    target.record_camera = null;
    target.record_import = null;
    target.record_countdown = null;
    target.record_flashlight = null;
    target.record_bowen = null;
    target.record_star = null;
    target.record_del = null;
    target.record_ok = null;
    target.record_speed1 = null;
    target.record_speed2 = null;
    target.record_speed3 = null;
    target.record_speed4 = null;
    target.record_speed5 = null;
    target.beauty_stub = null;
    target.filter_stub = null;
    target.music_stub = null;
    target.iv_countdown = null;
    target.record_music = null;
    target.tv_music_edit = null;

    // Each stored view drops its listener, whose anonymous class captured target, and is then
    // nulled, cutting the path from these views back to the activity.
    recordCameraView.setOnClickListener(null);
    recordCameraView = null;
    recordImportView.setOnClickListener(null);
    recordImportView = null;
    recordCountdownView.setOnClickListener(null);
    recordCountdownView = null;
    recordFlashlightView.setOnClickListener(null);
    recordFlashlightView = null;
    recordDelView.setOnClickListener(null);
    recordDelView = null;
    recordOkView.setOnClickListener(null);
    recordOkView = null;
    recordSpeed1View.setOnClickListener(null);
    recordSpeed1View = null;
    recordSpeed2View.setOnClickListener(null);
    recordSpeed2View = null;
    recordSpeed3View.setOnClickListener(null);
    recordSpeed3View = null;
    recordSpeed4View.setOnClickListener(null);
    recordSpeed4View = null;
    recordSpeed5View.setOnClickListener(null);
    recordSpeed5View = null;
    ivCountdownView.setOnClickListener(null);
    ivCountdownView = null;
    recordMusicView.setOnClickListener(null);
    recordMusicView = null;
    recordMusicEditView.setOnClickListener(null);
    recordMusicEditView = null;
    // The click-only views are detached as well, even though the activity never held them.
    recordCloseView.setOnClickListener(null);
    recordCloseView = null;
    recordBeautyView.setOnClickListener(null);
    recordBeautyView = null;
    recordFilterView.setOnClickListener(null);
    recordFilterView = null;

  }
}
