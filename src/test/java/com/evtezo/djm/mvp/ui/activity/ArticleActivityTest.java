package com.evtezo.djm.mvp.ui.activity;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.Gallery;
import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.widget.RichEditor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.TestServer.tap;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.opened;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing an article in the rich editor: from the app's start and the main screen's publish panel, through tags, to the feed. */
@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest extends ServerTest {
    /**
     * Set only by editor(); openEditor() and pullHomeFeed() read it, so a test must call editor()
     * before either.
     */
    private MainActivity main;

    private static UserService users() {
        // Every call here is followed by blockingFirst, so each request waits for the server's
        // answer on the test thread.
        return TestServer.repository().obtainRetrofitService(UserService.class);
    }

    /** A certified writer (the stand-in has no reviewer: the test approves) opens the app, then the editor. */
    private ArticleActivity editor(String phone) {
        // Sign-in comes first: certify needs the uid, and that is read from the signed-in user's
        // data.
        TestServer.signIn(backend, phone, "abc123");
        backend.certify(users().userData("").blockingFirst().getData().getUid(), 1);
        // The user data is read again after certify, so the session holds the account as it is
        // once certified.
        UserSession.getInstance().setUser(users().userData("").blockingFirst().getData());
        // Camera and storage are granted up front, so the picture flow meets no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = TestServer.openApp();
        return openEditor();
    }

    /** The main screen's publish button, then the panel's article entry. */
    private ArticleActivity openEditor() {
        // The publish button is looked up only after the main screen settles; before that,
        // findViewById would return null.
        assertTrue(settle(() -> main.findViewById(R.id.iv_publish) != null));
        tap(main.findViewById(R.id.iv_publish));
        tap(main.findViewById(R.id.publish_article));
        return opened(ArticleActivity.class);
    }

    /** Types a title, and the body as the editor's page reports it through the DJM bridge. */
    private static void write(ArticleActivity article, String title, String body) {
        ((EditText) article.findViewById(R.id.et_title)).setText(title);
        // The body goes in through onInputChange, the way the page would report it, and not by
        // setting the RichEditor's content.
        article.onInputChange(body);
        // The condition is already true, so this only lets queued work run before callers check
        // the post button.
        settle(() -> true);
    }

    /** Continues to the category sheet and picks the row once the server's categories are in (row 0 is the sheet's header). */
    private static void pickCategory(ArticleActivity article, int row) {
        tap(article.findViewById(R.id.tv_post));
        // Publish stays disabled until a category row is picked.
        assertFalse(article.findViewById(R.id.tv_publish).isEnabled());
        RecyclerView sheet = article.findViewById(R.id.rv_tag_list);
        // The row must be below the item count, so row 2 needs at least three items, the header
        // included.
        assertTrue(settle(() -> sheet.getAdapter().getItemCount() > row));
        // laidOut comes first, because findViewHolderForAdapterPosition returns null for rows that
        // are not laid out.
        TestServer.tap(ChatSteps.laidOut(sheet).findViewHolderForAdapterPosition(row).itemView);
        tap(article.findViewById(R.id.tv_publish));
    }

    /** Continues to the category sheet, picks 运动 (row 2), adds a new tag on the tag screen (the server checks it) and publishes. */
    private static void publish(ArticleActivity article, String tag) {
        // Row 2 is the category that theArticleIsFiledUnderItsCategoryAndItsTag then looks for in
        // the home feed.
        pickCategory(article, 2);
        AddTagActivity addTag = opened(AddTagActivity.class);
        ((EditText) addTag.findViewById(R.id.et_input)).setText(tag);
        tap(addTag.findViewById(R.id.tv_add_tag));
        // An empty input means the tag was accepted; a refused tag stays in the field and the wait
        // fails.
        assertTrue(settle(() -> ((EditText) addTag.findViewById(R.id.et_input)).getText().length() == 0));
        tap(addTag.findViewById(R.id.rll_publish));
        // The tag screen only finishes here; the article goes out later from the main screen,
        // which is why callers wait on sent().
        assertTrue(addTag.isFinishing());
    }

    /** The author's article of that title as the server holds it, sent once (posts a test before left unsent may go out too). */
    private static HomeBean sent(String uid, String title) {
        // Stays null when the title is not among the author's first 20 article posts, since only
        // page 1 of size 20 is read.
        HomeBean sent = null;
        for (HomeBean it : users().onPostdDynamicList(uid, "article", 1, 20).blockingFirst().getData().getList()) {
            if (title.equals(it.getTitle())) {
                // A second match fails the test: the same title on the server twice means a send
                // was repeated.
                assertNull("sent twice: " + title, sent);
                sent = it;
            }
        }
        return sent;
    }

    /** Pulls the home feed's first channel; its rows. */
    @SuppressWarnings("unchecked")
    private List<HomeBean> pullHomeFeed() {
        RecyclerView feed = main.findViewById(R.id.rv_news);
        ((SmartRefreshLayout) feed.getParent()).autoRefresh();
        // Callers re-read this list inside settle while the refresh fills it, so it must be the
        // adapter's own list and not a snapshot.
        return ((BaseQuickAdapter<HomeBean, ?>) feed.getAdapter()).getData();
    }

    @Test
    public void writesAnArticleWithAPictureAndPublishesItToTheFeed() throws IOException {
        ArticleActivity article = editor("13700000001");
        String uid = UserSession.getInstance().getUid();
        // the picture button opens the picker on the phone's gallery; the picture is picked there
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lake.jpg");
        // A real 64×48 JPEG is written, so the picked file is an actual image.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        File shot = Gallery.put(picture, "image/jpeg");
        tap(article.findViewById(R.id.iv_post_img));
        Gallery.pick(article, shot);
        // The img points at the local path; the checks below expect the published content to carry
        // the uploaded URL in its place.
        write(article, "湖边的早晨", "<p>雾气散开</p><img src=\"" + picture.getPath() + "\"/><br/>");
        publish(article, "湖泊");

        // the main screen sends it, picture first (FileUploader, Qiniu against the stand-in), then the article
        assertTrue(settle(() -> sent(uid, "湖边的早晨") != null));
        HomeBean sent = sent(uid, "湖边的早晨");
        // Uploaded files are served under the server's base URL plus "file/", so this shows the
        // picture was uploaded before the article was sent.
        assertTrue(sent.getContent().contains(backend.baseUrl() + "file/"));
        // it waits for review: My posts (Mine tab) lists it, and it opens as its preview,
        // with the uploaded picture in place of the local file
        TestServer.tap(((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3));
        TestServer.tap(main.findViewById(R.id.rl_user_posted));
        MyPostdDynamicActivity mine = opened(MyPostdDynamicActivity.class);
        // Item 1 is the articles tab; fragment 1 is read below on the assumption that it belongs
        // to that tab.
        TestServer.tap(((FixedIndicatorView) mine.findViewById(R.id.tab_view)).getItemView(1));
        RecyclerView posts = mine.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_recommend);
        assertTrue(settle(() -> {
            // Each pass moves the main looper on 100 ms, so the pager's turn and the list's load
            // can finish.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the pager turns to the tab
            return ((BaseQuickAdapter<HomeBean, ?>) posts.getAdapter()).getData().stream().anyMatch(it -> "湖边的早晨".equals(it.getTitle()));
        }));
        List<HomeBean> listed = ((BaseQuickAdapter<HomeBean, ?>) posts.getAdapter()).getData();
        // The data index is used as the adapter position, which holds only while this list has no
        // header rows; the edit test adds getHeaderLayoutCount for that reason.
        int row = listed.indexOf(listed.stream().filter(it -> "湖边的早晨".equals(it.getTitle())).findFirst().get());
        TestServer.tap(ChatSteps.laidOut(posts).findViewHolderForAdapterPosition(row).itemView);
        PreviewArticleActivity preview = opened(PreviewArticleActivity.class);
        RecyclerView shown = preview.findViewById(R.id.rv_list);
        assertTrue(settle(() -> shown.getAdapter().getItemCount() == 1));
        HomeBean previewed = ((BaseQuickAdapter<HomeBean, ?>) shown.getAdapter()).getData().get(0);
        assertEquals("湖边的早晨", previewed.getTitle());
        assertTrue(previewed.getContent().contains(backend.baseUrl() + "file/"));
        assertFalse(previewed.getContent().contains(picture.getPath()));

        // approved, it is in the home feed for everyone
        backend.approve(sent.getItem_id());
        // A second account reads the feed, so the article is shown to be visible to others and not
        // just to its author.
        TestServer.signIn(backend, "13700000002", "abc123");
        List<HomeBean> feed = pullHomeFeed();
        assertTrue(settle(() -> feed.stream().anyMatch(it -> "湖边的早晨".equals(it.getTitle()))));
    }

    @Test
    public void theArticleIsFiledUnderItsCategoryAndItsTag() {
        ArticleActivity article = editor("13700000005");
        write(article, "山间小路", "<p>落叶铺满了路</p>");
        publish(article, "山路");
        String uid = UserSession.getInstance().getUid();
        assertTrue(settle(() -> sent(uid, "山间小路") != null));
        backend.approve(sent(uid, "山间小路").getItem_id());
        // the home feed's 运动 category lists it; its detail shows the tag, and the tag opens the tag's list
        HomeDetailActivity detail = DetailSteps.article(main, "山间小路");
        ViewGroup tags = detail.findViewById(R.id.tag_container);
        // Exactly one tag: the one added in publish().
        assertTrue(settle(() -> tags.getChildCount() == 1));
        tap(tags.getChildAt(0));
        LabelListActivity label = opened(LabelListActivity.class);
        assertEquals("山路", text(label, R.id.toolbar_title));
        RecyclerView list = label.findViewById(R.id.rv_list);
        // The adapter can still be null before the list is set up.
        assertTrue(settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        assertEquals("山间小路", ((BaseQuickAdapter<HomeBean, ?>) list.getAdapter()).getData().get(0).getTitle());
    }

    /** My posts (Mine tab), its articles tab: the own article's more button, then edit, opens it in the editor. */
    @Test
    public void editsAnOwnArticleFromMyPosts() {
        ArticleActivity article = editor("13700000006");
        String uid = UserSession.getInstance().getUid();
        write(article, "溪边露营", "<p>帐篷搭在溪边</p>");
        publish(article, "露营");
        assertTrue(settle(() -> sent(uid, "溪边露营") != null));
        backend.approve(sent(uid, "溪边露营").getItem_id()); // edit is offered once approved
        tap(((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3));
        tap(main.findViewById(R.id.rl_user_posted));
        MyPostdDynamicActivity mine = opened(MyPostdDynamicActivity.class);
        tap(((FixedIndicatorView) mine.findViewById(R.id.tab_view)).getItemView(1));
        // A one-element array, so the lambda can hand back the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(settle(() -> {
            // Every fragment is scanned, and whichever list holds the title is used, rather than
            // trusting a fragment index.
            for (android.support.v4.app.Fragment tab : mine.getSupportFragmentManager().getFragments()) {
                RecyclerView rows = tab.getView() == null ? null : tab.getView().findViewById(R.id.rv_recommend);
                if (rows != null && rows.getAdapter() instanceof BaseQuickAdapter
                        && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().stream().anyMatch(it -> "溪边露营".equals(((HomeBean) it).getTitle()))) {
                    list[0] = rows;
                }
            }
            return list[0] != null;
        }));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list[0].getAdapter();
        // Adapter positions count header rows first, so the data index is shifted by their number.
        int row = rows.getHeaderLayoutCount() + rows.getData().indexOf(rows.getData().stream().filter(it -> "溪边露营".equals(((HomeBean) it).getTitle())).findFirst().get());
        View more = ChatSteps.laidOut(list[0]).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ic_user_move);
        assertTrue(more.isShown());
        tap(more);
        // The more button opens a dialog, and the latest dialog is taken to be that one.
        TextView edit = ShadowDialog.getLatestDialog().findViewById(R.id.btn_edit);
        assertTrue(edit.isShown());
        assertEquals("编辑", edit.getText().toString());
        tap(edit);
        ArticleActivity again = opened(ArticleActivity.class);
        assertTrue(settle(() -> "溪边露营".equals(((TextView) again.findViewById(R.id.et_title)).getText().toString())));
    }

    @Test
    public void savesADraftAndReopensIt() {
        ArticleActivity article = editor("13700000002");
        write(article, "未完的游记", "<p>第一天</p>");
        // Cancel asks in a popup; its OK saves the draft and closes the editor.
        tap(article.findViewById(R.id.tv_cancle));
        TestServer.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
        assertTrue(article.isFinishing());

        // Same user, with the main screen still open: the editor reopens holding the saved draft.
        ArticleActivity again = openEditor();
        assertEquals("未完的游记", ((TextView) again.findViewById(R.id.et_title)).getText().toString());
        assertEquals("<p>第一天</p>", ((RichEditor) again.findViewById(R.id.re_content)).getHtml());
        // The restored draft can go on without retyping, because post is already enabled.
        assertTrue(again.findViewById(R.id.tv_post).isEnabled());
    }

    @Test
    public void anEmptyTitleOrBodyCannotContinue() {
        ArticleActivity article = editor("13700000003");
        // Both the title and the body must be non-empty; either one empty keeps post disabled.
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
        pickCategory(article, 2);
        AddTagActivity addTag = opened(AddTagActivity.class);
        ((EditText) addTag.findViewById(R.id.et_input)).setText("湖");
        tap(addTag.findViewById(R.id.tv_add_tag));
        assertEquals(addTag.getString(R.string.add_tags_err3), Screens.toast());
        // Reset, so the next toast() reads only the toast from publish.
        ShadowToast.reset();
        // With no tag added, publish gives add_tags_err1 and the screen stays open.
        tap(addTag.findViewById(R.id.rll_publish));
        assertEquals(addTag.getString(R.string.add_tags_err1), Screens.toast());
        assertFalse(addTag.isFinishing());
    }
}
