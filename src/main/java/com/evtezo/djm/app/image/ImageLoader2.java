package com.evtezo.djm.app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 图片加载 (Glide). A placeholder of 0 means none; the placeholder also shows when loading fails.
 * A width or height of 0 lets the view's own size decide.
 */
public class ImageLoader2 {

    private static final ImageLoader2 INSTANCE = new ImageLoader2();

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    /**
     * placeholder and error share one resource. The size is overridden only when both sides are
     * positive; for example, (200, 0) loads at the view's size.
     */
    static RequestOptions options(int placeholder, int width, int height) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        return width > 0 && height > 0 ? options.override(width, height) : options;
    }

    /**
     * Glide.with ties the load to the context's lifecycle. Glide rejects a load started on a
     * destroyed Activity.
     */
    void image(Context context, String url, int placeholder, ImageView view, int width, int height) {
        Glide.with(context).load(url).apply(options(placeholder, width, height)).into(view);
    }

    void bitmap(Context context, String url, int placeholder, ImageView view, int width, int height,
                RequestListener<Bitmap> listener) {
        // asBitmap decodes a gif as a still first frame.
        Glide.with(context).asBitmap().load(url).apply(options(placeholder, width, height)).listener(listener).into(view);
    }

    void target(Context context, String url, SimpleTarget<Bitmap> target) {
        // No options are applied: there is no placeholder or error image, and the target supplies
        // the size.
        Glide.with(context).asBitmap().load(url).into(target);
    }

    /**
     * Every public method below only forwards to image, bitmap or target; the names differ, the
     * behaviour does not.
     */
    public void display(Context context, String url, ImageView view) {
        image(context, url, 0, view, 0, 0);
    }

    public void displayImage(Context context, String url, int placeholder, ImageView view) {
        image(context, url, placeholder, view, 0, 0);
    }

    public void displayImage(Context context, String url, int placeholder, ImageView view, int width, int height) {
        image(context, url, placeholder, view, width, height);
    }

    public void load(Context context, String url, ImageView view) {
        image(context, url, 0, view, 0, 0);
    }

    public void load(Context context, String url, int placeholder, ImageView view, int width, int height) {
        image(context, url, placeholder, view, width, height);
    }

    public void load(Context context, String url, SimpleTarget<Bitmap> target) {
        target(context, url, target);
    }

    /**
     * Bitmap loads run the listener before the view is set.
     */
    public void loadAsBitmap(Context context, String url, int placeholder, ImageView view, RequestListener<Bitmap> listener) {
        bitmap(context, url, placeholder, view, 0, 0, listener);
    }

    public void loadAvatar(Context context, String url, ImageView view) {
        image(context, url, 0, view, 0, 0);
    }

    public void loadAvatar(Context context, String url, int placeholder, ImageView view) {
        image(context, url, placeholder, view, 0, 0);
    }

    public void loadBitmap(Context context, String url, SimpleTarget<Bitmap> target) {
        target(context, url, target);
    }

    public void loadCover(Context context, String url, ImageView view) {
        image(context, url, 0, view, 0, 0);
    }

    public void loadCover(Context context, String url, int placeholder, ImageView view, int width, int height) {
        image(context, url, placeholder, view, width, height);
    }

    public void loadImage(Context context, String url, ImageView view) {
        image(context, url, 0, view, 0, 0);
    }

    public void loadImage(Context context, String url, int placeholder, ImageView view) {
        image(context, url, placeholder, view, 0, 0);
    }

    public void loadImage(Context context, String url, int placeholder, ImageView view, int width, int height) {
        image(context, url, placeholder, view, width, height);
    }

    public void loadImage(Context context, String url, SimpleTarget<Bitmap> target) {
        target(context, url, target);
    }

    public void loadImageSized(Context context, String url, int placeholder, ImageView view, int width, int height) {
        image(context, url, placeholder, view, width, height);
    }

    public void loadImageWithListener(Context context, String url, ImageView view, RequestListener<Bitmap> listener) {
        bitmap(context, url, 0, view, 0, 0, listener);
    }

    public void loadImageWithListener(Context context, String url, int placeholder, ImageView view, RequestListener<Bitmap> listener) {
        bitmap(context, url, placeholder, view, 0, 0, listener);
    }

    public void loadImageWithPlaceholder(Context context, String url, int placeholder, ImageView view) {
        image(context, url, placeholder, view, 0, 0);
    }

    public void loadImageWithSize(Context context, String url, int placeholder, ImageView view, int width, int height) {
        image(context, url, placeholder, view, width, height);
    }

    public void loadInto(Context context, String url, ImageView view) {
        image(context, url, 0, view, 0, 0);
    }

    /**
     * path is handed to Glide as it is. Glide accepts a local file path as well as a URL.
     */
    public void loadLocalImage(Context context, String path, ImageView view, RequestListener<Bitmap> listener) {
        bitmap(context, path, 0, view, 0, 0, listener);
    }

    /**
     * Both width and height must be positive to take effect.
     */
    public void loadResized(Context context, String url, int placeholder, ImageView view, int width, int height) {
        image(context, url, placeholder, view, width, height);
    }

    public void loadResizedWithListener(Context context, String url, int placeholder, ImageView view, int width, int height,
                                        RequestListener<Bitmap> listener) {
        bitmap(context, url, placeholder, view, width, height, listener);
    }

    public void loadSizedImage(Context context, String url, int placeholder, ImageView view, int width, int height) {
        image(context, url, placeholder, view, width, height);
    }

    public void loadThumbnail(Context context, String url, int placeholder, ImageView view) {
        image(context, url, placeholder, view, 0, 0);
    }

    /**
     * The caller keeps the target; the load is not tied to any view.
     */
    public void loadToTarget(Context context, String url, SimpleTarget<Bitmap> target) {
        target(context, url, target);
    }

    public void loadWithListener(Context context, String url, int placeholder, ImageView view, RequestListener<Bitmap> listener) {
        bitmap(context, url, placeholder, view, 0, 0, listener);
    }

    public void loadWithPlaceholder(Context context, String url, int placeholder, ImageView view) {
        image(context, url, placeholder, view, 0, 0);
    }
}
