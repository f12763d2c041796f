package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundLinearLayout;

/**
 * Links the views and click handlers of TXUGCShortVideoTrimActivity; one instance serves one target.
 */
public class TXUGCShortVideoTrimActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this to detect a repeated call.
   */
  private TXUGCShortVideoTrimActivity target;

  /**
   * Each clickable view is kept so unbind can clear its listener; all fourteen are non-null
   * between construction and unbind.
   */
  private View viewIvCover;

  private View viewTvChangeCover;

  private View viewLlSend;

  private View viewLlSave;

  private View viewLlShare;

  private View viewRecordSound;

  private View viewRecordMusic;

  private View viewRecordMusicEdit;

  private View viewTvSaveDcim;

  private View viewIvEditBack;

  private View viewShareWxc;

  private View viewShareWx;

  private View viewShareQq;

  private View viewShareQqzone;

  @UiThread
  public TXUGCShortVideoTrimActivity_ViewBinding(TXUGCShortVideoTrimActivity target) {
    // The decor view covers the whole window, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TXUGCShortVideoTrimActivity_ViewBinding(final TXUGCShortVideoTrimActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type throws at once, naming
    // the field in the message.
    target.llRecoededitButton = Utils.findRequiredViewAsType(source, R.id.ll_recoededit_button, "field 'llRecoededitButton'", LinearLayout.class);
    target.tvChangeCover = Utils.findRequiredViewAsType(source, R.id.tv_change_cover, "field 'tvChangeCover'", TextView.class);
    target.ivEditBack = Utils.findRequiredViewAsType(source, R.id.iv_edit_back, "field 'ivEditBack'", ImageView.class);
    target.record_music_edit = Utils.findRequiredViewAsType(source, R.id.record_music_edit, "field 'record_music_edit'", TextView.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", RoundLinearLayout.class);
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", RoundLinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.shareHint = Utils.findRequiredViewAsType(source, R.id.share_hint, "field 'shareHint'", TextView.class);
    target.shareQq = Utils.findRequiredViewAsType(source, R.id.share_qq, "field 'shareQq'", ImageView.class);
    target.shareQqzone = Utils.findRequiredViewAsType(source, R.id.share_qqzone, "field 'shareQqzone'", ImageView.class);
    target.shareWx = Utils.findRequiredViewAsType(source, R.id.share_wx, "field 'shareWx'", ImageView.class);
    target.shareWxc = Utils.findRequiredViewAsType(source, R.id.share_wxc, "field 'shareWxc'", ImageView.class);
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", FrameLayout.class);
    // A ViewStub removes itself from the hierarchy when inflated, so these fields keep pointing at
    // the stub, not at the inflated layout.
    target.music_stub = Utils.findRequiredViewAsType(source, R.id.music_stub, "field 'music_stub'", ViewStub.class);
    target.sound_stub = Utils.findRequiredViewAsType(source, R.id.sound_stub, "field 'sound_stub'", ViewStub.class);
    target.cover_stub = Utils.findRequiredViewAsType(source, R.id.change_cover_stub, "field 'cover_stub'", ViewStub.class);
    target.rl_record_operation = Utils.findRequiredViewAsType(source, R.id.rl_short_operation, "field 'rl_record_operation'", RelativeLayout.class);
    // iv_cover is looked up again for its click handler, and the lookup returns the same view, so
    // the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.iv_cover, "method 'onViewClicked'");
    viewIvCover = view;
    // Each clickable view gets its own listener instance, which holds both this binding and the
    // target.
    view.setOnClickListener(new TXUGCShortVideoTrimClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_change_cover, "method 'onViewClicked'");
    viewTvChangeCover = view;
    view.setOnClickListener(new TXUGCShortVideoTrimClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_send, "method 'onViewClicked'");
    viewLlSend = view;
    view.setOnClickListener(new TXUGCShortVideoTrimClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    viewLlSave = view;
    view.setOnClickListener(new TXUGCShortVideoTrimViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    viewLlShare = view;
    view.setOnClickListener(new TXUGCShortVideoTrimViewClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.record_sound, "method 'onViewClicked'");
    viewRecordSound = view;
    view.setOnClickListener(new TXUGCShortVideoTrimViewClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.record_music, "method 'onViewClicked'");
    viewRecordMusic = view;
    view.setOnClickListener(new TXUGCShortVideoTrimClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.record_music_edit, "method 'onViewClicked'");
    viewRecordMusicEdit = view;
    view.setOnClickListener(new TXUGCShortVideoTrimClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save_dcim, "method 'onViewClicked'");
    viewTvSaveDcim = view;
    view.setOnClickListener(new TXUGCShortVideoTrimClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.iv_edit_back, "method 'onViewClicked'");
    viewIvEditBack = view;
    view.setOnClickListener(new TXUGCShortVideoTrimViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_wxc, "method 'onViewClicked'");
    viewShareWxc = view;
    view.setOnClickListener(new TXUGCShortVideoTrimViewClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.share_wx, "method 'onViewClicked'");
    viewShareWx = view;
    view.setOnClickListener(new TXUGCShortVideoTrimViewClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
    viewShareQq = view;
    view.setOnClickListener(new TXUGCShortVideoTrimClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_qqzone, "method 'onViewClicked'");
    viewShareQqzone = view;
    view.setOnClickListener(new TXUGCShortVideoTrimClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled first, so a second call fails the check below.
    TXUGCShortVideoTrimActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity holds no view references; reading one of these fields then gives
    // null.
    target.llRecoededitButton = null;
    target.tvChangeCover = null;
    target.ivEditBack = null;
    target.record_music_edit = null;
    target.edTitle = null;
    target.ivCover = null;
    target.llSend = null;
    target.llSave = null;
    target.llShare = null;
    target.shareHint = null;
    target.shareQq = null;
    target.shareQqzone = null;
    target.shareWx = null;
    target.shareWxc = null;
    target.mPreview = null;
    target.music_stub = null;
    target.sound_stub = null;
    target.cover_stub = null;
    target.rl_record_operation = null;

    // The listeners hold the target, so removing them keeps a view that outlives the activity from
    // keeping it reachable.
    viewIvCover.setOnClickListener(null);
    viewIvCover = null;
    viewTvChangeCover.setOnClickListener(null);
    viewTvChangeCover = null;
    viewLlSend.setOnClickListener(null);
    viewLlSend = null;
    viewLlSave.setOnClickListener(null);
    viewLlSave = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewRecordSound.setOnClickListener(null);
    viewRecordSound = null;
    viewRecordMusic.setOnClickListener(null);
    viewRecordMusic = null;
    viewRecordMusicEdit.setOnClickListener(null);
    viewRecordMusicEdit = null;
    viewTvSaveDcim.setOnClickListener(null);
    viewTvSaveDcim = null;
    viewIvEditBack.setOnClickListener(null);
    viewIvEditBack = null;
    viewShareWxc.setOnClickListener(null);
    viewShareWxc = null;
    viewShareWx.setOnClickListener(null);
    viewShareWx = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareQqzone.setOnClickListener(null);
    viewShareQqzone = null;
  }
}
