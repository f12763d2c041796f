package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.PermissionUtil;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.PhotoManager;
import com.evtezo.djm.app.event.PhotoEvent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen without a layout that takes a photo ("take_photo") or picks one from the gallery
 * ("pick_photo"), then hands it to the cropper ("need_crop") or posts it as a PhotoEvent.
 */
public class GetPhotoActivity extends AppCompatActivity {

    private boolean needCrop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needCrop = getIntent().getBooleanExtra("need_crop", false);
        // After recreation the camera or picker is not started again; its pending result still
        // arrives in onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        // Any action other than "take_photo" opens the gallery.
        if ("take_photo".equals(getIntent().getAction())) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The result handler reads getPhotoFile(), so that file must be where this URI points.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoManager.getInstance().getPhotoUri());
            // The grants let the camera app write to and read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, PhotoManager.REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PhotoManager.REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == PhotoManager.REQUEST_CAMERA) {
                // The camera's result intent is not read; the photo is the file given as
                // EXTRA_OUTPUT.
                path = PhotoManager.getInstance().getPhotoFile().getAbsolutePath();
                // The media scan makes the new photo show in the gallery.
                PhotoManager.notifyMediaScanner(this, PhotoManager.getInstance().getPhotoFile());
            } else if (requestCode == PhotoManager.REQUEST_PICK && data != null) {
                path = pathOf(data.getData());
            }
        }
        if (path == null) {
            // Left without a photo.
            EventBus.getDefault().post(new PhotoEvent(null, true));
            finish();
        } else if (needCrop) {
            // Cropping waits for storage permission; the callback gets the path, and this branch
            // does not finish the screen.
            PermissionUtil.externalStorage(new GetPhotoPermissionCallback(this, path), new RxPermissions(this),
                    ((BaseApplication) AppInitializer.application).getAppComponent().rxErrorHandler());
        } else {
            EventBus.getDefault().post(new PhotoEvent(path, false));
            finish();
        }
    }

    private String pathOf(Uri uri) {
        if (uri == null) {
            return null;
        }
        // File URIs carry the path directly; other URIs are queried for the DATA column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // A cursor with no rows gives null, which counts as leaving without a photo.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
