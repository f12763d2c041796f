/*
 * Fetches a page of forward records for a detail screen. It follows the same shape as the comment
 * presenter: a model call on the IO scheduler, delivery on the main thread, lifecycle binding, and
 * results handled by DetailForwardSubscriber. Page, idHash, idDel and publish go to the model. The
 * load flag goes to the subscriber and also controls a step at the end of the stream.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.ForwardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DetailForwardPresenter extends BasePresenter<ForwardContract.Model, ForwardContract.View2> {
	@Inject
	RxErrorHandler errorHandler;
	@Inject
	Application application;
	@Inject
	ImageLoader imageLoader;
	@Inject
	AppManager appManager;
	
	@Inject
	public DetailForwardPresenter(ForwardContract.Model model, ForwardContract.View2 rootView) {
		super(model, rootView);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler=null;
		this.appManager=null;
		this.imageLoader=null;
		this.application=null;
	}
	
	public void loadForwardList(String idHash, int idDel, int page, boolean load, boolean publish) {
		mModel.getForwardList(idHash, idDel, page, publish)
				.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doFinally(() -> {
				// doFinally fires on completion, error or disposal. When load is false, the
				// refreshing call is made in every one of those cases.
				if (!load) {
					mRootView.setRefreshing(true);
				}
			})
			.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new DetailForwardSubscriber(this, errorHandler, load));
	}
}
