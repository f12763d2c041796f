package com.evtezo.djm.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.TIMLocalStore;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.next;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tap;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Blocking someone from their page, and lifting it from the blacklist in the settings. */
@RunWith(RobolectricTestRunner.class)
public class BackListActivityTest extends ServerTest {
    private static int blocked() {
        return TestServer.repository().obtainRetrofitService(UserService.class).backList(1, 20).blockingFirst().getData().getList().size();
    }

    @Test
    public void blocksSomeoneAndLiftsTheBlock() {
        String peer = ChatSteps.otherUser(backend, "13100000001");
        String me = ChatSteps.signInWithChat(backend, "13100000002");
        // the peer writes to me; in the conversation, the peer's avatar opens the peer's page
        assertTrue(ChatSteps.says(peer, me, "在吗"));
        MainActivity main = ChatSteps.mineTab();
        ChatSingleActivity chat = ChatSteps.conversation(main);
        RecyclerView messages = chat.findViewById(R.id.rv_chat);
        assertTrue(settle(() -> messages.getAdapter().getItemCount() == 1));
        tap(ChatSteps.laidOut(messages).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_avatar));
        PersonalHomePageActivity page = next(PersonalHomePageActivity.class);
        assertTrue(settle(() -> page.findViewById(R.id.tv_private_msg).getVisibility() == View.VISIBLE));
        tap(page, R.id.iv_more);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.tv_black));
        tap(popup.getContentView().findViewById(R.id.tv_ok));
        assertTrue(settle(() -> !popup.isShowing()));
        assertEquals(1, blocked());
        // the page shows the block, and the IM refuses the peer's next message
        assertTrue(settle(() -> page.findViewById(R.id.tv_cancle_black).getVisibility() == View.VISIBLE));
        assertFalse(ChatSteps.says(peer, me, "还在吗"));

        // mine, settings, blacklist: the peer is listed; the row's button lifts the block on the server and in the IM
        tap(main, R.id.rl_user_setting);
        SetupActivity setup = next(SetupActivity.class);
        tap(setup, R.id.rl_blacklist);
        BackListActivity list = next(BackListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_fans_list);
        assertTrue(settle(() -> rows.getAdapter().getItemCount() == 1));
        ChatSteps.laidOut(rows);
        tap(list, R.id.tv_back_type);
        assertTrue(settle(() -> list.getString(R.string.share_black_bt_off).equals(text(list, R.id.tv_back_type))));
        assertEquals(0, blocked());
        assertFalse(TIMLocalStore.blacklist(me).contains(peer));

        // the same button blocks again: the IM then refuses the peer's messages
        tap(list, R.id.tv_back_type);
        assertTrue(settle(() -> list.getString(R.string.share_black_bt_open).equals(text(list, R.id.tv_back_type))));
        assertEquals(1, blocked());
        assertFalse(TIMLocalStore.deliverC2C(peer, me, new TIMMessage()));
    }

    @Test
    public void aLiftedBlockStaysShownWhenTheNextPageLoads() {
        List<String> peers = new ArrayList<>();
        for (int i = 0; i < 22; i++) {
            peers.add(ChatSteps.otherUser(backend, "1320000" + (1000 + i)));
        }
        ChatSteps.signInWithChat(backend, "13100000003");
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        for (String peer : peers) {
            home.onBlack(peer).blockingFirst();
        }
        tap(ChatSteps.mineTab(), R.id.rl_user_setting);
        tap(next(SetupActivity.class), R.id.rl_blacklist);
        BackListActivity list = next(BackListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_fans_list);
        assertTrue(settle(() -> rows.getAdapter().getItemCount() == 20));
        TextView first = ChatSteps.laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_back_type);
        tap(first);
        assertTrue(settle(() -> list.getString(R.string.share_black_bt_off).equals(first.getText().toString())));
        // pulled up: the next page is added and the rows are bound again; the first still shows its block lifted
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore());
        assertTrue(settle(() -> rows.getAdapter().getItemCount() == 21));
        TextView again = ChatSteps.laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_back_type);
        assertEquals(list.getString(R.string.share_black_bt_off), again.getText().toString());
    }
}
