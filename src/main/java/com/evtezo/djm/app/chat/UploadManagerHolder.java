/*
 * Lazily builds one Qiniu UploadManager shared by all callers, using double-checked locking on a
 * volatile field.
 */
package com.evtezo.djm.app.chat;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

public class UploadManagerHolder {

    private volatile static UploadManager instance;

    public static UploadManager getUploadManager() {
        if (instance == null) {
            synchronized (UploadManagerHolder.class) {
                if (instance == null) {
                    // Files above 1 MB are sent in chunks of 512 KB, so a 3 MB file goes up as 6
                    // chunks. Both timeouts are in seconds.
                    Configuration.Builder builder = new Configuration.Builder()
                            .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                            .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                            .connectTimeout(10)           // 链接超时
                            .responseTimeout(60);         // 服务器响应超时
                    // With -Ddjm.server=URL the uploads go to the server stand-in at that address.
                    String server = System.getProperty("djm.server");
                    if (server != null) {
                        builder.zone(new FixedZone(new String[]{java.net.URI.create(server).getRawAuthority()})).useHttps(false);
                    }
                    instance = new UploadManager(builder.build());
                }
            }
        }
        return instance;
    }
}
