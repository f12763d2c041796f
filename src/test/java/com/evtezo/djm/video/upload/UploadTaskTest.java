package com.evtezo.djm.video.upload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Publishing a video rests on the upload result: refused params fail at once (a good file's upload: RecordSmallVideoActivityTest). */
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
        // The listener is set after publishVideo, so the test passes only if the result arrives
        // later, when the main looper runs.
        task.setVideoPublishListener(new VideoUploadConstants.UploadResultListener() {
            public void onResult(VideoUploadConstants.UploadError error) { results.add(error); }
            public void onProgress(long current, long total) { }
        });
        // Up to 500 rounds of idle plus 10 ms (about 5 s), stopping at the first result. With no
        // result, results.get(0) throws.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        return task;
    }

    @Test
    public void missingFileIsRefused() {
        // The path does not exist, so the task refuses the params.
        start("sign", "/no/such/video.mp4");
        assertEquals(VideoUploadConstants.CODE_ERROR_INVALID_PARAM, results.get(0).code);
    }
}
