package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import java.util.HashMap;
import java.util.List;

public class ConversationAdapter extends BaseQuickAdapter<TIMConversation, ConversationAdapter.ConversationViewHolder> {

    private HashMap<String, TIMUserProfile> profileMap;

    public ConversationAdapter(@Nullable List<TIMConversation> data) {
        super(R.layout.view_primsg_item, data);
    }

    @Override
    protected void convert(ConversationViewHolder helper, TIMConversation item) {
        // The wrapper is made once per bind and shared by the message fetch and the click
        // listener.
        final TIMConversationExt conversationExt = new TIMConversationExt(item);

        //获取消息
        conversationExt.getLocalMessage(1, null,
                //回调
                new ChatMessageCallback(this, helper)
        );

        //未读数量
        if (conversationExt.getUnreadMessageNum() > 0) {
            helper.unreadBadge.setVisibility(View.VISIBLE);
            // Counts below 99 are shown as is; 99 and above show "99+".
            helper.unreadBadge.setText(conversationExt.getUnreadMessageNum() < 99 ? String.valueOf(conversationExt.getUnreadMessageNum()) : "99+");
        } else {
            helper.unreadBadge.setVisibility(View.GONE);
        }

        // The name and avatar are set only when a profile exists for the peer, so a recycled row
        // keeps the last peer's values until the map is filled.
        if (profileMap != null && profileMap.get(item.getPeer()) != null) {
            helper.nickView.setText(profileMap.get(item.getPeer()).getNickName());
            ImageLoader2.getInstance().loadAvatar(mContext, profileMap.get(item.getPeer()).getFaceUrl(), helper.avatarView);
        }

        // Registers the delete view for the base adapter's child-click handling.
        helper.addOnClickListener(new int[]{R.id.tv_delete});
        // A new listener per bind keeps the row bound to this conversation after recycling.
        helper.getView(R.id.rl_primsg_item).setOnClickListener(new ConversationClickListener(this, conversationExt, helper, item));
    }

    /**
     * The map is kept by reference; rows use it on their next bind.
     */
    public void setProfileMap(HashMap<String, TIMUserProfile> profileMap) {
        this.profileMap = profileMap;
    }


    class ConversationViewHolder extends BaseViewHolder {
        RoundedImageView avatarView;
        TextView nickView;
        TextView lastMsgView;
        TextView timeView;
        TextView deleteButton;
        RoundTextView unreadBadge;

        public ConversationViewHolder(View itemView) {
            super(itemView);
            avatarView = (RoundedImageView) itemView.findViewById(R.id.iv_avatar);
            nickView = (TextView) itemView.findViewById(R.id.tv_user_nick);
            lastMsgView = (TextView) itemView.findViewById(R.id.tv_chat_msg);
            timeView = (TextView) itemView.findViewById(R.id.tv_new_time);
            deleteButton = (TextView) itemView.findViewById(R.id.tv_delete);
            unreadBadge = (RoundTextView) itemView.findViewById(R.id.rtv_unread_num);
        }
    }
}
