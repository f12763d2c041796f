package com.evtezo.djm.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.evtezo.djm.Gallery;
import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.app.chat.ShortVideoDraftManager;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.PhotoEvent;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;
import com.evtezo.djm.mvp.model.entry.ShortVideoEditBean;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.tencent.ugc.TXUGCRecord;
import com.shizhefei.view.indicator.Indicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.TestServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Videos from the publish panel: a short one recorded, given music (library or search), edited,
 * published and previewed, or kept as drafts; a clip imported and trimmed; a long video trimmed and
 * published; a picture picked and cropped; and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordSmallVideoActivityTest extends ServerTest {
    private MainActivity main;

    /**
     * The recorder is one for the process, as the camera is: a test that leaves it recording stops
     * it, as the app's end would.
     */
    @After
    public void closeApp() {
        TXUGCRecord.getInstance(RuntimeEnvironment.getApplication()).getPartsManager().deleteAllParts();
        TXUGCRecord.getInstance(RuntimeEnvironment.getApplication()).release();
    }

    /** Signed in with a bound phone, camera and microphone allowed, the app opened. */
    private void openApp(String phone) {
        MineSteps.signIn(backend, phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = TestServer.openApp();
    }

    /** The publish panel's short-video entry opens the recorder. */
    private RecordSmallVideoActivity recorder() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        tap(main.findViewById(R.id.iv_publish));
        tap(main.findViewById(R.id.publish_short_video));
        return (RecordSmallVideoActivity) TestServer.open(TestServer.nextScreen());
    }

    /** Holds the record button down and lets the recorder's clock run. */
    private static void record(RecordSmallVideoActivity rec, long ms) {
        rec.findViewById(R.id.record_star).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The media framework's answer for a file (Robolectric reads no media): its length. */
    private static void lasts(String path, long ms) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
    }

    /** Records 12 s, confirms, and opens the editor the recorder hands the clip to. */
    private RecordSmallVideoEditActivity recordAndEdit(RecordSmallVideoActivity rec) {
        record(rec, 12000);
        tap(rec.findViewById(R.id.record_ok));
        Intent edit = TestServer.nextScreen();
        lasts(((ShortVideoEditBean) edit.getSerializableExtra("video_edit")).getVideoPath(), 12000);
        return (RecordSmallVideoEditActivity) TestServer.open(edit);
    }

    /** Taps a track's icon twice: the first tap downloads it from the server, the second hands it back. */
    private static MusicLibBean pickTrack(Activity screen, RecyclerView rows, String name) {
        assertTrue(settle(() -> row(rows, name) != null));
        View icon = row(rows, name).findViewById(R.id.iv_load_play);
        TestServer.tap(icon);
        assertTrue(settle(() -> icon.getVisibility() == View.VISIBLE));
        TestServer.tap(icon);
        assertTrue(screen.isFinishing());
        MusicLibBean picked = (MusicLibBean) shadowOf(screen).getResultIntent().getSerializableExtra("key_obj");
        assertEquals(name, picked.getName());
        lasts(picked.getLoca_url(), 60000);
        return picked;
    }

    private static View row(RecyclerView rows, String name) {
        ChatSteps.laidOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View title = rows.getChildAt(i).findViewById(R.id.tv_music_title);
            if (title != null && name.contentEquals(((TextView) title).getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** The music library, opened from the recorder's music button. */
    private static MusicLibraryActivity library(RecordSmallVideoActivity rec) {
        tap(rec.findViewById(R.id.record_music));
        MusicLibraryActivity lib = (MusicLibraryActivity) TestServer.open(TestServer.nextScreen());
        assertTrue(settle(() -> lib.getSupportFragmentManager().getFragments().size() > 1));
        return lib;
    }

    /** The editor sets its helpers (the title watcher among them) up a moment after it opens. */
    private static void pause() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Mine tab, My posts, the short-video tab. */
    private View myShortVideoTab() {
        TestServer.tap(((FixedIndicatorView) main.findViewById(R.id.tab_view)).getItemView(3));
        assertTrue(settle(() -> main.findViewById(R.id.rl_user_posted) != null));
        tap(main.findViewById(R.id.rl_user_posted));
        MyPostdDynamicActivity mine = (MyPostdDynamicActivity) TestServer.open(TestServer.nextScreen());
        TestServer.tap(((FixedIndicatorView) mine.findViewById(R.id.tab_view)).getItemView(2));
        return mine.getSupportFragmentManager().getFragments().get(2).getView();
    }

    private static List<HomeBean> myVideos(String uid, String type) {
        return TestServer.repository().obtainRetrofitService(UserService.class).onPostdDynamicList(uid, type, 1, 20).blockingFirst().getData().getList();
    }

    @Test
    public void recordsAddsMusicFromTheLibraryAndPublishes() {
        openApp("13900000001");
        String uid = UserSession.getInstance().getUid();
        RecordSmallVideoActivity rec = recorder();

        // music from the library's first category, downloaded from the server
        MusicLibraryActivity lib = library(rec);
        TestServer.tap(((Indicator) lib.findViewById(R.id.view_records_tab)).getItemView(1));
        View page = lib.getSupportFragmentManager().getFragments().get(1).getView();
        MusicLibBean track = pickTrack(lib, (RecyclerView) page.findViewById(R.id.rv_list), "清晨");
        MineSteps.answer(rec, lib);
        assertEquals(View.VISIBLE, rec.findViewById(R.id.record_music_edit).getVisibility());

        RecordSmallVideoEditActivity edit = recordAndEdit(rec);
        pause();
        ((EditText) edit.findViewById(R.id.ed_title)).setText("海边日落");
        tap(edit.findViewById(R.id.ll_send));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(edit.isFinishing());

        // the main screen uploads the clip and publishes it: the server lists it as the user's short video, with its music
        assertTrue(settle(() -> myVideos(uid, "short_video").size() == 1));
        assertEquals("海边日落", myVideos(uid, "short_video").get(0).getTitle());
        assertNotEquals("", track.getMusic_id());

        // the author's short-video grid shows it; a tap opens the preview pager on it
        RecyclerView grid = ChatSteps.laidOut((RecyclerView) myShortVideoTab().findViewById(R.id.rv_recommend));
        assertTrue(settle(() -> grid.getAdapter().getItemCount() == 1));
        // on Wi-Fi (the phone's network here is mobile data, where the player holds)
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        TestServer.tap(ChatSteps.laidOut(grid).findViewHolderForAdapterPosition(0).itemView);
        ShortVideoPreviewActivity preview = (ShortVideoPreviewActivity) TestServer.open(TestServer.nextScreen());
        RecyclerView pager = ChatSteps.laidOut((RecyclerView) preview.findViewById(R.id.rv_video));
        assertEquals("海边日落", ((TextView) pager.getChildAt(0).findViewById(R.id.tv_video_title)).getText().toString());
        // it plays from the server, which keeps the uploaded clip (the app deleted its own copy)
        String url = myVideos(uid, "short_video").get(0).getVideo_url();
        assertTrue(url.startsWith(backend.baseUrl() + "file/vod/"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager settles on its page a moment after laying out
        assertTrue(settle(() -> preview.player.isPlaying()));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(in.read() >= 0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The countdown button: its seconds show on screen, then recording starts by itself. */
    @Test
    public void theCountdownStartsRecordingWhenItEnds() {
        openApp("13900000010");
        RecordSmallVideoActivity rec = recorder();
        tap(rec.findViewById(R.id.record_countdown));
        assertEquals(View.VISIBLE, rec.findViewById(R.id.iv_countdown).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, rec.findViewById(R.id.iv_countdown).getVisibility());
        assertEquals(View.GONE, rec.findViewById(R.id.rl_record_operation).getVisibility()); // recording: its panels make way
    }

    @Test
    public void addsMusicFoundBySearch() {
        openApp("13900000003");
        RecordSmallVideoActivity rec = recorder();
        MusicLibraryActivity lib = library(rec);
        tap(lib.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.ll_search));
        SearchMusicActivity search = (SearchMusicActivity) TestServer.open(TestServer.nextScreen());
        ((EditText) search.findViewById(R.id.et_input)).setText("晚风");
        tap(search.findViewById(R.id.tv_search));
        pickTrack(search, search.findViewById(R.id.rv_list), "晚风");
        MineSteps.answer(lib, search);
        assertTrue(lib.isFinishing());
        MineSteps.answer(rec, lib);
        assertEquals(View.VISIBLE, rec.findViewById(R.id.record_music_edit).getVisibility());
    }

    @Test
    public void keepsTwoRecordingsAsDraftsAndDeletesBoth() {
        openApp("13900000004");
        for (String title : new String[]{"草稿一", "草稿二"}) {
            RecordSmallVideoEditActivity edit = recordAndEdit(recorder());
            pause();
            ((EditText) edit.findViewById(R.id.ed_title)).setText(title);
            tap(edit.findViewById(R.id.ll_save));
            assertTrue(edit.isFinishing());
        }
        tap(myShortVideoTab().findViewById(R.id.iv_video_draf));
        VideoDraActivity drafts = (VideoDraActivity) TestServer.open(TestServer.nextScreen());
        RecyclerView grid = ChatSteps.laidOut((RecyclerView) drafts.findViewById(R.id.rv_video_dra));
        assertEquals(2, grid.getAdapter().getItemCount());

        // one draft: edit, tick it, delete
        assertEquals("编辑", MineSteps.text(drafts, R.id.tv_edit));
        tap(drafts.findViewById(R.id.tv_edit));
        tap(ChatSteps.laidOut(grid).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select));
        assertEquals(String.format(drafts.getString(R.string.action_delete_num), 1), MineSteps.text(drafts, R.id.tv_delete));
        tap(drafts.findViewById(R.id.tv_delete));
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(1, ShortVideoDraftManager.getInstance().getDrafts().size());
        // then all that are left
        tap(drafts.findViewById(R.id.tv_edit));
        tap(drafts.findViewById(R.id.tv_select_all));
        assertEquals(String.format(drafts.getString(R.string.action_delete_num), 1), MineSteps.text(drafts, R.id.tv_delete));
        tap(drafts.findViewById(R.id.tv_delete));
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(0, ShortVideoDraftManager.getInstance().getDrafts().size());
    }

    /** A clip in the phone's gallery, lasting ms (0: no media in it). */
    private static File clip(String name, long ms) throws java.io.IOException {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.write(clip.toPath(), new byte[64 * 1024]);
        File kept = Gallery.put(clip, "video/mp4");
        if (ms > 0) {
            lasts(kept.getPath(), ms);
        }
        return kept;
    }

    /** The publish panel's long-video entry, and the clip picked in the picker it opens. */
    private void pickLongVideo(File clip) {
        tap(main.findViewById(R.id.iv_publish));
        tap(main.findViewById(R.id.publish_long_video));
        Gallery.pick(main, clip);
    }

    /** The trimmer: its right handle dragged to a share of the bar; returns the length kept. */
    private static VideoTrimActivity trim(float share) {
        VideoTrimActivity trim = (VideoTrimActivity) TestServer.open(TestServer.nextScreen());
        assertTrue(waitFor(() -> trim.totalWidth > 0)); // the clip loads on a worker, then a frame lays the timeline out
        drag(trim.findViewById(R.id.handler_right), trim.totalWidth * share);
        return trim;
    }

    /** Confirms the trim; the cut (its length kept) goes to the next screen, whose frames the media framework answers. */
    private static Intent cut(VideoTrimActivity trim) {
        long kept = trim.trimEnd;
        tap(trim.findViewById(R.id.trim_ok));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = TestServer.nextScreen();
        String cut = next.getStringExtra("recordPath");
        lasts(cut, kept);
        ShadowMediaMetadataRetriever.addFrame(cut, kept / (2 * (kept / 1000)) * 1000, android.graphics.Bitmap.createBitmap(64, 36, android.graphics.Bitmap.Config.ARGB_8888));
        return next;
    }

    /** Runs the clock until the condition holds (frames come from a worker, then a delayed redraw). */
    private static boolean waitFor(java.util.function.BooleanSupplier condition) {
        return settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void importsAClipTrimsItAndPublishesItAsAShortVideo() throws Exception {
        openApp("13900000008");
        String uid = UserSession.getInstance().getUid();
        RecordSmallVideoActivity rec = recorder();
        File clip = clip("lake.mp4", 40000);
        tap(rec.findViewById(R.id.record_import));
        Gallery.pick(rec, clip);
        VideoTrimActivity trim = trim(0.6f);
        assertTrue(trim.trimEnd >= 10000 && trim.trimEnd <= 30000);
        TXUGCShortVideoTrimActivity form = (TXUGCShortVideoTrimActivity) TestServer.open(cut(trim));
        // the first frame becomes the cover
        assertTrue(waitFor(() -> ((android.widget.ImageView) form.findViewById(R.id.iv_cover)).getDrawable() != null));
        ((EditText) form.findViewById(R.id.ed_title)).setText("湖面");
        tap(form.findViewById(R.id.ll_send));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(form.isFinishing());
        assertTrue(settle(() -> myVideos(uid, "short_video").size() == 1));
        assertEquals("湖面", myVideos(uid, "short_video").get(0).getTitle());
    }

    @Test
    public void aLongVideoMustBeReadableAndKeepOverHalfAMinute() throws Exception {
        openApp("13900000007");
        pickLongVideo(clip("broken.mp4", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.record_file_damage), MineSteps.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        pickLongVideo(clip("hike.mp4", 90000));
        VideoTrimActivity trim = trim(0.2f);
        tap(trim.findViewById(R.id.trim_ok));
        assertEquals("裁剪的视频时长要在31秒-60分钟", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A drag of a handle of the trim bar to x (the bar's own coordinates). */
    private static void drag(View handle, float x) {
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, handle.getX(), 10, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The long-video form, reached from the publish panel: a 90 s clip picked, about its first half kept, a cover picked from its frames. */
    private TXUGCVideoTrimActivity longVideoForm(String phone) throws Exception {
        openApp(phone);
        pickLongVideo(clip("hike.mp4", 90000));
        VideoTrimActivity trim = trim(0.5f);
        assertTrue(trim.trimEnd > 30000 && trim.trimEnd < 60000);
        TXUGCVideoTrimActivity form = (TXUGCVideoTrimActivity) TestServer.open(cut(trim));
        assertTrue(waitFor(() -> form.findViewById(R.id.cover_ok) != null && form.thumbnails.size() > 0));
        form.coverList.smoothScrollBy(1, 0); // a swipe along the frames picks the one in the middle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(form.findViewById(R.id.cover_ok));
        return form;
    }

    @Test
    public void trimsALongVideoAndPublishesIt() throws Exception {
        TXUGCVideoTrimActivity form = longVideoForm("13900000006");
        String uid = UserSession.getInstance().getUid();
        tap(form.findViewById(R.id.tv_select_tag));
        RecyclerView tags = form.findViewById(R.id.rv_tag_list);
        assertTrue(settle(() -> tags.getAdapter().getItemCount() > 0));
        TestServer.tap(ChatSteps.laidOut(tags).findViewHolderForAdapterPosition(0).itemView);
        assertEquals("旅行", MineSteps.text(form, R.id.tv_select_tag));
        ((EditText) form.findViewById(R.id.ed_title)).setText("山中徒步");
        tap(form.findViewById(R.id.ll_send));
        assertTrue(form.isFinishing());

        // the main screen uploads and publishes it as the user's long video
        assertTrue(settle(() -> myVideos(uid, "long_video").size() == 1));
        assertEquals("山中徒步", myVideos(uid, "long_video").get(0).getTitle());
    }

    @Test
    public void aLongVideoNeedsATitleAndACategory() throws Exception {
        TXUGCVideoTrimActivity form = longVideoForm("13900000009");
        tap(form.findViewById(R.id.ll_send));
        assertEquals(form.getString(R.string.live_not_title), MineSteps.toast());
        ((EditText) form.findViewById(R.id.ed_title)).setText("山中徒步");
        tap(form.findViewById(R.id.ll_send));
        assertEquals(form.getString(R.string.post_video_not_tag), MineSteps.toast());
        assertFalse(form.isFinishing());
    }

    private final List<PhotoEvent> events = new ArrayList<>();

    @Subscribe
    public void onPhoto(PhotoEvent e) {
        events.add(e);
    }

    @Test
    public void picksAPictureFromTheGalleryAndCropsIt() throws Exception {
        openApp("13900000005");
        EventBus.getDefault().register(this);
        Intent pick = new Intent(main, GetPhotoActivity.class).setAction("pick_photo").putExtra("need_crop", true);
        GetPhotoActivity get = (GetPhotoActivity) TestServer.open(pick);
        Intent gallery = shadowOf(get).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.jpg");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(get).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        CropperActivity cropper = (CropperActivity) TestServer.open(TestServer.nextScreen());
        assertEquals(photo.getPath(), cropper.getIntent().getStringExtra("path"));
        assertTrue(settle(() -> cropper.cropImageView.getDrawable() instanceof BitmapDrawable));
        tap(cropper.findViewById(R.id.tv_confirm));
        assertTrue(cropper.isFinishing());
        assertEquals(1, events.size());
        assertTrue(new File(events.get(0).getPath()).isFile());
        assertNotEquals(photo.getPath(), events.get(0).getPath());
    }

    @Test
    public void aRecordingNeedsFreeSpaceAndTenSecondsToBeConfirmed() throws InterruptedException {
        openApp("13900000002");
        RecordSmallVideoActivity rec = recorder();
        ShadowStatFs.reset(); // a full phone
        record(rec, 1000);
        assertEquals(rec.getString(R.string.sd_space_insufficient), MineSteps.toast());
        assertEquals(View.VISIBLE, rec.findViewById(R.id.rl_record_operation).getVisibility());

        Thread.sleep(400); // the record button takes one touch in 300 ms
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        record(rec, 5000);
        assertEquals(View.GONE, rec.findViewById(R.id.rl_record_operation).getVisibility());
        assertNotEquals(View.VISIBLE, rec.findViewById(R.id.record_ok).getVisibility());
    }
}
