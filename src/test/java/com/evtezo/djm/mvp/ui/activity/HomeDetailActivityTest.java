package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.APIJavascript;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.fragment.FeedSteps;
import com.evtezo.djm.mvp.ui.fragment.NewsItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading an article: from its row in the home feed to its detail, whose body the web view shows; a removed one is refused. */
@RunWith(RobolectricTestRunner.class)
public class HomeDetailActivityTest extends ServerTest {
    @Test
    public void opensAnArticleFromTheFeed() {
        MineSteps.signIn(backend, "13700001001");
        MainActivity main = TestServer.openApp();
        // Channel 3 of the home feed lists this article.
        Intent next = FeedSteps.open(FeedSteps.channel(main, 3), "十分钟做一碗番茄鸡蛋面");
        assertEquals(HomeDetailActivity.class.getName(), next.getComponent().getClassName());
        // Built with a controller instead of TestServer.open, so the test can pause and stop the
        // screen later.
        ActivityController<HomeDetailActivity> screen = Robolectric.buildActivity(HomeDetailActivity.class, next).setup();
        HomeDetailActivity detail = screen.get();
        TextView title = detail.findViewById(R.id.tv_article_new_content);
        assertTrue(settle(() -> title != null && "十分钟做一碗番茄鸡蛋面".equals(title.getText().toString())));
        // the body goes into the app's page once it has loaded, through the page's setContent; the page can call the app's bridge
        WebView web = (WebView) detail.headView.getWebView().getChildAt(0);
        ShadowWebView page = shadowOf(web);
        // The detail first loads the bundled page; the body is not in it yet.
        assertEquals("file:///android_asset/detail.html", page.getLastLoadedUrl());
        // Robolectric's WebView never finishes a load by itself, so onPageFinished is called by
        // hand. Only then is the body passed in through setContent.
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:setContent('番茄炒出汁，再下面条，最后淋上蛋液。'"));
        assertTrue(page.getJavascriptInterface("djm") instanceof APIJavascript);
        // the server keeps the read in the reader's history
        HomeBean read = TestServer.repository().obtainRetrofitService(UserService.class).getMyHistoryList("", 1, 0).blockingFirst().getData().getList().get(0);
        assertEquals("十分钟做一碗番茄鸡蛋面", read.getTitle());
        // the reader leaves the article (the home key): the time spent reading reaches the server
        screen.pause().stop();
        assertTrue(settle(() -> DetailSteps.records(backend, "actions").stream().anyMatch(a -> a.get("path").getAsString().equals("user/index/editBrowseTime")
                && a.getAsJsonObject("params").get("item_id").getAsString().equals(read.getItem_id()))));
    }

    @Test
    public void opensASpecialProjectWithItsArticlesAndCommentsOnIt() {
        MineSteps.signIn(backend, "13700001003");
        MainActivity main = TestServer.openApp();
        // Channel 2 lists the special project.
        HomeDetailActivity project = (HomeDetailActivity) TestServer.open(FeedSteps.open(FeedSteps.channel(main, 2), "旅行专题"));
        assertTrue(settle(() -> "旅行专题".equals(MineSteps.text(project, R.id.tv_toobar_title))));
        // the project's own list: what is filed under its label
        android.support.v7.widget.RecyclerView items = project.findViewById(R.id.rv_project_more);
        assertTrue(settle(() -> DetailSteps.rowShows(items, R.id.tv_content, "川西雪山航拍")));

        TestServer.tap(project.findViewById(R.id.ll_input));
        // Stands in for the keyboard appearing, so the input field can be used as on a phone.
        TestServer.keyboard(project);
        ((android.widget.EditText) project.findViewById(R.id.et_input)).setText("专题选得好");
        TestServer.tap(project.findViewById(R.id.btn_send));
        android.support.v7.widget.RecyclerView comments = project.findViewById(R.id.rv_list);
        assertTrue(settle(() -> ((com.evtezo.djm.ui.adapter.CommentAdapter) comments.getAdapter()).getData().stream().anyMatch(c -> "专题选得好".equals(c.getContent()))));
        // Also checks the server's list, so the comment is stored, not only added to the adapter.
        assertTrue(DetailSteps.home().getSpecialCommentList(DetailSteps.itemId(project), 1, 20).blockingFirst().getData().toString().contains("专题选得好"));
    }

    @Test
    public void aRemovedPostIsRefusedAndItsScreenCloses() {
        MineSteps.signIn(backend, "13700001002");
        HomeService home = TestServer.repository().obtainRetrofitService(HomeService.class);
        // Published before the app opens, so the feed's first load includes the post.
        home.onPublishDynamic("", "刚发的一条动态").blockingFirst();
        MainActivity main = TestServer.openApp();
        NewsItemFragment all = FeedSteps.channel(main, 0);
        // the author removes it while the feed still shows it
        home.onDelete(home.getHomeList(0, 0, 1, 10, 0, 0, 0).blockingFirst().getData().getList().get(0).getItem_id()).blockingFirst();
        HomeDetailActivity detail = (HomeDetailActivity) TestServer.open(FeedSteps.open(all, "刚发的一条动态"));
        // Opening the removed post closes the detail screen again.
        assertTrue(settle(detail::isFinishing));
        assertEquals("内容不存在或已删除", MineSteps.toast());
    }
}
