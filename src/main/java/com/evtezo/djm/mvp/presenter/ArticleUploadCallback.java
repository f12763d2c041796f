/*
 * Receives a file from FileUploader and starts its upload through the shared upload manager,
 * keeping the presenter and the article's path, title, content, cover and images so the completion
 * handler can carry on.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.app.chat.UploadManagerHolder;
import com.evtezo.djm.util.FileUploader;

import java.io.File;
import java.util.List;

class ArticleUploadCallback implements FileUploader.FileUploadCallback {
    final ArticlePresenter presenter;
    final String path;
    final String title;
    final String content;
    final String cover;
    final List images;

    ArticleUploadCallback(ArticlePresenter presenter, String path, String title, String content, String cover, List images) {
        this.presenter = presenter;
        this.path = path;
        this.title = title;
        this.content = content;
        this.cover = cover;
        this.images = images;
    }

    @Override
    public void uploadFile(File file) {
        // The title is passed as the third argument and no options are given;
        // ArticleUploadCompletion reads this callback's fields when the upload ends.
        UploadManagerHolder.getUploadManager().put(file, path, title, new ArticleUploadCompletion(this), null);
    }
}
