/*
 * Passes Qiniu upload progress callbacks to the article bean's progress listener, attaching the
 * post so the receiver knows which item advanced; the key argument is not read.
 */
package com.evtezo.djm.util;

import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PublishArticleBean;
import com.qiniu.android.storage.UpProgressHandler;

class ArticleProgressHandlerCopy implements UpProgressHandler {

    final PublishManager publisher;
    final PublishArticleBean article;
    final PostEntity post;

    ArticleProgressHandlerCopy(PublishManager publisher, PublishArticleBean article, PostEntity post) {
        this.publisher = publisher;
        this.article = article;
        this.post = post;
    }

    @Override
    public void progress(String key, double percent) {
        // The uploader's percent is forwarded as is; the article must have a progress listener for
        // this call to succeed.
        article.getOnProgressListener().onProgress(post, percent);
    }
}
