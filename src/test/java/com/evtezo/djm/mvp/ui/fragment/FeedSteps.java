package com.evtezo.djm.mvp.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.MainActivity;

import static org.junit.Assert.assertTrue;

/** Steps shared by the tests of the home feed and the screens it opens. */
public final class FeedSteps {
    /**
     * Holds only static steps, so it is never built.
     */
    private FeedSteps() {
    }

    /** The main screen's home tab. */
    public static NewsFragment home(MainActivity main) {
        // The first NewsFragment the activity holds. The test fails if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) {
                return (NewsFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Taps the home tab's category at the index, as a user does; the category once its first page has arrived. */
    public static NewsItemFragment channel(MainActivity main, int index) {
        NewsFragment home = home(main);
        // Waits until the page and its indicator view exist, so the tap below has a target and
        // pages.get cannot run out of range.
        assertTrue(TestServer.settle(() -> home.pages.size() > index && home.indicator.getItemView(index) != null));
        // the pages shown so far have their first page: a tap far away drops their views, and a load still under way would end on none
        TestServer.settle(() -> home.pages.stream().allMatch(p -> p.getView() == null || !((NewsItemFragment) p).items.isEmpty()));
        TestServer.tap(home.indicator.getItemView(index));
        // The indicator and the page list share one index.
        NewsItemFragment channel = (NewsItemFragment) home.pages.get(index);
        assertTrue(TestServer.settle(() -> channel.items.size() > 0));
        return channel;
    }

    /** The category's list laid out as a phone shows it, so that its rows are bound. */
    public static RecyclerView laidOut(NewsItemFragment channel) {
        RecyclerView list = channel.rv_news;
        // The size is fixed at 1080x1920. Without a measure and a layout the list binds no rows in
        // the test, and no view holder can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The row of the item with this title, scrolled to and bound. */
    public static View row(NewsItemFragment channel, String title) {
        int at = -1;
        for (int i = 0; i < channel.items.size(); i++) {
            HomeBean it = channel.items.get(i);
            // Posts carry their text in content rather than title, so either one matches. The last
            // match wins, and its adapter position counts the header views.
            if (title.equals(it.getTitle()) || title.equals(it.getContent())) {
                at = i + channel.adapter.getHeaderLayoutCount();
            }
        }
        assertTrue("no row " + title, at >= 0);
        RecyclerView list = laidOut(channel);
        list.scrollToPosition(at);
        // Laid out again after the scroll so the target row is bound. Otherwise
        // findViewHolderForAdapterPosition has nothing to return.
        laidOut(channel);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /** Taps the row of the item with this title, as a user does; the screen it opens. */
    public static Intent open(NewsItemFragment channel, String title) {
        TestServer.tap(row(channel, title));
        return TestServer.nextScreen();
    }
}
