/*
 * Downloads a URL through the HomeService Retrofit service, subscribing on the io scheduler and
 * observing on the main thread, then streams the body to disk with listener callbacks. Both
 * download methods store their target in the shared filePath and file fields before subscribing,
 * and writeBody later reports filePath to onFinish, so those fields describe the latest request.
 * downloadToDir hands the body to DownloadSubscriber2, which runs writeBody on a BodyWriterThread.
 */
package com.evtezo.djm.util;

import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class Downloader {
    /**
     * Resolved once from AppInitializer.appDir when the class is initialized.
     */
    private static final String defaultDir = AppInitializer.appDir;
    private String filePath;

    /**
     * Set by DownloadSubscriber2 to the thread running writeBody.
     */
    Thread downloadThread;
    /**
     * Target of the current request; downloadTo points it at the directory first, then at the
     * file.
     */
    File file;

    /**
     * 下载文件，使用默认路径
     */
    public void download(String url, DownloadListener2 listener) {
        downloadTo(url, listener, defaultDir, "");
    }


    /**
     * 下载到指定路径
     *
     * @param downloadDir 文件存储路径
     * @param fileName    存储文件名，为空就用原网络文件名
     */
    public void downloadTo(String url, DownloadListener2 listener, String downloadDir, String fileName) {
        file = new File(downloadDir);
        if (!file.exists() || !file.isDirectory())
            file.mkdirs();

        // Paths are joined by plain concatenation: the URL tail keeps its leading '/', so url
        // .../a/app.apk with dir /sdcard/d gives /sdcard/d/app.apk, but a given fileName needs
        // downloadDir to end with a separator.
        if (StringUtils.isBlank(fileName)) {
            int i = url.lastIndexOf('/');
            if (i != -1)
                filePath = downloadDir + url.substring(i);
        } else {
            filePath = downloadDir + fileName;
        }
        file = new File(filePath);

        BaseApplication baseApplication = (BaseApplication) AppInitializer.application;

        baseApplication.getAppComponent().repositoryManager().obtainRetrofitService(HomeService.class)
                .downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadSubscriber(this,baseApplication.getAppComponent().rxErrorHandler(), listener));//DownloadSubscriber自定义的Subscriber
    }

    /**
     * Callbacks run on whichever thread runs writeBody: onStart once, onProgress on each percent
     * change, onFinish with the stored path, or onFailure with a short message.
     */
    public interface DownloadListener2 {

        void onStart();

        void onProgress(int progress);

        void onFinish(String path);

        void onFailure(String msg);
    }

    /**
     * 下载文件。保存到指定目录，用 md5 作为文件名
     *
     * @param url          下载路径
     * @param downloadDir  文件存储路径
     */
    public void downloadToDir(String url, String downloadDir, DownloadListener2 listener) {
        // An empty directory returns at once, with no listener callback.
        if (TextUtils.isEmpty(downloadDir))
            return;

        // The name is StringUtils.md5 of the URL's last path segment, appended directly, so
        // downloadDir must end with a separator; the directory is not created here, and a missing
        // one ends in FileNotFoundException and onFailure.
        filePath = downloadDir;
        filePath += StringUtils.md5(new File(url).getName());
        file = new File(filePath);

        BaseApplication baseApplication = (BaseApplication) AppInitializer.application;

        baseApplication.getAppComponent().repositoryManager().obtainRetrofitService(HomeService.class)
                .downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadSubscriber2(this,baseApplication.getAppComponent().rxErrorHandler(), listener));//DownloadSubscriber2自定义的Subscriber
    }

    /**
     * Blocks the calling thread until the stream ends or fails.
     */
    public void writeBody(ResponseBody body,//返回体
                   File file,//目标文件
                   DownloadListener2 listener) {
        if (listener != null) listener.onStart();
        long readSum = 0;
        FileOutputStream fos = null;
        InputStream is = body.byteStream();//输入流
        // contentLength is -1 when the length is unknown.
        final long sum = body.contentLength();
        byte[] buffer = new byte[1024];
        int lastProgress = 0;
        try {
            fos = new FileOutputStream(file);
            while (true) {
                int len = is.read(buffer);//读取到缓冲区
                if (len == -1)
                    break;
                fos.write(buffer, 0, len);
                readSum += len;
                // Percentage of contentLength. If the length is unknown (-1) or 0, progress stays
                // 0 and onFinish is called once the stream ends.
                int progress = sum > 0 ? (int) (readSum * 100 / sum) : 0;
                // Only changed percentages are reported; with sum 2048 and two full 1024-byte
                // reads, progress goes 50 then 100, and reaching 100 also calls onFinish with
                // filePath.
                if (lastProgress != progress) {
                    if (listener != null)
                        listener.onProgress(progress);
                    lastProgress = progress;
                }
                if (progress == 100) {
                    if (listener != null)
                        listener.onFinish(filePath);
                }
            }
            if (sum <= 0 && listener != null)
                listener.onFinish(filePath);
        } catch (FileNotFoundException e) {
            // Failures are reported to MobclickAgent and to the listener through onFailure.
            MobclickAgent.reportError(AppInitializer.application, "下载apk错误：" + e.getMessage());
            if (listener != null)
                listener.onFailure("未找到文件！");
            e.printStackTrace();
        } catch (IOException e) {
            MobclickAgent.reportError(AppInitializer.application, "下载apk错误：" + e.getMessage());
            if (listener != null)
                listener.onFailure("IO错误！");
            e.printStackTrace();
        } finally {
            // Both streams are closed whatever happened; close errors are only printed.
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }
}
