/*
 * Handles the edit response: it closes the shared dialog, then either opens the article editor
 * with the returned article or toasts the server message.
 */
package com.evtezo.djm.ui.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.ArticleActivity;
import com.evtezo.djm.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进入编辑状态
 */
class ArticleEditResponseListener extends SimpleOnResponseListener {
    final ArticleActionCallback callback;

    ArticleEditResponseListener(ArticleActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseBean response) {
        super.onSuccess(response);
        // 进入编辑状态
        callback.parent.adapter.deleteDialog.dismiss();
        // Only code 200 counts as usable; the dialog is dismissed above whatever the code.
        if (response.getCode() == 200) {
            JsonElement data = (JsonObject) response.getData();
            try {
                // The Gson tree is re-parsed with org.json to pull out the info object, which Gson
                // then maps to a HomeBean. A parse error is only printed, so nothing opens.
                JSONObject json = new JSONObject(data.toString());
                json = json.optJSONObject("info");
                HomeBean bean = new Gson().fromJson(json.toString(), HomeBean.class);
                ArticleActivity.startWithBean(callback.parent.adapter.mContext, bean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showBottomToast(response.getMsg());
        }
    }
}
