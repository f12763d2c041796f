/*
 * Binds a voice chat message into a row and drives its playback. Binding sizes the bubble from the
 * clip duration, shows or hides the unread dot from read state, and sets the avatar, time and
 * duration text. A bubble tap hands off to the voice click listener, which calls playVoice.
 * playVoice starts the icon's frame animation and the shared audio player together, and the
 * completion listener stops the animation when the clip ends.
 */
package com.evtezo.djm.chat.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.mvp.model.entry.MessageInfo;
import com.evtezo.djm.widget.keyboard.audio.AudioPlayer;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.ext.message.TIMMessageExt;

public class VoiceMessageHolder extends BaseViewHolder {

    protected Context context;
    //时间
    protected RoundTextView timeView;
    //头像
    protected RoundedImageView avatarView;
    //语音按钮
    protected ImageView voiceIcon;
    //阅读标志
    protected ImageView statusView;
    //气泡布局
    protected RelativeLayout bubbleLayout;
    //时长
    protected TextView durationView;
    //最少宽度
    private int minBubbleWidth;
    //最大宽度
    private int maxBubbleWidth;
    //最大录制时长 60秒
    private int maxVoiceSeconds = 60;

    public VoiceMessageHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        timeView = itemView.findViewById(R.id.tv_message_time);
        avatarView = itemView.findViewById(R.id.iv_avatar);
        voiceIcon = itemView.findViewById(R.id.iv_voice);
        statusView = itemView.findViewById(R.id.iv_status);
        bubbleLayout = itemView.findViewById(R.id.rl_bubble);
        durationView = itemView.findViewById(R.id.tv_duration);
        minBubbleWidth = ScreenUtils.dpToPx(context, 80f);
        // Bubble width bounds in pixels: at least 80dp, at most the screen width less 150dp.
        maxBubbleWidth = AppInitializer.getScreenWidth() - ScreenUtils.dpToPx(context, 150f);
    }

    //播放动画
    public void playVoice(MessageInfo msg) {
        //转换为帧动画
        AnimationDrawable drawable = (AnimationDrawable) voiceIcon.getDrawable();
        // The voice icon's drawable must be a frame animation for this cast. It is started before
        // playback so the icon animates while the clip plays.
        drawable.start(); // 开始播放动画
        // The completion listener holds this drawable so it can reset the same animation later.
        AudioPlayer.getInstance().startPlay(msg.getFilePath(), new PlaybackCompletionListener(this, drawable));
    }


    public void bindData(MessageInfo msg) {
        if (msg == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bubbleLayout.getLayoutParams();
        // Duration maps to a percentage of 60 seconds: 30s gives 3000/60 = 50, so half the maximum
        // width. The int cast drops fractional seconds.
        int bubbleWidth = maxBubbleWidth * ((int) msg.getDuration() * 100 / maxVoiceSeconds) / 100;
        // Clamps to the bounds: a 90s clip gives 150% and is cut to the maximum, while a 2s clip
        // usually falls below the minimum and is raised to it.
        bubbleWidth = bubbleWidth >= minBubbleWidth ? bubbleWidth <= maxBubbleWidth ? bubbleWidth : maxBubbleWidth : minBubbleWidth;
        layoutParams.width = bubbleWidth;
        // Without an IM message, the status icon keeps its previous visibility.
        if (msg.getTimMessage() != null) {
            TIMMessageExt messageExt = new TIMMessageExt(msg.getTimMessage());
            if (messageExt.isRead() || msg.isSelf()) {
                //已读之后隐藏
                statusView.setVisibility(View.GONE);
            } else {
                statusView.setVisibility(View.VISIBLE);
            }
        }
        //设置头像
        if (avatarView.getTag(R.id.iv_avatar) == null || !msg.getAvatar().equals(avatarView.getTag(R.id.iv_avatar))) {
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
        avatarView.setOnClickListener(new VoiceAvatarClickListener(this, msg));
        //语音时长
        durationView.setText(msg.getDuration() + "''");
        //条目点击事件
        bubbleLayout.setOnClickListener(new VoiceClickListener(this, msg));
    }
}
