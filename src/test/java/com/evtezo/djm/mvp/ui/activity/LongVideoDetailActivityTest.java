package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.ui.fragment.FeedSteps;
import com.evtezo.djm.widget.video.LongPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watching a long video: from its row in the home feed to its detail, where it plays. */
@RunWith(RobolectricTestRunner.class)
public class LongVideoDetailActivityTest extends ServerTest {
    @Test
    public void opensALongVideoAndPlaysIt() {
        MineSteps.signIn(backend, "13700003001");
        MainActivity main = TestServer.openApp();
        Intent next = FeedSteps.open(FeedSteps.channel(main, 2), "川西雪山航拍");
        assertEquals(LongVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        LongVideoDetailActivity video = (LongVideoDetailActivity) TestServer.open(next);
        assertTrue(settle(() -> "川西雪山航拍".equals(((TextView) video.findViewById(R.id.tv_content)).getText().toString())));
        assertTrue(video.videoPlayer.isPlaying());
        // on mobile data (the phone's network here) the player holds, asking whether to go on; the user goes on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(video.videoPlayer.isPlaying());
        TextView goOn = video.findViewById(R.id.btn_warn);
        assertEquals(video.getString(R.string.video_warn_continue), goOn.getText().toString());
        TestServer.tap(goOn);
        assertTrue(settle(() -> video.videoPlayer.isPlaying()));
        assertEquals("旅行的猫", ((TextView) video.findViewById(R.id.tv_author)).getText().toString());
        // the server keeps the watch in the viewer's history
        assertEquals("川西雪山航拍", TestServer.repository().obtainRetrofitService(UserService.class)
                .getMyHistoryList("", 1, 0).blockingFirst().getData().getList().get(0).getTitle());
    }

    private static LongVideoDetailActivity porkVideo() {
        MainActivity main = TestServer.openApp();
        return (LongVideoDetailActivity) TestServer.open(FeedSteps.open(FeedSteps.channel(main, 3), "红烧肉的家常做法"));
    }

    /** A long video with a pre-roll plays the ad first; the ad's label opens the advertiser's page, with the ad's share, and the server has the click. */
    @Test
    public void thePreRollAdOpensItsPage() {
        LongVideoDetailActivity video = porkVideo();
        View label = video.findViewById(R.id.tv_video_ad);
        assertTrue(settle(label::isShown));
        TestServer.tap(label);
        Intent page = TestServer.nextScreen();
        assertEquals(ADWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("web_url").endsWith("/sample/gear.html"));
        assertEquals("户外装备节", page.getStringExtra("ad_sharetitle"));
        assertEquals("装备五折起", page.getStringExtra("ad_sharedesc"));
        assertTrue(page.getStringExtra("ad_shareimg").endsWith("/sample/gear.jpg"));
        assertTrue(settle(() -> DetailSteps.records(backend, "actions").stream().anyMatch(a -> a.get("path").getAsString().equals("ad/click")
                && a.getAsJsonObject("params").get("id").getAsString().equals("8") && a.getAsJsonObject("params").get("device_id").getAsString().equals("click"))));
    }

    /** The served pre-roll (15 s, skippable after 5 s) counts down; its skip does nothing before the skip time, then goes to the video. */
    @Test
    public void thePreRollCountsDownAndSkipsToTheVideoAtTheSkipTime() {
        LongVideoDetailActivity video = porkVideo();
        View skip = video.findViewById(R.id.rv_ad_skip);
        TextView seconds = video.findViewById(R.id.tv_ad_skip_num), unit = video.findViewById(R.id.tv_ad_skip_unit);
        assertTrue(settle(skip::isShown));
        assertEquals(video.getString(R.string.ad_skip_unit1), unit.getText().toString());
        int left = Integer.parseInt(seconds.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(left - 2, Integer.parseInt(seconds.getText().toString()));
        TestServer.tap(skip);
        assertTrue(skip.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(video.getString(R.string.ad_skip_unit), unit.getText().toString());
        TestServer.tap(skip);
        assertFalse(skip.isShown());
        assertTrue(settle(() -> video.ib_more.isShown() && video.videoPlayer.isPlaying()));
    }

    /** The pre-roll's full-screen button turns the player to full screen: the screen turns and the player fills it. */
    @Test
    public void thePreRollsFullScreenButtonTurnsThePlayerToFullScreen() {
        LongVideoDetailActivity video = porkVideo();
        View full = video.findViewById(R.id.rl_full).findViewById(R.id.iv_fullscreen);
        assertTrue(settle(full::isShown));
        TestServer.tap(full);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        assertEquals(LongPlayerView.FULL_SCREEN_ID, ((View) video.videoPlayer.getParent()).getId());
    }
}
