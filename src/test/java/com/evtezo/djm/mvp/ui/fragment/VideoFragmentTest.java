package com.evtezo.djm.mvp.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.evtezo.djm.mvp.ui.activity.ShortTheatreActivity;
import com.evtezo.djm.widget.video.LongPlayerView;
import com.shizhefei.view.indicator.FixedIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The video tab's short theatre: a series opened from the tab, its episodes, one of them played. */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest extends ServerTest {
    /** The list's row whose view with this id shows the text, once the list is laid out. */
    private static View row(RecyclerView list, int id, String text) {
        // RecyclerView creates children only for rows that fit once measured and laid out, so this
        // forces a 1080x1920 pass before the rows are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        // Gives null when no laid-out row matches, which includes rows below the 1920-pixel
        // height.
        return null;
    }

    @Test
    public void opensASeriesAndPlaysAnEpisode() {
        MainActivity main = TestServer.openApp();
        // Index 1 is zero-based, so this is the second tab item.
        TestServer.tap(((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(1));
        RecyclerView series = main.findViewById(R.id.rv_video);
        // The list fills only after the server replies, so wait for the row before tapping it.
        assertTrue(settle(() -> row(series, R.id.tv_theatre_title, "小城故事") != null));
        TestServer.tap(row(series, R.id.tv_theatre_title, "小城故事"));
        // The tap only records the started intent; the screen is opened from it explicitly below.
        Intent next = TestServer.nextScreen();
        assertEquals(ShortTheatreActivity.class.getName(), next.getComponent().getClassName());
        ShortTheatreActivity theatre = (ShortTheatreActivity) TestServer.open(next);
        assertTrue(settle(() -> "小城故事".equals(((TextView) theatre.findViewById(R.id.tv_theatre_title)).getText().toString())));
        LongPlayerView player = theatre.findViewById(R.id.video_player);
        assertTrue(settle(player::isPlaying));
        assertEquals(2, ((RecyclerView) theatre.findViewById(R.id.rv_theatre_directory)).getAdapter().getItemCount());

        // the episode list (TheatreDetailFragment): its second episode plays
        TestServer.tap(theatre.findViewById(R.id.tv_currect));
        // Keeps the last TheatreDetailFragment in the manager's list, or null when there is none.
        TheatreDetailFragment episodes = null;
        for (Fragment f : theatre.getSupportFragmentManager().getFragments()) {
            episodes = f instanceof TheatreDetailFragment ? (TheatreDetailFragment) f : episodes;
        }
        assertNotNull(episodes);
        RecyclerView list = episodes.getView().findViewById(R.id.rv_theatre_directory);
        assertEquals(2, list.getAdapter().getItemCount());
        // The row titled "2" is adapter position 1, which is why selectedPosition is expected to
        // be 1.
        View second = row(list, R.id.tv_theatre_dir_title, "2");
        TestServer.tap(second.findViewById(R.id.ll_content));
        assertEquals(1, episodes.selectedPosition);
        assertTrue(settle(player::isPlaying));
    }
}
