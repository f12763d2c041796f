/*
 * Builds, uploads and submits an HTML article for both new posts and edits of an existing post
 * (when a HomeBean is set). publishArticle finds img tags whose src does not start with "http"
 * and, if there are any, first asks the model for upload tokens or a domain. Each local image is
 * then uploaded through FileUploader, and replaceImageSrc / replaceImageSrcWithId swap the local
 * path for the remote key. urlMap, imageIds and the submitting flag are shared across those
 * asynchronous callbacks. Every model call runs on the io scheduler, is observed on the main
 * thread and is bound to the view's lifecycle.
 */
package com.evtezo.djm.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.PostArticleContract;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.util.FileMd5;
import com.evtezo.djm.util.FileUploader;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import html.parser.HtmlParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jsoup.nodes.Element;

@ActivityScope
public class ArticlePresenter extends BasePresenter<PostArticleContract.Model, PostArticleContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    RxPermissions rxPermissions;

    /**
     * Set through setUploader; it must be non-null before uploadImage or uploadEditImage runs.
     */
    private FileUploader uploader;

    /**
     * The local paths of the current upload batch, replaced on each token request.
     */
    List<String> imagePaths;

    String pendingText;

    private int subjectId;

    private int categoryId;

    /**
     * Maps each remote key to the local src it replaced; its size doubles as the count of images
     * already swapped, which selects the next token.
     */
    HashMap<String, String> urlMap = new HashMap<>();

    private String articleTitle;

    /**
     * 图片id
     */
    private String imageIds = "";

    /**
     * 编辑界面，此字段非空
     */
    private HomeBean homeBean;

    /**
     * Posts a new article with the stored title, category, subject and the collected imageIds.
     * While submitting is true a repeated call does nothing, and this class only ever sets the
     * flag to true.
     */
    final void submitArticle(String text) {
        if (submitting) {
            return;
        }
        submitting = true;

        mModel.postArticle(articleTitle, text, imageIds, categoryId, subjectId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ArticleSubscriber(ArticlePresenter.this, errorHandler));
    }

    boolean submitting = false;

    /**
     * Drops the injected references after the base cleanup, so any later upload or permission
     * request would get null collaborators.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.rxPermissions = null;
        this.uploader=null;
    }

    /**
     * Requires homeBean to be set, because its item id names the article being edited;
     * publishArticle only routes here in that case. The image list sent is every img src in the
     * text, remote ones included.
     */
    final void submitEditArticle(String text) {
        if (submitting) {
            return;
        }
        submitting = true;
        mModel.saveEditArticle(homeBean.getItem_id(), articleTitle, text, extractImageSources(text))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ArticleSubscriber2(ArticlePresenter.this, errorHandler));
    }

    /**
     * Same hashing as requestToken but asks for edit tokens, with TokenSubscriber as the consumer;
     * urlMap and imageIds are reset so a new batch starts indexing at zero.
     */
    final void requestTokenForEdit(List<String> imagePaths, final String text) {
        this.imagePaths = imagePaths;
        urlMap.clear();
        String md5 = "";
        imageIds = "";
        // Builds a comma-separated list with one entry per path, e.g. "h1,h2"; if the second file
        // cannot be read, the result is "h1,jpg", so the list keeps the same length.
        for (int i = 0; i < imagePaths.size(); i++) {
            try {
                md5 += (i == 0 ? FileMd5.computeMd5(imagePaths.get(i)) : ("," + FileMd5.computeMd5(imagePaths.get(i))));
            } catch (IOException e) {
                md5 += (i == 0 ? ("jpg") : (",jpg"));
            }
        }
        mModel.getTokenForEdit(md5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new TokenSubscriber(this, errorHandler, imagePaths, text));
    }

    /**
     * Resets the batch state, hashes each path in order and asks the model for one token per image
     * for a new article.
     */
    private void requestToken(List<String> imagePaths, final String text) {
        this.imagePaths = imagePaths;
        urlMap.clear();
        String md5 = "";
        imageIds = "";
        for (int i = 0; i < imagePaths.size(); i++) {
            try {
                md5 += (i == 0 ? FileMd5.computeMd5(imagePaths.get(i)) : ("," + FileMd5.computeMd5(imagePaths.get(i))));
            } catch (IOException e) {
                md5 += (i == 0 ? ("jpg") : (",jpg"));
            }
        }
        mModel.getToken(md5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ArticleTokenSubscriber(this, errorHandler, imagePaths, text));
    }

    @Inject
    public ArticlePresenter(PostArticleContract.Model model, PostArticleContract.View2 rootView) {
        super(model, rootView);
    }

    public void setHomeBean(HomeBean homeBean) {
        this.homeBean = homeBean;
    }

    public void setUploader(FileUploader uploader) {
        this.uploader = uploader;
    }

    /**
     * Asks for the camera and external storage read/write permissions in one request; the outcome
     * is delivered to ArticlePermissionCallback.
     */
    public void requestCameraPermissions() {
        PermissionUtil.RequestPermission callback = new ArticlePermissionCallback(this);
        PermissionUtil.requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 检查文本中的本地图片是否都存在
     */
    public boolean allImagesExist(String text) {
        // Stops at the first missing file: it shows a toast and returns false, so later paths are
        // not checked. Text without local images returns true.
        List<String> imgSrcs = findLocalImages(text);
        for (String href : imgSrcs){
            File file = new File(href);
            if (!file.exists()){
                ToastUtil.showCenterToast("图片错误，请修改");
                return false;
            }
        }
        return true;
    }

    private String extractImageSources(String text) {
        Element document = HtmlParser.parse(text);
        String images = "";
        for (Element element : document.select("img")) {
            String imageSrc = element.attr("src");
            if (StringUtils.isBlank(images)) {
                images += imageSrc;
            } else {
                images += ("," + imageSrc);
            }
        }
        return images;
    }

    /**
     * The token at index urlMap.size() belongs to the next image: after two replacements the third
     * upload uses tokens.get(2). The tokens list must therefore follow the order of the paths.
     */
    final void uploadImage(String path, List<TokenBean> tokens, String text) {
        String token = tokens.get(urlMap.size()).getToken();
        String key = tokens.get(urlMap.size()).getKey();
        uploader.upload(path, new ArticleFileUploadCallback(this, key, token, text, path, tokens));
    }

    /**
     * Local images are detected in text, but source is the content that gets uploaded or
     * submitted. A null homeBean means a new post.
     */
    public void publishArticle(String text, String title, String source, int categoryId, int subjectId) {
        this.articleTitle = title;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        List<String> image = findLocalImages(text);
        // 有本地图片时先上传图片，再提交文章
        if (homeBean == null) {
            // A new post with local images needs tokens and uploads first; without local images it
            // is posted at once.
            if(image.size() > 0) {
                requestToken(image, source);
            } else {
                submitArticle(source);
            }
        } else {
            // 编辑
            if(image.size() > 0) {
                // An edit fetches the domain before uploading; without local images it is saved
                // directly.
                fetchDomainThenUpload(image, source);
            } else {
                submitEditArticle(source);
            }
        }


    }

    public List<String> findLocalImages(String text) {
        Element document = HtmlParser.parse(text);
        List<String> list = new ArrayList<>();
        for (Element element : document.select("img")) {
            String href = element.attr("src");
            // Any src not starting with "http" counts as local, including an empty src; "https"
            // links are treated as remote.
            if (!href.startsWith("http")) {
                list.add(href);
            }
        }
        return list;
    }

    /**
     * The edit counterpart of uploadImage: it picks its token the same way but reports to
     * ArticleUploadCallback.
     */
    void uploadEditImage(String path, List<TokenBean> tokens, final String text) {
        String token = tokens.get(urlMap.size()).getToken();
        String key = tokens.get(urlMap.size()).getKey();
        uploader.upload(path, new ArticleUploadCallback(this, key, token, text, path, tokens));
    }

    /**
     * The domain response goes to DomainSubscriber together with the paths and text, and that
     * subscriber continues the edit upload.
     */
    private void fetchDomainThenUpload(final List<String> imagePaths, final String text) {
        mModel.getDomain().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DomainSubscriber(this, errorHandler, imagePaths, text));
    }

    /**
     * 将指定src的图片，更换为指定的远程地址(key)，并记录key与src关系及图片id
     */
    final synchronized String replaceImageSrcWithId(String text, String src, String key, String id) {
        // Only the first local img whose src equals src is rewritten. Ids are prepended after the
        // first one, so ids 1, 2, 3 accumulate as "3,2,1". The whole document is re-serialised and
        // returned.
        Element document = HtmlParser.parse(text);
        for (Element element : document.select("img")) {
            String imageSrc = element.attr("src");
            if (!StringUtils.isBlank(imageSrc) && !imageSrc.startsWith("http")) {
                if (imageSrc.equals(src)) {
                    element.attr("src", key);
                    urlMap.put(key, src);
                    if (StringUtils.isBlank(imageIds)) {
                        imageIds += id;
                    } else {
                        imageIds = id + "," + imageIds;
                    }
                    break;
                }
            }
        }
        return document.toString();
    }

    /**
     * 将指定src的图片，更换为指定的远程地址(key)，并且更新key与src关系
     */
    synchronized String replaceImageSrc(String text, String src, String key) {
        // Same rewrite as replaceImageSrcWithId but records no id; synchronized because the upload
        // callbacks share urlMap.
        Element document = HtmlParser.parse(text);
        for (Element element : document.select("img")) {
            String imageSrc = element.attr("src");
            if (!StringUtils.isBlank(imageSrc) && !imageSrc.startsWith("http")) {
                if (imageSrc.equals(src)) {
                    element.attr("src", key);
                    urlMap.put(key, src);
                    break;
                }
            }
        }
        return document.toString();
    }


}
