/*
 * Wires a LiveActivity to its layout in the ButterKnife style. The constructor finds each required
 * view under a root view, stores it in the matching activity field, and attaches click listeners
 * to four buttons; each listener is given both this binding and the activity. Those four buttons
 * are also kept here so unbind can detach their listeners after nulling every bound field on the
 * activity. Construction needs the layout to be in place already, and unbind may run only once per
 * binding.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.PhotoViewPager;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.video.LivePlayerView;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private LiveActivity target;

  /**
   * Raw views of the four clickable buttons, kept so unbind can remove their listeners.
   */
  private View ibCloseView;
  private View btnLiveWarnView;
  private View ibScreenView;
  private View ibBackView;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole content
    // tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is not in the
    // tree, so a layout missing any of these views stops binding right here.
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.halfTempView = Utils.findRequiredView(source, R.id.temp_half_view, "field 'halfTempView'");
    target.rl_live = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rl_live'", RelativeLayout.class);
    target.liveView = Utils.findRequiredViewAsType(source, R.id.live_view, "field 'liveView'", LivePlayerView.class);
    target.vp_live = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'vp_live'", PhotoViewPager.class);
    // Each clickable button is looked up once as a plain View and cast into the typed field; the
    // same View gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'ib_close' and method 'onViewClicked'");
    target.ib_close = Utils.castView(view, R.id.ib_close, "field 'ib_close'", ImageButton.class);
    ibCloseView = view;
    view.setOnClickListener(new LiveActivityViewClickListener(this, target));
    target.flLivdOff = Utils.findRequiredViewAsType(source, R.id.fl_livd_off, "field 'flLivdOff'", FrameLayout.class);
    target.ll_live_warn = Utils.findRequiredViewAsType(source, R.id.ll_live_warn, "field 'll_live_warn'", LinearLayout.class);
    target.tv_live_warn = Utils.findRequiredViewAsType(source, R.id.tv_live_warn, "field 'tv_live_warn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_live_warn, "field 'btn_live_warn' and method 'onViewClicked'");
    target.btn_live_warn = Utils.castView(view, R.id.btn_live_warn, "field 'btn_live_warn'", RoundTextView.class);
    btnLiveWarnView = view;
    view.setOnClickListener(new LiveActivityViewClickListenerB(this, target));
    target.rl_tiezhi = Utils.findRequiredViewAsType(source, R.id.rl_tiezhi, "field 'rl_tiezhi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_screen, "field 'ib_screen' and method 'onViewClicked'");
    target.ib_screen = Utils.castView(view, R.id.ib_screen, "field 'ib_screen'", ImageButton.class);
    ibScreenView = view;
    view.setOnClickListener(new LiveActivityViewClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new LiveActivityClickListener(this, target));
    target.mIvWatermark = Utils.findRequiredViewAsType(source, R.id.iv_watermark, "field 'mIvWatermark'", ImageView.class);
    target.mIvWatermark1 = Utils.findRequiredViewAsType(source, R.id.iv_watermark1, "field 'mIvWatermark1'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_live, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // A second unbind call throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.halfTempView = null;
    target.rl_live = null;
    target.liveView = null;
    target.vp_live = null;
    target.ib_close = null;
    target.flLivdOff = null;
    target.ll_live_warn = null;
    target.tv_live_warn = null;
    target.btn_live_warn = null;
    target.rl_tiezhi = null;
    target.ib_screen = null;
    target.ib_back = null;
    target.mIvWatermark = null;
    target.mIvWatermark1 = null;
    target.mSeekBar = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold
    // listener objects that refer to the activity.
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
    btnLiveWarnView.setOnClickListener(null);
    btnLiveWarnView = null;
    ibScreenView.setOnClickListener(null);
    ibScreenView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
