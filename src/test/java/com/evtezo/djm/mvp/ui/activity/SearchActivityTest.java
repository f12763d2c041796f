package com.evtezo.djm.mvp.ui.activity;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.TestServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching from the dynamic tab's search button: results by type, the keyword history, an empty keyword. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends ServerTest {
    /** The app opened, the dynamic tab, its search button: the search screen. */
    private static SearchActivity openSearch(MainActivity main) {
        TestServer.tap(((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(2));
        assertTrue(settle(() -> main.getSupportFragmentManager().findFragmentByTag("2") != null));
        tap(main.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(R.id.iv_search));
        return (SearchActivity) TestServer.open(TestServer.nextScreen());
    }

    /** The results the tab's list shows (the screen loads them 200 ms after a search). */
    private static List<String> shown(SearchActivity search, int tab) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        List<String> titles = new ArrayList<>();
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.rv_list);
            if (list != null && f.getArguments().getInt("position") == tab) { // the tabs' fragments (an image loader adds its own, with no view)
                for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                    titles.add(((HomeBean) row).getTitle());
                }
            }
        }
        return titles;
    }

    private static List<String> onServer(String type, String keyword) {
        List<String> titles = new ArrayList<>();
        for (HomeBean b : TestServer.repository().obtainRetrofitService(HomeService.class).search(type, keyword, 1, 20).blockingFirst().getData().getList()) {
            titles.add(b.getTitle());
        }
        return titles;
    }

    @Test
    public void searchesByKeywordSeesResultsByTypeAndSearchesAgainFromTheHistory() {
        MainActivity main = TestServer.openApp();
        SearchActivity search = openSearch(main);
        ((EditText) search.findViewById(R.id.et_input)).setText("做");
        tap(search.findViewById(R.id.btn_search));
        assertTrue(settle(() -> shown(search, 0).size() == 2));
        assertEquals(onServer("all", "做"), shown(search, 0));

        // the video tab: only the video
        tap(((ScrollIndicatorView) search.findViewById(R.id.tab_view)).getItemView(2));
        assertTrue(settle(() -> shown(search, 2).size() == 1));
        assertEquals("红烧肉的家常做法", shown(search, 2).get(0));
        assertEquals(onServer("video", "做"), shown(search, 2));

        // back, and the search screen again: the keyword stands in the history; a tap searches it
        tap(search.findViewById(R.id.ib_back));
        SearchActivity again = openSearch(main);
        RecyclerView history = ChatSteps.laidOut(again.findViewById(R.id.rv_history));
        View row = null;
        for (int i = 0; i < history.getChildCount(); i++) {
            if ("做".contentEquals(((TextView) history.getChildAt(i).findViewById(R.id.tv_keyword)).getText())) {
                row = history.getChildAt(i);
            }
        }
        tap(row);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_result).getVisibility());
        assertTrue(settle(() -> shown(again, 0).size() == 2));
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        SearchActivity search = openSearch(TestServer.openApp());
        tap(search.findViewById(R.id.btn_search));
        assertEquals("请输入搜索内容", MineSteps.toast());
        assertEquals(View.GONE, search.findViewById(R.id.ll_result).getVisibility());
    }
}
