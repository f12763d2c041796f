package com.evtezo.djm.video.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Publishing a video rests on the upload result: refused params fail at once, a good file gives its ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadTaskTest {

    private final List<VideoUploadConstants.UploadError> results = new ArrayList<>();

    private UploadTask start(String sign, String videoPath) {
        UploadTask task = new UploadTask(RuntimeEnvironment.getApplication(), "pushvideo");
        VideoUploadConstants.UploadParams params = new VideoUploadConstants.UploadParams();
        params.title = sign;
        params.description = videoPath;
        task.publishVideo(params);
        task.setVideoPublishListener(new VideoUploadConstants.UploadResultListener() {
            public void onResult(VideoUploadConstants.UploadError error) { results.add(error); }
            public void onProgress3(long current, long total) { }
        });
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        return task;
    }

    @Test
    public void missingFileIsRefusedAndGoodFileGivesIds() throws Exception {
        start("sign", "/no/such/video.mp4");
        assertEquals(VideoUploadConstants.CODE_ERROR_INVALID_PARAM, results.get(0).code);

        results.clear();
        File video = File.createTempFile("video", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[700 * 1024]);
        }
        UploadTask task = start("sign", video.getPath());
        assertEquals(VideoUploadConstants.CODE_SUCCESS, results.get(0).code);
        assertEquals(32, results.get(0).fileId.length());
        assertTrue(results.get(0).playUrl.endsWith(video.getName()));
        assertEquals(false, task.uploading);
    }
}
