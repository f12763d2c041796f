/*
 * Turns single calls on the app's Retrofit services into requests that report back through a
 * SimpleOnResponseListener. One lazily created instance takes the repository manager and the
 * RxErrorHandler from the application component. Each request method builds an Observable from a
 * service and passes it to one of three private pipelines. All three subscribe on the IO
 * scheduler, call onPreRequest at subscription and deliver results on the main thread. doRequest
 * ties the call to a Lifecycleable context only when one is given, doAuthRequest always does, and
 * doActionRequest never does. onSplashAd is the one method with its own logic: it caches the
 * startup config, syncs the login token and keeps the stored splash ad up to date.
 */
package com.evtezo.djm.mvp.model.api.quick;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.AppConfigCache;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.util.Downloader;
import com.evtezo.djm.util.FileUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.mvp.model.api.service.ActionLogService;
import com.evtezo.djm.mvp.model.api.service.ActivityService;
import com.evtezo.djm.mvp.model.api.service.AuthService;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.UpdateBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Api快速调用类
 */
public class QuickApi {
    /**
     * Every request method asks this manager for a service with obtainRetrofitService each time it
     * is called; no service instance is kept in this class.
     */
    private IRepositoryManager mRepositoryManager;//用于管理网络请求层,以及数据缓存层
    /**
     * Passed to every ErrorHandleSubscriber below, so each failure goes through this shared
     * handler before any listener hears of it.
     */
    private RxErrorHandler mErrorHandler;

    /**
     * volatile is needed for the double-checked locking in ins(), so that another thread sees
     * either null or a fully built instance.
     */
    private volatile static QuickApi api = null;

    /**
     * Reads the component from AppInitializer.application cast to BaseApplication, so that field
     * must already hold the application before the first ins() call.
     */
    private QuickApi() {
        mRepositoryManager = ((BaseApplication) AppInitializer.application).getAppComponent().repositoryManager();//需要手动注入
        mErrorHandler = ((BaseApplication) AppInitializer.application).getAppComponent().rxErrorHandler();//需要手动注入
    }

    /**
     * Returns the single shared instance and creates it on first use; the constructor runs at most
     * once, even when several threads call at the same time.
     */
    public static QuickApi ins() {
        if (api == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance; the monitor used is UserSession.class.
            synchronized (UserSession.class) {
                if (api == null) {
                    api = new QuickApi();
                }
            }
        }
        return api;
    }

    /**
     * Pipeline for reporting calls: nothing binds it to a screen's lifecycle, so the request keeps
     * running after the caller is gone, and the listener may be null.
     */
    private <T> void doActionRequest(Observable<BaseBean<T>> observable, final SimpleOnResponseListener listener) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits downstream of subscribeOn, so RxJava runs this callback
                    // at once on the thread that made the request, not on the IO thread.
                    if (listener != null) {
                        listener.onPreRequest();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseBean<T>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the global RxErrorHandler handles the error
                        // before the listener's onFailed.
                        super.onError(t);
                        if (listener != null)
                            listener.onFailed();
                    }

