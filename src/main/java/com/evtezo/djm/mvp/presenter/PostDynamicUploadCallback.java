/*
 * Uploads one file per uploadFile call through the shared upload manager. The key and token come
 * from the TokenBean whose position equals the number of URLs already in the presenter's
 * uploadedUrls. Completion is reported to a PhotoUploadCompletionHandler built around this
 * callback. The files, uploader and key fields are stored for that handler's use through this
 * object.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.app.chat.UploadManagerHolder;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.util.FileUploader;

import java.io.File;
import java.util.List;

class PostDynamicUploadCallback implements FileUploader.FileUploadCallback {

    final PostDynamicActivityPresenter presenter;

    final List tokens;
    final List files;
    final FileUploader uploader;
    final String key;

    PostDynamicUploadCallback(PostDynamicActivityPresenter presenter, List tokens, List files, FileUploader uploader, String key) {
        this.presenter = presenter;
        this.tokens = tokens;
        this.files = files;
        this.uploader = uploader;
        this.key = key;
    }

    @Override
    public void uploadFile(File file) {
        // The token index is uploadedUrls.size(). With 2 URLs already recorded, tokens.get(2)
        // supplies both key and token, so the third file uses the third TokenBean. This means
        // uploadedUrls must grow by one before the next call, and tokens needs at least one entry
        // per file.
        UploadManagerHolder.getUploadManager().put(
                file, ((TokenBean) this.tokens.get(this.presenter.uploadedUrls.size())).getKey(),
                ((TokenBean) this.tokens.get(this.presenter.uploadedUrls.size())).getToken(), new PhotoUploadCompletionHandler(this), null);
    }
}
