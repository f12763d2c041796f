/*
 * Shared helper for taking or picking photos. openCamera and pickImage request the needed
 * permission through PermissionUtil. Each hands the outcome to a listener object that carries this
 * manager, the activity and the crop choice. prepareCameraFile creates a time-stamped JPEG path
 * and the Uri for the camera, storing both in fields that getPhotoFile and getPhotoUri return
 * later, so it has to run before those getters are used. The class also creates folders, builds
 * file names and asks the media scanner to index a saved file.
 */
package com.evtezo.djm.app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.PermissionUtil;
import com.evtezo.djm.app.AppInitializer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoManager {

    /**
     * Request codes 1001 to 1007 and the extra keys are public constants for callers; nothing in
     * this class reads them.
     */
    public static final int REQUEST_CAMERA = 1001;
    public static final int REQUEST_PICK = 1002;
    public static final int REQUEST_CROP = 1003;
    public static final int REQUEST_PREVIEW = 1004;
    public static final int REQUEST_VIDEO = 1005;
    public static final int REQUEST_SAVE = 1006;
    public static final int REQUEST_OTHER = 1007;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    private File photoFile;
    private boolean cropEnabled = true;
    private File saveDir;
    Uri photoUri;
    private static PhotoManager instance;

    /**
     * FileProvider.getUriForFile fails unless a provider is declared with exactly this authority,
     * the package name.
     */
    private String getAuthority(Context context) {
        return context.getPackageName();
    }

    /**
     * The method is already synchronized, so the inner lock only repeats the guard.
     */
    public static synchronized PhotoManager getInstance() {
        if (instance == null) {
            synchronized (PhotoManager.class) {
                if (instance == null) {
                    instance = new PhotoManager();
                }
            }
        }
        return instance;
    }

    private PhotoManager() {
    }

    public File getPhotoFile() {
        return photoFile;
    }

    public boolean isCropEnabled() {
        return cropEnabled;
    }

    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }

    public Uri getPhotoUri() {
        Logger.d("photo", "image uri path = " + photoUri.getPath());
        return photoUri;
    }

    public File getSaveDir(Context context) {
        // Falls back lazily to AppInitializer.imageDir; the context argument is not used.
        if (saveDir == null) {
            saveDir = new File(AppInitializer.imageDir);
        }
        return saveDir;
    }

    public void setSaveDir(File saveDir) {
        this.saveDir = saveDir;
    }

    /**
     * 拍照
     *
     * @param needCrop 是否需要裁剪
     */
    public void openCamera(Activity activity, boolean needCrop) {
        // activity has to be a FragmentActivity, because it is cast for RxPermissions.
        PermissionUtil.launchCamera(new TakePhotoPermissionCallback(this, activity, needCrop), new RxPermissions((FragmentActivity) activity), ((BaseApplication) AppInitializer.application).getAppComponent().rxErrorHandler());
    }

    public void pickImage(FragmentActivity activity, boolean needCrop) {
        // Storage permission is asked first; on success PickPhotoPermissionListener opens the
        // picker screen.
        PermissionUtil.externalStorage(new PickPhotoPermissionListener(this, activity, needCrop), new RxPermissions(activity), ((BaseApplication) AppInitializer.application).getAppComponent().rxErrorHandler());

    }

    public void prepareCameraFile(Activity activity) {
        if (isSdCardMounted()) {
            // When external storage is mounted the photo goes under DCIM/camera there; otherwise
            // the data directory is used.
            photoFile = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
        } else {
            photoFile = Environment.getDataDirectory();
        }
        // Gives a path named IMG_yyyyMMdd_HHmmss.jpg inside that folder.
        photoFile = createImageFile(photoFile, "IMG_", ".jpg");
        // Up to API 23 a file Uri is used. Newer systems reject file Uris handed to other apps, so
        // a content Uri from FileProvider is used there.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            photoUri = Uri.fromFile(photoFile);
        } else {
            photoUri = FileProvider.getUriForFile(activity,
                    getAuthority(activity), photoFile);
        }
    }

    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public void setPhotoUri(Uri photoUri) {
        this.photoUri = photoUri;
    }

    public static File createImageFile(File filePath, String perFix, String suffix) {
        // Creates the whole folder chain when it is missing; only the path of the file is built,
        // not the file itself.
        if (!filePath.exists() || !filePath.isDirectory()) {
            filePath.mkdirs();
        }

        // Names have one-second resolution, so two calls within the same second give the same
        // name.
        String fileName = perFix + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis())) + suffix;
        return new File(filePath, fileName);
    }

    public static void notifyMediaScanner(Context context, File file) {
        // Asks the media scanner to index this one file so it appears in media apps.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

}
