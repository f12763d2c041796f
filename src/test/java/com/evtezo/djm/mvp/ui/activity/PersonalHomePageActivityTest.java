package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UploadManagerHolder;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.qiniu.android.storage.UploadManager;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.AgencyBean;
import com.evtezo.djm.mvp.model.entry.FollowBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.shizhefei.view.indicator.FixedIndicatorView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** People's pages: a person's home page with their posts and videos, their follow and fan lists, a guild's page. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageActivityTest {
    private static Backend backend;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    /** The app keeps its server calls (QuickApi) and uploads (UploadManagerHolder) in process-wide singletons: dropped so they use this test's Application and server. */
    private static void forgetEarlierServers() throws ReflectiveOperationException {
        for (Class<?> c : new Class<?>[]{QuickApi.class, UploadManagerHolder.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == (c == QuickApi.class ? QuickApi.class : UploadManager.class)) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /** ButterKnife takes clicks again once the main looper has run; a test's end drops that run, so it is done here. */
    @Before
    public void freshApp() throws ReflectiveOperationException {
        forgetEarlierServers();
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    private static UserBean signIn(String phone) {
        TestServer.signIn(backend, phone, "abc123");
        UserSession.getInstance().setUser(TestServer.repository().obtainRetrofitService(UserService.class).userData("").blockingFirst().getData());
        return UserSession.getInstance().user;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        assertTrue(settle(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<?> rows(Fragment tab, int list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) tab.getView().findViewById(list)).getAdapter()).getData();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void opensAPersonsPageWithTheirPostsAndVideos() {
        signIn("13600000021");
        // a row of the dynamic tab opens its author's page
        MainActivity main = PostDynamicActivityTest.dynamicTab();
        RecyclerView feed = ChatSteps.laidOut(main.findViewById(R.id.rv_dynamic));
        List<HomeBean> rows = ((BaseQuickAdapter<HomeBean, ?>) feed.getAdapter()).getData();
        int row = rows.get(0).getUser_nick().equals("旅行的猫") ? 0 : 1;
        feed.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_author).performClick();
        PersonalHomePageActivity page = next(main, PersonalHomePageActivity.class);
        assertTrue(settle(() -> text(page, R.id.tv_nick).equals("旅行的猫")));
        assertEquals("走遍山水，记录风景", text(page, R.id.tv_introduce));
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_follow).getVisibility());
        // tabs, chosen as a user does: 动态 (0) holds the post, 小视频 (2) the short video, 视频 (3) the long one
        List<Fragment> tabs = page.getSupportFragmentManager().getFragments();
        TabLayout tabLayout = page.findViewById(R.id.tab_layout);
        assertTrue(settle(() -> rows(tabs.get(0), R.id.rv_recommend).size() == 1));
        assertEquals("今天在古镇喝到了很好喝的茶。", ((HomeBean) rows(tabs.get(0), R.id.rv_recommend).get(0)).getContent());
        tabLayout.getTabAt(2).select();
        assertTrue(settle(() -> rows(tabs.get(2), R.id.rv_recommend).size() == 1));
        assertEquals("海边的日落", ((HomeBean) rows(tabs.get(2), R.id.rv_recommend).get(0)).getContent());
        tabLayout.getTabAt(3).select();
        assertTrue(settle(() -> rows(tabs.get(3), R.id.rv_recommend).size() == 1));
        assertEquals("川西雪山航拍", ((HomeBean) rows(tabs.get(3), R.id.rv_recommend).get(0)).getTitle());
    }

    @Test
    public void onesOwnPageOffersEditInsteadOfFollow() {
        UserBean me = signIn("13600000022");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3).performClick();
        settle(() -> main.findViewById(R.id.rl_login_yes) != null);
        main.findViewById(R.id.rl_login_yes).performClick();
        PersonalHomePageActivity page = next(main, PersonalHomePageActivity.class);
        assertTrue(settle(() -> text(page, R.id.tv_nick).equals(me.getUser_nick())));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_user_edit).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.btn_follow).getVisibility());
    }

    @Test
    public void listsFollowingsAndFollowers() {
        // a fan: another user follows me; I follow 美食老李, the author of the newest post
        String fanToken = TestServer.signIn(backend, "13600000031", "abc123");
        UserBean me = signIn("13600000032");
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        String cook = home.getFeedIndex("", 1, 20).blockingFirst().getData().getList().get(0).getUid();
        String myToken = UserSession.getInstance().getLoginToken();
        UserSession.getInstance().setLoginToken(fanToken);
        home.follow(me.getUid(), "", "").blockingFirst();
        UserSession.getInstance().setLoginToken(myToken);
        home.follow(cook, "", "").blockingFirst();

        // Mine tab: my follows, then my fans
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3).performClick();
        settle(() -> main.findViewById(R.id.ll_my_follow) != null);
        main.findViewById(R.id.ll_my_follow).performClick();
        FollowFansActivity lists = next(main, FollowFansActivity.class);
        List<Fragment> tabs = lists.getSupportFragmentManager().getFragments();
        assertTrue(settle(() -> rows(tabs.get(0), R.id.rv_fans_list).size() == 1 && rows(tabs.get(1), R.id.rv_fans_list).size() == 1));
        assertEquals(cook, ((FollowBean.ListBean) rows(tabs.get(0), R.id.rv_fans_list).get(0)).getUid());
        assertEquals("用户0031", ((FollowBean.ListBean) rows(tabs.get(1), R.id.rv_fans_list).get(0)).getUser_nick());
    }

    @Test
    public void opensAGuildsPage() {
        signIn("13600000041");
        String cook = TestServer.repository().obtainRetrofitService(HomeService.class).getFeedIndex("", 1, 20).blockingFirst().getData().getList().get(0).getUid();
        // reached from a course's page (VideoCourseDescFragment) by the guild's id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgencyHomePageActivity.class).putExtra("shop_id", cook);
        AgencyHomePageActivity guild = Robolectric.buildActivity(AgencyHomePageActivity.class, intent).setup().get();
        assertTrue(settle(() -> text(guild, R.id.toolbar_title).equals("美食老李")));
        RecyclerView list = guild.findViewById(R.id.rv_list);
        List<AgencyBean> sections = ((BaseQuickAdapter<AgencyBean, ?>) list.getAdapter()).getData();
        assertEquals(1, sections.size());
        assertEquals(3, sections.get(0).getCourse_list().size());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("美食老李", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_agency_title)).getText().toString());
    }
}
