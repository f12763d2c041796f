/*
 * Sends a prepared file through the shared upload manager, using the key and token given at
 * construction. When FileUploader hands over the file, the upload starts, and the result goes to
 * an ArticleUploadCompleteHandler that receives this object, so every stored field travels with
 * that upload.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.app.chat.UploadManagerHolder;
import com.evtezo.djm.util.FileUploader;

import java.io.File;
import java.util.List;

class ArticleFileUploadCallback implements FileUploader.FileUploadCallback {
    final ArticlePresenter presenter;
    final String key;
    final String token;
    final String fileName;
    final String fileType;
    final List fileList;

    ArticleFileUploadCallback(ArticlePresenter presenter, String key, String token, String fileName, String fileType, List fileList) {
        this.presenter = presenter;
        this.key = key;
        this.token = token;
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileList = fileList;
    }

    @Override
    public void uploadFile(File file) {
        UploadManagerHolder.getUploadManager().put(file, this.key, this.token, new ArticleUploadCompleteHandler(this), null);
    }
}
