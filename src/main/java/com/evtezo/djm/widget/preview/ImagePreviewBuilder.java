package com.evtezo.djm.widget.preview;

import android.content.Context;

import com.evtezo.djm.mvp.model.entry.CoverBean;
import com.evtezo.djm.mvp.model.entry.ImageInfo;
import com.evtezo.djm.mvp.ui.activity.PicturePreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the images to preview (covers, image infos, or one path or url) and the page to
 * open at, then opens the full-screen picture preview. The preview screen always shows its
 * page counter, so the display flags change nothing there.
 */
public class ImagePreviewBuilder {

    private Context context;
    private int index;
    /**
     * Every image setter replaces this list; none appends to it.
     */
    private final List<ImageInfo> images = new ArrayList<>();

    /**
     * create, builder and getInstance each return a new builder; no instance is shared.
     */
    public static ImagePreviewBuilder create() {
        return new ImagePreviewBuilder();
    }

    public static ImagePreviewBuilder builder() {
        return new ImagePreviewBuilder();
    }

    public static ImagePreviewBuilder getInstance() {
        return new ImagePreviewBuilder();
    }

    public ImagePreviewBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreviewBuilder with(Context context) {
        return setContext(context);
    }

    public ImagePreviewBuilder from(Context context) {
        return setContext(context);
    }

    public ImagePreviewBuilder setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreviewBuilder setCurrentIndex(int index) {
        return setIndex(index);
    }

    public ImagePreviewBuilder setCurrentPosition(int index) {
        return setIndex(index);
    }

    /** Each cover is shown at its full-size url. */
    public ImagePreviewBuilder setImages(List<CoverBean> covers) {
        images.clear();
        // Null covers leave an empty list, so start does nothing.
        if (covers != null) {
            for (CoverBean cover : covers) {
                addUrl(cover.getFull_url());
            }
        }
        return this;
    }

    public ImagePreviewBuilder setImageList(List<CoverBean> covers) {
        return setImages(covers);
    }

    public ImagePreviewBuilder setImageInfoList(List<ImageInfo> infos) {
        images.clear();
        // infos must not be null. Its entries are copied in, so later changes to the caller's list
        // have no effect.
        images.addAll(infos);
        return this;
    }

    /** A single image, by local path or url. */
    public ImagePreviewBuilder setImagePath(String path) {
        images.clear();
        // A null path is still added as an entry.
        addUrl(path);
        return this;
    }

    public ImagePreviewBuilder setUrl(String url) {
        return setImagePath(url);
    }

    private void addUrl(String url) {
        ImageInfo info = new ImageInfo();
        info.setOriginUrl(url);
        images.add(info);
    }

    /**
     * Display flags are accepted and ignored. They return the builder so call chains keep
     * compiling.
     */
    public ImagePreviewBuilder setShowIndicator(boolean show) {
        return this;
    }

    public ImagePreviewBuilder setShowIndex(boolean show) {
        return this;
    }

    public ImagePreviewBuilder setShowDownload(boolean show) {
        return this;
    }

    public ImagePreviewBuilder setEnabled(boolean enabled) {
        return this;
    }

    public ImagePreviewBuilder setOptionEnabled(boolean enabled) {
        return this;
    }

    public ImagePreviewBuilder setSinglePreview(boolean single) {
        return this;
    }

    /** Opens the preview; nothing happens without a context or images. */
    public void start() {
        if (context == null || images.isEmpty()) {
            return;
        }
        // The index is clamped into range. With 3 images, 5 opens at 2 and -1 opens at 0. A copy
        // is passed, so reusing the builder does not change an open preview.
        PicturePreviewActivity.launch(context, new ArrayList<>(images), Math.max(0, Math.min(index, images.size() - 1)));
    }

    public void show() {
        start();
    }
}
