/*
 * ButterKnife view binding for RecordSmallVideoEditActivity's edit-and-publish screen. The
 * two-argument constructor finds each required view under the root, fills the activity's fields
 * and gives every clickable one a debouncing listener that calls the activity's shared
 * onViewClicked with the clicked view. The back, sound, music, save, send and save-to-gallery
 * views take clicks but get no activity field. Clickable views are also stored here so that
 * unbind, which may run only once, can remove their listeners and null every reference.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class RecordSmallVideoEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private RecordSmallVideoEditActivity target;

  /**
   * One private field per clickable view, kept so unbind can clear its listener; each is assigned
   * in the constructor and nulled in unbind.
   */
  private View recordMusicEditView;

  private View shareWxcView;

  private View shareWxView;

  private View shareQqView;

  private View shareQqzoneView;

  private View changeCoverView;

  /**
   * Holds the iv_cover view; its name differs from the activity field it mirrors, so match the two
   * by id when editing.
   */
  private View coverImageView;

  /**
   * The last six fields back views with no activity field, so this binding holds the only stored
   * references to them.
   */
  private View editBackView;

  private View recordSoundView;

  private View recordMusicView;

  private View saveView;

  private View sendView;

  private View saveDcimView;

  @UiThread
  public RecordSmallVideoEditActivity_ViewBinding(RecordSmallVideoEditActivity target) {
    // Searches the window's decor view, so the activity must have set its content view before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSmallVideoEditActivity_ViewBinding(final RecordSmallVideoEditActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // view_statue is bound as a plain View, so any widget class under that id is accepted.
    target.view_statue = Utils.findRequiredView(source, R.id.view_statue, "field 'view_statue'");
    // The id editer_fl_video feeds mVideoPlayerLayout, and a missing id or a class other than
    // FrameLayout throws IllegalStateException with this description.
    target.mVideoPlayerLayout = Utils.findRequiredViewAsType(source, R.id.editer_fl_video, "field 'mVideoPlayerLayout'", FrameLayout.class);
    target.rl_record_operation = Utils.findRequiredViewAsType(source, R.id.rl_record_operation, "field 'rl_record_operation'", RelativeLayout.class);
    // Lookup, cast, storage for unbind and listener, the same four steps every clickable field
    // below follows.
    view = Utils.findRequiredView(source, R.id.record_music_edit, "field 'record_music_edit' and method 'onViewClicked'");
    target.record_music_edit = Utils.castView(view, R.id.record_music_edit, "field 'record_music_edit'", TextView.class);
    recordMusicEditView = view;
    // ButterKnife's debouncing flag is shared by every such listener, so after one click all bound
    // views ignore taps until a re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Four share icons, all ImageViews, are routed to the same onViewClicked, which gets the view
    // and so can tell them apart.
    view = Utils.findRequiredView(source, R.id.share_wxc, "field 'share_wxc' and method 'onViewClicked'");
    target.share_wxc = Utils.castView(view, R.id.share_wxc, "field 'share_wxc'", ImageView.class);
    shareWxcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "field 'share_wx' and method 'onViewClicked'");
    target.share_wx = Utils.castView(view, R.id.share_wx, "field 'share_wx'", ImageView.class);
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'share_qq' and method 'onViewClicked'");
    target.share_qq = Utils.castView(view, R.id.share_qq, "field 'share_qq'", ImageView.class);
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qqzone, "field 'share_qqzone' and method 'onViewClicked'");
    target.share_qqzone = Utils.castView(view, R.id.share_qqzone, "field 'share_qqzone'", ImageView.class);
    shareQqzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_change_cover and iv_cover both take clicks and are also stored as fields, so the activity
    // can both respond to them and update them.
    view = Utils.findRequiredView(source, R.id.tv_change_cover, "field 'mTvChangeCover' and method 'onViewClicked'");
    target.mTvChangeCover = Utils.castView(view, R.id.tv_change_cover, "field 'mTvChangeCover'", TextView.class);
    changeCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'iv_cover' and method 'onViewClicked'");
    target.iv_cover = Utils.castView(view, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    coverImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id change_cover_stub feeds the field cover_stub. All four stubs are bound before
    // inflation, and ViewStub.inflate removes a stub from the hierarchy, so these fields keep
    // pointing at the stubs.
    target.cover_stub = Utils.findRequiredViewAsType(source, R.id.change_cover_stub, "field 'cover_stub'", ViewStub.class);
    target.music_stub = Utils.findRequiredViewAsType(source, R.id.music_stub, "field 'music_stub'", ViewStub.class);
    target.sound_stub = Utils.findRequiredViewAsType(source, R.id.sound_stub, "field 'sound_stub'", ViewStub.class);
    target.effect_stub = Utils.findRequiredViewAsType(source, R.id.effect_stub, "field 'effect_stub'", ViewStub.class);
    // The title input is bound without a listener, so editing it never calls onViewClicked.
    target.ed_title = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'ed_title'", EditText.class);
    // The remaining six views are looked up only for their clicks; their descriptions name just
    // the method and no activity field is set.
    view = Utils.findRequiredView(source, R.id.iv_edit_back, "method 'onViewClicked'");
    editBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_sound, "method 'onViewClicked'");
    recordSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here record_music is click-only, while the recording screen's binding also stores it in an
    // activity field.
    view = Utils.findRequiredView(source, R.id.record_music, "method 'onViewClicked'");
    recordMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_dcim, "method 'onViewClicked'");
    saveDcimView = view;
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
    // Copied locally so the activity's fields can still be reached after this.target is cleared.
    RecordSmallVideoEditActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind hits the check above.
    this.target = null;

    // Every field set in the constructor is nulled, including the ViewStubs and the EditText, so
    // the activity holds no views after unbind.
    target.view_statue = null;
    target.mVideoPlayerLayout = null;
    target.rl_record_operation = null;
    target.record_music_edit = null;
    target.share_wxc = null;
    target.share_wx = null;
    target.share_qq = null;
    target.share_qqzone = null;
    target.mTvChangeCover = null;
    target.iv_cover = null;
    target.cover_stub = null;
    target.music_stub = null;
    target.sound_stub = null;
    target.effect_stub = null;
    target.ed_title = null;

    // Each stored view drops its listener, whose anonymous class captured target, and is then
    // nulled, so none of them keeps a path back to the activity.
    recordMusicEditView.setOnClickListener(null);
    recordMusicEditView = null;
    shareWxcView.setOnClickListener(null);
    shareWxcView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareQqzoneView.setOnClickListener(null);
    shareQqzoneView = null;
    changeCoverView.setOnClickListener(null);
    changeCoverView = null;
    coverImageView.setOnClickListener(null);
    coverImageView = null;
    // The click-only views are detached too, although the activity never held them.
    editBackView.setOnClickListener(null);
    editBackView = null;
    recordSoundView.setOnClickListener(null);
    recordSoundView = null;
    recordMusicView.setOnClickListener(null);
    recordMusicView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    saveDcimView.setOnClickListener(null);
    saveDcimView = null;

  }
}
