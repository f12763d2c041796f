// Stand-in for Matisse's SelectionCreator: records the settings of a pick; forResult opens the picker screen (MatisseActivity) with them.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Activity activity;
    final Set<MimeType> mimeTypes;
    final boolean mediaTypeExclusive;
    int spanCount = 3, gridExpectedSize, maxSelectable = 1, orientation = -1, themeId, maxOriginalSize;
    int videoType, videoMinDuration, videoMaxDuration;
    boolean countable, capture, showSingleMediaType, originalEnable, autoHideToolbar, activityArticle;
    float thumbnailScale = 0.5f;
    final List<Filter> filters = new ArrayList<>();
    ImageEngine imageEngine;
    CaptureStrategy captureStrategy;
    OnSelectedListener onSelectedListener;
    OnCheckedListener onCheckedListener;
    int requestCode;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    /**
     * No check here; Matisse's throws IllegalArgumentException for a spanCount below 1.
     */
    public SelectionCreator spanCount(int spanCount) { this.spanCount = spanCount; return this; }

    public SelectionCreator countable(boolean countable) { this.countable = countable; return this; }

    public SelectionCreator capture(boolean capture) { this.capture = capture; return this; }

    public SelectionCreator theme(int themeId) { this.themeId = themeId; return this; }

    public SelectionCreator showSingleMediaType(boolean single) { this.showSingleMediaType = single; return this; }

    /**
     * Unchecked here; Matisse's throws IllegalArgumentException for a value below 1.
     */
    public SelectionCreator maxSelectable(int maxSelectable) { this.maxSelectable = maxSelectable; return this; }

    public SelectionCreator addFilter(Filter filter) { filters.add(filter); return this; }

    public SelectionCreator gridExpectedSize(int size) { this.gridExpectedSize = size; return this; }

    public SelectionCreator restrictOrientation(int orientation) { this.orientation = orientation; return this; }

    /**
     * Unchecked here; Matisse's throws IllegalArgumentException unless the scale is in (0, 1].
     */
    public SelectionCreator thumbnailScale(float scale) { this.thumbnailScale = scale; return this; }

    public SelectionCreator imageEngine(ImageEngine engine) { this.imageEngine = engine; return this; }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) { this.captureStrategy = strategy; return this; }

    public SelectionCreator originalEnable(boolean enable) { this.originalEnable = enable; return this; }

    public SelectionCreator maxOriginalSize(int size) { this.maxOriginalSize = size; return this; }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) { this.autoHideToolbar = enable; return this; }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) { this.onSelectedListener = listener; return this; }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) { this.onCheckedListener = listener; return this; }

    /** The app's video kind for the pick (1 long video, 2 short video). */
    public SelectionCreator videoType(int type) { this.videoType = type; return this; }

    /** Whether the pick is for an activity article. */
    public SelectionCreator activityArticle(boolean activityArticle) { this.activityArticle = activityArticle; return this; }

    /** Shortest video offered, in seconds. */
    public SelectionCreator videoMinDuration(int seconds) { this.videoMinDuration = seconds; return this; }

    /** Longest video offered, in seconds. */
    public SelectionCreator videoMaxDuration(int seconds) { this.videoMaxDuration = seconds; return this; }

    /** Opens the picker with these settings; its choice comes back to the activity under the request code. */
    public void forResult(int requestCode) {
        this.requestCode = requestCode;
        MatisseActivity.spec = this;
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
