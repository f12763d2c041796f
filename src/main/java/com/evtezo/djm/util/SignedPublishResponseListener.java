/*
 * Handles the reply to a request for an upload signature. On code 200 it parses the reply data as
 * JSON and takes its "sign" value. It hands that value, with the original upload task, to
 * PublishManager.startVideoUpload, which starts the video upload for the post. Other outcomes call
 * the post's listener onFailed, with no toast.
 */
package com.evtezo.djm.util;

import android.content.Context;

import com.evtezo.djm.video.upload.UploadTask;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.PostEntity;

import org.json.JSONException;
import org.json.JSONObject;

class SignedPublishResponseListener extends SimpleOnResponseListener {

    final PublishManager publisher;
    final Context context;
    final UploadTask signRequest;
    final PostEntity post;

    SignedPublishResponseListener(PublishManager publisher, Context context, UploadTask signRequest, PostEntity entity) {
        this.publisher = publisher;
        this.context = context;
        this.signRequest = signRequest;
        this.post = entity;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        // Failures here go only to the post's listener; no toast is shown and no state is stored
        // on the post.
        if (post.getListener() != null) {
            post.getListener().onFailed();
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        if (baseBean.getCode()==200) {
            try {
                // Invalid JSON or a missing "sign" key fails the post. A non-200 code fails it
                // too.
                JSONObject jsonObject = new JSONObject(baseBean.getData().toString());
                // The sign string is passed on together with the same UploadTask and post that
                // made the signature request.
                publisher.startVideoUpload(context, signRequest, jsonObject.getString("sign"), post);
            } catch (JSONException e) {
                e.printStackTrace();
                if (post.getListener() != null) {
                    post.getListener().onFailed();
                }
            }

        } else if (post.getListener() != null) {
            post.getListener().onFailed();
        }
    }
}
