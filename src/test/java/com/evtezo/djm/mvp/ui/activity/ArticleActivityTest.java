package com.evtezo.djm.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UploadManagerHolder;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.widget.RichEditor;
import com.zhihu.matisse.Matisse;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Backend;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing an article in the rich editor: from the home tab's publish panel, through tags, to the author's list. */
@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {
    private static Backend backend;
    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    /** QuickApi and the Qiniu uploader keep the first Application's server for the process; each test class here has its own. */
    @Before
    public void forgetEarlierServers() throws ReflectiveOperationException {
        for (Class<?> c : new Class<?>[]{QuickApi.class, UploadManagerHolder.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == c || f.getName().equals("instance")) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    private static UserService users() {
        return TestServer.repository().obtainRetrofitService(UserService.class);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        assertTrue(settle(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A certified writer (the stand-in has no reviewer: the test approves) opens the editor from the publish panel. */
    private ArticleActivity editor(String phone) {
        TestServer.signIn(backend, phone, "abc123");
        backend.certify(users().userData("").blockingFirst().getData().getUid(), 1);
        UserSession.getInstance().setUser(users().userData("").blockingFirst().getData());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(settle(() -> main.findViewById(R.id.iv_publish) != null));
        main.findViewById(R.id.iv_publish).performClick();
        settle(() -> true); // ButterKnife takes one click per frame
        main.findViewById(R.id.publish_article).performClick();
        return next(main, ArticleActivity.class);
    }

    /** Types a title, and the body as the editor's page reports it through the DJM bridge. */
    private static void write(ArticleActivity article, String title, String body) {
        ((EditText) article.findViewById(R.id.et_title)).setText(title);
        article.onInputChange(body);
        settle(() -> true);
    }

    /** A row of the category sheet once the server's categories are in (row 0 is the sheet's header). */
    private static View categoryRow(ArticleActivity article, int row) {
        RecyclerView sheet = article.findViewById(R.id.rv_tag_list);
        assertTrue(settle(() -> sheet.getAdapter().getItemCount() > row));
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1080, 4000);
        return sheet.findViewHolderForAdapterPosition(row).itemView;
    }

    @Test
    public void writesAnArticleWithAPictureAndPublishesItToTheFeed() throws IOException {
        ArticleActivity article = editor("13700000001");
        String uid = UserSession.getInstance().getUid();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lake.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        article.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(picture.getPath()))));
        write(article, "湖边的早晨", "<p>雾气散开</p><img src=\"" + picture.getPath() + "\"/><br/>");
        article.findViewById(R.id.tv_post).performClick();

        // the category sheet: pick 运动 (the header view holds the original/reprint options)
        assertFalse(article.findViewById(R.id.tv_publish).isEnabled());
        categoryRow(article, 2).performClick();
        article.findViewById(R.id.tv_publish).performClick();

        // the tag screen: a new tag is checked by the server, then publish
        AddTagActivity addTag = next(article, AddTagActivity.class);
        ((EditText) addTag.findViewById(R.id.et_input)).setText("湖泊");
        addTag.findViewById(R.id.tv_add_tag).performClick();
        assertTrue(settle(() -> ((EditText) addTag.findViewById(R.id.et_input)).getText().length() == 0));
        addTag.findViewById(R.id.rll_publish).performClick();
        assertTrue(addTag.isFinishing());

        // the main screen sends it, picture first (Qiniu against the stand-in), then the article
        assertTrue(settle(() -> users().onPostdDynamicList(uid, "article", 1, 20).blockingFirst().getData().getList().size() == 1));
        HomeBean sent = users().onPostdDynamicList(uid, "article", 1, 20).blockingFirst().getData().getList().get(0);
        assertEquals("湖边的早晨", sent.getTitle());

        // its preview (the author's view while under review, status -1: the stand-in approves at once)
        // shows it with the uploaded picture in place of the local file
        sent.setStatus(-1);
        PreviewArticleActivity.start(main, sent);
        PreviewArticleActivity preview = next(main, PreviewArticleActivity.class);
        RecyclerView shown = preview.findViewById(R.id.rv_list);
        assertTrue(settle(() -> shown.getAdapter().getItemCount() == 1));
        HomeBean previewed = ((com.chad.library.adapter.base.BaseQuickAdapter<HomeBean, ?>) shown.getAdapter()).getData().get(0);
        assertEquals("湖边的早晨", previewed.getTitle());
        assertTrue(previewed.getContent().contains(backend.baseUrl() + "file/"));
        assertFalse(previewed.getContent().contains(picture.getPath()));
    }

    @Test
    public void savesADraftAndReopensIt() {
        ArticleActivity article = editor("13700000002");
        write(article, "未完的游记", "<p>第一天</p>");
        article.findViewById(R.id.tv_cancle).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok).performClick();
        assertTrue(article.isFinishing());

        main.findViewById(R.id.iv_publish).performClick();
        settle(() -> true);
        main.findViewById(R.id.publish_article).performClick();
        ArticleActivity again = next(main, ArticleActivity.class);
        assertEquals("未完的游记", ((TextView) again.findViewById(R.id.et_title)).getText().toString());
        assertEquals("<p>第一天</p>", ((RichEditor) again.findViewById(R.id.re_content)).getHtml());
        assertTrue(again.findViewById(R.id.tv_post).isEnabled());
    }

    @Test
    public void anEmptyTitleOrBodyCannotContinue() {
        ArticleActivity article = editor("13700000003");
        write(article, "", "<p>只有正文</p>");
        assertFalse(article.findViewById(R.id.tv_post).isEnabled());
        write(article, "只有标题", "");
        assertFalse(article.findViewById(R.id.tv_post).isEnabled());
        write(article, "只有标题", "<p>正文</p>");
        assertTrue(article.findViewById(R.id.tv_post).isEnabled());
    }

    @Test
    public void aTagOutsideTwoToSixCharactersIsRefused() {
        ArticleActivity article = editor("13700000004");
        write(article, "标题", "<p>正文</p>");
        article.findViewById(R.id.tv_post).performClick();
        categoryRow(article, 2).performClick();
        article.findViewById(R.id.tv_publish).performClick();
        AddTagActivity addTag = next(article, AddTagActivity.class);
        ((EditText) addTag.findViewById(R.id.et_input)).setText("湖");
        addTag.findViewById(R.id.tv_add_tag).performClick();
        assertEquals(addTag.getString(R.string.add_tags_err3), Screens.toast());
        ShadowToast.reset();
        addTag.findViewById(R.id.rll_publish).performClick();
        assertEquals(addTag.getString(R.string.add_tags_err1), Screens.toast());
        assertFalse(addTag.isFinishing());
    }
}
