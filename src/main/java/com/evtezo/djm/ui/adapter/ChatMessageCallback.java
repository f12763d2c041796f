/*
 * Fills a conversation row's time, text colour and last-message preview from a list of messages
 * fetched through the IM SDK. Each loop pass overwrites the same views, so the final message
 * decides the time, and also the text when its element type is handled. Read state is always taken
 * from the first message in the list. An empty list or an error leaves the row unchanged.
 */
package com.evtezo.djm.ui.adapter;

import com.jess.arms.utils.DeviceUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.widget.keyboard.emoji.EmojiTextHelper;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMMessageExt;

import java.util.List;

class ChatMessageCallback implements TIMValueCallBack<List<TIMMessage>> {
    final ConversationAdapter adapter;
    final ConversationAdapter.ConversationViewHolder holder;

    ChatMessageCallback(ConversationAdapter adapter, ConversationAdapter.ConversationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onSuccess(List<TIMMessage> msgs) {
        // A fresh buffer is made for each text message.
        StringBuffer sb;
        for (int i = 0; i < msgs.size(); i++) {
            TIMMessage msg = msgs.get(i);
            // Each message is read at its first element.
            TIMElem elem = msg.getElement(0);

            // SDK timestamps are in seconds and are turned into milliseconds as a long for
            // TimeUtil.
            String time = TimeUtil.formatRecentTime(adapter.mContext, msgs.get(i).timestamp() * 1000L);
            holder.timeView.setText(time);

            if (new TIMMessageExt(msgs.get(0)).isRead()) {
                //已读
                holder.lastMsgView.setTextColor(adapter.mContext.getResources().getColor(R.color.my_pri_msg_96));
            } else {
                //未读
                holder.lastMsgView.setTextColor(adapter.mContext.getResources().getColor(R.color.def_link_color));
            }

            // Element types other than the four handled leave the preview text from the previous
            // pass.
            switch (elem.getType()) {
                case Text:
                    TIMTextElem text = (TIMTextElem) elem;

                    sb = new StringBuffer();
                    // Text over 30 characters is cut: a 45-character message shows its first 30
                    // followed by "...", and emoji are drawn at 20dp.
                    if (text.getText().length() > 30) {
                        sb.append(text.getText().substring(0, 30)).append("...");
                    } else {
                        sb.append(text.getText());
                    }
                    EmojiTextHelper.setEmojiText(holder.lastMsgView, sb.toString(), (int) DeviceUtils.dpToPixel(adapter.mContext, 20));
                    break;
                case Image:
                    holder.lastMsgView.setText(adapter.mContext.getResources().getString(R.string.chat_image));
                    break;
                case Sound:
                    holder.lastMsgView.setText(adapter.mContext.getResources().getString(R.string.chat_sound));
                    break;
                case Custom:
                    holder.lastMsgView.setText(adapter.mContext.getResources().getString(R.string.chat_course));
                    break;
            }
        }
    }
}
