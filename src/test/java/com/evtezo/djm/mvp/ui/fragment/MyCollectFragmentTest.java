package com.evtezo.djm.mvp.ui.fragment;

import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.DetailSteps;
import com.evtezo.djm.mvp.ui.activity.ForwardingActivity;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.evtezo.djm.mvp.ui.activity.MineSteps;
import com.evtezo.djm.mvp.ui.activity.MyDynamicActivity;
import com.shizhefei.view.indicator.FixedIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collecting an article from its detail, then finding it under 收藏 on the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectFragmentTest extends ServerTest {
    @Test
    public void collectAndSeeItInMyCollection() {
        MineSteps.signIn(backend, "13800000325");
        MainActivity main = TestServer.openApp();
        HomeDetailActivity detail = DetailSteps.article(main, "晨跑前的热身动作");
        TestServer.tap(detail.findViewById(R.id.iv_collect));
        assertTrue(settle(() -> "收藏成功".equals(MineSteps.toast())));
        List<HomeBean> kept = TestServer.repository().obtainRetrofitService(UserService.class).getCollectList("", 1, 20).blockingFirst().getData().getList();
        assertEquals(1, kept.size());
        assertEquals(DetailSteps.itemId(detail), kept.get(0).getItem_id());

        TestServer.tap(detail.findViewById(R.id.ib_back));
        TestServer.tap(((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3));
        assertTrue(settle(() -> main.findViewById(R.id.tv_user_collect) != null));
        TestServer.tap(main.findViewById(R.id.tv_user_collect));
        MyDynamicActivity mine = (MyDynamicActivity) TestServer.open(TestServer.nextScreen());
        assertEquals(1, mine.getIntent().getIntExtra("source_type", 0));
        TestServer.tap(((FixedIndicatorView) mine.findViewById(R.id.tab_view)).getItemView(1));
        MyCollectFragment articles = null;
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            articles = f instanceof MyCollectFragment && ((MyCollectFragment) f).tabType == 1 ? (MyCollectFragment) f : articles;
        }
        MyCollectFragment shown = articles;
        assertTrue(settle(() -> DetailSteps.rowShows(shown.rvList, R.id.tv_content, "晨跑前的热身动作")));

        // edit: the row is ticked (not opened), deleted after the confirm, and the server no longer keeps it
        TestServer.tap(mine.findViewById(R.id.btn_edit));
        TestServer.tap(DetailSteps.laidOut(shown.rvList).getChildAt(0));
        assertNull(TestServer.nextScreen());
        assertEquals("删除(1)", ((TextView) mine.findViewById(R.id.btn_delete)).getText().toString());
        TestServer.tap(mine.findViewById(R.id.btn_delete));
        TestServer.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        assertTrue(settle(() -> TestServer.repository().obtainRetrofitService(UserService.class).getCollectList("", 1, 20).blockingFirst().getData().getList().isEmpty()));
    }

    /** The ids of what one of my lists holds now on the server, of every content type. */
    private static List<String> kept(int list) {
        UserService users = TestServer.repository().obtainRetrofitService(UserService.class);
        List<String> ids = new ArrayList<>();
        for (HomeBean it : (list == 1 ? users.getCollectList("", 1, 50) : list == 2 ? users.getMyCommentList("", 1, 50)
                : users.getMyPraiseList("", 1, 50)).blockingFirst().getData().getList()) {
            ids.add(it.getItem_id());
        }
        return ids;
    }

    /** The ids of the home feed's items of these titles (or post texts). */
    private static List<String> ids(String... titles) {
        List<String> ids = new ArrayList<>();
        for (String t : titles) {
            for (HomeBean it : DetailSteps.home().getHomeList(0, 0, 1, 50, 0, 0, 0).blockingFirst().getData().getList()) {
                if (t.equals(it.getTitle())) {
                    ids.add(it.getItem_id());
                }
            }
        }
        return ids;
    }

    /** One of the mine tab's lists (1 collections, 2 comments), on its first tab: posts. */
    private static MyCollectFragment postsOf(MainActivity main, int list) {
        TestServer.tap(((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3));
        assertTrue(settle(() -> main.findViewById(R.id.tv_user_collect) != null));
        TestServer.tap(main.findViewById(list == 1 ? R.id.tv_user_collect : R.id.tv_user_comment));
        MyDynamicActivity mine = (MyDynamicActivity) TestServer.open(TestServer.nextScreen());
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCollectFragment && ((MyCollectFragment) f).tabType == 0) {
                return (MyCollectFragment) f;
            }
        }
        throw new AssertionError("no posts tab");
    }

    /** An article opened from my collections and forwarded from its detail's share panel: its row in the list counts the forward. */
    @Test
    public void forwardOfAnItemOpenedFromTheListIsCountedOnItsRow() {
        MineSteps.signIn(backend, "13800000328");
        String run = "晨跑前的热身动作";
        DetailSteps.home().onCollect(ids(run).get(0), 1, "", "").blockingFirst();
        MyDynamicActivity mine = (MyDynamicActivity) postsOf(TestServer.openApp(), 1).getActivity();
        TestServer.tap(((FixedIndicatorView) mine.findViewById(R.id.tab_view)).getItemView(1));
        MyCollectFragment articles = null;
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            articles = f instanceof MyCollectFragment && ((MyCollectFragment) f).tabType == 1 ? (MyCollectFragment) f : articles;
        }
        MyCollectFragment shown = articles;
        assertTrue(settle(() -> DetailSteps.rowShows(shown.rvList, R.id.tv_content, run)));
        HomeBean row = shown.adapter.getData().get(0);
        int before = row.getForward_count();
        TestServer.tap(DetailSteps.laidOut(shown.rvList).getChildAt(0));
        HomeDetailActivity detail = (HomeDetailActivity) TestServer.open(TestServer.nextScreen());
        assertTrue(settle(() -> run.contentEquals(((TextView) detail.findViewById(R.id.tv_article_new_content)).getText())));
        TestServer.tap(DetailSteps.sharePanel(detail).getContentView().findViewById(R.id.tv_share_dianjiemian));
        ForwardingActivity screen = (ForwardingActivity) TestServer.open(TestServer.nextScreen());
        ((EditText) screen.findViewById(R.id.et_forward_content)).setText("值得一看");
        TestServer.tap(screen.findViewById(R.id.tv_post));
        assertTrue(settle(screen::isFinishing));
        assertEquals(before + 1, row.getForward_count());
    }

    private static void confirm() {
        TestServer.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
    }

    @Test
    public void clearingATabOfOneOfMyListsLeavesTheOthers() {
        MineSteps.signIn(backend, "13800000326");
        HomeService home = DetailSteps.home();
        String tea = "今天在古镇喝到了很好喝的茶。", dish = "新学的一道菜，大家觉得怎么样？";
        List<String> posts = ids(tea, dish), article = ids("晨跑前的热身动作");
        for (String id : new String[]{posts.get(0), posts.get(1), article.get(0)}) {
            home.onCollect(id, 1, "", "").blockingFirst();
            home.addComment(id, 1, "0", "0", "写得好", "", "").blockingFirst();
        }
        home.onPraise(posts.get(0), "", "").blockingFirst();
        MainActivity main = TestServer.openApp();

        // my collected posts cleared: the collected article stays
        MyCollectFragment collected = postsOf(main, 1);
        assertTrue(settle(() -> DetailSteps.rowShows(collected.rvList, R.id.tv_content, tea)));
        MyDynamicActivity mine = (MyDynamicActivity) collected.getActivity();
        TestServer.tap(mine.findViewById(R.id.btn_edit));
        TestServer.tap(mine.findViewById(R.id.btn_clean));
        confirm();
        assertTrue(settle(() -> kept(1).size() == 1));
        assertEquals(article, kept(1));

        // my comments on posts cleared: the one on the article, my collections and praises stay
        TestServer.tap(mine.findViewById(R.id.ib_back));
        MyCollectFragment commented = postsOf(main, 2);
        assertTrue(settle(() -> commented.rvList.getAdapter() != null
                && ((com.evtezo.djm.ui.adapter.HomeListAdapter) commented.rvList.getAdapter()).getData().size() == 2));
        TestServer.tap(commented.getActivity().findViewById(R.id.btn_edit));
        TestServer.tap(commented.getActivity().findViewById(R.id.btn_clean));
        confirm();
        assertTrue(settle(() -> kept(2).size() == 1));
        assertEquals(article, kept(2));
        assertEquals(article, kept(1));
        assertEquals(posts.subList(0, 1), kept(3));
    }
}
