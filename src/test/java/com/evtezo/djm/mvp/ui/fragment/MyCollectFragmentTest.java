package com.evtezo.djm.mvp.ui.fragment;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.DetailSteps;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.evtezo.djm.mvp.ui.activity.MineSteps;
import com.evtezo.djm.mvp.ui.activity.MyDynamicActivity;
import com.shizhefei.view.indicator.FixedIndicatorView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collecting an article from its detail, then finding it under 收藏 on the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectFragmentTest {
    private static Backend backend;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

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
}
