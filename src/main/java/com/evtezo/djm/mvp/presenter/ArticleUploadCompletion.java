/*
 * Handles the result of one image upload. On success it rewrites the article content with the
 * returned photo url and id, then either submits the article or uploads the next image. On failure
 * it stops the loading and shows an error.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.PostArticleContract;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class ArticleUploadCompletion implements UpCompletionHandler {
    final ArticleUploadCallback outer;

    ArticleUploadCompletion(ArticleUploadCallback outer) {
        this.outer = outer;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject res) {
        if (info.isOK()) {
            String content = outer.presenter.replaceImageSrcWithId(outer.content, outer.cover, res.optString("photourl")
                    , res.optString("photoid"));
            // The size of urlMap is treated as the count of finished images and also as the index
            // of the next path. With three paths and one entry, imagePaths.get(1) is uploaded
            // next, and the rewritten content is carried forward.
            if (outer.presenter.urlMap.size() == outer.presenter.imagePaths.size()) {
                //上传完毕
                outer.presenter.submitArticle(content);
            } else {
                //上传图片
                outer.presenter.uploadEditImage(outer.presenter.imagePaths.get(outer.presenter.urlMap.size()),
                        outer.images,
                        content);
            }
        } else {
            ((PostArticleContract.View2) outer.presenter.mRootView).hideLoading2();
            ((PostArticleContract.View2) outer.presenter.mRootView).showError("发布失败请重试");
        }
    }
}
