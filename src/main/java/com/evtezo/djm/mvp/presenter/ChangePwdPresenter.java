/*
 * Presenter for password flows on one activity. It can request a verification code, reset a
 * password with phone and code, or change it using only the old and new passwords. Each method
 * shows loading and then runs the model request on the IO scheduler. Results come back on the main
 * thread, and each stream is bound to the view's lifecycle so it stops when the view does. Each
 * flow has its own subscriber class, and that class receives this presenter and the error handler
 * and handles the result and hiding the loading indicator.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.PwdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChangePwdPresenter extends BasePresenter<PwdContract.Model, PwdContract.View2> {
	@Inject
	RxErrorHandler errorHandler;
	@Inject
	Application application;
	@Inject
	ImageLoader imageLoader;
	@Inject
	AppManager appManager;
	
	@Inject
	public ChangePwdPresenter(PwdContract.Model model, PwdContract.View2 rootView) {
		super(model, rootView);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The injected fields are nulled only after super.onDestroy, so the base teardown still
		// runs with them set.
		this.errorHandler=null;
		this.appManager=null;
		this.imageLoader=null;
		this.application=null;
	}
	
	/**
	 * paySoft affects only ChangePwdSubscriber. The model request itself depends on the phone
	 * number alone.
	 */
	public void sendCode(boolean paySoft, String telPhone) {
		mRootView.showLoading();
		mModel.requestCode(telPhone)
				.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ChangePwdSubscriber(this, errorHandler, paySoft));
	}
	
	/**
	 * pwd and newPwd are both passed through unchanged. Any check that they match is left to the
	 * model or the caller.
	 */
	public void findPassword(String telPhone, String pwd, String newPwd, String code) {
		mRootView.showLoading();
		mModel.findPwd(telPhone, pwd, newPwd, code)
				.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ChangePwdSubscriber2(this, errorHandler));
	}
	
	/**
	 * No phone number or code is sent. ChangePwdTokenSubscriber handles this path, which relies on
	 * whatever session the model uses.
	 */
	public void changePassword(String oldPwd, String newPwd) {
		mRootView.showLoading();
		mModel.changePwd(oldPwd, newPwd)
				.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ChangePwdTokenSubscriber(this, errorHandler));
	}
}
