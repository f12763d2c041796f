/*
 * Drives the phone-change screen. sendCode asks the model for a verification code, and changePhone
 * submits the new number with that code. Both calls follow one pattern. Loading is shown on the
 * view, the model call runs on the IO scheduler, and results are delivered on the main thread. The
 * stream is tied to the view's lifecycle, and its outcome goes to a dedicated subscriber that gets
 * this presenter and the error handler. That subscriber is responsible for ending the loading
 * state.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.PhoneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChangePhonePresenter extends BasePresenter<PhoneContract.Model, PhoneContract.View2> {
	@Inject
	RxErrorHandler errorHandler;
	@Inject
	Application application;
	@Inject
	ImageLoader imageLoader;
	@Inject
	AppManager appManager;
	
	@Inject
	public ChangePhonePresenter(PhoneContract.Model model, PhoneContract.View2 rootView) {
		super(model, rootView);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The injected fields are cleared after the base teardown, so a destroyed presenter keeps
		// no reference to them. Later callbacks must not rely on them.
		this.errorHandler=null;
		this.appManager=null;
		this.imageLoader=null;
		this.application=null;
	}
	
	/**
	 * The sms flag is not sent to the model. It only travels to ChangePhoneSubscriber, which
	 * decides how to react to the result.
	 */
	public void sendCode(boolean sms, String telPhone, String code) {
		mRootView.showLoading();
		mModel.requestCode(telPhone, code, 0)
				.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ChangePhoneSubscriber(this, errorHandler, sms));
	}
	
	/**
	 * Uses a different subscriber than sendCode, so the result of the change is handled separately
	 * from the result of the code request.
	 */
	public void changePhone(String telPhone, String code) {
		mRootView.showLoading();
		mModel.changePhone(telPhone, code, 0)
				.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ChangePhoneSubscriber2(this, errorHandler));
	}
}
