/*
 * Acts as the completion callback for one image upload in a chain that AuthEnterprisePresenter
 * runs one file at a time. On success it stores the key from the response in the presenter's
 * imagePaths and calls uploadImageWithToken again with the same lists and result. The presenter
 * then picks the next step from there. On failure it shows the upload-error string and hides the
 * loading, and no further upload is started.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.MediaContract;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class AuthImageUploadHandler implements UpCompletionHandler {
    final AuthEnterprisePresenter presenter;
    /**
     * The raw lists are not read here; they are handed back to uploadImageWithToken unchanged.
     */
    final List fileList;
    final List keyList;
    final com.google.gson.JsonObject result;

    AuthImageUploadHandler(AuthEnterprisePresenter presenter, List fileList, List keyList, com.google.gson.JsonObject result) {
        this.presenter = presenter;
        this.fileList = fileList;
        this.keyList = keyList;
        this.result = result;
    }

    @Override
    public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
        if (responseInfo.isOK()) {

            try {
                // If the response JSON has no "key", the JSONException is caught, no path is
                // added, and the chain still moves on.
                String postPath = jsonObject.getString("key");

                this.presenter.imagePaths.add(postPath);

            } catch (JSONException JSONE) {
                ;
            }
            // continue with the remaining images
            presenter.uploadImageWithToken(fileList, keyList, result);

        }else {
            ((MediaContract.View2) presenter.mRootView).showUploadedUrl(AppInitializer.getString(R.string.post_image_err));
            ((MediaContract.View2) presenter.mRootView).hideLoading();
        }
    }


}
