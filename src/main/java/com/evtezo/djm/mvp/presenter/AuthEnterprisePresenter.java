/*
 * Drives the media and enterprise certification flow. It builds a JSON form, hashes the chosen
 * images, asks the model for one upload token per image, and uploads the images one at a time
 * through the shared upload manager. It then submits the form to either the company or the media
 * endpoint. imagePaths tracks uploads: its size picks the next image to upload, and its entries
 * fill the img_1 and img_2 fields. openImagePicker lets the user choose each image, with the
 * activity's request code passed through as the type.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UploadManagerHolder;
import com.evtezo.djm.mvp.contract.MediaContract;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.mvp.ui.activity.AuthEnterpriseActivity;
import com.evtezo.djm.util.FileMd5;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AuthEnterprisePresenter extends BasePresenter<MediaContract.Model, MediaContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Its size is the index of the next image to upload, and its entries become img_1 and img_2;
     * this class never clears it.
     */
    List<String> imagePaths = new ArrayList<>();


    /**
     * Releases the injected references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Inject

    public AuthEnterprisePresenter(MediaContract.Model model, MediaContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Paths must not be empty: an empty builder makes substring(0, -1) throw. The hashes are
     * joined as "h1,h2," and the trailing comma is cut. The try surrounds the whole loop, so the
     * first unreadable file ends hashing and appends "jpg," once.
     */
    public void uploadImages(List<String> paths, JsonObject params) {
        if(mModel == null) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        try {
            for (String path : paths) {
                stringBuilder.append(FileMd5.computeMd5(path) + ",");
            }
        } catch (IOException e) {
            stringBuilder.append("jpg,");
        }
        mModel.uploadImages(stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new AuthEnterpriseTokenSubscriber(this, errorHandler, paths, params));
    }




    /**
     * Uploads paths[i] with tokens[i], where i = imagePaths.size(); AuthImageUploadHandler
     * receives the result for each file. Two paths are uploaded at indices 0 and 1 and then the
     * form is submitted.
     */
    final void uploadImageWithToken(List<TokenBean> tokens, List<String> paths, JsonObject params) {
        if (imagePaths.size() < paths.size()) {
            UploadManagerHolder.getUploadManager().put(paths.get(imagePaths.size()),
                    tokens.get(imagePaths.size()).getKey(), tokens.get(imagePaths.size()).getToken(), new AuthImageUploadHandler(this, tokens, paths, params), null);
        } else {
            // 全部图片上传完成后提交认证
            submitCertification(params, paths.size() == 2);
        }
    }

    /**
     * Both branches need at least one entry in imagePaths, and the enterprise branch needs two,
     * otherwise get throws.
     */
    private void submitCertification(JsonObject params, boolean isEnterprise) {
        if(mModel == null) {
            return;
        }
        params.addProperty("img_1", imagePaths.get(0));
        if(isEnterprise) {
            params.addProperty("img_2", imagePaths.get(1));
        }
        (isEnterprise ? mModel.company(params) : mModel.onMedia(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AuthEnterpriseSubscriber(this, errorHandler));

    }

    /**
     * The image order is fixed: image1 becomes img_1 and image2 becomes img_2 once uploaded. The
     * two-entry list is what selects the company endpoint.
     */
    public void submitEnterpriseAuth(String eamil, String phone, String idcard, String company, String joined,
                                     String bio,String name, String area,String industry,String image1,String image2) {
        JsonObject params = new JsonObject();
        params.addProperty("email",eamil);
        params.addProperty("phone",phone);
        params.addProperty("id_card",idcard);
        params.addProperty("company_name",company);
        params.addProperty("city",area);
        params.addProperty("account",joined);
        params.addProperty("introduce",bio);
        params.addProperty("name",name);
        params.addProperty("industry",industry);

        List<String> pp = new ArrayList<>();
        pp.add(image1);
        pp.add(image2);
        uploadImages(pp, params);
    }

    /**
     * The area argument is sent under the "industry" key. The single image makes uploadImages
     * submit through onMedia.
     */
    public void submitPersonalAuth(String eamil, String phone, String idcard, String joined,
                                     String name,String bio,String area,String image) {
        JsonObject params = new JsonObject();
        params.addProperty("email",eamil);
        params.addProperty("phone",phone);
        params.addProperty("id_card",idcard);
        params.addProperty("name",name);
        params.addProperty("account",joined);
        params.addProperty("introduce",bio);
        params.addProperty("industry",area);
        List<String> p = new ArrayList<>();
        p.add(image);
        uploadImages(p, params);
    }

    /**
     * Opens a single-choice image picker with camera capture enabled; captured files use a
     * provider authority equal to the package name. The type is the request code the activity
     * receives with the result.
     */
    public void openImagePicker(AuthEnterpriseActivity activity, int type) {
        Matisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .spanCount(4)
                .countable(false)
                .capture(true).theme(R.style.Matisse_Zhihu).showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, activity.getPackageName(), "dianjiemian"))
                .maxSelectable(1).restrictOrientation(1).thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .setOnSelectedListener(new AuthEnterpriseSelectListener(this))
                .originalEnable(false).maxOriginalSize(10).autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new AuthEnterpriseCheckListener(this))
                .forResult(type);
    }
}