                    @Override
                    public void onNext(BaseBean<T> t) {
                        // onSuccess receives the whole BaseBean whatever its code; checking
                        // getCode is up to the listener, as onSplashAd does with 200.
                        if (listener != null && t != null)
                            listener.onSuccess(t);
                    }

                });
    }

    /**
     * General pipeline. With a non-null context, the context is cast to Lifecycleable, so it must
     * implement that interface. The stream is then bound to that lifecycle, and once the lifecycle
     * ends neither onSuccess nor onFailed is called.
     */
    private <T> void doRequest(Context context, Observable<BaseBean<T>> observable, final SimpleOnResponseListener listener) {
        // Callers that have no screen pass null (onSplashAd, getIMUserSig, getUserInfo) and take
        // the unbound branch.
        if (context != null) {
            observable.subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        if (listener != null) {
                            listener.onPreRequest();
                        }
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) context))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseBean<T>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (listener != null) {
                                listener.onFailed();
                            }
                        }

                        @Override
                        public void onNext(BaseBean<T> t) {
                            if (listener != null && t != null) {
                                listener.onSuccess(t);
                            }
                        }

                    });
        } else {
            // Unbound branch: the same chain without the lifecycle compose step, so the request
            // finishes even after no screen is left.
            observable.subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        if (listener != null) {
                            listener.onPreRequest();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseBean<T>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (listener != null) {
                                listener.onFailed();
                            }
                        }

                        @Override
                        public void onNext(BaseBean<T> t) {
                            if (listener != null && t != null) {
                                listener.onSuccess(t);
                            }
                        }
                    });
        }
    }

    /**
     * Pipeline for the auth endpoints, which return a raw JsonObject rather than a BaseBean.
     * context is cast to Lifecycleable with no null check, so a real lifecycle owner must be
     * passed.
     */
    private void doAuthRequest(Context context, Observable<JsonObject> observable, final SimpleOnResponseListener listener) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (listener != null) {
                        listener.onPreRequest();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (listener != null)
                            listener.onFailed();
                    }

                    @Override
                    public void onNext(JsonObject t) {
                        // The JsonObject is turned into its JSON text and sent through the String
                        // overload of onSuccess, not the BaseBean one.
                        if (listener != null && t != null)
                            listener.onSuccess(t.toString());
                    }

                });
    }

    /**
     * 最新动态
     */
    public void getDynamicList(Context context, String token, int latestPage, int pageSize, SimpleOnResponseListener listener) {
        // Paged feed: latestPage and pageSize go to the service unchanged.
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).getFeedIndex(token, latestPage, pageSize), listener);
    }

    /**
     * 绑定微信QQ号
     */
    public void bind(Context context, String token, String openId, int type, String unionId, SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(UserService.class).bind(token, openId, type, unionId), listener);
    }

    public void getArea(Context context, SimpleOnResponseListener listener) {
        // Takes no parameters; the service method name getVideoAera is used as it stands.
        doRequest(context, mRepositoryManager.obtainRetrofitService(ActivityService.class).getVideoAera(), listener);
    }

    /**
     * 绑定手机请求验证码
     */
    public void requestCode(Context context, String phone, int type, SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(UserService.class).bindPhoneRequestCode(phone, type), listener);
    }

    /**
     * 注册请求验证码
     */
    public void registRequestCode(Context context, String phone, SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(UserService.class).registerRequestCode(phone), listener);
    }

    /**
     * 注册
     */
    public void register(Context context, String userName, String password, String phone, String token, String vip, SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(UserService.class).register(userName, password, phone, token, vip), listener);
    }

    /**
     * 上报注册活跃数据
     */
    public void actionShow(String token, SimpleOnResponseListener listener) {
        // Sent through doActionRequest, so the report is not cancelled when the caller's screen
        // closes.
        doActionRequest(mRepositoryManager.obtainRetrofitService(ActionLogService.class).actionShow(token), listener);
    }

    /**
     * 获取开机广告
     */
    public void onSplashAd() {
        // Sends a fixed version string "2.0.3", the value 2, the app channel and an empty string.
        // The context is null, so the request is not bound to any screen, and the listener is
        // built here rather than supplied by a caller.
        doRequest(null, mRepositoryManager.obtainRetrofitService(HomeService.class).indexInIn("2.0.3", 2, AppInitializer.getInstance().channel, ""), new SimpleOnResponseListener() {
            @Override
            public void onSuccess(BaseBean t) {
                super.onSuccess(t);
                // Only code 200 is handled as success; any other code falls to the else branch,
                // which caches an empty UpdateBean instead.
                if (t.getCode()==200) {
                    // Unchecked cast: the payload of this endpoint is read as an UpdateBean.
                    UpdateBean data = (UpdateBean) t.getData();
                    // The data is cached before the null check, so a 200 response without data
                    // stores null in AppConfigCache.
                    AppConfigCache.getInstance().setUpdateBean(data);
                    if (data != null) {
                        // These two server flags overwrite the global AppInitializer.DEBUG and
                        // logEnabled fields each time the config arrives.
                        AppInitializer.DEBUG = data.isBigImage();
                        AppInitializer.logEnabled = data.isOpenZfb();
                        // Three cases. Logged in with a non-blank token from the server: the token
                        // is replaced. Logged in with a blank token: the user is logged out. Not
                        // logged in: the stored token is set to "".
                        if(UserSession.getInstance().isLoggedIn()&&!StringUtils.isBlank(data.getToken())){
                            UserSession.getInstance().setLoginToken(data.getToken());
                        }else if(UserSession.getInstance().isLoggedIn()){
                            UserSession.getInstance().logout(AppInitializer.application);
                        } else{
                            UserSession.getInstance().setLoginToken("");
                        }

                        if (data.getSplash() != null) {
                            UpdateBean.SplashBean splash = data.getSplash();

                            // The stored splash JSON is read so it can be compared with the new
                            // one, and the preference is written only when they differ.
                            String splashStr = DataHelper.getStringSF(AppInitializer.application, "splash");
                            String newSplashStr = new Gson().toJson(splash);

                            // For ad type 2 the splash is a video. Its local path is
                            // splashVideoDir plus the md5 of the file name taken from the video
                            // value, so the same video always maps to the same local file.
                            if (splash.getAdt_type() == 2) {
                                File file = new File(splash.getVideo());
                                String localSplashPath = AppInitializer.splashVideoDir + StringUtils.md5(file.getName());
                                // A missing file, or one that fails the size check against
                                // splash.getSize(), is deleted and downloaded again. A complete
                                // file is reused.
                                if (!FileUtils.isFileComplete(localSplashPath, splash.getSize())) {
                                    FileUtils.deleteFile(localSplashPath);
                                    // The splash preference is written only in onFinish. If the
                                    // download fails, the old JSON stays, so the stored ad never
                                    // points at a video that did not finish.
                                    new Downloader().downloadToDir(splash.getVideo(), AppInitializer.splashVideoDir, new Downloader.DownloadListener2() {
                                        @Override
                                        public void onFinish(String fileName) {
                                            DataHelper.setStringSF(AppInitializer.application, "splash", newSplashStr);
                                            // After the download, FileUtils.moveFile is called
                                            // with splashVideoDir and the downloaded file name.
                                            FileUtils.moveFile(AppInitializer.splashVideoDir, fileName);
                                        }

                                        @Override
                                        public void onProgress(int progress) {

                                        }

                                        @Override
                                        public void onFailure(String reason) {

                                        }

                                        @Override
                                        public void onStart() {

                                        }
                                    });
                                } else {
                                    // The video is already complete locally, so only the JSON is
                                    // refreshed, and only when it has changed.
                                    if (!TextUtils.equals(newSplashStr, splashStr)) {
                                        DataHelper.setStringSF(AppInitializer.application, "splash", newSplashStr);
                                    }
                                }
                            } else {
                                // Splash types other than 2 need no file; only the JSON is stored.
                                if (!TextUtils.equals(newSplashStr, splashStr)) {
                                    DataHelper.setStringSF(AppInitializer.application, "splash", newSplashStr);
                                }
                            }
                        } else {
                            // The response has no splash, so the stored splash is cleared to "".
                            DataHelper.setStringSF(AppInitializer.application, "splash", "");
                        }

                    }
                } else {
                    AppConfigCache.getInstance().setUpdateBean(new UpdateBean());
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
                // A network or server error leaves an empty UpdateBean in the cache, the same as a
                // non-200 code.
                AppConfigCache.getInstance().setUpdateBean(new UpdateBean());
            }
        });
    }

    /**
     * banner数据
     */
    public void getBannerData(Context context, SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).adt(), listener);
    }

    /**
     * 获取首页列表信息
     */
    public void getHomeList(Context context, int latest_page, int cate_id,int is_refresh, int current_page, long leave_time, long entry_time, int video_num, SimpleOnResponseListener listener) {
        // All paging and timing values go to getHomeList unchanged.
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeList(latest_page, cate_id,is_refresh, current_page, leave_time, entry_time, video_num), listener);
    }

    /**
     * 视频打点上报活跃数据
     */
    public void onValidTime(int minutes, String videoId, int seconds) {
        // Nothing is sent for zero minutes or when no user is logged in. The listener is null, so
        // the result is not used.
        if (minutes == 0) return;
        if(!UserSession.getInstance().isLoggedIn())return;
        doActionRequest(mRepositoryManager.obtainRetrofitService(HomeService.class).lookVideo(minutes, videoId, seconds), null);
    }

    /**
     * 上报点击喜欢不喜欢
     */
    public void dislike(String id, String vid, String status, String uid, String status_point, String gold) {
        // Fire-and-forget: the listener is null and the call is not bound to a screen.
        doActionRequest(mRepositoryManager.obtainRetrofitService(ActionLogService.class).dislike(id, vid, status, uid, status_point, gold), null);
    }

    /**
     * 上传用户使用时长
     */
    public void browseTime(int coldTime, int hotTime, String token, String device, String channel) {
        // Fire-and-forget report of cold and hot usage time; the result is ignored.
        doActionRequest(mRepositoryManager.obtainRetrofitService(ActionLogService.class).browseTime(coldTime, hotTime, token, device, channel), null);
    }

    /**
     * 上报分享成功
     */
    public void shareSuccess(String token, String data, String from) {
        // Fire-and-forget share report; any failure reaches only the global error handler.
        doActionRequest(mRepositoryManager.obtainRetrofitService(ActionLogService.class).shareSuccess(token, data, from), null);
    }

    /**
     * 获取短视频token
     */
    public void getVideoToken(Context context, SimpleOnResponseListener listener, boolean isArticle) {
        // isArticle becomes 2 when true and 1 otherwise; the first argument is always an empty
        // string.
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).getVideoToken("", isArticle? 2 : 1), listener);
    }

    /**
     * 获取wap活动
     */
    public void getWebActivityList(Context context, int activityId, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(ActivityService.class).getWebActivityList(activityId), listener);
    }

    /**
     * 删除留言
     */
    public void deleteComment(Context context, String token, String id, boolean isProject, final SimpleOnResponseListener listener) {
        // isProject selects deleteProjectComment; otherwise deleteComment is used, and both take
        // token and id.
        doRequest(context, isProject ? mRepositoryManager.obtainRetrofitService(HomeService.class).deleteProjectComment(token, id) : mRepositoryManager.obtainRetrofitService(HomeService.class).deleteComment(token, id), listener);
    }

    /**
     * 分类列表
     */
    public void getArticleTag(Context context, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).getArticleCategory(), listener);
    }

    /**
     * 发布文章
     */
    public void publishArticle(Context context, String token, String title, String content, int category, int type, int cash, int translation, String photos, String videoId, String ccId, String tags, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).postArticle(token, title, content, category, type, cash, translation, photos, videoId, ccId, tags), listener);
    }

    /**
     * 查看赛事列表
     */
    public void getActivityCategory(Context context, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(ActivityService.class).getCategorys(), listener);
    }

    /**
     * 查看文章
     */
    public void editArticle(Context context, String id, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).editArticle(id), listener);
    }

    /**
     * 获取视频上传token
     */
    public void getArticleToken(Context context, String id, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).getToken(id), listener);
    }

    /**
     * 发表文章审核
     */
    public void onPublish(Context context, String token, String id, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).onPublishDynamic(token, id), listener);
    }

    /**
     * 发表文章
     */
    public void publishScript(Context context, String activityId, String title, int category, String pic, int type, int cash, String videoId, String ccId, int translation, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(ActivityService.class).publishArticle(activityId, title, category, pic, type, cash, videoId, ccId, translation), listener);
    }

    /**
     * 发表视频
     */
    public void publishActivityVideo(Context context, JsonObject data, final SimpleOnResponseListener listener) {
        // The JsonObject is sent to publishVideo as built by the caller.
        doRequest(context, mRepositoryManager.obtainRetrofitService(ActivityService.class).publishVideo(data), listener);
    }

    /**
     * 获取IM用户信息
     */
    public void getIMUserSig(String userId, final SimpleOnResponseListener listener) {
        // The context is null, so the request runs unbound and still reports back after the
        // caller's screen closes.
        doRequest(null, mRepositoryManager.obtainRetrofitService(UserService.class).getImUserSig(userId), listener);
    }

    /**
     * 获取Vision授权Code
     */
    public void getAuthCode(Context context, String appkey, final SimpleOnResponseListener listener) {
        // Fixed values "code", "yes" and "base_userinfo", plus the current time in milliseconds as
        // a string. The result comes back as JSON text through onSuccess(String).
        doAuthRequest(context, mRepositoryManager.obtainRetrofitService(AuthService.class).getAuthCode(appkey, "code", "yes", "base_userinfo", System.currentTimeMillis() + ""), listener);
    }

    /**
     * 获取Vision授权accessToken
     */
    public void getAccessToken(Context context, String code, String appkey, String appSecret, final SimpleOnResponseListener listener) {
        // Swaps the code for a token with the fixed grant type "authorization_code"; the response
        // comes back as JSON text.
        doAuthRequest(context, mRepositoryManager.obtainRetrofitService(AuthService.class).getAccessToken(code, appkey, "authorization_code", appSecret), listener);
    }

    /**
     * 获取Vision授权用户信息
     */
    public void getAppInfo(Context context, String accessToken, final SimpleOnResponseListener listener) {
        // Sends the same fixed values plus a fresh millisecond timestamp string; the response
        // comes back as JSON text.
        doAuthRequest(context, mRepositoryManager.obtainRetrofitService(AuthService.class).getAppInfo(accessToken, "code", "base_userinfo", System.currentTimeMillis() + ""), listener);
    }

    /**
     * 获取钱包信息
     */
    public void getWallet(Context context, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(UserService.class).getWallet(), listener);
    }

    /**
     * 获取当前用户信息
     */
    public void getUserInfo(Context context, String id, final SimpleOnResponseListener listener) {
        // The context parameter is ignored and null is passed, so this request is never bound to a
        // lifecycle.
        doRequest(null, mRepositoryManager.obtainRetrofitService(UserService.class).userData(id), listener);
    }

    /**
     * 视频点击上报
     */
    public void videoClick(Context context, String pid, String name, String comment, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).videoClick(pid, name, comment), listener);
    }

    /**
     * 查看标签
     */
    public void getVideoTag(Context context, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).getVideoTag(), listener);
    }

    /**
     * 根据分类id查看主播线路状态
     */
    public void getLiveTag(Context context, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).getLiveTag(), listener);
    }

    /**
     * 直播开放权限
     */
    public void getOpenLiveTag(Context context, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).getOpenLiveTag(), listener);
    }

    /**
     * 关注用户
     */
    public void follow(Context context, String token, String vestId, String openId, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).follow(token, vestId, openId), listener);
    }

    /**
     * 取消关注用户
     */
    public void cancelFollow(Context context, String id, final SimpleOnResponseListener listener) {
        // Only the id is sent; unlike follow, no token or openId is passed.
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).cancelFollow(id), listener);
    }

    /**
     * 发布短视频
     */
    public void onPublishShortVideo(Context context, JsonObject data, final SimpleOnResponseListener listener) {
        // Short videos go to onPublishShortVideo; onPublishVideo below sends the same kind of
        // JsonObject to onPublishLongVideo.
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).onPublishShortVideo(data), listener);
    }

    /**
     * 发布长视频
     */
    public void onPublishVideo(Context context, JsonObject data, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).onPublishLongVideo(data), listener);
    }

    /**
     * 删除转发
     */
    public void onDeleteForward(Context context, String id, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).onDeleteForward(id), listener);
    }

    /**
     * 点赞
     */
    public void onPraise(Context context, String token, String pId, String openId, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).onPraise(token, pId, openId), listener);
    }

    /**
     * 取消点赞
     */
    public void onUnPraise(Context context, String id, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).onUnPraise(id), listener);
    }

    /**
     * 举报
     */
    public void onBlack(Context context, String id, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).onBlack(id), listener);
    }

    /**
     * 取消举报
     */
    public void onCancelBlack(Context context, String id, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).onCancelBlack(id), listener);
    }

    /**
     * 取消收藏
     */
    public void onCancelCollect(Context context, String token, int id, final SimpleOnResponseListener listener) {
        // Unlike onCollect, only the token and the numeric id are sent.
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).onCancelCollect(token, id), listener);
    }

    /**
     * 删除
     */
    public void onDelete(Context context, String token, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).onDelete(token), listener);
    }

    /**
     * 收藏
     */
    public void onCollect(Context context, String token, int id, String pId, String openId, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).onCollect(token, id, pId, openId), listener);
    }

    /**
     * 获取直播间人数
     */
    public void onLiveUserList(Context context, int vid, int count, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).onLiveUserList(vid, count), listener);
    }

    /**
     * 获取直播用户信息
     */
    public void onLiveUserinfo(Context context, String userId, int vid, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).getLiveUserInfo(userId, vid), listener);
    }

    /**
     * 获取二维码登录
     */
    public void qrcodeLogin(Context context, int userId, String mac, final SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(UserService.class).qrcodeLogin(userId, mac), listener);
    }

    /**
     * 获取直播贴纸
     */
    public void setLiveStickers(Context context, int liveId) {
        // The listener is null, so the response is dropped once RxErrorHandler has dealt with any
        // error.
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).setLiveStickers(liveId), null);
    }

    /**
     * 帐号密码登录
     */
    public void loginPwd(Context context, String username, String password, String os, String appVersion, final SimpleOnResponseListener listener) {
        // os and appVersion are sent together with the credentials.
        doRequest(context, mRepositoryManager.obtainRetrofitService(UserService.class).loginPwd(username, password, os, appVersion), listener);
    }

    /**
     * 获取首页视频列表(可滑动固定样式)
     */
    public void getHomeVideoList(Context context, String uid, int cate_id, int view_count, SimpleOnResponseListener listener) {
        doRequest(context, mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeVideoList(uid, cate_id, view_count), listener);
    }

    /**
     * 注册广告点击后上报接口
     */
    public void adViewClick(int id, String v_id, String devideid,String channel, SimpleOnResponseListener listener) {
        // Sent through doActionRequest, so the click report is not bound to a lifecycle.
        doActionRequest(mRepositoryManager.obtainRetrofitService(HomeService.class).adViewClick(id,v_id,devideid,channel), listener);
    }

    /**
     * 赛事活动
     */
    public void activityVote(Context context,String sports_activity_id ,  int participation_id , SimpleOnResponseListener listener) {
        // participation_id is an int, while the activity id is passed as a string.
        doRequest(context, mRepositoryManager.obtainRetrofitService(ActivityService.class).vote(sports_activity_id,participation_id), listener);
    }

    /**
     * 积分app免广告
     */
    public void addActivityVote(Context context,String sport_activity_id ,  int participation_id,int vote,int is_bet , SimpleOnResponseListener listener) {
        // vote and is_bet are passed to addVote unchanged.
        doRequest(context, mRepositoryManager.obtainRetrofitService(ActivityService.class).addVote(sport_activity_id,participation_id,vote,is_bet), listener);
    }

    /**
     * 赞不赞
     */
    public void commentPraise(Context context, String id, String status, int type, boolean isProject, SimpleOnResponseListener listener) {
        // isProject selects onProjectcommentPraise; otherwise commentPraise is used, with the same
        // id, status and type.
        doRequest(context, isProject ? mRepositoryManager.obtainRetrofitService(HomeService.class).onProjectcommentPraise(id, status, type) : mRepositoryManager.obtainRetrofitService(HomeService.class).commentPraise(id, status, type), listener);
    }

}
