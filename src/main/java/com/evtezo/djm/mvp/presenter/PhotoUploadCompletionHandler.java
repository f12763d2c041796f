/*
 * Runs when one image upload finishes. It records the returned photo id on the presenter held by
 * its PostDynamicUploadCallback, then starts the next upload, so images are sent one after
 * another. A failed upload, or a reply without a photo id, shows a toast and hides the loading
 * view, which ends the chain.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.PublishContract;
import com.evtezo.djm.util.ToastUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传多张图片完成的回调
 */
class PhotoUploadCompletionHandler implements UpCompletionHandler {
    final PostDynamicUploadCallback uploadTask;

    PhotoUploadCompletionHandler(PostDynamicUploadCallback uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            try {
                // If "photoid" is missing from the reply, getString throws, and the chain stops
                // with the same toast as a failed upload.
                uploadTask.presenter.uploadedUrls.add(response.getString("photoid"));
            } catch (JSONException e) {
                ToastUtil.showCenterToast("上传图片失败");
                ((PublishContract.View2) uploadTask.presenter.mRootView).hideLoading();
                return;
            }
            // Reached only after the id was added, so uploadedUrls grows by one for each
            // successful image before the next upload starts.
            uploadTask.presenter.uploadNextImage(uploadTask.tokens, uploadTask.files, uploadTask.uploader, uploadTask.key);
        } else {
            ToastUtil.showCenterToast("上传图片失败");
            ((PublishContract.View2) uploadTask.presenter.mRootView).hideLoading();
        }
    }
}
