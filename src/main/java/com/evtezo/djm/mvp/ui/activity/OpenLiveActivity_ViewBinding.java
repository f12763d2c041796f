/*
 * Binds the live-broadcast setup screen's views into OpenLiveActivity fields and gives each
 * clickable view its own click listener; unbind undoes both. The constructor must run on the UI
 * thread after the activity's layout is in place, because every lookup is required and fails if
 * its id is missing or the view has the wrong type. The binding keeps its own reference to each
 * clickable view, apart from the activity fields, so unbind can detach listeners even from views
 * the activity never stores. unbind works once; a second call throws.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.PhotoViewPager;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class OpenLiveActivity_ViewBinding implements Unbinder {
  /**
   * Target activity. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private OpenLiveActivity activity;

  /**
   * The clickable views are held here only so unbind can remove their listeners. agreementView and
   * categoryView have no matching activity field, so this binding holds the only reference to
   * them.
   */
  private View liveCloseView;

  private View liveCameraView;

  private View liveBeautyView;

  private View coverView;

  private View changeCoverView;

  private View shareWxcView;

  private View shareWxView;

  private View shareQqView;

  private View shareQqzoneView;

  private View exceptionalView;

  private View recordLiveView;

  private View startView;

  private View closeView;

  private View agreementView;

  private View categoryView;

  @UiThread
  public OpenLiveActivity_ViewBinding(OpenLiveActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OpenLiveActivity_ViewBinding(final OpenLiveActivity activity, View source) {
    // Views are looked up under source. findRequiredView throws IllegalStateException quoting the
    // description string when an id is absent, and findRequiredViewAsType and castView also throw
    // when the view is of another class.
    this.activity = activity;

    activity.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootLayout'", FrameLayout.class);
    activity.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TXCloudVideoView.class);
    // Bound as a plain View, so no type check is applied.
    activity.mViewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'mViewStatus'");
    activity.mWatermark = Utils.findRequiredViewAsType(source, R.id.live_watermark, "field 'mWatermark'", ImageView.class);
    activity.mLiveSetLayout = Utils.findRequiredViewAsType(source, R.id.rl_live_set_layout, "field 'mLiveSetLayout'", RelativeLayout.class);
    // Every clickable view follows one pattern: it is found untyped, cast into its activity field,
    // remembered in this binding, and then given a listener built from this binding and the
    // activity. It is found before the cast so the same reference can be stored in both places.
    View iv_live_close = Utils.findRequiredView(source, R.id.iv_live_close, "field 'mIvLiveClose' and method 'onViewClicked'");
    activity.mIvLiveClose = Utils.castView(iv_live_close, R.id.iv_live_close, "field 'mIvLiveClose'", ImageView.class);
    liveCloseView = iv_live_close;
    // Each clickable view gets its own listener instance of a distinct class, so the classes used
    // here must stay matched to their views.
    iv_live_close.setOnClickListener(new OpenLiveClickListener3(this, activity));
    View iv_live_camera = Utils.findRequiredView(source, R.id.iv_live_camera, "field 'mIvLiveCamera' and method 'onViewClicked'");
    activity.mIvLiveCamera = Utils.castView(iv_live_camera, R.id.iv_live_camera, "field 'mIvLiveCamera'", ImageView.class);
    liveCameraView = iv_live_camera;
    iv_live_camera.setOnClickListener(new OpenLiveAltClickListener2(this, activity));
    View iv_live_beauty = Utils.findRequiredView(source, R.id.iv_live_beauty, "field 'mIvLiveBeauty' and method 'onViewClicked'");
    activity.mIvLiveBeauty = Utils.castView(iv_live_beauty, R.id.iv_live_beauty, "field 'mIvLiveBeauty'", ImageView.class);
    liveBeautyView = iv_live_beauty;
    iv_live_beauty.setOnClickListener(new OpenLiveActivityClickListener2(this, activity));
    View iv_cover = Utils.findRequiredView(source, R.id.iv_cover, "field 'mIvCover' and method 'onViewClicked'");
    activity.mIvCover = Utils.castView(iv_cover, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    coverView = iv_cover;
    iv_cover.setOnClickListener(new OpenLiveCoverListener(this, activity));
    View tv_change_cover = Utils.findRequiredView(source, R.id.tv_change_cover, "field 'mTvChangeCover' and method 'onViewClicked'");
    activity.mTvChangeCover = Utils.castView(tv_change_cover, R.id.tv_change_cover, "field 'mTvChangeCover'", TextView.class);
    changeCoverView = tv_change_cover;
    tv_change_cover.setOnClickListener(new OpenLiveChangeCoverListener(this, activity));
    // The title field takes no clicks, so it is bound like the plain lookups and is not remembered
    // here.
    activity.mEdTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'mEdTitle'", EditText.class);
    View share_wxc = Utils.findRequiredView(source, R.id.share_wxc, "field 'mShareWxc' and method 'onViewClicked'");
    activity.mShareWxc = Utils.castView(share_wxc, R.id.share_wxc, "field 'mShareWxc'", ImageView.class);
    shareWxcView = share_wxc;
    share_wxc.setOnClickListener(new OpenLiveClickListener4(this, activity));
    View share_wx = Utils.findRequiredView(source, R.id.share_wx, "field 'mShareWx' and method 'onViewClicked'");
    activity.mShareWx = Utils.castView(share_wx, R.id.share_wx, "field 'mShareWx'", ImageView.class);
    shareWxView = share_wx;
    share_wx.setOnClickListener(new OpenLiveClickListener5(this, activity));
    View share_qq = Utils.findRequiredView(source, R.id.share_qq, "field 'mShareQq' and method 'onViewClicked'");
    activity.mShareQq = Utils.castView(share_qq, R.id.share_qq, "field 'mShareQq'", ImageView.class);
    shareQqView = share_qq;
    share_qq.setOnClickListener(new OpenLiveActivityClickListener3(this, activity));
    View share_qqzone = Utils.findRequiredView(source, R.id.share_qqzone, "field 'mShareQqzone' and method 'onViewClicked'");
    activity.mShareQqzone = Utils.castView(share_qqzone, R.id.share_qqzone, "field 'mShareQqzone'", ImageView.class);
    shareQqzoneView = share_qqzone;
    share_qqzone.setOnClickListener(new OpenLiveActivityTapListener2(this, activity));
    View tv_exceptional = Utils.findRequiredView(source, R.id.tv_exceptional, "field 'mTvExceptional' and method 'onViewClicked'");
    activity.mTvExceptional = Utils.castView(tv_exceptional, R.id.tv_exceptional, "field 'mTvExceptional'", TextView.class);
    exceptionalView = tv_exceptional;
    tv_exceptional.setOnClickListener(new OpenLiveExceptionalListener(this, activity));
    View tv_record_live = Utils.findRequiredView(source, R.id.tv_record_live, "field 'mTvRecordLive' and method 'onViewClicked'");
    activity.mTvRecordLive = Utils.castView(tv_record_live, R.id.tv_record_live, "field 'mTvRecordLive'", TextView.class);
    recordLiveView = tv_record_live;
    tv_record_live.setOnClickListener(new OpenLiveActivityClickListener(this, activity));
    View rtv_start = Utils.findRequiredView(source, R.id.rtv_start, "field 'mRtvStart' and method 'onViewClicked'");
    activity.mRtvStart = Utils.castView(rtv_start, R.id.rtv_start, "field 'mRtvStart'", RoundTextView.class);
    startView = rtv_start;
    rtv_start.setOnClickListener(new OpenLiveActivityTapListener(this, activity));
    // Views from here through rl_tiezhi only display content. None of them gets a listener, so
    // unbind only clears their activity fields.
    activity.mRtvPushErr = Utils.findRequiredViewAsType(source, R.id.rtv_push_err, "field 'mRtvPushErr'", RoundTextView.class);
    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_open_live, "field 'mViewPager'", PhotoViewPager.class);
    View iv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    activity.mIvClose = Utils.castView(iv_close, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = iv_close;
    iv_close.setOnClickListener(new OpenLiveClickListener(this, activity));
    activity.mShareHint = Utils.findRequiredViewAsType(source, R.id.share_hint, "field 'mShareHint'", TextView.class);
    activity.tvSelectTag = Utils.findRequiredViewAsType(source, R.id.tv_select_tag, "field 'tvSelectTag'", TextView.class);
    activity.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    activity.mIvCountdown = Utils.findRequiredViewAsType(source, R.id.iv_countdown, "field 'mIvCountdown'", ImageView.class);
    // These are bound as ViewStub. Inflating a stub replaces it in the hierarchy, so these
    // references point to the stubs and not to the inflated layouts.
    activity.mVSLiveSet = Utils.findRequiredViewAsType(source, R.id.vs_live_set, "field 'mVSLiveSet'", ViewStub.class);
    activity.mVSLiveBeauty = Utils.findRequiredViewAsType(source, R.id.vs_live_beauty, "field 'mVSLiveBeauty'", ViewStub.class);
    activity.mVSLiveStickers = Utils.findRequiredViewAsType(source, R.id.vs_live_stickers, "field 'mVSLiveStickers'", ViewStub.class);
    activity.tag_title = Utils.findRequiredViewAsType(source, R.id.tag_title, "field 'tag_title'", TextView.class);
    activity.rl_tiezhi = Utils.findRequiredViewAsType(source, R.id.rl_tiezhi, "field 'rl_tiezhi'", RelativeLayout.class);
    // The agreement and category views take clicks but are not exposed to the activity, so this
    // binding keeps the only reference used to detach their listeners.
    View view;
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new OpenLiveAltClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.rl_category, "method 'onViewClicked'");
    categoryView = view;
    view.setOnClickListener(new OpenLiveClickListener2(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first means any later unbind call reaches the
    // exception below.
    OpenLiveActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clearing the activity's fields drops its references to the view tree, so any later access to
    // these fields fails with NullPointerException.
    activity.mRootLayout = null;
    activity.mVideoView = null;
    activity.mViewStatus = null;
    activity.mWatermark = null;
    activity.mLiveSetLayout = null;
    activity.mIvLiveClose = null;
    activity.mIvLiveCamera = null;
    activity.mIvLiveBeauty = null;
    activity.mIvCover = null;
    activity.mTvChangeCover = null;
    activity.mEdTitle = null;
    activity.mShareWxc = null;
    activity.mShareWx = null;
    activity.mShareQq = null;
    activity.mShareQqzone = null;
    activity.mTvExceptional = null;
    activity.mTvRecordLive = null;
    activity.mRtvStart = null;
    activity.mRtvPushErr = null;
    activity.mViewPager = null;
    activity.mIvClose = null;
    activity.mShareHint = null;
    activity.tvSelectTag = null;
    activity.mLlShare = null;
    activity.mIvCountdown = null;
    activity.mVSLiveSet = null;
    activity.mVSLiveBeauty = null;
    activity.mVSLiveStickers = null;
    activity.tag_title = null;
    activity.rl_tiezhi = null;

    // Removing each listener detaches the objects built with this binding and the activity, and
    // then the view field is nulled. None of these fields is null here, because the constructor
    // set all fifteen and only unbind clears them.
    liveCloseView.setOnClickListener(null);
    liveCloseView = null;
    liveCameraView.setOnClickListener(null);
    liveCameraView = null;
    liveBeautyView.setOnClickListener(null);
    liveBeautyView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    changeCoverView.setOnClickListener(null);
    changeCoverView = null;
    shareWxcView.setOnClickListener(null);
    shareWxcView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareQqzoneView.setOnClickListener(null);
    shareQqzoneView = null;
    exceptionalView.setOnClickListener(null);
    exceptionalView = null;
    recordLiveView.setOnClickListener(null);
    recordLiveView = null;
    startView.setOnClickListener(null);
    startView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
  }
}
