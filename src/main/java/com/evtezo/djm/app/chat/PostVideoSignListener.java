package com.evtezo.djm.app.chat;

import android.app.Activity;

import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PostVideoLongBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * When the sign request succeeds, the sign is taken from the response and the long-video file
 * upload starts; a failed request or a reply without a sign fails the post.
 */
class PostVideoSignListener extends SimpleOnResponseListener {
    final PostPublisher outer;
    final PostPublisher.PublishCallback params;
    final PostEntity entity;
    final Activity activity;
    final PostVideoLongBean bean;

    PostVideoSignListener(PostPublisher outer, PostPublisher.PublishCallback params, PostEntity entity, Activity activity, PostVideoLongBean bean) {
        this.outer = outer;
        this.params = params;
        this.entity = entity;
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        params.onFailed(entity);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        // Codes other than 200 fail the post.
        if (baseBean.getCode() == 200) {
            try {
                // This needs data to be a JSON object that has a sign string. If parsing fails,
                // the post fails.
                JSONObject data = new JSONObject(baseBean.getData().toString());
                String sign = data.getString("sign");
                outer.uploadVideoFile(params, entity, activity, sign, bean);
            } catch (JSONException e) {
                e.printStackTrace();
                params.onFailed(entity);
            }
        } else {
            params.onFailed(entity);
        }
    }
}
