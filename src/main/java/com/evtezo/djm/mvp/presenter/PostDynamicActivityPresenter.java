/*
 * Posts a dynamic made of text and up to nine images. Images are picked with Matisse, and a comma
 * list of their file types is sent to the model to obtain keys and tokens. The images are then
 * uploaded one at a time before the post is published. uploadNextImage uses the size of
 * uploadedUrls as the index of both the next image and the next token, so each finished upload
 * must add exactly one entry before the next step. When the count reaches the number of selected
 * images, publish joins the entries with commas and sends them with the text.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UploadManagerHolder;
import com.evtezo.djm.mvp.contract.PublishContract;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.util.FileMd5;
import com.evtezo.djm.util.FileUploader;
import com.evtezo.djm.util.StringUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PostDynamicActivityPresenter extends BasePresenter<PublishContract.Model, PublishContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Results of finished uploads, kept in order; its size drives uploadNextImage, and publish
     * clears it after joining.
     */
    ArrayList<String> uploadedUrls = new ArrayList<>();

    /**
     * Paths to upload, copied from the caller's list without a blank last entry.
     */
    ArrayList<String> selectedImages = new ArrayList<>();

    @Inject
    public PostDynamicActivityPresenter(PublishContract.Model model, PublishContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Opens an image-only picker with camera capture, allowing 9 - num more picks so the total
     * stays at nine; for example, num 3 allows 6. The result returns to the activity under request
     * code 100.
     */
    public void openImagePicker(Activity activity, int num) {
        Matisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .spanCount(4)
                .countable(false)
                .capture(true)
                .theme(R.style.Matisse_Zhihu)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, activity.getPackageName(), "dianjiemian"))
                .maxSelectable(9 - num)
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .setOnSelectedListener(new PostDynamicSelectListener(this))
                .originalEnable(false)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new PostDynamicSelectionListener(PostDynamicActivityPresenter.this))
                .forResult(100);
    }

    public void publish(String content) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String s : uploadedUrls)
            stringBuffer.append(s + ",");
        // Drops the trailing comma: the entries a and b build "a,b," and become "a,b". With no
        // entries, pics is an empty string.
        String pics = uploadedUrls.size() > 0 ? stringBuffer.toString().substring(0, stringBuffer.length() - 1) : "";
        // Cleared before the request so a later post starts empty; pics already holds the joined
        // text.
        uploadedUrls.clear();
        mModel.onPublish(pics, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new PostDynamicActivitySubscriber(this, mErrorHandler));
    }

    public void uploadImagesAndPublish(List<String> imgList, String content) {
        mRootView.showLoading();
        uploadedUrls.clear();

        // A size of one counts as no images, matching the blank last slot removed below, and a
        // null list also publishes at once.
        if (imgList == null || imgList.size() == 1) {
            publish(content);
        } else {
            selectedImages.clear();
            selectedImages.addAll(imgList);
            // Removes the last slot only when it is blank; for example, [a, b, ""] leaves [a, b].
            if (StringUtils.isBlank(imgList.get(imgList.size() - 1)))
                selectedImages.remove(imgList.size() - 1);

            FileUploader mFileUploader = new FileUploader();
            StringBuffer stringBuffer = new StringBuffer();
            for (String s : selectedImages) {
                try {
                    // One type per image, falling back to jpg when the type is blank or reading
                    // throws; for example, a png and an unreadable file give "png,jpg".
                    if (StringUtils.isBlank(FileMd5.getFileType(s)))
                        stringBuffer.append("jpg,");
                    else
                        stringBuffer.append(FileMd5.getFileType(s) + ",");
                } catch (IOException e) {
                    stringBuffer.append("jpg,");
                }
            }
            String md5s = stringBuffer.toString().substring(0, stringBuffer.length() - 1);

            mModel.uploadImages(md5s)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .safeSubscribe(new TokenListSubscriber(this, mErrorHandler, mFileUploader, content));
        }
    }

    /**
     * 上传图片
     */
    final void uploadNextImage(List<TokenBean> tokenBeansNew, List<String> selectedImages, FileUploader mFileUploader, String content) {
        // Steps in order: with three images and one entry so far, image 1 is sent next with token
        // 1, and at three entries the post is published.
        if (uploadedUrls.size() < selectedImages.size()) {
            String filePath = FileUploader.getFilePath(selectedImages.get(uploadedUrls.size()));
            // A path containing gif anywhere is uploaded as is, with PhotoUploadHandler receiving
            // the result. Other files go through prepareFile first and reach
            // PostDynamicUploadCallback.
            if (filePath.contains("gif")) { // gif直传
                UploadManagerHolder.getUploadManager().put(filePath, tokenBeansNew.get(uploadedUrls.size()).getKey(),
                        tokenBeansNew.get(uploadedUrls.size()).getToken(), new PhotoUploadHandler(this, tokenBeansNew, selectedImages, mFileUploader, content), null);
            } else {
                mFileUploader.prepareFile(filePath, new PostDynamicUploadCallback(this, tokenBeansNew, selectedImages, mFileUploader, content));
            }
        } else {
            publish(content);
        }
    }
}
