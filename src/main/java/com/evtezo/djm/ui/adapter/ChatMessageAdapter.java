/*
 * Shows a chat conversation where each message's item type picks one of eight layouts and holder
 * classes: text, voice, image and course messages, each as received or sent. onCreateDefViewHolder
 * builds the holder subclass for a view type, and convert casts the holder back by the item's own
 * type and calls that holder's bind method. Both switches must list the same type codes for the
 * casts to hold.
 */
package com.evtezo.djm.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.ChatCourseMessage;
import com.evtezo.djm.mvp.model.entry.MessageInfo;
import com.evtezo.djm.chat.adapter.ChatTextMessageHolder;
import com.evtezo.djm.chat.adapter.ReceivedCourseHolder;
import com.evtezo.djm.chat.adapter.ReceivedImageHolder;
import com.evtezo.djm.chat.adapter.ReceivedVoiceHolder;
import com.evtezo.djm.chat.adapter.SendingCourseHolder;
import com.evtezo.djm.chat.adapter.SendingImageHolder;
import com.evtezo.djm.chat.adapter.SendingTextHolder;
import com.evtezo.djm.chat.adapter.SendingVoiceHolder;

import java.util.List;

public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<MessageInfo, BaseViewHolder> {

    public ChatMessageAdapter(List<MessageInfo> data) {
        super(data);
        // item types: received / sent pairs of text, audio, image and course messages
        this.addItemType(16, R.layout.cell_chat_text_left);
        // Odd multiples of 16 (16, 48, 80, 112) use left layouts and even ones (32, 64, 96, 128)
        // use right layouts; each layout here must match the one inflated for the same code in
        // onCreateDefViewHolder.
        this.addItemType(32, R.layout.cell_chat_text_right);
        this.addItemType(48, R.layout.cell_chat_audio_left);
        this.addItemType(64, R.layout.cell_chat_audio_right);
        this.addItemType(80, R.layout.cell_chat_image_left);
        this.addItemType(96, R.layout.cell_chat_image_right);
        this.addItemType(112, R.layout.cell_chat_course_left);
        this.addItemType(128, R.layout.cell_chat_course_right);
    }

    /**
     * Each case inflates the layout registered for its code and wraps it in its own holder class,
     * so the casts in convert find the expected type.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType){
            case 16:
                holder = new ChatTextMessageHolder(getItemView(R.layout.cell_chat_text_left, parent));
                break;
            case 48:
                holder = new ReceivedVoiceHolder(getItemView(R.layout.cell_chat_audio_left, parent));
                break;
            case 80:
                holder = new ReceivedImageHolder(getItemView(R.layout.cell_chat_image_left, parent));
                break;
            case 32:
                holder = new SendingTextHolder(getItemView(R.layout.cell_chat_text_right, parent));
                break;
            case 128:
                holder = new SendingCourseHolder(getItemView(R.layout.cell_chat_course_right, parent));
                break;
            case 96:
                holder = new SendingImageHolder(getItemView(R.layout.cell_chat_image_right, parent));
                break;
            case 64:
                holder = new SendingVoiceHolder(getItemView(R.layout.cell_chat_audio_right, parent));
                break;
            case 112:
                holder = new ReceivedCourseHolder(getItemView(R.layout.cell_chat_course_left, parent));
                break;
            default:
                // unknown types fall back to the sent text layout
                holder = new SendingTextHolder(getItemView(R.layout.cell_chat_text_right, parent));
                break;
        }
        return holder;
    }

    /**
     * The item's type equals the viewType its holder was created for, so each cast targets a
     * holder built above; a type with no case here gets no binding, even if it was given the
     * fallback holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageInfo item) {
        if (item == null)
            return;

        switch (item.getItemType()){
            case 16:
                ((ChatTextMessageHolder)helper).bind(item);
                break;
            case 48:
                ((ReceivedVoiceHolder)helper).bindData(item);
                break;
            case 80:
                ((ReceivedImageHolder)helper).bindImage(item);
                break;
            case 32:
                ((SendingTextHolder)helper).bind(item);
                break;
            // Course codes require the item to be a ChatCourseMessage; any other MessageInfo
            // carrying 128 or 112 throws a ClassCastException at this cast.
            case 128:
                ((SendingCourseHolder)helper).bindCourse((ChatCourseMessage) item);
                break;
            case 96:
                ((SendingImageHolder)helper).bindImage(item);
                break;
            case 64:
                ((SendingVoiceHolder)helper).bindData(item);
                break;
            case 112:
                ((ReceivedCourseHolder)helper).bindCourse((ChatCourseMessage) item);
                break;

        }
    }

}
