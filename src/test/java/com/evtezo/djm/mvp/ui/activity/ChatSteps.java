package com.evtezo.djm.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.app.chat.UserSession;
import com.tencent.imsdk.TIMLocalStore;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import com.shizhefei.view.indicator.FixedIndicatorView;

import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static org.junit.Assert.assertTrue;

/** Steps shared by the message and chat tests. */
final class ChatSteps {
    /**
     * Only static steps; never instantiated.
     */
    private ChatSteps() {
    }

    /** Signs in as the login screen does, then the IM signs in again as the app does after a login (logout, then its own user sig). */
    static String signInWithChat(Backend backend, String phone) {
        String uid = MineSteps.signIn(backend, phone).getUid();
        // Logging the IM out makes the app sign it in again with its own user sig. The wait needs
        // both the uid and the online state, so a session still held by an earlier user does not
        // pass.
        ChatManager.getInstance().logout(RuntimeEnvironment.getApplication());
        assertTrue(TestServer.settle(() -> uid.equals(TIMManager.getInstance().getLoginUser()) && ChatManager.getInstance().isOnline()));
        return uid;
    }

    /** Another user, registered on the server: its uid. The session's token is kept. */
    static String otherUser(Backend backend, String phone) {
        // Signing the other user in replaces the session's token. Putting it back leaves the
        // caller signed in, so only the returned uid belongs to the other user.
        String token = UserSession.getInstance().getLoginToken();
        TestServer.signIn(backend, phone, "abc123");
        String uid = MineSteps.me().getUid();
        UserSession.getInstance().setLoginToken(token);
        return uid;
    }

    /** The app opened from the launcher, on its mine tab. */
    static MainActivity mineTab() {
        MainActivity main = TestServer.openApp();
        // Item 3 of the tab bar is the mine tab. Its views exist only once it is inflated, hence
        // the wait.
        TestServer.tap(((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3));
        assertTrue(TestServer.settle(() -> main.findViewById(R.id.tv_username) != null));
        return main;
    }

    /** Another user sends a text to me through the IM stand-in; false if I blacklisted them. */
    static boolean says(String from, String to, String text) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        return TIMLocalStore.deliverC2C(from, to, msg);
    }

    /** The mine tab's private messages, then the conversation the list shows first. */
    static ChatSingleActivity conversation(MainActivity main) {
        MineSteps.tap(main, R.id.rl_user_privete_msg);
        MyPrivateMsgActivity list = MineSteps.next(MyPrivateMsgActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_msg_list);
        // Rows are bound only after layout, so wait for data, lay the list out, then tap the first
        // row.
        assertTrue(TestServer.settle(() -> rows.getAdapter().getItemCount() > 0));
        laidOut(rows);
        MineSteps.tap(list, R.id.rl_primsg_item);
        return MineSteps.next(ChatSingleActivity.class);
    }

    /** Lays out a list as a phone screen would, so that its rows are bound. */
    static RecyclerView laidOut(RecyclerView list) {
        // An exact 1080×1920 size binds as many rows as fit that screen. Rows past the bottom stay
        // unbound, and findViewById on the list does not reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
