package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.PhotoManager;
import com.evtezo.djm.app.event.PhotoEvent;
import com.evtezo.djm.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a picked photo and, on confirm, saves it (cut to the centre square when "square" is set)
 * and posts its path as a PhotoEvent.
 */
public class CropperActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView cropImageView;
    private boolean square;

    public static void start(Context context, String path, boolean square) {
        Intent intent = new Intent(context, CropperActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("square", square);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropper);
        cropImageView = findViewById(R.id.crop_image_view);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // A missing "square" extra counts as true, so callers get a square cut unless they pass
        // false.
        square = getIntent().getBooleanExtra("square", true);
        // The loading stays up until dismissLoading is called.
        AppInitializer.getInstance().showLoading(this);
        Glide.with(this).load(getIntent().getStringExtra("path"))
                .listener(new CropperImageRequestListener(this)).into(cropImageView);
    }

    void dismissLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            Drawable drawable = cropImageView.getDrawable();
            // A confirm before a bitmap is shown does nothing and leaves the screen open.
            if (!(drawable instanceof BitmapDrawable)) {
                return;
            }
            String path = save(((BitmapDrawable) drawable).getBitmap());
            if (path == null) {
                ToastUtil.showBottomToast(getString(R.string.error_pic_get));
                return;
            }
            EventBus.getDefault().post(new PhotoEvent(path, false));
        } else {
            // Cancel, or any other click, posts a cancelled event with no path and closes the
            // screen.
            EventBus.getDefault().post(new PhotoEvent(null, true));
        }
        finish();
    }

    private String save(Bitmap bitmap) {
        if (square) {
            // Example: a 1200x800 bitmap gives size 800, offsets (400/2, 0) = (200, 0), so the
            // centred 800x800 part is kept.
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        }
        File dir = PhotoManager.getInstance().getSaveDir(this);
        dir.mkdirs();
        // Names differ only by the millisecond, so two saves in the same millisecond share one
        // file.
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
