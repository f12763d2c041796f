package com.evtezo.djm.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evtezo.djm.app.AppInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prepares an image for upload: turned upright by its EXIF orientation, scaled so the longer
 * side is at most {@link #MAX_SIDE} px and written as a JPEG into the cache dir. The callback
 * gets the file to hand to the Qiniu UploadManager; a file that can't be decoded is passed on
 * unchanged.
 */
public class FileUploader {

    /**
     * This caps the sampling, not the output. Power-of-two steps often land well under it; see
     * sampleSize.
     */
    static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;

    public interface FileUploadCallback {
        void uploadFile(File file);
    }

    /** A local path with any "file://" prefix removed. */
    public static String getFilePath(String path) {
        if (path != null && path.startsWith("file://")) {
            return path.substring("file://".length());
        }
        return path;
    }

    public static String getFileType(String path) {
        return getFilePath(path);
    }

    public static String prepareImage(String path) {
        return getFilePath(path);
    }

    public int getOrientation(String path) {
        return ImageUtils.getExifDegree(path);
    }

    /** Writes an upright copy of the image and returns its path (the original path on failure). */
    public String rotateImage(String path) {
        File out = write(path);
        return out == null ? path : out.getPath();
    }

    public void upload(String path, FileUploadCallback callback) {
        File out = write(getFilePath(path));
        callback.uploadFile(out == null ? new File(getFilePath(path)) : out);
    }

    public void prepareFile(String path, FileUploadCallback callback) {
        upload(path, callback);
    }

    public void process(String path, FileUploadCallback callback) {
        upload(path, callback);
    }

    public void compress(String path, FileUploadCallback callback) {
        upload(path, callback);
    }

    /** Smallest power of two that brings the longer side down to MAX_SIDE. */
    static int sampleSize(int width, int height) {
        int sample = 1;
        while (Math.max(width, height) / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private File write(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // First pass reads only the dimensions without allocating pixels, so the sample size can
        // be chosen before the full decode.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // A size of 0 or below means the decoder can't read the file; the caller falls back to the
        // original.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Rotate after sampling so the smaller bitmap is rotated. The EXIF tag is read from the
        // source file, not the decoded pixels.
        int degree = getOrientation(path);
        if (degree != 0) {
            bitmap = ImageUtils.rotateBitmap(bitmap, degree);
        }
        // Without a cache dir, the copy goes next to the source image.
        String dir = AppInitializer.cacheDir != null ? AppInitializer.cacheDir
                : new File(path).getParent();
        // The timestamp keeps repeated uploads of the same image from overwriting each other. The
        // name ends in ".jpg" whatever the source type.
        File out = new File(dir, "upload_" + System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        out.getParentFile().mkdirs();
        boolean saved;
        try (FileOutputStream stream = new FileOutputStream(out)) {
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            saved = false;
        }
        // Recycled whether or not compress succeeded, so the bitmap must not be used after this.
        bitmap.recycle();
        return saved ? out : null;
    }
}
