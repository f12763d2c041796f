/*
 * Completion handler for one image upload started by the token callback, reading every list and
 * reference from that parent. It records the returned photo id and asks the publisher to upload
 * the next image, or reports failure and shows a bottom toast.
 */
package com.evtezo.djm.app.chat;

import com.evtezo.djm.util.ToastUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

class PhotoTokenUploadCompletion implements UpCompletionHandler {

    final PhotoUploadTokenCallback parent;

    PhotoTokenUploadCompletion(PhotoUploadTokenCallback parent) {
        this.parent = parent;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject obj) {
        if (info.isOK()) {
            // onStart fires before the reply is parsed, so progress advances even when the id then
            // turns out to be missing.
            parent.listener.onStart(parent.entity);
            try {
                // The size of the id list picks the next token; a reply without "photoid" is
                // treated as a failed upload and stops the chain.
                parent.photoIds.add(obj.getString("photoid"));
            } catch (JSONException e) {
                parent.listener.onFailed(parent.entity);
                ToastUtil.showBottomToast("上传图片失败");
                return;
            }
            // The id list has now grown by one, so a token lookup by its size points at the next
            // entry.
            parent.owner.uploadNextImage(parent.photoIds, parent.images, parent.listener, parent.entity, parent.activity, parent.tokens, parent.uploadFiles, parent.tokenProvider, parent.content);
        } else {
            parent.listener.onFailed(parent.entity);
            ToastUtil.showBottomToast("上传图片失败");
        }
    }
}
