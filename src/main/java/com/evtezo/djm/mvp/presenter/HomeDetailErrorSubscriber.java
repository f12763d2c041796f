/*
 * Handles the response of HomeDetailPresenter's detail request and drives an
 * ArticleContract.ArticleView. A response with code 200 and data renders the item and its
 * recommendations. Any other response shows the server message and closes the screen. A transport
 * error shows the net_err text, after which the base subscriber reports it to RxErrorHandler.
 * Every outcome hides loading first.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.ArticleContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.DetailListBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomeDetailErrorSubscriber extends ErrorHandleSubscriber<BaseBean<DetailListBean>> {
	final HomeDetailPresenter presenter;
	
	HomeDetailErrorSubscriber(HomeDetailPresenter presenter, RxErrorHandler errorHandler) {
		super(errorHandler);
		this.presenter=presenter;
	}
	
	@Override
	public void onError(Throwable t) {
		((ArticleContract.ArticleView)presenter.mRootView).hideLoading();
		((ArticleContract.ArticleView)presenter.mRootView).showMessage(presenter.application.getString(R.string.net_err));
		// The view is updated before the base class reports the error, so the user sees the
		// message even if the handler's own reporting takes no visible action.
		super.onError(t);
	}
	
	@Override
	public void onNext(BaseBean<DetailListBean> bean) {
		((ArticleContract.ArticleView)presenter.mRootView).hideLoading();
		
		// Both checks are needed. A code of 200 with null data falls into the else branch and
		// closes the screen instead of rendering.
		if (bean.getCode()==200&&bean.getData()!=null)
			((ArticleContract.ArticleView)presenter.mRootView).showHomeItem(bean.getData().getItem(),bean.getData().getRecommend());
		else {
			((ArticleContract.ArticleView)presenter.mRootView).showMessage(bean.getMsg());
			((ArticleContract.ArticleView)presenter.mRootView).killMyself();
		}
	}
}
