/*
 * Binds ShortTheatreActivity's view fields to ids in its layout, connects eight clickable views to
 * the activity's onViewClicked, and releases both in unbind. Most ids become fields through
 * findRequiredViewAsType. Clickable ones are found, cast when the activity has a field for them,
 * kept in a private field and given a debounced listener. tv_collect, iv_wechat and
 * iv_wechat_circle have no activity field, so the private fields here are the only references
 * unbind can use to detach their listeners.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;
import com.evtezo.djm.widget.video.LongPlayerView;

public class ShortTheatreActivity_ViewBinding implements Unbinder {
    private ShortTheatreActivity target;

    /**
     * Views with click listeners, held for unbind; ivShareView holds the view whose id is ib_more.
     */
    private View icBackView;
    private View ivPlayView;
    private View ivShareView;
    private View tvDescView;
    private View tvCurrectView;
    private View tvCollectView;
    private View ivWechatView;
    private View ivWechatCircleView;

    @UiThread
    public ShortTheatreActivity_ViewBinding(ShortTheatreActivity target) {
        // Searches the whole window from the decor view, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShortTheatreActivity_ViewBinding(ShortTheatreActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here, with this description in the message, instead of leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageButton.class);
        icBackView = view;
        // Each listener passes the clicked view to onViewClicked, which must branch on its id, and
        // debouncing keeps rapid repeat taps from all getting through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.iv_video_cover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'iv_video_cover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onViewClicked'");
        target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
        ivPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id ib_more is bound to the field ivShareIcon and stored as ivShareView; both names
        // refer to that one view.
        view = Utils.findRequiredView(source, R.id.ib_more, "field 'ivShareIcon' and method 'onViewClicked'");
        target.ivShareIcon = Utils.castView(view, R.id.ib_more, "field 'ivShareIcon'", ImageButton.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The player is cast to LongPlayerView, so a view of another type under video_player fails
        // the cast check, with the field name in the error.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", LongPlayerView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        target.fl_comment = Utils.findRequiredViewAsType(source, R.id.fl_comment, "field 'fl_comment'", FrameLayout.class);
        target.fl_reply = Utils.findRequiredViewAsType(source, R.id.fl_reply, "field 'fl_reply'", FrameLayout.class);
        // The app's own rounded and sliding panel widgets are looked up and type-checked the same
        // way as platform views.
        target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", RoundLinearLayout.class);
        target.sliding_layout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'sliding_layout'", SlidingUpPanelLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", RoundTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_theatre_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'");
        target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        tvDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTagTime = Utils.findRequiredViewAsType(source, R.id.tv_tag_time, "field 'tvTagTime'", TextView.class);
        target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_currect, "field 'tvCurrect' and method 'onViewClicked'");
        target.tvCurrect = Utils.castView(view, R.id.tv_currect, "field 'tvCurrect'", TextView.class);
        tvCurrectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
        target.rvTheatreDirectory = Utils.findRequiredViewAsType(source, R.id.rv_theatre_directory, "field 'rvTheatreDirectory'", RecyclerView.class);
        target.tvTypeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_type_title2, "field 'tvTypeTitle2'", TextView.class);
        target.rvTheatreRecomment = Utils.findRequiredViewAsType(source, R.id.rv_theatre_recomment, "field 'rvTheatreRecomment'", RecyclerView.class);
        // flVideo is cast to RelativeLayout, so the view at fl_video must be a RelativeLayout or a
        // subclass.
        target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", RelativeLayout.class);
        // Only the click is bound for tv_collect; the activity has no field for it, so no cast is
        // done.
        view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
        tvCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
        ivWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_wechat_circle, like iv_wechat, is bound for its click only and is reachable
        // afterwards only through the private field.
        view = Utils.findRequiredView(source, R.id.iv_wechat_circle, "method 'onViewClicked'");
        ivWechatCircleView = view;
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
        ShortTheatreActivity target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 23 view fields are nulled so the activity no longer holds its views.
        target.icBack = null;
        target.ivStatus = null;
        target.iv_video_cover = null;
        target.iv_play = null;
        target.ivShareIcon = null;
        target.videoPlayer = null;
        target.rlVideo = null;
        target.fl_content = null;
        target.fl_comment = null;
        target.fl_reply = null;
        target.llInput = null;
        target.sliding_layout = null;
        target.tvType = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvTagTime = null;
        target.tvPraise = null;
        target.tvCurrect = null;
        target.tvTypeTitle = null;
        target.rvTheatreDirectory = null;
        target.tvTypeTitle2 = null;
        target.rvTheatreRecomment = null;
        target.flVideo = null;

        // The eight listeners are detached through the stored views; each anonymous listener
        // references the activity, so leaving them in place would keep it reachable from any view
        // that outlives it.
        icBackView.setOnClickListener(null);
        icBackView = null;
        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        tvDescView.setOnClickListener(null);
        tvDescView = null;
        tvCurrectView.setOnClickListener(null);
        tvCurrectView = null;
        tvCollectView.setOnClickListener(null);
        tvCollectView = null;
        ivWechatView.setOnClickListener(null);
        ivWechatView = null;
        ivWechatCircleView.setOnClickListener(null);
        ivWechatCircleView = null;
    }
}
