/*
 * Binds one chat message to its row. The constructor caches the context and the subviews found by
 * id. bind then fills in the avatar, the emoji-aware text and the time for a MessageInfo.
 * Subclasses call bind through super to get this shared layout.
 */
package com.evtezo.djm.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.mvp.model.entry.MessageInfo;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.widget.keyboard.emoji.EmojiTextHelper;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 聊天消息Holder
 */
public class ChatMessageHolder extends BaseViewHolder {

    /**
     * Taken from the item view and used for image loading and time formatting.
     */
    protected Context context;
    protected RoundTextView timeView; // 时间显示
    protected RoundedImageView avatarView; // 头像
    protected ImageView statusView; // 消息发送状态
    protected LinearLayout bubbleLayout; // 聊天气泡
    protected TextView contentView; // 文本消息视图

    public ChatMessageHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        timeView = (RoundTextView) itemView.findViewById(R.id.tv_message_time);
        avatarView = (RoundedImageView) itemView.findViewById(R.id.iv_avatar);
        statusView = (ImageView) itemView.findViewById(R.id.iv_status);
        bubbleLayout = (LinearLayout) itemView.findViewById(R.id.ll_bubble);
        contentView = (TextView) itemView.findViewById(R.id.tv_content);
    }

    /**
     * A null model changes nothing. Any other call resets the avatar, text, time and click
     * listener, because a recycled holder still shows whatever the previous message set.
     */
    public void bind(MessageInfo model) {
        if (model == null) return;

        // 头像地址未变化时不重新加载
        if (avatarView.getTag(R.id.iv_avatar) == null || !model.getAvatar().equals(avatarView.getTag(R.id.iv_avatar))) {
            avatarView.setTag(R.id.iv_avatar, model.getAvatar());
            ImageLoader.getInstance().loadImage(context, model.getAvatar(), avatarView);
        }
        EmojiTextHelper.setEmojiText(contentView, model.getContent());
        //聊天记录时间
        timeView.setText(TimeUtil.formatChatTime(context, model.getMsgTime() * 1000L));

        // The time text is always set but shown only when the model asks for it. GONE, unlike
        // INVISIBLE, also frees its space in the row.
        if (model.isShowTime()) {
            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }
        // A new listener on each bind ties the avatar click to this model rather than to the
        // message the view showed before.
        avatarView.setOnClickListener(new MessageAvatarClickListener(this, model));
    }
}
