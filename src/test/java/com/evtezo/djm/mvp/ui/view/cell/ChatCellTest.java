package com.evtezo.djm.mvp.ui.view.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.ChatMessage;
import com.evtezo.djm.mvp.model.entry.ChatTextMessage;
import com.evtezo.djm.ui.adapter.ChatListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The live room chat list picks its row by item type; a text row reads "nickname：text". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatCellTest {

    @Test
    public void textMessageGetsTextRow() {
        ChatTextMessage message = new ChatTextMessage();
        // The adapter picks the row class from this item type, so it is set explicitly.
        message.setItemType(ChatMessage.ITEM_TYPE_TEXT);
        message.setNickname("小明");
        message.setContent("你好");
        List<ChatMessage> messages = new ArrayList<>();
        messages.add(message);
        ChatListAdapter adapter = new ChatListAdapter(RuntimeEnvironment.getApplication(), messages);
        adapter.setListView(new ListView(RuntimeEnvironment.getApplication()));

        // A null convertView means there is no row to reuse, so the adapter has to build a fresh
        // one.
        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));

        assertTrue(row instanceof ChatTextCell);
        // The separator is the full-width colon "：", not the ASCII ":".
        assertEquals("小明：你好", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }
}
