/*
 * Completion callback for one image upload through the Qiniu SDK, part of
 * PostDynamicActivityPresenter's one-after-another upload chain. On a successful response it
 * appends the returned photoid to the presenter's shared uploadedUrls list. It then asks the
 * presenter to upload the next image with the same image list, tag list, params and content. A
 * failed response or a missing photoid shows a toast, hides loading and ends the chain.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.PublishContract;
import com.evtezo.djm.util.FileUploader;
import com.evtezo.djm.util.ToastUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PhotoUploadHandler implements UpCompletionHandler {
    /**
     * Raw lists passed back unchanged to uploadNextImage, so the presenter sees the same list
     * objects on every step of the chain.
     */
    final List imageList;
    final List tagList;
    final FileUploader params;
    final String content;
    final PostDynamicActivityPresenter presenter;

    PhotoUploadHandler(PostDynamicActivityPresenter presenter, List imageList, List tagList, FileUploader params, String content) {
        this.presenter = presenter;
        this.imageList = imageList;
        this.tagList = tagList;
        this.params = params;
        this.content = content;
    }

    @Override
    public void complete(String name, ResponseInfo info, JSONObject response) {
        // Success is judged only by the SDK's ResponseInfo. The response body is read only after
        // that check passes.
        if (info.isOK()) {
            try {
                // A reply without "photoid" is treated as a failed upload and stops the chain.
                presenter.uploadedUrls.add(response.getString("photoid"));
            } catch (JSONException ignored) {
                ToastUtil.showCenterToast("上传图片失败");
                ((PublishContract.View2) presenter.mRootView).hideLoading();
                return;
            }
            // Reached only after the id was stored, so uploadedUrls grows by one entry per
            // successful image, in upload order.
            presenter.uploadNextImage(imageList, tagList, params, content);
        } else {
            // A failed response ends the chain here: no further upload is started and loading is
            // hidden.
            ToastUtil.showCenterToast("上传图片失败");
            ((PublishContract.View2) presenter.mRootView).hideLoading();
        }
    }
}
