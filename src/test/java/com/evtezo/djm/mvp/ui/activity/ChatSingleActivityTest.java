package com.evtezo.djm.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evtezo.djm.Gallery;
import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.widget.keyboard.ChatKeyBoardLayout;
import com.tencent.imsdk.TIMLocalStore;
import com.tencent.imsdk.TIMConversationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.next;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One-to-one chat over the IM stand-in: send, receive, and what a send needs. */
@RunWith(RobolectricTestRunner.class)
public class ChatSingleActivityTest extends ServerTest {
    /**
     * Static and never reset: each call in this class gets a new account, 13200000001,
     * 13200000002, and so on. %04d only pads, so past 9999 the number grows a digit.
     */
    private static int phones;

    private static String phone() {
        return String.format("1320000%04d", ++phones);
    }

    private static RecyclerView rows(ChatSingleActivity chat) {
        return chat.findViewById(R.id.rv_chat);
    }

    /** Types the text and taps the keyboard's send button. */
    private static void send(ChatSingleActivity chat, String text) {
        ((ChatKeyBoardLayout) chat.findViewById(R.id.keyboard_layout)).getEtChat().setText(text);
        tapKey(chat, "发送");
    }

    /** Taps the keyboard bar's button of that word. */
    private static void tapKey(ChatSingleActivity chat, String word) {
        ArrayList<View> found = new ArrayList<>();
        // The first view whose text matches is tapped, so the word must not match another button
        // in the bar first.
        chat.findViewById(R.id.keyboard_layout).findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
    }

    private static String rowText(RecyclerView list, int position) {
        // Layout comes first; otherwise the view holder for the position can be null.
        ChatSteps.laidOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void opensAConversationAndSendsATextAndAPicture() throws IOException {
        // The peer is made before signing in as me, so the session is mine.
        String peer = ChatSteps.otherUser(backend, phone());
        String me = ChatSteps.signInWithChat(backend, phone());
        assertTrue(ChatSteps.says(peer, me, "在吗"));
        MainActivity main = ChatSteps.mineTab();
        ChatSingleActivity chat = ChatSteps.conversation(main);
        // The peer's 在吗 is row 0, so the sent text lands at 1 and the picture at 2.
        assertTrue(settle(() -> rows(chat).getAdapter().getItemCount() == 1));

        send(chat, "你好，课程还有名额吗");
        assertTrue(settle(() -> rows(chat).getAdapter().getItemCount() == 2));
        assertEquals("你好，课程还有名额吗", rowText(rows(chat), 1));
        // The status icon stays hidden when the send succeeds; the blocked test expects it shown.
        assertEquals(View.GONE, rows(chat).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_status).getVisibility());

        // the tool panel's photo entry opens the picker on the phone's gallery; the picture is picked there
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "class.png");
        ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", picture);
        File shot = Gallery.put(picture, "image/png");
        // The key is the full-width ＋; an ASCII "+" would not match.
        tapKey(chat, "＋"); // the tool panel
        tap(chat, R.id.iv_photo);
        Gallery.pick(chat, shot);
        assertTrue(settle(() -> rows(chat).getAdapter().getItemCount() == 3));
        ChatSteps.laidOut(rows(chat));
        assertTrue(rows(chat).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_image) != null);

        // the IM holds both: back, and the conversation opened again lists them from its history
        chat.finish();
        ChatSingleActivity again = ChatSteps.conversation(main);
        assertTrue(settle(() -> rows(again).getAdapter().getItemCount() == 3));
        assertEquals("你好，课程还有名额吗", rowText(rows(again), 1));
        assertEquals(2, TIMLocalStore.messages(TIMLocalStore.conversation(peer, TIMConversationType.C2C, me), 10, null).size());
    }

    @Test
    public void aReceivedMessageMovesTheUnreadCount() {
        String peer = ChatSteps.otherUser(backend, phone());
        // The profile is set before any message, so the list row shows this nickname.
        TIMLocalStore.putProfile(peer, "李老师", "");
        String me = ChatSteps.signInWithChat(backend, phone());
        MainActivity main = ChatSteps.mineTab();
        // The list is open before the first message, so the row and its count must appear while it
        // is showing.
        tap(main, R.id.rl_user_privete_msg);
        MyPrivateMsgActivity list = next(MyPrivateMsgActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_msg_list);

        assertTrue(ChatSteps.says(peer, me, "在吗"));
        assertTrue(settle(() -> rows.getAdapter().getItemCount() == 1));
        ChatSteps.laidOut(rows);
        assertEquals("李老师", MineSteps.text(list, R.id.tv_user_nick));
        assertEquals("1", MineSteps.text(list, R.id.rtv_unread_num));
        ChatSteps.says(peer, me, "明天上课");
        assertTrue(settle(() -> {
            ChatSteps.laidOut(rows);
            return "2".equals(MineSteps.text(list, R.id.rtv_unread_num));
        }));

        // opening the conversation reads it: both messages listed; the list opened again shows nothing unread
        tap(list, R.id.rl_primsg_item);
        ChatSingleActivity chat = next(ChatSingleActivity.class);
        assertTrue(settle(() -> rows(chat).getAdapter().getItemCount() == 2));
        assertEquals("明天上课", rowText(rows(chat), 1));
        chat.finish();
        list.finish();
        tap(main, R.id.rl_user_privete_msg);
        MyPrivateMsgActivity after = next(MyPrivateMsgActivity.class);
        RecyclerView afterRows = after.findViewById(R.id.rv_msg_list);
        assertTrue(settle(() -> afterRows.getAdapter().getItemCount() == 1));
        ChatSteps.laidOut(afterRows);
        // Nothing unread hides the badge rather than showing "0".
        assertEquals(View.GONE, after.findViewById(R.id.rtv_unread_num).getVisibility());
    }

    @Test
    public void signedOutMeanwhileASendOpensLoginAndKeepsTheText() {
        String peer = ChatSteps.otherUser(backend, phone());
        String me = ChatSteps.signInWithChat(backend, phone());
        ChatSteps.says(peer, me, "在吗");
        ChatSingleActivity chat = ChatSteps.conversation(ChatSteps.mineTab());
        assertTrue(settle(() -> rows(chat).getAdapter().getItemCount() == 1));
        // Signed out after the conversation opened, so the send meets the logged-out state.
        UserSession.getInstance().logout(RuntimeEnvironment.getApplication());
        send(chat, "你好");
        next(LoginActivity.class);
        // The text stays in the field and no row was added: nothing was sent.
        assertEquals("你好", ((ChatKeyBoardLayout) chat.findViewById(R.id.keyboard_layout)).getEtChat().getText().toString());
        assertEquals(1, rows(chat).getAdapter().getItemCount());
    }

    @Test
    public void aMessageToSomeoneWhoBlockedMeShowsAsFailed() {
        String peer = ChatSteps.otherUser(backend, phone());
        String me = ChatSteps.signInWithChat(backend, phone());
        ChatSteps.says(peer, me, "在吗");
        TIMLocalStore.blacklist(peer).add(me); // then the peer's own app blocked me
        ChatSingleActivity chat = ChatSteps.conversation(ChatSteps.mineTab());
        send(chat, "你好");
        assertTrue(settle(() -> {
            ChatSteps.laidOut(rows(chat));
            // The status icon showing on the sent row marks the message as failed.
            return rows(chat).getAdapter().getItemCount() == 2
                    && rows(chat).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_status).getVisibility() == View.VISIBLE;
        }));
    }
}
