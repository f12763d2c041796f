package com.evtezo.djm.widget.videotimeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Takes evenly spaced frames of a video, on a background thread, as small bitmaps into
 * VideoClipManager's thumbnails, telling the callback after each one.
 */
public class ThumbnailLoader {

    public interface ThumbnailCallback {
        void onCoverFrameReady();
    }

    static final int THUMB_WIDTH = 100;

    private static final ThumbnailLoader INSTANCE = new ThumbnailLoader();

    private volatile ThumbnailCallback callback;
    private Thread worker;

    public static ThumbnailLoader getInstance() {
        return INSTANCE;
    }

    public void setCallback(ThumbnailCallback callback) {
        this.callback = callback;
    }

    /** Time of frame i of count over a clip of durationMs: the middle of its slice. */
    static long frameTimeMs(int i, int count, long durationMs) {
        // Long arithmetic, taking the middle of each slice. Count 4 over 1000 ms gives 125, 375,
        // 625 and 875.
        return durationMs * (2L * i + 1) / (2L * count);
    }

    public synchronized void loadThumbnails(Context context, String path, int count, ThumbnailCallback callback) {
        // The earlier worker is interrupted and forgotten. Thumbnails it already added stay in the
        // list unless release(true) ran.
        release();
        this.callback = callback;
        if (count <= 0) {
            return;
        }
        worker = new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // With no duration known, every frame is asked for at 0 ms.
                long duration = d == null ? 0 : Long.parseLong(d);
                for (int i = 0; i < count && !Thread.currentThread().isInterrupted(); i++) {
                    long ms = frameTimeMs(i, count, duration);
                    // getFrameAtTime takes microseconds. CLOSEST_SYNC returns the nearest key
                    // frame, which may lie some way from ms.
                    Bitmap frame = retriever.getFrameAtTime(ms * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame == null) {
                        continue;
                    }
                    // Keeps the frame's aspect ratio at 100 px wide, so 1920 x 1080 gives 100 x
                    // 56. The max calls guard against a zero width or height.
                    int h = Math.max(1, frame.getHeight() * THUMB_WIDTH / Math.max(1, frame.getWidth()));
                    Bitmap thumb = Bitmap.createScaledBitmap(frame, THUMB_WIDTH, h, true);
                    // createScaledBitmap can hand back the same bitmap, and that one must then not
                    // be recycled.
                    if (thumb != frame) {
                        frame.recycle();
                    }
                    ThumbnailCallback cb;
                    synchronized (this) {
                        // Interruption is only seen between frames. A superseded worker therefore
                        // checks under the lock that release and loadThumbnails take, and drops
                        // its thumbnail rather than adding it to a newer strip.
                        if (worker != Thread.currentThread()) {
                            thumb.recycle();
                            break;
                        }
                        VideoClipManager.getInstance().addThumbnail(new VideoClipManager.VideoClipItem(ms, thumb));
                        cb = this.callback;
                    }
                    // Runs on the worker thread, outside the lock.
                    if (cb != null) {
                        cb.onCoverFrameReady();
                    }
                }
            } catch (RuntimeException ignored) {
                // unreadable video: no thumbnails
            } finally {
                try {
                    retriever.release();
                } catch (RuntimeException | java.io.IOException ignored) {
                }
            }
        }, "thumbnails");
        worker.start();
    }

    public void load(Context context, String path, int count, ThumbnailCallback callback) {
        loadThumbnails(context, path, count, callback);
    }

    /** For thumbnails loaded already: the callback hears once that they are there. */
    public void fetchCover(ThumbnailCallback callback) {
        this.callback = callback;
        // The callback runs on the caller's thread and must not be null.
        if (!VideoClipManager.getInstance().getThumbnails().isEmpty()) {
            callback.onCoverFrameReady();
        }
    }

    /** Stops loading and forgets the callback. */
    public synchronized void release() {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
        callback = null;
    }

    /** Also drops the thumbnails when clear is set. */
    public void release(boolean clear) {
        release();
        if (clear) {
            VideoClipManager.getInstance().clearThumbnails();
        }
    }
}
