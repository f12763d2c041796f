/*
 * Handles the Qiniu completion callback for one image of an article being posted and drives a
 * one-at-a-time upload loop. On success it rewrites the article text with the key returned for the
 * image, then either submits the article or starts the next image. On failure it hides the loading
 * state and shows a fixed error message. It reads the presenter's urlMap, imagePaths and
 * pendingText as shared state.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.PostArticleContract;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class ArticleUploadCompleteHandler implements UpCompletionHandler {
    final ArticleFileUploadCallback task;

    ArticleUploadCompleteHandler(ArticleFileUploadCallback task) {
        this.task = task;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject resp) {
        if (info.isOK()) {
            ArticleFileUploadCallback cb = this.task;
            // The new image reference is the presenter's pendingText prefix followed by the "key"
            // field of the server response.
            String data = cb.presenter.replaceImageSrc(cb.fileName, cb.fileType, cb.presenter.pendingText + resp.optString("key"));
            // submit once every image has been uploaded, otherwise upload the next one
            if (cb.presenter.urlMap.size() == cb.presenter.imagePaths.size()) {
                cb.presenter.submitEditArticle(data);
            } else {
                ArticlePresenter articlePresenter = cb.presenter;
                // The size of urlMap is the index of the next image path. For example, with 3
                // paths and 1 mapping, the path at index 1 is uploaded next.
                articlePresenter.uploadImage((String)articlePresenter.imagePaths.get(cb.presenter.urlMap.size()), cb.fileList, data);
            }
        } else {
            ((PostArticleContract.View2)this.task.presenter.mRootView).hideLoading2();
            ((PostArticleContract.View2)this.task.presenter.mRootView).showError("发布失败请重试");
        }
    }
}
