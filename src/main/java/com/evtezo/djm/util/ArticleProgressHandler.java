/*
 * Relays Qiniu upload progress for one article to the article's progress listener, pairing each
 * update with the post being published; the upload key is ignored.
 */
package com.evtezo.djm.util;

import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PublishArticleBean;
import com.qiniu.android.storage.UpProgressHandler;

class ArticleProgressHandler implements UpProgressHandler {

    final PublishManager publisher;
    final PublishArticleBean article;
    final PostEntity post;

    ArticleProgressHandler(PublishManager publisher, PublishArticleBean article, PostEntity post) {
        this.publisher = publisher;
        this.article = article;
        this.post = post;
    }

    @Override
    public void progress(String key, double percent) {
        // Assumes the article carries a progress listener; the percent is passed through
        // unchanged.
        article.getOnProgressListener().onProgress(post, percent);
    }
}
