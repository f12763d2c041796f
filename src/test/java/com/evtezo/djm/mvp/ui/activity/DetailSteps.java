package com.evtezo.djm.mvp.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.fragment.FeedSteps;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the tests of what a reader does on a detail screen: comment, praise, forward, report, vote, share, collect. */
public final class DetailSteps {
    private DetailSteps() {
    }

    /** Signed in, the app opened from the launcher, the article tapped in the home feed's sport category: its detail, loaded. */
    public static HomeDetailActivity article(Backend backend, String phone, String title) {
        MineSteps.signIn(backend, phone);
        // Signing in before opening means the app starts with the session already set.
        return article(TestServer.openApp(), title);
    }

    /** The article tapped in the home feed's sport category: its detail, loaded. */
    public static HomeDetailActivity article(MainActivity main, String title) {
        // Channel 1 is the sport category. Waiting for the title text shows the detail has loaded,
        // not just been created.
        HomeDetailActivity detail = (HomeDetailActivity) TestServer.open(FeedSteps.open(FeedSteps.channel(main, 1), title));
        TextView shown = detail.findViewById(R.id.tv_article_new_content);
        assertTrue(TestServer.settle(() -> title.contentEquals(shown.getText())));
        return detail;
    }

    public static String itemId(HomeDetailActivity detail) {
        // The feed puts a HomeBean in the intent under "key_obj". If that extra is missing, this
        // throws a NullPointerException.
        return ((HomeBean) detail.getIntent().getSerializableExtra("key_obj")).getItem_id();
    }

    public static HomeService home() {
        return TestServer.repository().obtainRetrofitService(HomeService.class);
    }

    /** The share panel, as the title bar's more button opens it. */
    public static PopupWindow sharePanel(HomeDetailActivity detail) {
        TestServer.tap(detail.findViewById(R.id.ib_more));
        // The panel is taken as the application's latest popup window. Any other popup opened
        // between the tap and this call would be picked up instead.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        return panel;
    }

    /** What the server stand-in keeps of a kind that no call of the app reads back (reports, share callbacks). */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> records(Backend backend, String kind) {
        try {
            // Backend gives no reader for these records, so its private field is read by
            // reflection. A renamed field ends in an AssertionError. An unknown kind gives an
            // empty list, not null.
            Field records = Backend.class.getDeclaredField("records");
            records.setAccessible(true);
            return ((Map<String, List<JsonObject>>) records.get(backend)).getOrDefault(kind, Collections.emptyList());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The list laid out as a phone shows it, so that its rows are bound. */
    public static RecyclerView laidOut(RecyclerView list) {
        return ChatSteps.laidOut(list);
    }

    /** Whether a row of the list, laid out, has the text in its view of that id. */
    public static boolean rowShows(RecyclerView list, int textId, String text) {
        laidOut(list);
        // Only laid-out children are searched, so a row below the 1920-pixel height counts as
        // absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(textId);
            if (row != null && text.contentEquals(row.getText())) {
                return true;
            }
        }
        return false;
    }

    /** A list of the detail (who praised, who forwarded: nothing present hosts them) in the panel where the detail shows a comment's replies. */
    public static <F extends Fragment> F hosted(HomeDetailActivity detail, F list) {
        // The container is made visible first. commitNow then attaches the fragment at once, so
        // its view exists when this returns.
        detail.findViewById(R.id.fl_content).setVisibility(View.VISIBLE);
        detail.getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, list).commitNow();
        return list;
    }
}
