package com.evtezo.djm.widget.videotimeline;

import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the video edit screens share for the clip being edited: the editer, the clip's info, the
 * cut range and the timeline thumbnails (filled by ThumbnailLoader).
 */
public class VideoClipManager {

    /** Preview position of the editer, in ms. */
    public interface PreviewListener {
        void onSeekProgress(int timeMs);
    }

    public interface VideoClipListener {
        void onTimelineScrolled();

        void onScrollStopped();
    }

    /** One timeline thumbnail: the frame at ptsMs. */
    public static class VideoClipItem {
        public final long ptsMs;
        public final Bitmap bitmap;

        public VideoClipItem(long ptsMs, Bitmap bitmap) {
            this.ptsMs = ptsMs;
            this.bitmap = bitmap;
        }
    }

    /**
     * One instance is shared by all screens. What it holds, listeners included, lives until clear.
     */
    private static final VideoClipManager INSTANCE = new VideoClipManager();

    private TXVideoEditer editer;
    private TXVideoEditConstants.TXVideoInfo videoInfo;
    /**
     * Copy-on-write because the loader thread appends while the UI reads. Each read or iteration
     * sees a whole snapshot.
     */
    private final List<VideoClipItem> thumbnails = new CopyOnWriteArrayList<>();
    private PreviewListener previewListener;
    private VideoClipListener listener;

    public static VideoClipManager getInstance() {
        return INSTANCE;
    }

    public TXVideoEditer getEditer() {
        return editer;
    }

    public TXVideoEditer getVideoEditer() {
        return editer;
    }

    /** Also passes the editer's preview progress on to the preview listener. */
    public void setVideoEditer(TXVideoEditer editer) {
        this.editer = editer;
        if (editer != null) {
            // Replaces any preview listener that was set on this editer before.
            editer.setTXVideoPreviewListener(new TXVideoEditer.TXVideoPreviewListener() {
                @Override
                public void onPreviewProgress(int time) {
                    // Read at each callback, so a preview listener set later still hears the
                    // progress.
                    if (previewListener != null) {
                        previewListener.onSeekProgress(time);
                    }
                }

                @Override
                public void onPreviewFinished() {
                }
            });
        }
    }

    public TXVideoEditConstants.TXVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public TXVideoEditConstants.TXVideoInfo getSourceItem() {
        return videoInfo;
    }

    public TXVideoEditConstants.TXVideoInfo getCurrentItem() {
        return videoInfo;
    }

    public void setVideoInfo(TXVideoEditConstants.TXVideoInfo info) {
        this.videoInfo = info;
    }

    /** The part of the clip kept, in ms; given to the editer. */
    public void setCutTime(long startMs, long endMs) {
        if (editer != null) {
            // With no editer yet, the range is dropped rather than kept for later.
            editer.setCutFromTime(startMs, endMs);
        }
    }

    public void setRange(long startMs, long endMs) {
        setCutTime(startMs, endMs);
    }

    public void setPreviewListener(PreviewListener listener) {
        this.previewListener = listener;
    }

    public void setListener(VideoClipListener listener) {
        this.listener = listener;
    }

    /**
     * For TimelineView's scroll callbacks; this may be null.
     */
    VideoClipListener getListener() {
        return listener;
    }

    void addThumbnail(VideoClipItem item) {
        // Appended in the order the loader takes frames, which is time order.
        thumbnails.add(item);
    }

    /** The thumbnails so far, in time order (the shared list). */
    public List<VideoClipItem> getThumbnails() {
        return thumbnails;
    }

    public List<VideoClipItem> getThumbnailList() {
        return getThumbnails();
    }

    public List<VideoClipItem> getClipItems() {
        return getThumbnails();
    }

    public List<VideoClipItem> getClipList() {
        return getThumbnails();
    }

    public List<VideoClipItem> getItems() {
        return getThumbnails();
    }

    public void clearThumbnails() {
        thumbnails.clear();
    }

    /** Forgets the clip: thumbnails, info and listeners; the editer is released. */
    public void clear() {
        clearThumbnails();
        if (editer != null) {
            // The editer is released before its reference is dropped, and getEditer returns null
            // afterwards.
            editer.release();
        }
        editer = null;
        videoInfo = null;
        previewListener = null;
        listener = null;
    }

    public void reset() {
        clear();
    }

    public void release() {
        clear();
    }
}
