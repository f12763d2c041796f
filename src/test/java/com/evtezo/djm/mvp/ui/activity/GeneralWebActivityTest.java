package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.APIJavascript;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.popup.SharePopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page the app opens (the privacy policy of the first-run dialog) and the calls its JavaScript makes on the app's bridge. */
@RunWith(RobolectricTestRunner.class)
public class GeneralWebActivityTest extends ServerTest {
    /** The app opened; in its privacy dialog the user taps the privacy policy link: the web page. */
    private static GeneralWebActivity policyPage() {
        TestServer.openApp();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The dialog's text carries its links as ClickableSpans.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Index 1 is taken as the privacy policy link; the title check below fails if the span
        // order differs.
        links[1].onClick(content);
        Intent next = TestServer.nextScreen();
        assertEquals("隐私政策", next.getStringExtra("title"));
        return (GeneralWebActivity) TestServer.open(next);
    }

    /** The object the page's JavaScript calls as "djm" (the WebView runs no JavaScript here). */
    private static APIJavascript bridge(GeneralWebActivity page) {
        // The WebView is the first child of the web_view container.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(R.id.web_view)).getChildAt(0);
        // The WebView runs no JavaScript here, so the test calls the registered "djm" object the
        // way the page would.
        return (APIJavascript) shadowOf(web).getJavascriptInterface("djm");
    }

    private static HomeBean item(String title) {
        // Searches the first 20 results for an exact title match; a title not among them fails the
        // test.
        for (HomeBean b : TestServer.repository().obtainRetrofitService(HomeService.class).search("all", title, 1, 20).blockingFirst().getData().getList()) {
            if (title.equals(b.getTitle())) {
                return b;
            }
        }
        throw new AssertionError(title);
    }

    private static String opened(Class<?> screen) {
        Intent next = TestServer.nextScreen();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        HomeBean bean = (HomeBean) next.getSerializableExtra("key_obj");
        // Null when the intent carries no HomeBean, as for the login screen.
        return bean == null ? null : bean.getItem_id();
    }

    @Test
    public void thePagesBridgeCallsLogInShareAndOpenPicturesVideosAndArticles() {
        GeneralWebActivity page = policyPage();
        APIJavascript djm = bridge(page);

        djm.login();
        opened(LoginActivity.class);

        djm.share("web", "夏日活动", "一起来露营", "http://127.0.0.1/a.jpg");
        // The share panel is the application's latest popup window.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SharePopup);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals("夏日活动", page.shareTitle);

        djm.imageClick("http://127.0.0.1/b.jpg", "http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg");
        Intent preview = TestServer.nextScreen();
        assertEquals(PicturePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // b.jpg is second in the comma-separated list, so the preview starts at index 1. The
        // default of -1 would show the extra is missing.
        assertEquals(1, preview.getIntExtra(PicturePreviewActivity.EXTRA_CURRENT_ITEM, -1));

        String video = item("红烧肉的家常做法").getItem_id();
        // linktype=3 opens the long-video screen and linktype=1 the article detail.
        djm.videoClick("djm://detail?linktype=3&item_id=" + video);
        assertEquals(video, opened(LongVideoDetailActivity.class));

        HomeBean article = item("城市夜跑路线推荐");
        djm.articleClick("djm://detail?linktype=1&item_id=" + article.getItem_id());
        assertEquals(article.getItem_id(), opened(HomeDetailActivity.class));
    }

    @Test
    public void anArticleLinkWithoutALinkTypeOpensNothing() {
        APIJavascript djm = bridge(policyPage());
        djm.articleClick("djm://detail?item_id=" + item("城市夜跑路线推荐").getItem_id());
        // Without a linktype no screen is started, so no next intent exists.
        assertNull(TestServer.nextScreen());
    }
}
