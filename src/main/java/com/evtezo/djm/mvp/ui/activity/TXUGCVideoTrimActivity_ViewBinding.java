/*
 * Wires TXUGCVideoTrimActivity's layout to the activity. The constructor looks up each required
 * view by id, casts it to the declared widget type and stores it in the activity's field. It also
 * attaches a debouncing click listener to fifteen of the views, and each one forwards to the
 * activity's single onViewClicked, which has only the view to tell the clicks apart. The binding
 * keeps its own reference to every clickable view so that unbind can detach those listeners. The
 * constructor needs the layout already in place, and unbind may be called only once; it nulls
 * every bound field and listener.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TXUGCVideoTrimActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private TXUGCVideoTrimActivity target;

  /**
   * Clickable views are kept here only so unbind can remove the listeners set on them. Views bound
   * without a click handler need no such field.
   */
  private View ivEditBackView;

  private View ivCoverView;

  private View tvChangeCoverView;

  private View tvSelectDescView;

  private View tvSelectTagView;

  private View tvSelectLabView;

  private View shareWxcView;

  private View shareWxView;

  private View shareQqView;

  private View shareQqzoneView;

  private View llShareView;

  private View llSaveView;

  private View llSendView;

  private View rlAreaLayoutView;

  private View ivLabRightView;

  /**
   * Binds against the window's decor view, so every id is searched in the activity's whole view
   * tree. The content view must already be set or the lookups fail.
   */
  @UiThread
  public TXUGCVideoTrimActivity_ViewBinding(TXUGCVideoTrimActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TXUGCVideoTrimActivity_ViewBinding(final TXUGCVideoTrimActivity target, View source) {
    this.target = target;

    // Reused for each view that is both stored and clicked: it is found once, cast into the field,
    // remembered for unbind and given a listener.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description goes
    // into the message. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_edit_back, "field 'ivEditBack' and method 'onViewClicked'");
    target.ivEditBack = Utils.castView(view, R.id.iv_edit_back, "field 'ivEditBack'", ImageView.class);
    ivEditBackView = view;
    // Every click handler here calls the same onViewClicked, so that method receives all of these
    // clicks with only the view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and need no binding field.
    target.iv_activity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'iv_activity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    // The cast is to RoundedImageView, so the layout must declare that type at this id or binding
    // fails.
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", RoundedImageView.class);
    ivCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_cover, "field 'tvChangeCover' and method 'onViewClicked'");
    target.tvChangeCover = Utils.castView(view, R.id.tv_change_cover, "field 'tvChangeCover'", RoundTextView.class);
    tvChangeCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title and description inputs and their length counters are bound plainly; this binding
    // attaches no text listeners to them.
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edDesc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'edDesc'", EditText.class);
    target.shareHint = Utils.findRequiredViewAsType(source, R.id.share_hint, "field 'shareHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_desc, "field 'tv_select_desc' and method 'onViewClicked'");
    target.tv_select_desc = Utils.castView(view, R.id.tv_select_desc, "field 'tv_select_desc'", TextView.class);
    tvSelectDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_desc_length = Utils.findRequiredViewAsType(source, R.id.tv_desc_length, "field 'tv_desc_length'", TextView.class);
    target.tv_title_length = Utils.findRequiredViewAsType(source, R.id.tv_title_length, "field 'tv_title_length'", TextView.class);
    target.rlPre = Utils.findRequiredViewAsType(source, R.id.rl_pre, "field 'rlPre'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_tag, "field 'tvSelectTag' and method 'onViewClicked'");
    target.tvSelectTag = Utils.castView(view, R.id.tv_select_tag, "field 'tvSelectTag'", TextView.class);
    tvSelectTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_select_aera = Utils.findRequiredViewAsType(source, R.id.tv_select_aera, "field 'tv_select_aera'", TextView.class);
    // The id is tv_select_lab while the activity field is tvSelectTab. The description names the
    // field, so a failure message shows tvSelectTab.
    view = Utils.findRequiredView(source, R.id.tv_select_lab, "field 'tvSelectTab' and method 'onViewClicked'");
    target.tvSelectTab = Utils.castView(view, R.id.tv_select_lab, "field 'tvSelectTab'", TextView.class);
    tvSelectLabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of the four share icons is a separate click target, and all of them report to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.share_wxc, "field 'shareWxc' and method 'onViewClicked'");
    target.shareWxc = Utils.castView(view, R.id.share_wxc, "field 'shareWxc'", ImageView.class);
    shareWxcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "field 'shareWx' and method 'onViewClicked'");
    target.shareWx = Utils.castView(view, R.id.share_wx, "field 'shareWx'", ImageView.class);
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", ImageView.class);
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qqzone, "field 'shareQqzone' and method 'onViewClicked'");
    target.shareQqzone = Utils.castView(view, R.id.share_qqzone, "field 'shareQqzone'", ImageView.class);
    shareQqzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    // Save and send are RoundLinearLayout widgets, and castView checks for that type at each id.
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", RoundLinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onViewClicked'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", RoundLinearLayout.class);
    llSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRecoededitButton = Utils.findRequiredViewAsType(source, R.id.ll_recoededit_button, "field 'llRecoededitButton'", LinearLayout.class);
    target.rlRecordOperation = Utils.findRequiredViewAsType(source, R.id.rl_record_operation, "field 'rlRecordOperation'", RelativeLayout.class);
    // Both ViewStub fields hold the stub itself, not any layout it would inflate.
    target.cover_stub = Utils.findRequiredViewAsType(source, R.id.change_cover_stub, "field 'cover_stub'", ViewStub.class);
    target.change_tag = Utils.findRequiredViewAsType(source, R.id.change_tag, "field 'change_tag'", ViewStub.class);
    target.rl_category = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rl_category'", RelativeLayout.class);
    target.rl_lab_layout = Utils.findRequiredViewAsType(source, R.id.rl_lab_layout, "field 'rl_lab_layout'", RelativeLayout.class);
    // rl_area_layout takes the clicks; tv_select_aera, bound above, gets no listener of its own.
    view = Utils.findRequiredView(source, R.id.rl_area_layout, "field 'rl_area_layout' and method 'onViewClicked'");
    target.rl_area_layout = Utils.castView(view, R.id.rl_area_layout, "field 'rl_area_layout'", RelativeLayout.class);
    rlAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The original and reprint controls and the two web inputs are bound without listeners; this
    // binding reacts to none of their state changes.
    target.cbOriginal = Utils.findRequiredViewAsType(source, R.id.cb_original, "field 'cbOriginal'", CheckBox.class);
    target.switchReprinted = Utils.findRequiredViewAsType(source, R.id.switch_reprinted, "field 'switchReprinted'", Switch.class);
    target.cbReprinted = Utils.findRequiredViewAsType(source, R.id.cb_reprinted, "field 'cbReprinted'", CheckBox.class);
    target.etWebUrl = Utils.findRequiredViewAsType(source, R.id.et_web_url, "field 'etWebUrl'", EditText.class);
    target.etWebName = Utils.findRequiredViewAsType(source, R.id.et_web_name, "field 'etWebName'", EditText.class);
    // iv_lab_right is bound only for its click. No activity field receives it, so no cast is done
    // and unbind only clears its listener.
    view = Utils.findRequiredView(source, R.id.iv_lab_right, "method 'onViewClicked'");
    ivLabRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    TXUGCVideoTrimActivity target = this.target;
    // A second call finds target null and throws, so each binding may be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding drops its own reference even if a later
    // step throws.
    this.target = null;

    // Every activity field set in the constructor is nulled here, so the activity must not touch
    // these views after unbind.
    target.ivEditBack = null;
    target.iv_activity = null;
    target.ivCover = null;
    target.tvChangeCover = null;
    target.edTitle = null;
    target.edDesc = null;
    target.shareHint = null;
    target.tv_select_desc = null;
    target.tv_desc_length = null;
    target.tv_title_length = null;
    target.rlPre = null;
    target.tvSelectTag = null;
    target.tv_select_aera = null;
    target.tvSelectTab = null;
    target.shareWxc = null;
    target.shareWx = null;
    target.shareQq = null;
    target.shareQqzone = null;
    target.llShare = null;
    target.llSave = null;
    target.llSend = null;
    target.llRecoededitButton = null;
    target.rlRecordOperation = null;
    target.cover_stub = null;
    target.change_tag = null;
    target.rl_category = null;
    target.rl_lab_layout = null;
    target.rl_area_layout = null;
    target.cbOriginal = null;
    target.switchReprinted = null;
    target.cbReprinted = null;
    target.etWebUrl = null;
    target.etWebName = null;

    // Removing each listener releases the anonymous class that captured target; nulling the field
    // then releases the view itself.
    ivEditBackView.setOnClickListener(null);
    ivEditBackView = null;
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    tvChangeCoverView.setOnClickListener(null);
    tvChangeCoverView = null;
    tvSelectDescView.setOnClickListener(null);
    tvSelectDescView = null;
    tvSelectTagView.setOnClickListener(null);
    tvSelectTagView = null;
    tvSelectLabView.setOnClickListener(null);
    tvSelectLabView = null;
    shareWxcView.setOnClickListener(null);
    shareWxcView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareQqzoneView.setOnClickListener(null);
    shareQqzoneView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    llSendView.setOnClickListener(null);
    llSendView = null;
    rlAreaLayoutView.setOnClickListener(null);
    rlAreaLayoutView = null;
    ivLabRightView.setOnClickListener(null);
    ivLabRightView = null;
  }
}
