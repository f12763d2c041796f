/*
 * Starts the upload of one image file once the file uploader hands it over, using the shared
 * upload manager. Its fields are the publish state that the completion and progress handlers it
 * creates read back through their parent reference.
 */
package com.evtezo.djm.app.chat;

import android.app.Activity;

import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.util.FileUploader;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class PhotoUploadTokenCallback implements FileUploader.FileUploadCallback {

    final PostPublisher owner;
    final List tokens;
    final ArrayList photoIds;
    final PostPublisher.PublishCallback listener;
    final PostEntity entity;
    final ArrayList images;
    final Activity activity;
    final List uploadFiles;
    final FileUploader tokenProvider;
    final String content;

    PhotoUploadTokenCallback(PostPublisher owner, List tokens, ArrayList photoIds, PostPublisher.PublishCallback listener, PostEntity entity, ArrayList images, Activity activity, List uploadFiles, FileUploader tokenProvider, String content) {
        this.owner = owner;
        this.tokens = tokens;
        this.photoIds = photoIds;
        this.listener = listener;
        this.entity = entity;
        this.images = images;
        this.activity = activity;
        this.uploadFiles = uploadFiles;
        this.tokenProvider = tokenProvider;
        this.content = content;
    }

    @Override
    public void uploadFile(File file) {
        // The token is picked by how many photo ids are already collected: with two ids stored,
        // the third file uses the key and token at index 2. The options set no extra params or
        // mime type, turn off the CRC check, attach the progress handler and give no cancellation
        // signal.
        UploadManagerHolder.getUploadManager().put(file, ((TokenBean) tokens.get(photoIds.size())).getKey(), ((TokenBean) tokens.get(photoIds.size())).getToken(), new PhotoTokenUploadCompletion(this), new UploadOptions(null, null, false, new PhotoTokenUploadProgress(this), null));
    }
}
