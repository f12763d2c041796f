package com.evtezo.djm.mvp.ui.activity;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evtezo.djm.Gallery;
import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.ui.adapter.HomeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.List;

import static com.evtezo.djm.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a post with a picture: from the dynamic tab's publish button to the dynamic tab and My posts. */
@RunWith(RobolectricTestRunner.class)
public class PostDynamicActivityTest extends ServerTest {
    private static String signIn(String phone) {
        return MineSteps.signIn(backend, phone).getUid();
    }

    /**
     * Only lists backed by HomeListAdapter can be read this way; any other adapter fails the cast.
     */
    private static List<HomeBean> rows(View list) {
        return ((HomeListAdapter) ((RecyclerView) list).getAdapter()).getData();
    }

    /** The main screen on the dynamic tab, its feed loaded. */
    static MainActivity dynamicTab() {
        MainActivity main = MineSteps.tab(2);
        // Callers rely on the feed being non-empty, e.g. to tap its first rows.
        assertTrue(settle(() -> main.findViewById(R.id.rv_dynamic) != null && rows(main.findViewById(R.id.rv_dynamic)).size() > 0));
        return main;
    }

    /** The composer, opened as a user does: the dynamic tab's publish button, then "post" in the panel. */
    private static PostDynamicActivity composer(MainActivity main) {
        // Granted before the publish panel is used; the picker reads the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestServer.tap(TestServer.shown(main.getWindow().getDecorView(), R.id.iv_publish));
        TestServer.tap(main.findViewById(R.id.publish_dynamic));
        return MineSteps.opened(PostDynamicActivity.class);
    }

    @Test
    public void postsAPictureAndSeesItInTheDynamicTabAndMyPosts() throws IOException {
        String uid = signIn("13600000001");
        MainActivity main = dynamicTab();
        PostDynamicActivity post = composer(main);
        ((EditText) post.findViewById(R.id.et_post_content)).setText("山里的清晨");
        // the add tile opens the picker on the phone's gallery; the picture is picked there
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "morning.png");
        // A real PNG, 40x30, so the picked picture can be decoded and uploaded.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        File shot = Gallery.put(picture, "image/png");
        RecyclerView grid = post.findViewById(R.id.rv_post_dynamic);
        // The grid is measured and laid out (1080x1920) so that its first view holder exists;
        // without this, findViewHolderForAdapterPosition(0) returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        TestServer.tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_post_add_image));
        Gallery.pick(post, shot);
        TestServer.tap(post.findViewById(R.id.tv_post));
        // The composer finishes as soon as the post is tapped. The upload happens later, from the
        // main screen, which is why the server check below waits.
        assertTrue(post.isFinishing());

        // the main screen sends it: after a pull the dynamic tab shows it first, with its picture
        UserService users = TestServer.repository().obtainRetrofitService(UserService.class);
        assertTrue(settle(() -> users.onPostdDynamicList(uid, "graphic", 1, 20).blockingFirst().getData().getList().size() > 0));
        View feed = main.findViewById(R.id.rv_dynamic);
        // Fragment tag "2" is the dynamic tab; the refresh makes the feed reload and pick up the
        // new post.
        View tab = main.getSupportFragmentManager().findFragmentByTag("2").getView();
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        assertTrue(settle(() -> "山里的清晨".equals(rows(feed).get(0).getContent())));
        assertEquals(1, rows(feed).get(0).getPic_array().size());

        // and My posts (Mine tab) lists it under 动态
        TestServer.tap(((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3));
        TestServer.tap(main.findViewById(R.id.rl_user_posted));
        MyPostdDynamicActivity mine = MineSteps.opened(MyPostdDynamicActivity.class);
        View list = mine.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_recommend);
        assertTrue(settle(() -> rows(list).size() > 0 && "山里的清晨".equals(rows(list).get(0).getContent())));
        // its row shows the post's text
        assertTrue(settle(() -> DetailSteps.rowShows((RecyclerView) list, R.id.tv_content, "山里的清晨")));
    }

    @Test
    public void anOverLongPostIsRefused() {
        String uid = signIn("13600000002");
        PostDynamicActivity post = composer(dynamicTab());
        // While the text is empty, the post button takes no taps.
        assertFalse(post.findViewById(R.id.tv_post).isClickable());
        StringBuilder text = new StringBuilder();
        // Inclusive bound: maxContentLength + 1 characters, one over the limit, e.g. a limit of
        // 140 gives 141.
        for (int i = 0; i <= post.maxContentLength; i++) {
            text.append('字');
        }
        ((EditText) post.findViewById(R.id.et_post_content)).setText(text);
        TestServer.tap(post.findViewById(R.id.tv_post));
        // The refusal message carries the limit itself.
        String refused = post.getString(R.string.post_dynamic_error, post.maxContentLength);
        assertTrue(settle(() -> refused.equals(MineSteps.toast())));
        assertFalse(post.isFinishing());
        // Nothing reached the server.
        assertEquals(0, TestServer.repository().obtainRetrofitService(UserService.class)
                .onPostdDynamicList(uid, "graphic", 1, 20).blockingFirst().getData().getList().size());
    }
}
