/*
 * Takes the list of upload tokens returned for a post and hands it straight to the presenter's
 * uploadNextImage, together with the presenter's selectedImages, the FileUploader callback and the
 * type kept from construction; errors are left to the RxErrorHandler base class.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.util.FileUploader;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TokenListSubscriber extends ErrorHandleSubscriber<BaseBean<List<TokenBean>>> {

	final PostDynamicActivityPresenter presenter;
	final FileUploader callback;
	final String type;

	TokenListSubscriber(PostDynamicActivityPresenter presenter, RxErrorHandler rxErrorHandler, FileUploader callback, String type) {
		super(rxErrorHandler);
		this.presenter = presenter;
		this.callback = callback;
		this.type = type;
	}

	@Override
	public void onNext(BaseBean<List<TokenBean>> listBaseBean) {
		// The data is passed on without checking the response code.
		presenter.uploadNextImage(listBaseBean.getData(), presenter.selectedImages, callback, type);
	}
}
