/*
 * Completion handler for one image upload that holds its own references to the publish state
 * instead of reading them from a parent callback. A successful reply with a "photoid" field adds
 * that id to the shared list and continues the chain through the publisher. A failed reply, or one
 * lacking the id, reports the post as failed and shows a bottom toast, which ends the chain.
 */
package com.evtezo.djm.app.chat;

import android.app.Activity;

import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.util.FileUploader;
import com.evtezo.djm.util.ToastUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PhotoUploadCompletion implements UpCompletionHandler {

    final PostPublisher owner;
    final PostPublisher.PublishCallback listener;
    final PostEntity entity;
    final ArrayList photoIds;
    final ArrayList images;
    final Activity activity;
    /**
     * Tokens and the id list work as a pair: the count of collected ids tells the next upload
     * which token to use.
     */
    final List tokens;
    final List uploadFiles;
    final FileUploader tokenProvider;
    final String content;

    PhotoUploadCompletion(PostPublisher owner, PostPublisher.PublishCallback listener, PostEntity entity, ArrayList photoIds, ArrayList images, Activity activity, List tokens, List uploadFiles, FileUploader tokenProvider, String content) {
        this.owner = owner;
        this.listener = listener;
        this.entity = entity;
        this.photoIds = photoIds;
        this.images = images;
        this.activity = activity;
        this.tokens = tokens;
        this.uploadFiles = uploadFiles;
        this.tokenProvider = tokenProvider;
        this.content = content;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject obj) {
        if (info.isOK()) {
            // onStart is sent before the id is read, so the progress offset moves forward even if
            // the reply then lacks the id.
            listener.onStart(entity);
            try {
                // A reply without "photoid" is treated as a failed upload and stops the chain.
                photoIds.add(obj.getString("photoid"));
            } catch (JSONException e) {
                listener.onFailed(entity);
                ToastUtil.showBottomToast("上传图片失败");
                return;
            }
            owner.uploadNextImage(photoIds, images, listener, entity, this.activity, tokens, uploadFiles, tokenProvider, content);
        } else {
            listener.onFailed(entity);
            ToastUtil.showBottomToast("上传图片失败");
        }
    }
}
