package com.evtezo.djm.mvp.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.DetailSteps;
import com.evtezo.djm.mvp.ui.activity.GeneralWebActivity;
import com.evtezo.djm.mvp.ui.activity.HomeSubsetListActivity;
import com.evtezo.djm.mvp.ui.activity.LiveActivity;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.evtezo.djm.mvp.ui.activity.MineSteps;
import com.evtezo.djm.mvp.ui.activity.VideoCourseActivity;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.google.gson.Gson;
import com.shizhefei.view.indicator.FixedIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home feed: its categories, paging on, a video played in its row, a row not of interest, and a category's own list. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest extends ServerTest {
    private static List<String> titles(List<HomeBean> items) {
        List<String> l = new ArrayList<>();
        for (HomeBean it : items) {
            l.add(it.getTitle());
        }
        return l;
    }

    @Test
    public void browsesTheFeedByCategoryAndPagesOn() {
        MainActivity main = TestServer.openApp();
        NewsItemFragment all = FeedSteps.channel(main, 0);
        assertEquals(10, all.items.size());
        assertEquals("十分钟做一碗番茄鸡蛋面", ((TextView) FeedSteps.row(all, "十分钟做一碗番茄鸡蛋面").findViewById(R.id.tv_title)).getText().toString());
        // scrolled to the end, the list asks for page 2, which holds the oldest article
        FeedSteps.laidOut(all).scrollBy(0, 100000);
        assertTrue(settle(() -> all.items.size() == 13));
        assertEquals(2, all.page);
        assertEquals("晨跑前的热身动作", all.items.get(12).getTitle());
        // someone posts, and the list is pulled down: the post once, at the top, and no item twice
        TestServer.signIn(backend, "13700004003", "abc123");
        TestServer.repository().obtainRetrofitService(HomeService.class).onPublishDynamic("", "雨后的湖边").blockingFirst();
        assertTrue(all.refresh_layout.autoRefresh());
        assertTrue(settle(() -> "雨后的湖边".equals(all.items.get(0).getContent())));
        assertEquals(all.items.size(), all.items.stream().map(HomeBean::getItem_id).distinct().count());

        NewsItemFragment food = FeedSteps.channel(main, 3);
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        assertEquals(titles(home.getHomeList(3, 0, 1, 10, 0, 0, 0).blockingFirst().getData().getList()), titles(food.items));
        assertTrue(titles(food.items).contains("红烧肉的家常做法"));
        assertFalse(titles(food.items).contains("城市夜跑路线推荐"));
    }

    @Test
    public void theHomeTabTappedAgainRefreshesTheShownChannel() {
        MainActivity main = TestServer.openApp();
        NewsItemFragment all = FeedSteps.channel(main, 0);
        TestServer.signIn(backend, "13700004003", "abc123");
        TestServer.repository().obtainRetrofitService(HomeService.class).onPublishDynamic("", "雨后的湖边").blockingFirst();
        View home = ((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(0);
        TestServer.tap(home);
        assertTrue(settle(() -> "雨后的湖边".equals(all.items.get(0).getContent())));
        assertTrue(settle(() -> home.findViewById(R.id.iv_tab_icon).isShown()));
    }

    @Test
    public void theMainScreensRedPacketLayerAndCentreEntryOpenWhatTheyPointTo() {
        backend.campaignOn = true;
        MineSteps.signIn(backend, "13700004001");
        MainActivity main = TestServer.openApp();
        // the red-packet invite comes first, and the centre entry under the tabs opens its page
        View invite = main.findViewById(R.id.activites_pop);
        assertTrue(settle(() -> invite.isShown() && main.findViewById(R.id.iv_huodong).isShown()));
        assertEquals(main.getString(R.string.activities_share3), ((TextView) invite.findViewById(R.id.tv_btn1)).getText().toString());
        TestServer.tap(main.findViewById(R.id.iv_huodong));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GeneralWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "sample/essay.html", page.getStringExtra("web_url"));

        // closed, the invite waits a day: the next start shows the layer, whose picture opens the course
        TestServer.tap(invite.findViewById(R.id.iv_activity_close));
        MainActivity again = TestServer.openApp();
        View layer = again.findViewById(R.id.activites_pop);
        assertTrue(settle(() -> layer.isShown() && layer.findViewById(R.id.iv_activities).isShown()));
        TestServer.tap(layer.findViewById(R.id.iv_activities));
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(100, course.getIntExtra("item_state", 0));
        assertTrue(TestServer.repository().obtainRetrofitService(HomeService.class).getHomeList(0, 0, 1, 20, 0, 0, 0).blockingFirst().getData().getList()
                .stream().anyMatch(it -> "跑步入门课".equals(it.getTitle()) && it.getItem_id().equals(course.getStringExtra("item_id"))));
    }

    /** The server fails the main screen's banner call (code 400, no data): the app goes on with its feed. */
    @Test
    public void aFailedBannerCallLeavesTheMainScreenUp() {
        backend.failing.add("ad/layer");
        try {
            MainActivity main = TestServer.openApp();
            assertEquals(10, FeedSteps.channel(main, 0).items.size());
            assertFalse(main.isFinishing());
        } finally {
            backend.failing.remove("ad/layer");
        }
    }

    /** The banners atop the feed, swiped to one by one: each kind opens its screen, the live one the room on the air. */
    @Test
    public void eachBannerOpensWhatItPointsTo() {
        MineSteps.signIn(backend, "13700004002");
        String rid = backend.anchor(MineSteps.me().getUid());
        TestServer.repository().obtainRetrofitService(HomeService.class).startLive(Integer.parseInt(rid), 1, "周末露营直播", "1").blockingFirst();
        NewsItemFragment all = FeedSteps.channel(TestServer.openApp(), 0);
        ViewPager pager = (ViewPager) ((ViewGroup) FeedSteps.laidOut(all).findViewById(R.id.banner_view)).getChildAt(0);
        assertTrue(settle(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5));
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            pager.setCurrentItem(i, false);
            FeedSteps.laidOut(all);
            for (int c = 0; c < pager.getChildCount(); c++) {
                if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
                    TestServer.tap(pager.getChildAt(c));
                    opened.add(TestServer.nextScreen());
                }
            }
        }
        assertEquals(5, opened.size());
        assertNull(opened.get(0)); // a banner with nowhere to go
        assertEquals(backend.baseUrl() + "sample/camp.html", opened.get(1).getStringExtra("web_url"));
        assertEquals(VideoCourseActivity.class.getName(), opened.get(2).getComponent().getClassName());
        assertEquals(100, opened.get(2).getIntExtra("item_state", 0));
        assertEquals(LiveActivity.class.getName(), opened.get(3).getComponent().getClassName());
        assertEquals(rid, opened.get(3).getStringExtra("live_info_rid"));
        assertEquals(101, opened.get(4).getIntExtra("item_state", 0));
        assertEquals("手机拍风景图文课", TestServer.repository().obtainRetrofitService(HomeService.class).getHomeList(0, 0, 1, 20, 0, 0, 0).blockingFirst().getData().getList()
                .stream().filter(it -> it.getItem_id().equals(opened.get(4).getStringExtra("item_id"))).findFirst().get().getTitle());
    }

    /** A video with a pre-roll, played in its row: the ad skipped, the time the video itself is watched reaches the server when the user leaves the tab. */
    @Test
    public void aVideoPlayedInItsRowReportsTheTimeWatchedAfterItsPreRoll() {
        MineSteps.signIn(backend, "13700004005");
        MainActivity main = TestServer.openApp();
        NewsItemFragment food = FeedSteps.channel(main, 3);
        String pork = food.items.stream().filter(it -> "红烧肉的家常做法".equals(it.getTitle())).findFirst().get().getItem_id();
        TestServer.tap(FeedSteps.row(food, "红烧肉的家常做法").findViewById(R.id.iv_play));
        View skip = VideoPlayManager.getInstance().getPlayer().findViewById(R.id.rv_ad_skip);
        assertTrue(settle(skip::isShown));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestServer.tap(skip);
        try {
            Thread.sleep(2000); // the app times the watch by the wall clock
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        TestServer.tap(((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3));
        assertTrue(settle(() -> DetailSteps.records(backend, "actions").stream().anyMatch(a -> a.get("path").getAsString().equals("user/index/editBrowseTime")
                && a.getAsJsonObject("params").get("item_id").getAsString().equals(pork) && a.getAsJsonObject("params").get("browse_time").getAsInt() >= 2)));
    }

    @Test
    public void anEmptyPageEndsThePaging() {
        MainActivity main = TestServer.openApp();
        NewsItemFragment sport = FeedSteps.channel(main, 1);
        assertEquals(3, sport.items.size());
        // pulled up: page 2 is empty, and the list asks no more
        assertTrue(sport.refresh_layout.autoLoadMore());
        assertTrue(settle(() -> !sport.refresh_layout.autoLoadMore()));
        assertEquals(2, sport.page);
        assertEquals(3, sport.items.size());
    }

    @Test
    public void aRowNotOfInterestLeavesTheFeedAndTheServerHearsIt() {
        NewsItemFragment all = FeedSteps.channel(TestServer.openApp(), 0);
        HomeBean post = all.items.stream().filter(it -> it.getItem_type() == 1).findFirst().get();
        TestServer.tap(FeedSteps.row(all, post.getContent()).findViewById(R.id.ic_user_move));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(View.VISIBLE, share.getContentView().findViewById(R.id.tv_dislike).getVisibility());
        TestServer.tap(share.getContentView().findViewById(R.id.tv_dislike));
        TestServer.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rtv_sure));
        assertFalse(all.items.contains(post));
        assertTrue(settle(() -> DetailSteps.records(backend, "actions").stream().anyMatch(a -> a.get("path").getAsString().equals("item/dislikerecord/add")
                && a.getAsJsonObject("params").get("item_id").getAsString().equals(post.getItem_id()))));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void opensACategorysOwnList() {
        // nothing present starts it (the feed's subset header is gone): Android starts it by its Intent
        CategoryBean.Subset subset = new Gson().fromJson("{\"key\":\"2\",\"index\":2,\"name\":\"旅行\"}", CategoryBean.Subset.class);
        HomeSubsetListActivity.start(TestServer.openApp(), subset, "旅行", 2);
        HomeSubsetListActivity list = (HomeSubsetListActivity) TestServer.open(TestServer.nextScreen());
        assertEquals("旅行", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        List<HomeBean> rows = ((BaseQuickAdapter<HomeBean, ?>) ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter()).getData();
        assertTrue(settle(() -> rows.size() > 0));
        assertTrue(titles(rows).contains("川西雪山航拍"));
        assertFalse(titles(rows).contains("十分钟做一碗番茄鸡蛋面"));
    }

    /** A tap on the video playing in its row shows its controls; the button in their middle pauses it. */
    private static void pauseTheRowsVideo() {
        ViewGroup controls = VideoPlayManager.getInstance().getPlayer().findViewById(R.id.controller_small);
        long t = SystemClock.uptimeMillis();
        controls.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        controls.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestServer.tap(controls.getChildAt(controls.getChildCount() - 1));
        assertFalse(VideoPlayManager.getInstance().isPlaying());
    }

    /** A video with no pre-roll, played in its row and paused with its controls: the pause sends the time watched so far. */
    @Test
    public void aVideoWithoutAPreRollPausedInItsRowReportsTheTimeWatchedSoFar() {
        MineSteps.signIn(backend, "13700004007");
        NewsItemFragment travel = FeedSteps.channel(TestServer.openApp(), 2);
        HomeBean snow = travel.items.stream().filter(it -> "川西雪山航拍".equals(it.getTitle())).findFirst().get();
        // the user scrolls the row to the top of the phone's screen
        int at = travel.items.indexOf(snow) + travel.adapter.getHeaderLayoutCount();
        ((LinearLayoutManager) travel.rv_news.getLayoutManager()).scrollToPositionWithOffset(at, 0);
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.tap(travel.rv_news.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.iv_play));
        // on mobile data (the phone's network here) the player holds, asking whether to go on, unless the user went on before
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View goOn = VideoPlayManager.getInstance().getPlayer().findViewById(R.id.btn_warn);
        if (goOn.isShown()) {
            TestServer.tap(goOn);
        }
        assertTrue(settle(VideoPlayManager.getInstance()::isPlaying));
        try {
            Thread.sleep(2000); // the app times the watch by the wall clock
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        pauseTheRowsVideo();
        assertTrue(settle(() -> DetailSteps.records(backend, "actions").stream().anyMatch(a -> a.get("path").getAsString().equals("user/index/editBrowseTime")
                && a.getAsJsonObject("params").get("item_id").getAsString().equals(snow.getItem_id()) && a.getAsJsonObject("params").get("browse_time").getAsInt() >= 2)));
    }
}
