package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.ui.fragment.FeedSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Watching a short video: from its card in the home feed to the short-video screen, where it plays. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoActivityTest extends ServerTest {
    @Test
    public void opensAShortVideoAndPlaysIt() {
        MainActivity main = TestServer.openApp();
        // Channel 0 of the home feed holds this card. The Intent it gives is checked for the
        // short-video screen before the test opens it.
        Intent next = FeedSteps.open(FeedSteps.channel(main, 0), "海边的日落");
        assertEquals(ShortVideoActivity.class.getName(), next.getComponent().getClassName());
        ShortVideoActivity video = (ShortVideoActivity) TestServer.open(next);
        // The author's nick arriving shows the video's detail is loaded; playback is checked only
        // after that.
        assertTrue(settle(() -> "旅行的猫".equals(((TextView) video.findViewById(R.id.tv_nick)).getText().toString())));
        assertTrue(settle(() -> video.videoView.isPlaying()));
    }
}
