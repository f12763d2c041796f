package com.evtezo.djm.video.upload;

/**
 * Shared types for the video upload flow: numeric result codes, upload parameters, the listener
 * that receives results and progress, and the result object passed to that listener.
 */
public class VideoUploadConstants {

    /**
     * 0 is the only success code and every error code lies between 1000 and 1006, so callers can
     * test code == CODE_SUCCESS.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR_INVALID_PARAM = 1000;
    public static final int CODE_ERROR_NETWORK = 1001;
    public static final int CODE_ERROR_UPLOAD = 1002;
    public static final int CODE_ERROR_AUTH = 1003;
    public static final int CODE_ERROR_TIMEOUT = 1004;
    public static final int CODE_ERROR_SERVER = 1005;
    public static final int CODE_ERROR_CANCELLED = 1006;

    public static final class UploadParams {
        public String filePath;
        public String category;
        public String title;
        public String description;
        public String coverPath;
        /**
         * New parameter objects start with autoStart on and cancelled off.
         */
        public boolean autoStart = true;
        public boolean cancelled = false;
    }

    public interface UploadResultListener {
        /**
         * 上传回调
         *
         * @param errorResponse 错误返回信息
         */
        void onResult(UploadError errorResponse);

        /**
         * 上传回调
         *
         * @param current 当前数值
         * @param total   总进度
         */
        void onProgress(long current, long total);
    }

    /**
     * Used for successes as well as failures. A success from PublishSuccessTask carries fileId,
     * playUrl and coverUrl, while a failure from UploadErrorTask carries only the code and
     * message.
     */
    public static final class UploadError {

        public int code;
        public String message;

        public String fileId;
        public String playUrl;
        public String coverUrl;

        @Override
        public String toString() {
            // Fields that were never set print as "null" through string concatenation.
            return "错误码:" + code + ";---错误描述信息:" + message + ";---视频文件Id:" + fileId +
                    ";---视频播放地址:" + playUrl + ";---封面存储地址:" + coverUrl;
        }
    }
}
