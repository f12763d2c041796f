/*
 * Fills a live-stream feed row from a HomeBean: avatar, badge and name, a cover in a 16:9 box of
 * full screen width, the stream title and a hot count. The constructor computes the box once and
 * sets the cover layout's height to it. bind loads images and sets text and visibility.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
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

public class LiveHolder extends BaseViewHolder {
    private Context context;
    private RoundedImageView avatar;
    private ImageView vlogo;
    private TextView authorName;
    private RelativeLayout liveLayout;
    private ImageView cover;
    private TextView content;
    private TextView hotNum;
    private int imageWidth;
    private int imageHeight;

    public LiveHolder(View view) {
        super(view);

        context = view.getContext();
        avatar = view.findViewById(R.id.iv_author);
        vlogo = view.findViewById(R.id.iv_vlogo);
        authorName = view.findViewById(R.id.tv_author);
        liveLayout = view.findViewById(R.id.rl_live);
        cover = view.findViewById(R.id.iv_video_cover);
        content = view.findViewById(R.id.tv_content);
        hotNum = view.findViewById(R.id.tv_hot_num);

        imageWidth = AppInitializer.getScreenWidth();
        // Integer 16:9 height; for example, a 1080 px wide screen gives 1080*9/16 = 607 px.
        imageHeight = imageWidth * 9 / 16;
        liveLayout.getLayoutParams().height = imageHeight;
    }

    /**
     * A null bean returns at once, so this reused holder keeps its previous contents.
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
        // The cover is decoded at the same width and height as its box.
        ImageLoader2.getInstance().loadResized(context, bean.getLive_img(), 0, cover, imageWidth, imageHeight);

        if (!TextUtils.isEmpty(bean.getLive_title())) {
            content.setVisibility(View.VISIBLE);
            content.setText(bean.getLive_title());
        } else {
            content.setVisibility(View.GONE);
        }

        // The count is formatted by StringUtils.formatCount and followed by the live_hot string.
        hotNum.setText(StringUtils.formatCount(context, bean.getHotNum()) + context.getString(R.string.live_hot));
    }
}
