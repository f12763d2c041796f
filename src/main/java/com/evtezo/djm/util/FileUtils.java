package com.evtezo.djm.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Deletes plain files only; returns false for directories, missing paths, null or "".
     */
    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** 文件存在且大小等于 size 字节。 */
    public static boolean isFileComplete(String path, long size) {
        // A path that is a directory, or missing, counts as incomplete.
        File file = new File(path);
        return file.isFile() && file.length() == size;
    }

    /** 删除目录下的全部内容（目录本身保留）。 */
    public static void clearDir(String dir) {
        if (dir == null) {
            return;
        }
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Empties a subdirectory before deleting it, because File.delete fails on a
                // non-empty directory.
                clearDir(f.getPath());
            }
            f.delete();
        }
    }

    public static boolean createDir(String dir) {
        File file = new File(dir);
        return file.isDirectory() || file.mkdirs();
    }

    /**
     * 目录里只留下刚下载好的文件 keep（路径或文件名），其余旧文件删掉。
     */
    public static void moveFile(String dir, String keep) {
        File[] files = new File(dir).listFiles();
        if (files == null || keep == null) {
            return;
        }
        for (File f : files) {
            // keep may be a full path or a bare file name; a file matching either survives.
            // Subdirectories are left alone.
            if (f.isFile() && !f.getPath().equals(keep) && !f.getName().equals(keep)) {
                f.delete();
            }
        }
    }

    /** 外部存储可用空间不少于 mb 兆字节。 */
    public static boolean hasFreeSpace(long mb) {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Megabytes are scaled in long arithmetic: 100 MB is 104857600 bytes.
        return stat.getAvailableBytes() >= mb * 1024L * 1024L;
    }

    /** 存为 JPEG（质量 100），父目录不存在时先建。 */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the stream's IOException is caught; a false from compress is returned as it is.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** 读不出时长的视频视为损坏。 */
    public static boolean isVideoDamaged(String path) {
        if (path == null || !new File(path).isFile()) {
            return true;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource and Long.parseLong both fail with unchecked exceptions; both count as
            // damage.
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null || Long.parseLong(duration) <= 0;
        } catch (RuntimeException e) {
            return true;
        } finally {
            try {
                // A failure in release is swallowed so it can't replace the result already chosen.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean isFileDamaged(String path) {
        return isVideoDamaged(path);
    }

    /**
     * 把视频复制进系统相册（DCIM/Camera），登记到媒体库并通知扫描。
     */
    public static boolean saveVideoToAlbum(Context context, String path) {
        File src = new File(path);
        if (!src.isFile()) {
            return false;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        File dest = new File(dir, src.getName());
        boolean same;
        try {
            // If the video already sits in DCIM/Camera, copying would open dest for writing and
            // truncate the source, so the copy is skipped. Canonical paths catch different
            // spellings of the same file.
            same = dest.getCanonicalFile().equals(src.getCanonicalFile());
        } catch (IOException e) {
            return false;
        }
        if (!same) {
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                return false;
            }
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, dest.getAbsolutePath());
        // The MIME type is always recorded as video/mp4, whatever the file's real format.
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // Registration and the scan request both go out even when no copy was needed.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dest)));
        return true;
    }

    public static boolean saveToAlbum(Context context, String path) {
        return saveVideoToAlbum(context, path);
    }

    public static boolean saveToGallery(Context context, String path) {
        return saveVideoToAlbum(context, path);
    }
}
