// Stand-in for Tencent LiteAV's TXVideoInfoReader: reads a video file's length, size and frame size; for the files the recorder and editor stand-ins write (no encoder here) it answers what they recorded.
package com.tencent.ugc;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TXVideoInfoReader {
    private static final TXVideoInfoReader INSTANCE = new TXVideoInfoReader();
    private final Map<String, TXVideoEditConstants.TXVideoInfo> written = new HashMap<>();

    public static TXVideoInfoReader getInstance() {
        return INSTANCE;
    }

    /** Null when the file is missing or not a readable video. */
    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        if (path == null) return null;
        File file = new File(path);
        if (!file.isFile()) return null;
        synchronized (written) {
            TXVideoEditConstants.TXVideoInfo known = written.get(file.getAbsolutePath());
            if (known != null) {
                TXVideoEditConstants.TXVideoInfo info = copy(known);
                info.fileSize = file.length();
                return info;
            }
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration == null) return null;
            TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
            info.duration = Long.parseLong(duration);
            info.fileSize = file.length();
            info.width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            return info;
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Called by the stand-ins that write a video file. */
    void wrote(String path, long durationMs, int width, int height) {
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        info.duration = durationMs;
        info.width = width;
        info.height = height;
        synchronized (written) {
            written.put(new File(path).getAbsolutePath(), info);
        }
    }

    private static TXVideoEditConstants.TXVideoInfo copy(TXVideoEditConstants.TXVideoInfo from) {
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        info.duration = from.duration;
        info.width = from.width;
        info.height = from.height;
        return info;
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An MP4 file's first box (ftyp, brand isom): the head of what an encoder writes. */
    static final byte[] MP4_HEAD = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};

    /** Writes the output file; false when it cannot be made. */
    static boolean write(String path, byte[] bytes) {
        try {
            File f = new File(path);
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            java.nio.file.Files.write(f.toPath(), bytes);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
