package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.jess.arms.integration.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Opening the app from a link (OpenInstall's wake-up reads the link of the Intent Android delivers). */
@RunWith(RobolectricTestRunner.class)
public class OpenInstallActionActivityTest extends ServerTest {
    /**
     * The first search hit for "article" with this query; every link test depends on the server
     * holding at least one match, and takes its item_id from here.
     */
    private static HomeBean article() {
        return TestServer.repository().obtainRetrofitService(HomeService.class).search("article", "夜跑", 1, 20).blockingFirst().getData().getList().get(0);
    }

    /** With the app closed, the link as Android hands it to the app's link screen; the splash it starts is the app's start. */
    private static void openLink(String link) {
        // Closing every screen makes the link reach a closed app; otherwise the link screen goes
        // straight to the article, as in the open-app test.
        AppManager.getAppManager().killAll();
        assertEquals(SplashActivity.class.getName(), openLinkInApp(link).getComponent().getClassName());
    }

    /** A link tapped with the app open: the screen it opens next. */
    private static Intent openLinkInApp(String link) {
        TestServer.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), OpenInstallActionActivity.class));
        return TestServer.nextScreen();
    }

    @Test
    public void aLinkToAnArticleOpensTheAppAndThenTheArticle() {
        HomeBean article = article();
        openLink("djm://open?linktype=1&item_id=" + article.getItem_id());
        // The article opens only after the app's own start, not from the splash the link launched.
        TestServer.openApp();
        Intent next = TestServer.nextScreen();
        assertEquals(HomeDetailActivity.class.getName(), next.getComponent().getClassName());
        HomeDetailActivity detail = (HomeDetailActivity) TestServer.open(next);
        assertTrue(settle(() -> ((TextView) detail.findViewById(R.id.tv_article_new_content)).getText().toString().contains("城市夜跑路线推荐")));
    }

    @Test
    public void withTheAppOpenALinkOpensTheArticleAtOnce() {
        TestServer.openApp();
        HomeBean article = article();
        Intent next = openLinkInApp("djm://open?linktype=1&item_id=" + article.getItem_id());
        assertEquals(HomeDetailActivity.class.getName(), next.getComponent().getClassName());
        // The article travels as a serialized HomeBean under "key_obj", so the ids are compared on
        // that object.
        assertEquals(article.getItem_id(), ((HomeBean) next.getSerializableExtra("key_obj")).getItem_id());
    }

    @Test
    public void aLinkGivingTheItemTypeOpensTheArticle() {
        TestServer.openApp();
        HomeBean article = article();
        HomeDetailActivity detail = (HomeDetailActivity) TestServer.open(openLinkInApp("djm://open?linktype=1&item_type=2&item_id=" + article.getItem_id()));
        assertTrue(settle(() -> ((TextView) detail.findViewById(R.id.tv_article_new_content)).getText().toString().contains("城市夜跑路线推荐")));
    }

    @Test
    public void aLinkWhoseLinkTypeIsNoNumberOnlyOpensTheApp() {
        // A linktype that is not a number is not an error: the app opens and nothing follows it.
        openLink("djm://open?linktype=article&item_id=" + article().getItem_id());
        TestServer.openApp();
        assertNull(TestServer.nextScreen());
    }

    @Test
    public void aLinkWithLinkTypeZeroOnlyOpensTheApp() {
        // Linktype 0 is treated the same way: no screen after the app's start.
        openLink("djm://open?linktype=0&item_id=" + article().getItem_id());
        TestServer.openApp();
        assertNull(TestServer.nextScreen());
    }
}
