/*
 * Handles the reply to a token request made before an image upload. A 200 code hands the returned
 * token list to the presenter's uploadImageWithToken, along with the tokens list and JSON object
 * captured at construction. Any other code, or a stream error, reports a message through the
 * view's showUploadedUrl instead.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.MediaContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import java.util.List;

import com.google.gson.JsonObject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AuthEnterpriseTokenSubscriber extends ErrorHandleSubscriber<BaseBean<List<TokenBean>>> {
    final AuthEnterprisePresenter presenter;


    final List tokens;
    final JsonObject target;

    AuthEnterpriseTokenSubscriber(AuthEnterprisePresenter presenter, RxErrorHandler errorHandler, List tokens, JsonObject user) {
        super(errorHandler);
        this.presenter = presenter;
        this.tokens = tokens;
        this.target = user;
    }

    @Override
    public void onError(Throwable t) {
        // The RxErrorHandler sees the throwable first; only then does the view get the localized
        // network-error string.
        super.onError(t);
        ((MediaContract.View2) this.presenter.mRootView).showUploadedUrl(AppInitializer.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<List<TokenBean>> bean) {
        if (bean.getCode() == 200) {
            // The constructor's list and object pass through unchanged, so the upload step gets
            // the same inputs the token request was made for.
            this.presenter.uploadImageWithToken(bean.getData(), this.tokens, this.target);
        } else {
            ((MediaContract.View2) this.presenter.mRootView).showUploadedUrl(bean.getMsg());
        }
    }
}
