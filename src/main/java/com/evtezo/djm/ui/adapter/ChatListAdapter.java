package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.ChatMessage;
import com.evtezo.djm.mvp.ui.view.cell.ChatGiftCell;
import com.evtezo.djm.mvp.ui.view.cell.ChatSystemCell;
import com.evtezo.djm.mvp.ui.view.cell.ChatTextCell;

import java.util.List;

public class ChatListAdapter extends BaseAdapter {

    boolean hasNewMessage = false;

    private List<ChatMessage> messages;
    private Context context;
    ListView listView;
    private int unseenCount = 0;
    /**
     * Example: 30 messages with the last visible row at 27 gives a gap of 3.
     */
    private int unseenGap = 0;//新消息与上次查看时,可视底部之间间距
    private boolean scrolledUp = false;
    public int anchorPosition = 0;
    Handler handler = new Handler(Looper.getMainLooper());
    private ChatMessageListener messageListener;
    private ChatScrollListener scrollListener;

    /**
     * Once the list passes 500 entries, trimHistory drops the oldest 100 in one step.
     */
    private int trimThreshold = 500;
    private int trimCount = 100;

    private final int batchSize = 100;
    int retryCount = 0;

    public ChatListAdapter(Context context, List<ChatMessage> messages) {
        this.context = context;
        this.messages = messages;
    }


    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public ChatMessage getItem(int position) {
        return messages == null ? null : messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage chatMessage = getItem(position);
        // The item type chooses the layout in getView and must stay within 0..3 to fit
        // getViewTypeCount.
        return chatMessage.getItemType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Types other than 1 to 3 leave this at 0, and inflating that layout id fails.
            int layout = 0;
            switch (getItemViewType(position)) {
                case 1:
                    layout = R.layout.cell_chat_system;
                    break;
                case 2:
                    layout = R.layout.cell_chat_text;
                    break;
                case 3:
                    layout = R.layout.cell_chat_gift;
                    break;
            }

            convertView = LayoutInflater.from(parent.getContext()).inflate(layout, null);
        }

        // The cell is chosen by the view class of the inflated layout, not by the item type.
        if (convertView instanceof ChatSystemCell) {

            ChatSystemCell cell = (ChatSystemCell) convertView;
            cell.setOnNickNameClickListener(this.messageListener);
            cell.bind(getItem(position), position, this);
        }


        if (convertView instanceof ChatTextCell) {
            ChatTextCell cell = (ChatTextCell) convertView;
            cell.setOnNickNameClickListener(this.messageListener);
            cell.bind(getItem(position), position, this);
        }

        if (convertView instanceof ChatGiftCell) {
            ChatGiftCell cell = (ChatGiftCell) convertView;
            cell.setOnNickNameClickListener(this.messageListener);
            cell.bind(getItem(position), position, this);
        }

        return convertView;
    }

    Runnable trimTask = new SmoothScrollTask(this);

    public void addMessage(ChatMessage message) {

        hasNewMessage = true;

        // 0 means "not measured"; the last visible row is read once, before the list grows.
        if (anchorPosition == 0) {
            anchorPosition = listView.getLastVisiblePosition();

        }

        boolean autoScroll = true;
        // With fewer than 10 messages it always scrolls; otherwise it stops when the user sits two
        // or more rows above the end, and the new message counts as unseen.
        if (messages.size() < 10 ? false : messages.size() - anchorPosition >= 2) {//手势方式移动listview时,不再自动滚动
            autoScroll = false;
            unseenCount++;
        }

        anchorPosition = 0;//重置测量初始点
        messages.add(message);
        // Over 200 it removes index 1, not 0, so the first message stays in place.
        if (messages.size() > 200) {//当消息太多时,移除第二条消息
            messages.remove(1);
        }

        notifyDataSetChanged();

        if (autoScroll) {
            unseenCount = 0;
            trimHistory();
        }

        // After updateUnread has marked the list as scrolled up, the count sent out is one lower.
        if (scrolledUp) {
            scrollListener.onScrollPosition(unseenCount - 1);
        } else {

            scrollListener.onScrollPosition(unseenCount);
        }
    }

    public void updateUnread() {
        // Near the bottom (gap under 2) or with nothing unseen, all unread state is reset.
        if (unseenCount == 0
                || messages.size() - listView.getLastVisiblePosition() < 2) {

            unseenCount = 0;
            unseenGap = 0;
            scrolledUp = false;
            scrollListener.onScrollPosition(unseenCount);
            return;
        }

        unseenGap = messages.size() - listView.getLastVisiblePosition();
        if (unseenGap > unseenCount) {
            if (scrolledUp) {

                scrollListener.onScrollPosition(unseenCount - 1);
            } else {
                scrollListener.onScrollPosition(unseenCount);
            }

        } else {
            scrolledUp = true;
            // The user has scrolled past some new messages, so the count drops to the remaining
            // gap.
            unseenCount = unseenGap;
            scrollListener.onScrollPosition(unseenCount - 1);
        }

    }

    public void clearUnread() {
        trimHistory();
        unseenCount = 0;
        scrollListener.onScrollPosition(unseenCount);
    }

    public void setMessageListener(ChatMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void setScrollListener(ChatScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setAnchorPosition(int anchorPosition) {
        this.anchorPosition = anchorPosition;
    }

    public interface ChatMessageListener {
        void onMessageClick(ChatMessage message);
    }

    public interface ChatScrollListener {
        void onScrollPosition(int unseenCount);
    }

    public void trimHistory() {
        // Retries are posted every 50 ms through trimTask; only once more than 10 have passed does
        // trimming run. Nothing in this class increases retryCount.
        if (retryCount > 10) {
            retryCount = 0;
            if (messages.size() > trimThreshold) {
                // Always removes 100 from the head; this is safe because the list holds more than
                // 500.
                for (int i = 0; i < trimCount; i++) {
                    messages.remove(0);
                }
                notifyDataSetChanged();
            }

        } else {
            handler.postDelayed(trimTask, 50);
        }
    }

}
