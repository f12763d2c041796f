package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ReplyErrorSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
	final ReplyPresenter presenter;
	
	ReplyErrorSubscriber(ReplyPresenter presenter, RxErrorHandler errorHandler) {
		super(errorHandler);
		this.presenter=presenter;
	}
	
	@Override
	public void onError(Throwable t) {
		// The base handler runs first, then a fixed delete-failure toast appears whatever the
		// error was.
		super.onError(t);
		ToastUtil.showBottomToast(AppInitializer.getString(R.string.delete_error));
	}
	
	@Override
	public void onNext(BaseBean<JsonObject> bean) {
		// A null body is ignored with no feedback; only code 200 clears the view to its empty
		// state.
		if (bean!=null&&bean.getCode()==200)
			presenter.mRootView.showEmpty();
		else if (bean!=null)
			ToastUtil.showBottomToast(bean.getMsg());
	}
}
