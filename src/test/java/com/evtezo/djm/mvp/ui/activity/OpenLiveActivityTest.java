package com.evtezo.djm.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtezo.djm.Gallery;
import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMLocalStore;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.TestServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hosting a live room: the publish panel's live entry, the start, a viewer banned and allowed again, the end. */
@RunWith(RobolectricTestRunner.class)
public class OpenLiveActivityTest extends ServerTest {
    /**
     * Static because JUnit builds a new instance for each test, so an instance field would restart
     * at 0 and reuse phones. Each call takes the next number, e.g. 1 gives "13800900001".
     */
    private static int phones;
    /**
     * Set only by publishLive(true); a test that signs in without the anchor step leaves it null.
     */
    private String rid;

    private static HomeService home() {
        return TestServer.repository().obtainRetrofitService(HomeService.class);
    }

    /** Signed in (with chat), the app opened, the publish panel's live entry tapped: the screen it opens. */
    private Intent publishLive(boolean anchor) {
        String uid = ChatSteps.signInWithChat(backend, String.format("138009%05d", ++phones));
        if (anchor) {
            // The backend makes the user an anchor and returns the room id that the checks below
            // look up.
            rid = backend.anchor(uid);
        }
        // Set after the anchor step so that the session's user reflects what that step changed.
        UserSession.getInstance().setUser(MineSteps.me());
        // Granted before the entry is tapped; the live screen uses the camera and microphone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return livePanelEntry();
    }

    private static Intent livePanelEntry() {
        MainActivity main = TestServer.openApp();
        // The main screen's views come up after openApp returns, so the publish button is waited
        // for before the tap.
        assertTrue(settle(() -> main.findViewById(R.id.iv_publish) != null));
        tap(main.findViewById(R.id.iv_publish));
        tap(main.findViewById(R.id.publish_live));
        return TestServer.nextScreen();
    }

    /** An anchor's live screen with the room's info in. */
    private OpenLiveActivity studio() {
        OpenLiveActivity studio = (OpenLiveActivity) TestServer.open(publishLive(true));
        // The watermark's drawable is taken as the sign that the room's info has arrived.
        assertTrue(settle(() -> ((ImageView) studio.findViewById(R.id.live_watermark)).getDrawable() != null));
        return studio;
    }

