/*
 * Fills a live-stream feed row from a HomeBean: avatar, badge and name, a cover in a 16:9 box of
 * full screen width, the stream title, an animated live indicator and a hot count. The constructor
 * computes the box once and fixes the cover layout's height to it. bind then loads the cover at
 * that size and sets text and visibility.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class LiveAnimHolder extends BaseViewHolder {
    private Context context;
    private RoundedImageView avatar;
    private ImageView vlogo;
    private TextView authorName;
    private RelativeLayout liveLayout;
    private ImageView cover;
    private ImageView living;
    private TextView content;
    private TextView hotNum;
    private int imageWidth;
    private int imageHeight;

    public LiveAnimHolder(View view) {
        super(view);

        context = view.getContext();
        avatar = view.findViewById(R.id.iv_author);
        vlogo = view.findViewById(R.id.iv_vlogo);
        authorName = view.findViewById(R.id.tv_author);
        liveLayout = view.findViewById(R.id.rl_live);
        cover = view.findViewById(R.id.iv_video_cover);
        content = view.findViewById(R.id.tv_content);
        living = view.findViewById(R.id.iv_living);
        hotNum = view.findViewById(R.id.tv_hot_num);

        imageWidth = AppInitializer.getScreenWidth();
        // Integer 16:9 height; for example, a 1080 px wide screen gives 1080*9/16 = 607 px, with
        // the .5 truncated.
        imageHeight = imageWidth * 9 / 16;
        liveLayout.getLayoutParams().height = imageHeight;
    }

    /**
     * A null bean returns at once and leaves the previous bind's contents, and the indicator
     * animation is not started.
     */
    public void bind(HomeBean bean) {
        if (bean == null) {
            return;
        }

        ImageLoader2.getInstance().loadImage(context, bean.getUser_avatar(), avatar);
        if (bean.getUser_is_v() == 1) {
            vlogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(bean.getUser_certify_type(),vlogo,false);
        } else {
            vlogo.setVisibility(View.GONE);
        }
        authorName.setText(bean.getUser_nick());
        // The cover is decoded at the box size computed in the constructor.
        ImageLoader2.getInstance().loadResized(context, bean.getLive_img(), 0, cover, imageWidth, imageHeight);

        // An empty title hides the text view instead of leaving a blank line.
        if (!TextUtils.isEmpty(bean.getLive_title())) {
            content.setVisibility(View.VISIBLE);
            content.setText(bean.getLive_title());
        } else {
            content.setVisibility(View.GONE);
        }

        ((AnimationDrawable)living.getDrawable()).start();
        // The count is formatted by StringUtils.formatCount and followed by the live_hot string.
        hotNum.setText(StringUtils.formatCount(context, bean.getHotNum()) + context.getString(R.string.live_hot));
    }
}
