/*
 * Binds an image chat message into a list row: avatar, optional timestamp, and either an animated
 * or a static image view sized to fit between two on-screen bounds. The message's format picks
 * which view is shown. That view's layout params are resized from the image dimensions, and its
 * picture is loaded only when its file path differs from the one tagged on it. Tapping either
 * image opens a preview; the sending subclass adds status handling on top of this bind.
 */
package com.evtezo.djm.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.mvp.model.entry.MessageInfo;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImageMessageHolder extends BaseViewHolder {

    protected Context context;
    //时间
    protected RoundTextView timeView;
    //头像
    protected RoundedImageView avatarView;
    //图片
    protected RoundedImageView imageView;
    //阅读标志
    protected ImageView statusView;
    //gif 预览
    protected ImageView gifView;
    //最大图片宽高
    private int maxImageSize;
    //最小图片宽高
    private int minImageSize;

    public ImageMessageHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        timeView = itemView.findViewById(R.id.tv_message_time);
        avatarView = itemView.findViewById(R.id.iv_avatar);
        imageView = itemView.findViewById(R.id.iv_image);
        statusView = itemView.findViewById(R.id.iv_status);
        gifView = itemView.findViewById(R.id.iv_gif);
        // Bounds in pixels, converted from 160dp and 100dp; the image's own dimensions are
        // compared against them directly.
        maxImageSize = ScreenUtils.dpToPx(context, 160f);
        minImageSize = ScreenUtils.dpToPx(context, 100f);
    }

    public void bindImage(MessageInfo msg) {
        // A null message returns early, leaving the row showing whatever it was last bound to.
        if (msg == null) {
            return;
        }
        //设置头像
        if (avatarView.getTag(R.id.iv_avatar) == null || !msg.getAvatar().equals(avatarView.getTag(R.id.iv_avatar))) {
            // Caching the URL as a tag skips reloading when a recycled row is rebound to the same
            // avatar.
            avatarView.setTag(R.id.iv_avatar, msg.getAvatar());
            ImageLoader.getInstance().loadAvatar(context, msg.getAvatar(), avatarView);
        }
        //设置时间
        timeView.setText(TimeUtil.formatRelativeDayTime(context, msg.getMsgTime() * 1000L));
        if (msg.isShowTime()) {
            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }
        //头像点击事件
        avatarView.setOnClickListener(new PicAvatarClickListener(this, msg));
        //图片
        FrameLayout.LayoutParams layoutParams;
        //格式 2 为 gif: 显示 gif 图标/隐藏静态图片
        if (msg.getImageFormat() == 2) {
            // Only the visible view's layout params are resized below; the hidden one keeps its
            // old size.
            gifView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            layoutParams = (FrameLayout.LayoutParams) gifView.getLayoutParams();
        } else {
            imageView.setVisibility(View.VISIBLE);
            gifView.setVisibility(View.GONE);
            layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        }

        // Worked numbers with bounds of 480 and 300 pixels: a 1000x500 image becomes 480x240, a
        // 200x100 image is stretched to 300x150, and a 400x350 image keeps its size.
        if (msg.getImageWidth() > msg.getImageHeight()) {
            //如果宽大于高
            if (msg.getImageWidth() > maxImageSize) {
                //超过最大宽度
                layoutParams.width = maxImageSize;
                // Integer division rounds down; unknown dimensions, e.g. 0x0, take the else branch
                // and fall back to a min-size square.
                layoutParams.height = maxImageSize * msg.getImageHeight() / msg.getImageWidth();
            } else if (msg.getImageWidth() < minImageSize) {
                //小于最小宽度
                layoutParams.width = minImageSize;
                layoutParams.height = minImageSize * msg.getImageHeight() / msg.getImageWidth();
            } else {
                //在最大与最小之间
                layoutParams.width = msg.getImageWidth();
                layoutParams.height = msg.getImageHeight();
            }
        } else {
            //如果高不小于宽
            if (msg.getImageHeight() > maxImageSize) {
                //超过最大高度
                layoutParams.width = maxImageSize * msg.getImageWidth() / msg.getImageHeight();
                // Tall example with bounds of 480 and 300: a 400x1200 image becomes 160x480.
                layoutParams.height = maxImageSize;
            } else if (msg.getImageHeight() < minImageSize) {
                //小于最小高度
                layoutParams.width = msg.getImageHeight() == 0 ? minImageSize : minImageSize * msg.getImageWidth() / msg.getImageHeight();
                // For example, a 100x200 image is widened to 150x300, keeping its aspect ratio.
                layoutParams.height = minImageSize;
            } else {
                //在最大与最小之间
                layoutParams.width = msg.getImageWidth();
                layoutParams.height = msg.getImageHeight();
            }
        }

        if (msg.getImageFormat() == 2) {
            // The file-path tag is kept per view, so the animated and static views each remember
            // their own last load.
            if (gifView.getTag(R.id.iv_gif) == null || !msg.getFilePath().equals(gifView.getTag(R.id.iv_gif))) {
                gifView.setTag(R.id.iv_gif, msg.getFilePath());
                ImageLoader.getInstance().loadGif(context, msg.getFilePath(), 0, gifView);
            }
        } else {
            if (imageView.getTag(R.id.iv_image) == null || !msg.getFilePath().equals(imageView.getTag(R.id.iv_image))) {
                imageView.setTag(R.id.iv_image, msg.getFilePath());
                ImageLoader.getInstance().loadImage(context, msg.getFilePath(), 0, imageView);
            }
        }

        //预览点击事件 {静态}
        imageView.setOnClickListener(new ImagePreviewClickListener(this, msg));
        //预览点击事件 {动态}
        gifView.setOnClickListener(new GifPreviewClickListener(this, msg));
    }
}