    private static void channel(OpenLiveActivity studio, String name) {
        tap(studio.findViewById(R.id.rl_category));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.rv_category);
        assertTrue(settle(() -> rows.getAdapter().getItemCount() > 1));
        // Only laid-out children are searched, so a channel below the visible rows is never
        // tapped. Every row with the name is tapped, not only the first.
        ChatSteps.laidOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                tap(rows.getChildAt(i));
            }
        }
    }

    /** Picks a cover from the phone's gallery in the picker that the cover opens; the app uploads it. */
    private static void cover(OpenLiveActivity studio) throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        // A real JPEG, 640x360, so the upload has decodable bytes.
        ImageIO.write(new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        File shot = Gallery.put(picture, "image/jpeg");
        tap(studio.findViewById(R.id.iv_cover));
        Gallery.pick(studio, shot);
    }

    /** The start button, and on mobile data its confirmation. */
    private static void start(OpenLiveActivity studio) {
        tap(studio.findViewById(R.id.rtv_start));
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The latest popup may be an older one, so it counts only if it is showing and has an OK
        // button. This lets the step work both with and without the mobile-data confirmation.
        if (confirm != null && confirm.isShowing() && confirm.getContentView().findViewById(R.id.tv_ok) != null) {
            tap(confirm.getContentView().findViewById(R.id.tv_ok));
        }
    }

    /** On the air: channel, cover and title set, started. */
    private OpenLiveActivity onAir(String title) throws IOException {
        OpenLiveActivity studio = studio();
        channel(studio, "才艺");
        cover(studio);
        // The dialog that cover() leaves showing is the upload's; the title and start wait until
        // it closes.
        Dialog uploading = ShadowDialog.getLatestDialog();
        assertTrue(settle(() -> !uploading.isShowing()));
        ((EditText) studio.findViewById(R.id.ed_title)).setText(title);
        start(studio);
        // On the air means both things: the pusher is running and the host has joined the room's
        // group.
        assertTrue(settle(() -> studio.livePusher.isPushing() && TIMLocalStore.members(rid).contains(UserSession.getInstance().getUid())));
        return studio;
    }

    @Test
    public void startsALiveRoomFromThePublishPanel() throws IOException {
        OpenLiveActivity studio = onAir("周末茶话会");
        assertEquals(View.GONE, studio.findViewById(R.id.rl_live_set_layout).getVisibility());
        assertEquals(View.VISIBLE, studio.findViewById(R.id.vp_open_live).getVisibility());
        // the server lists the room, on the air, in its channel, with the uploaded cover
        HomeBean room = home().getLiveList("1", 1, 10).blockingFirst().getData().getList().get(0);
        assertEquals("周末茶话会", room.getLive_title());
        assertTrue(room.getLive_img().startsWith(backend.baseUrl() + "file/live/"));
        // Status "2" here, and "1" in the test where the start is refused: before a start and once
        // on the air.
        assertEquals("2", home().onLiveDetial(rid).blockingFirst().getData().getStatus());
    }

    @Test
    public void theStartNeedsAChannelAndACover() {
        OpenLiveActivity studio = studio();
        start(studio);
        // The checks run in this order: the channel is asked for first, and a channel alone still
        // gets the cover refusal.
        assertEquals(studio.getString(R.string.post_live_not_tag), MineSteps.toast());
        channel(studio, "聊天");
        start(studio);
        assertEquals(studio.getString(R.string.live_not_cover), MineSteps.toast());
        assertFalse(studio.livePusher.isPushing());
        assertEquals("1", home().onLiveDetial(rid).blockingFirst().getData().getStatus());
    }

    @Test
    public void anUnverifiedAccountIsSentToVerification() {
        LiveAuthActivity gate = (LiveAuthActivity) TestServer.open(publishLive(false));
        tap(gate.findViewById(R.id.btn_auth));
        assertEquals(AuthActivity.class.getName(), TestServer.nextScreen().getComponent().getClassName());

        // verified in person but not an anchor: the gate, without the way to verify
        backend.certify(UserSession.getInstance().getUid(), 1);
        // Reloaded after the certify step so that the gate sees the new state.
        UserSession.getInstance().setUser(MineSteps.me());
        LiveAuthActivity again = (LiveAuthActivity) TestServer.open(livePanelEntry());
        assertEquals(View.GONE, again.findViewById(R.id.btn_auth).getVisibility());
    }

    @Test
    public void bansAViewerFromSpeakingAndLiftsIt() throws IOException {
        OpenLiveActivity studio = onAir("读书分享");
        String viewer = ChatSteps.otherUser(backend, String.format("138009%05d", ++phones));
        // Added to the room's members by hand so that messages sent to the group reach the viewer.
        TIMLocalStore.members(rid).add(viewer);
        TIMMessage said = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // A room message from the viewer in the JSON form the chat list reads; nickname() finds
        // its row by the nickname at the start.
        elem.setData(("{\"msgType\":5,\"roomid\":\"" + rid + "\",\"uid\":\"" + viewer + "\",\"identity\":\"" + viewer
                + "\",\"nickname\":\"小王\",\"content\":\"主播好\"}").getBytes());
        said.addElement(elem);
        TIMLocalStore.deliverGroup(rid, viewer, said);

        // "11" bans and "12" lifts, in that order: the second round needs the ban in place for the
        // card to offer the lift button.
        for (String change : new String[]{"11", "12"}) {
            ListView chat = studio.findViewById(R.id.lv_chat);
            assertTrue(settle(() -> nickname(chat, "小王") != null));
            TextView nick = nickname(chat, "小王");
            ((Spanned) nick.getText()).getSpans(0, 2, ClickableSpan.class)[0].onClick(nick);
            Dialog card = ShadowDialog.getLatestDialog();
            String button = studio.getString(change.equals("11") ? R.string.live_banned : R.string.live_cancel_banned1);
            assertTrue(settle(() -> button.contentEquals(((TextView) card.findViewById(R.id.tv_forbidden)).getText())));
            tap(card.findViewById(R.id.tv_forbidden));
            // the server holds the ban (or its lift); the viewer's app hears it in the room's group
            assertTrue(settle(() -> got(viewer).contains("\"msgType\":" + change)));
            // The server's flag follows each step: 1 after the ban, 0 after the lift.
            assertEquals(change.equals("11") ? 1 : 0, home().getLiveUserInfo(viewer, Integer.parseInt(rid)).blockingFirst().getData().getBan_user());
        }
    }

    @Test
    public void endsTheRoomAndSeesTheEnd() throws IOException {
        OpenLiveActivity studio = onAir("夜跑直播");
        tap(studio.findViewById(R.id.iv_close));
        // The OK of the confirmation popup ends the room.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        // This view exists only on the end screen.
        assertTrue(settle(() -> studio.findViewById(R.id.tv_live_username) != null));
        assertEquals(UserSession.getInstance().getUserNick(), MineSteps.text(studio, R.id.tv_live_username));
        assertFalse(studio.livePusher.isPushing());
    }

    /** The nickname text of the chat row the user's message shows in. */
    private static TextView nickname(ListView chat, String nick) {
        ListAdapter rows = chat.getAdapter();
        // getView with null builds a fresh row for each position, so rows off screen are searched
        // too. A list with no adapter yet gives null.
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            TextView text = rows.getView(i, null, chat).findViewById(R.id.tv_content);
            if (text != null && text.getText().toString().startsWith(nick)) {
                return text;
            }
        }
        return null;
    }

    /** What a user's app received in the room's group. */
    private String got(String uid) {
        StringBuilder all = new StringBuilder();
        // Up to 50 messages of the viewer's group conversation. Each one's first element is cast
        // to a custom element, so any other kind of message fails the cast.
        for (TIMMessage m : TIMLocalStore.messages(TIMLocalStore.conversation(uid, TIMConversationType.Group, rid), 50, null)) {
            all.append(new String(((TIMCustomElem) m.getElement(0)).getData()));
        }
        return all.toString();
    }
}
