/*
 * Backs a one-to-one chat screen. loadMessage reads history from a cached Tencent IM conversation
 * and reports to ChatMessageCallback. takePhoto and pickImages start the camera or the Matisse
 * gallery from the view's activity. showOptions pops an action sheet whose choices go to
 * ChatMoreOptionListener. Unlike the network presenters, none of these methods uses the model or
 * RxJava. Camera and gallery results come back through the activity's own result handling, not
 * through this class.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.ConversationCache;
import com.evtezo.djm.app.chat.PhotoManager;
import com.evtezo.djm.mvp.contract.ChatContract;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.popup.ActionSheetDialog;
import com.evtezo.djm.util.ImageSizeFilter;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChatSinglePresenter extends BasePresenter<ChatContract.Model, ChatContract.View2> {
	@Inject
	RxErrorHandler errorHandler;
	@Inject
	Application application;
	@Inject
	ImageLoader imageLoader;
	@Inject
	AppManager appManager;
	
	@Inject
	public ChatSinglePresenter(ChatContract.Model model, ChatContract.View2 rootView) {
		super(model, rootView);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The fields are cleared after the base teardown. Callbacks such as ChatMessageCallback
		// that reach this presenter later will find them null.
		this.errorHandler=null;
		this.appManager=null;
		this.imageLoader=null;
		this.application=null;
	}
	
	public void loadMessage(String identify, TIMMessage message, int size) {
        TIMConversation cent = ConversationCache.getInstance().getC2cConversation(identify);
        // With no cached conversation for this identify, the method returns without calling the
        // callback, so the view gets no load result at all.
        if (cent == null) {
            return;
        }
		TIMConversationExt ext = new TIMConversationExt(cent);
		// The size and the anchor message are handed to the SDK unchanged. The outcome arrives
		// asynchronously at ChatMessageCallback, which holds this presenter.
		ext.getMessage(size, message, new ChatMessageCallback(this));
	}
	
	public void takePhoto() {
        PhotoManager.getInstance().openCamera(mRootView.getActivity(), false);
    }
	
	public void pickImages() {
        // The gallery allows only images, up to nine, with numbered selection, four columns and no
        // camera tile. Files rejected by ImageSizeFilter cannot be chosen. The chosen items return
        // to the activity under request code 10001, which its result handler must match.
        Matisse.from(mRootView.getActivity())
                .choose(MimeType.ofImage(), false)
                .spanCount(4)
                .countable(true)
                .capture(false)
                .theme(R.style.Matisse_Zhihu)
                .showSingleMediaType(true)
                .maxSelectable(9)
                .addFilter(new ImageSizeFilter(320, 320, 5242880))
                .gridExpectedSize(mRootView.getActivity().getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .captureStrategy(new CaptureStrategy(true
                        , AppInitializer.application.getPackageName()
                        , AppInitializer.imageDir))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .originalEnable(false)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .forResult(10001);
    }

    public void showOptions(UserBean user) {
        ActionSheetDialog dialog = new ActionSheetDialog(mRootView.getActivity());
        // The order of the items matters: ChatMoreOptionListener receives the choice, and the
        // report item comes before the clear-record item.
        dialog.setItems(mRootView.getActivity().getString(R.string.report_title), mRootView.getActivity().getString(R.string.chat_clear_record));
		dialog.setTitleColor("#2c2c2c");
		dialog.show(mRootView.getActivity().getWindow().getDecorView().getRootView());
		// The callback is attached after show(). This works only because the user cannot pick an
		// item before this line runs on the same thread.
		dialog.setCallback(new ChatMoreOptionListener(this, dialog, user));
    }
}
