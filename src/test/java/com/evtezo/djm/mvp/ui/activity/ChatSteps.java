package com.evtezo.djm.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.app.chat.UserSession;
import com.tencent.imsdk.TIMManager;

import com.shizhefei.view.indicator.FixedIndicatorView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static org.junit.Assert.assertTrue;

/** Steps shared by the message and chat tests. */
final class ChatSteps {
    private ChatSteps() {
    }

    /** Signs in as the login screen does, then the IM signs in again as the app does after a login (logout, then its own user sig). */
    static String signInWithChat(Backend backend, String phone) {
        String uid = MineSteps.signIn(backend, phone).getUid();
        ChatManager.getInstance().logout2(RuntimeEnvironment.getApplication());
        assertTrue(TestServer.settle(() -> uid.equals(TIMManager.getInstance().getLoginUser()) && ChatManager.getInstance().isOnline()));
        return uid;
    }

    /** Another user, registered on the server: its uid. The session's token is kept. */
    static String otherUser(Backend backend, String phone) {
        String token = UserSession.getInstance().getLoginToken();
        TestServer.signIn(backend, phone, "abc123");
        String uid = MineSteps.me().getUid();
        UserSession.getInstance().setLoginToken(token);
        return uid;
    }

    /** The main screen on its mine tab. */
    static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3).performClick();
        assertTrue(TestServer.settle(() -> main.findViewById(R.id.tv_username) != null));
        return main;
    }

    /** Lays out a list as a phone screen would, so that its rows are bound. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
