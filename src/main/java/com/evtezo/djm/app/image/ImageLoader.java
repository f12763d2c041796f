package com.evtezo.djm.app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

/**
 * 图片加载 for the chat, comment and feed holders; the plain loads go through {@link ImageLoader2}.
 */
public class ImageLoader {

    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String url, ImageView view) {
        // Placeholder 0 and size 0: there is no placeholder, and the view's own size is used.
        ImageLoader2.getInstance().image(context, url, 0, view, 0, 0);
    }

    public void loadImage(Context context, String url, ImageView view) {
        ImageLoader2.getInstance().image(context, url, 0, view, 0, 0);
    }

    public void loadImage(Context context, String url, int placeholder, ImageView view) {
        ImageLoader2.getInstance().image(context, url, placeholder, view, 0, 0);
    }

    public void loadAvatar(Context context, String url, ImageView view) {
        ImageLoader2.getInstance().image(context, url, 0, view, 0, 0);
    }

    public void loadCoverImage(Context context, String url, int placeholder, ImageView view) {
        ImageLoader2.getInstance().image(context, url, placeholder, view, 0, 0);
    }

    public void loadResizedImage(Context context, String url, int placeholder, ImageView view, int width, int height) {
        ImageLoader2.getInstance().image(context, url, placeholder, view, width, height);
    }

    public void loadResizedImageWithListener(Context context, String url, int placeholder, ImageView view, int width, int height,
                                             RequestListener<Bitmap> listener) {
        // Loaded as a bitmap so the listener sees it before it is set on the view. If
        // onResourceReady returns true, Glide does not set it.
        ImageLoader2.getInstance().bitmap(context, url, placeholder, view, width, height, listener);
    }

    /**
     * Plays an animated gif (a chat image may be one).
     */
    public void loadGif(Context context, String url, int placeholder, ImageView view) {
        // Uses the same placeholder and error rule as ImageLoader2, with no size override. A
        // non-gif URL makes the load fail and shows the placeholder.
        Glide.with(context).asGif().load(url).apply(ImageLoader2.options(placeholder, 0, 0)).into(view);
    }
}
