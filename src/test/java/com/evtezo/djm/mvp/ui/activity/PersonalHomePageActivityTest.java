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
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.AgencyBean;
import com.evtezo.djm.mvp.model.entry.FollowBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** People's pages: a person's home page with their posts and videos, their follow and fan lists, a guild's page. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageActivityTest extends ServerTest {
    private static UserBean signIn(String phone) {
        return MineSteps.signIn(backend, phone);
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
        TestServer.tap(feed.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_author));
        PersonalHomePageActivity page = MineSteps.opened(PersonalHomePageActivity.class);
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
        // follow: the button's word turns to followed, and the server lists the person among my follows
        assertEquals("关注", text(page, R.id.tv_follow));
        TestServer.tap(page.findViewById(R.id.rrl_layout));
        assertTrue(settle(() -> text(page, R.id.tv_follow).equals("已关注")));
        assertEquals("旅行的猫", TestServer.repository().obtainRetrofitService(UserService.class)
                .followList(1, MineSteps.me().getUid()).blockingFirst().getData().getList().get(0).getUser_nick());
    }

    @Test
    public void onesOwnPageOffersEditInsteadOfFollow() {
        UserBean me = signIn("13600000022");
        TestServer.tap(MineSteps.tab(3).findViewById(R.id.rl_login_yes));
        PersonalHomePageActivity page = MineSteps.opened(PersonalHomePageActivity.class);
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
        TestServer.tap(MineSteps.tab(3).findViewById(R.id.ll_my_follow));
        FollowFansActivity lists = MineSteps.opened(FollowFansActivity.class);
        List<Fragment> tabs = lists.getSupportFragmentManager().getFragments();
        assertTrue(settle(() -> rows(tabs.get(0), R.id.rv_fans_list).size() == 1 && rows(tabs.get(1), R.id.rv_fans_list).size() == 1));
        assertEquals(cook, ((FollowBean.ListBean) rows(tabs.get(0), R.id.rv_fans_list).get(0)).getUid());
        assertEquals("用户0031", ((FollowBean.ListBean) rows(tabs.get(1), R.id.rv_fans_list).get(0)).getUser_nick());
    }

    @Test
    public void theLiveBadgeOfAFollowedAnchorOpensTheirRoom() {
        // an anchor on the air, whom I follow
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        String anchor = signIn("13600000051").getUid();
        String rid = backend.anchor(anchor);
        home.startLive(Integer.parseInt(rid), 1, "晚间直播", "1").blockingFirst();
        signIn("13600000052");
        home.follow(anchor, "", "").blockingFirst();

        // Mine tab: my follows; the anchor's live badge opens the anchor's room
        TestServer.tap(MineSteps.tab(3).findViewById(R.id.ll_my_follow));
        Fragment follows = MineSteps.opened(FollowFansActivity.class).getSupportFragmentManager().getFragments().get(0);
        assertTrue(settle(() -> rows(follows, R.id.rv_fans_list).size() == 1));
        RecyclerView list = ChatSteps.laidOut(follows.getView().findViewById(R.id.rv_fans_list));
        TestServer.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rll_liveing));
        Intent room = TestServer.nextScreen();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(rid, room.getStringExtra("live_info_rid"));
    }

    @Test
    public void opensAGuildsPageFromACourse() {
        signIn("13600000041");
        // the course's page (its description tab) links to the guild that sells it
        VideoCourseActivity course = VideoCourseActivityTest.course();
        assertTrue(settle(() -> course.findViewById(R.id.rv_teacher) != null
                && ChatSteps.laidOut(course.findViewById(R.id.rv_teacher)).findViewById(R.id.tv_in_agency) != null));
        TestServer.tap(course.findViewById(R.id.tv_in_agency));
        AgencyHomePageActivity guild = MineSteps.opened(AgencyHomePageActivity.class);
        assertTrue(settle(() -> text(guild, R.id.toolbar_title).equals("编辑小王")));
        RecyclerView list = ChatSteps.laidOut(guild.findViewById(R.id.rv_list));
        List<AgencyBean> sections = ((BaseQuickAdapter<AgencyBean, ?>) list.getAdapter()).getData();
        assertEquals(1, sections.size());
        assertEquals(sections.get(0).getCourse_list().size(), TestServer.repository().obtainRetrofitService(UserService.class)
                .getAgencyData(String.valueOf(course.courseDetail.getShop_id())).blockingFirst().getData().getList().get(0).getCourse_list().size());
        assertEquals("编辑小王", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_agency_title)).getText().toString());
    }
}
