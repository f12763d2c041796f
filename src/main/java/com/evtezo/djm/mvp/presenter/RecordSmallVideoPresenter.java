/*
 * Opens the Matisse picker limited to a single video. Selection and check events go to listener
 * objects that receive this presenter. The presenter makes no model calls. Its injected fields are
 * released in onDestroy.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.EmptyContract;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.engine.impl.GlideEngine;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RecordSmallVideoPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RecordSmallVideoPresenter(EmptyContract.Model model, EmptyContract.View2 rootView) {
        super(model, rootView);
    }

    public void selectVideo(final Activity mActivity) {
        // The picker is set to show videos only, allow one item, use a 4-column grid, hide count
        // badges and the original toggle, and scale thumbnails to 0.85 with Glide. The duration
        // bounds are 10 and 30. captureStrategy turns on camera capture, with the app's package
        // name as the file provider authority and the third argument as the capture directory.
        // forResult(100) starts the picker for a result, so the activity must match request code
        // 100 when reading it.
        Matisse.from(mActivity)
                .choose(MimeType.ofVideo(), false)
                .spanCount(4)
                .countable(false)
                .theme(R.style.Matisse_Zhihu)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, mActivity.getPackageName(), "dianjiemian"))
                .maxSelectable(1)
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .setOnSelectedListener(new RecordSmallVideoResultListener(this))
                .videoType(2)
                .originalEnable(false)
                .videoMaxDuration(30)
                .videoMinDuration(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new RecordSmallVideoCheckListener(this))
                .forResult(100);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, and then the four injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
