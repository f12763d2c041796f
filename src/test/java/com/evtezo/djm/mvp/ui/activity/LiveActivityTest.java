package com.evtezo.djm.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.event.LiveEndEvent;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.LiveUserBean;
import com.evtezo.djm.mvp.ui.dialog.LiveUserListDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMLocalStore;
import com.tencent.imsdk.TIMMessage;
import com.tencent.rtmp.TXLivePusher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.TestServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watching a live room entered from the home feed: its chat and gifts through the room's IM group, the anchor's ban, the end. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest extends ServerTest {
    /**
     * Static, so every onAir call in this class takes two fresh numbers. The first call uses
     * 13600000001 for the anchor and 13600000002 for me.
     */
    private static int phones;
    private String anchor;
    private String rid;

    /** An anchor goes on the air (through the server, as the start button does; the anchor's app is in the room's group); then I sign in with chat. */
    private String onAir(String title) {
        // The anchor is signed in first, because the server starts a live room for the current
        // session.
        TestServer.signIn(backend, String.format("1360000%04d", ++phones), "abc123");
        anchor = MineSteps.me().getUid();
        rid = backend.anchor(anchor);
        // The room id is parsed as an int; a non-numeric rid throws NumberFormatException.
        TestServer.repository().obtainRetrofitService(HomeService.class).startLive(Integer.parseInt(rid), 1, title, "1").blockingFirst();
        // The anchor's app is not running, so the anchor is put into the group by hand. This lets
        // group messages reach the anchor's conversation, which anchorGot reads.
        TIMLocalStore.members(rid).add(anchor);
        return ChatSteps.signInWithChat(backend, String.format("1360000%04d", ++phones));
    }

    /** The app opened; the home feed lists the room and its row opens it. */
    private LiveActivity enter(String title, String me) {
        MainActivity main = TestServer.openApp();
        // The row is null until the list has data and has bound it, so both are waited for.
        assertTrue(settle(() -> main.findViewById(R.id.rv_news) != null && row(main.findViewById(R.id.rv_news), title) != null));
        TestServer.tap(row(main.findViewById(R.id.rv_news), title));
        LiveActivity live = (LiveActivity) TestServer.open(TestServer.nextScreen());
        // Entering a room joins its IM group; only then can group messages be exchanged.
        assertTrue(settle(() -> TIMLocalStore.members(rid).contains(me)));
        return live;
    }

    /** The row of a list that shows the live room with this title (null until it is bound). */
    private static View row(RecyclerView list, String title) {
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; rows != null && i < rows.getData().size(); i++) {
            if (title.equals(((HomeBean) rows.getData().get(i)).getLive_title())) {
                // Adapter positions count header views and data positions do not. Without the
                // header count, the holder of another row would be returned.
                RecyclerView.ViewHolder holder = ChatSteps.laidOut(list).findViewHolderForAdapterPosition(i + rows.getHeaderLayoutCount());
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /** Whether a row of the room's chat shows the text. */
    private static boolean shows(LiveActivity live, String text) {
        ListView chat = live.findViewById(R.id.lv_chat);
        ListAdapter rows = chat.getAdapter();
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // A null convertView builds a fresh row view each time, so rows the ListView has not
            // laid out are still checked.
            rows.getView(i, null, chat).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** A message of the room (the app's own JSON in a custom element), as the anchor's app or the server sends it to the group. */
    private void inRoom(String from, String json) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // Single quotes are written for readability and turned into JSON double quotes, so message
        // text must not contain a quote itself. $rid becomes this room's id.
        elem.setData(json.replace('\'', '"').replace("$rid", rid).getBytes());
        msg.addElement(elem);
        TIMLocalStore.deliverGroup(rid, from, msg);
    }

    /** The rooms whose end the app announced. */
    public static class Ends {
        final List<String> rids = new ArrayList<>();

        @Subscribe
        public void on(LiveEndEvent event) {
            // Records each announced room id, in order, so the test can check how many were
            // announced and for which room.
            rids.add(event.getRid());
        }
    }

    /** What the anchor's app received in the room's group. */
    private List<String> anchorGot() {
        List<String> got = new ArrayList<>();
        // Reads at most 50 messages. Element 0 is cast to TIMCustomElem, so any other kind of
        // first element in the group would throw here.
        for (TIMMessage m : TIMLocalStore.messages(TIMLocalStore.conversation(anchor, TIMConversationType.Group, rid), 50, null)) {
            got.add(new String(((TIMCustomElem) m.getElement(0)).getData()));
        }
        return got;
    }

    private static void say(LiveActivity live, String text) {
        // Tapping the input opens a popup; it is taken as the application's latest popup window.
        tap(live.findViewById(R.id.tv_input));
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.et_input)).setText(text);
        tap(input.getContentView().findViewById(R.id.btn_send));
    }

    @Test
    public void entersARoomFromTheFeedAndChatsInIt() {
        String me = onAir("周末茶话会");
        LiveActivity live = enter("周末茶话会", me);
        // my entry is told once in the anchor's room
        assertTrue(settle(() -> anchorGot().stream().anyMatch(m -> m.contains("\"msgType\":2"))));
        // Exactly one entry message; a repeated announcement would fail here.
        assertEquals(1, anchorGot().stream().filter(m -> m.contains("\"msgType\":2")).count());
        inRoom(anchor, "{'msgType':5,'roomid':'$rid','uid':'" + anchor + "','identity':'" + anchor + "','nickname':'主播','content':'欢迎大家'}");
        assertTrue(settle(() -> shows(live, "欢迎大家")));

        say(live, "主播好");
        assertTrue(settle(() -> shows(live, "主播好")));
        assertTrue(anchorGot().stream().anyMatch(m -> m.contains("主播好") && m.contains("\"msgType\":5")));

        // the room's online users: the list opens from the room and shows me
        assertTrue(settle(() -> ((RecyclerView) live.findViewById(R.id.rv_user)).getAdapter().getItemCount() > 0));
        tap(live.findViewById(R.id.v_user));
        Dialog users = ShadowDialog.getLatestDialog();
        assertTrue(users instanceof LiveUserListDialog && users.isShowing());
        RecyclerView list = users.findViewById(R.id.rv_live_user_list);
        assertTrue(settle(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .anyMatch(u -> me.equals(((LiveUserBean.UserlistBean) u).getUid()))));
        users.dismiss();

        // leaving: the close button tells the server, which no longer counts me in the room
        tap(live.findViewById(R.id.ib_close));
        assertTrue(settle(live::isFinishing));
        assertEquals(0, TestServer.repository().obtainRetrofitService(HomeService.class)
                .onLiveUserList(Integer.parseInt(rid), 1).blockingFirst().getData().getCount());
    }

    @Test
    public void theLiveListOfTheRoomsChannelOpensItToo() {
        String me = onAir("露营分享");
        // nothing in the app starts the live list: Android starts it from its Intent; its first channel is the room's
        MainLiveListActivity list = (MainLiveListActivity) TestServer.open(new Intent(RuntimeEnvironment.getApplication(), MainLiveListActivity.class));
        assertTrue(settle(() -> {
            // Settling alone does not run the frame on which the pager lays out its channels, so
            // each round also advances the clock 50 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the pager lays its channels out on a frame
            return list.findViewById(R.id.rv_list) != null && row(list.findViewById(R.id.rv_list), "露营分享") != null;
        }));
        TestServer.tap(row(list.findViewById(R.id.rv_list), "露营分享"));
        LiveActivity live = (LiveActivity) TestServer.open(TestServer.nextScreen());
        assertTrue(settle(() -> TIMLocalStore.members(rid).contains(me)));
        assertEquals(View.VISIBLE, live.findViewById(R.id.vp_live).getVisibility());
    }

    @Test
    public void sendsAGiftAndTheRoomSeesIt() {
        String me = onAir("晚间音乐会");
        UserService users = TestServer.repository().obtainRetrofitService(UserService.class);
        backend.setPaid(users.getZFBOrderInfo(5, "1").blockingFirst().getData().getInpour_no());
        int coins = Integer.parseInt(users.getWallet().blockingFirst().getData().getVirtual_coin());
        LiveActivity live = enter("晚间音乐会", me);

        tap(live.findViewById(R.id.iv_reward));
        RecyclerView amounts = ChatSteps.laidOut(live.findViewById(R.id.rv_reward_list));
        tap(amounts.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_coin_num)); // 10
        tap(live.findViewById(R.id.tv_reward));
        assertTrue(settle(() -> shows(live, live.getString(R.string.live_chat_gift, 10).trim())));
        assertEquals(live.getString(R.string.live_ticket, 10), MineSteps.text(live, R.id.tv_ticket));
        // The balance drops by exactly the 10 coins of the gift.
        assertEquals(coins - 10, Integer.parseInt(users.getWallet().blockingFirst().getData().getVirtual_coin()));
        assertTrue(anchorGot().stream().anyMatch(m -> m.contains("\"msgType\":7")));
    }

    @Test
    public void aGiftBeyondTheBalanceIsRefused() {
        String me = onAir("深夜电台");
        LiveActivity live = enter("深夜电台", me);
        tap(live.findViewById(R.id.iv_reward));
        RecyclerView amounts = ChatSteps.laidOut(live.findViewById(R.id.rv_reward_list));
        // No order was paid in this test, so the balance cannot cover the gift.
        tap(amounts.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_coin_num)); // 10, with no coins
        tap(live.findViewById(R.id.tv_reward));
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(live.getString(R.string.not_sufficient_funds), ((TextView) prompt.getContentView().findViewById(R.id.tv_msg)).getText().toString());
        assertTrue(anchorGot().stream().noneMatch(m -> m.contains("\"msgType\":7")));
    }

    @Test
    public void theAnchorsBanStopsMyInputAndItsLiftAllowsIt() {
        String me = onAir("读书分享");
        LiveActivity live = enter("读书分享", me);
        inRoom(anchor, "{'msgType':11,'roomid':'$rid','uid':'" + me + "','identity':'" + me + "','nickname':'我'}");
        // There is nothing to wait for; the call only lets the delivered message be handled before
        // the input is tapped.
        settle(() -> true);
        tap(live.findViewById(R.id.tv_input));
        assertEquals(live.getString(R.string.live_banspoke_tip), MineSteps.toast());
        // No popup at all means the input never opened; this relies on no popup opening earlier in
        // this test.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        inRoom(anchor, "{'msgType':12,'roomid':'$rid','uid':'" + me + "','identity':'" + me + "','nickname':'我'}");
        settle(() -> true);
        say(live, "谢谢主播");
        assertTrue(settle(() -> shows(live, "谢谢主播")));
    }

    @Test
    public void theAnchorEndsTheRoomWhichShowsTheEndAndBecomesAReplay() {
        String me = onAir("夜跑直播");
        LiveActivity live = enter("夜跑直播", me);
        Ends ended = new Ends();
        // Registered before the stream stops, so the end event cannot be missed.
        EventBus.getDefault().register(ended);
        // the anchor's app pushes the room's stream and stops: the live cloud ends the stream, and the server the room
        TXLivePusher pusher = new TXLivePusher(RuntimeEnvironment.getApplication());
        // The pusher uses the room's video domain, so the stop ends this room's stream.
        pusher.startPusher(TestServer.repository().obtainRetrofitService(HomeService.class).onLiveDetial(rid).blockingFirst().getData().getVideo_domain());
        pusher.stopPusher();
        assertTrue(settle(() -> live.findViewById(R.id.fl_livd_off).getVisibility() == View.VISIBLE));
        assertTrue(live.findViewById(R.id.fl_livd_off).findViewById(R.id.tv_live_username) != null);
        // Exactly one end event, and it is for this room.
        assertEquals(Collections.singletonList(rid), ended.rids);

        // the end view's back leaves at once
        tap(live.findViewById(R.id.ib_close));
        // Checked without waiting: the close button on the end view finishes the screen at once.
        assertTrue(live.isFinishing());

        // the feed offers the room's replay, which plays with its seek bar
        MainActivity main = TestServer.openApp();
        assertTrue(settle(() -> main.findViewById(R.id.rv_news) != null && row(main.findViewById(R.id.rv_news), "夜跑直播") != null));
        TestServer.tap(row(main.findViewById(R.id.rv_news), "夜跑直播"));
        Intent next = TestServer.nextScreen();
        // The replay is opened with live_type 1; 0 is what an intent without this extra would
        // read.
        assertEquals(1, next.getIntExtra("live_type", 0));
        LiveActivity replay = (LiveActivity) TestServer.open(next);
        assertEquals(View.VISIBLE, replay.findViewById(R.id.seekbar_live).getVisibility());
        assertTrue(settle(() -> replay.liveView.isPlaying()));
    }
}
