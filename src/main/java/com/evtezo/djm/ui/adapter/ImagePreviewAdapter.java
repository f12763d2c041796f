/*
 * Pages through a list of ImageInfo, building each page from cell_image_preview. URLs ending in
 * ".gif" load through Glide into a PhotoView. Other URLs are downloaded to a file and shown in a
 * SubsamplingScaleImageView by ImageDownloadTarget; ImageReadyListener or that target hides the
 * loading views. Taps on either view call animateToThumbnail on the context, so the context must
 * be a PicturePreviewActivity. setPrimaryItem records the current page, which getCurrentView and
 * getCurrentImageView then read.
 */
package com.evtezo.djm.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.ImageInfo;
import com.evtezo.djm.mvp.ui.activity.PicturePreviewActivity;

import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter implements OnPhotoTapListener {

    /**
     * Package-visible so that PicturePreviewTapListener can reach the activity.
     */
    Context context;
    private List<ImageInfo> images;
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    private View currentView;

    public ImagePreviewAdapter(Context context, List<ImageInfo> images) {
        this.images = images;
        this.context = context;
    }

    public View getCurrentView() {
        return currentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.cell_image_preview, container, false);

        LottieAnimationView loadingView = (LottieAnimationView) itemView.findViewById(R.id.loading_view);
        ImageView defaultImage = (ImageView) itemView.findViewById(R.id.iv_default);
        PhotoView photoView = (PhotoView) itemView.findViewById(R.id.photo_view);
        SubsamplingScaleImageView scaleView = (SubsamplingScaleImageView) itemView.findViewById(R.id.scale_view);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) defaultImage.getLayoutParams();
        // The placeholder is forced to a square as wide as the screen by editing its layout params
        // before the page is attached.
        layoutParams.width = AppInitializer.getScreenWidth();
        layoutParams.height = AppInitializer.getScreenWidth();
        defaultImage.setVisibility(View.VISIBLE);

        // These zoom settings are only defaults for the placeholder; ImageDownloadTarget replaces
        // the scale limits once the real file arrives.
        scaleView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        scaleView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        scaleView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        scaleView.setDoubleTapZoomDuration(200);
        scaleView.setMinScale(1.0f);
        scaleView.setMaxScale(5.0f);
        scaleView.setDoubleTapZoomScale(3.0f);

        ImageInfo info = images.get(position);
        // The tag lets getCurrentImageView later tell GIF pages from still-image pages.
        itemView.setTag(info);

        final PhotoView photo = photoView;
        photo.setOnPhotoTapListener(this);
        scaleView.setOnClickListener(new PicturePreviewTapListener(ImagePreviewAdapter.this));

        // The GIF path is chosen only by a case-sensitive check of the URL's final characters.
        if (info.getOriginUrl().endsWith(".gif")) {
            photo.setVisibility(View.VISIBLE);
            scaleView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.priority(Priority.HIGH);
            Glide.with(context)
                    .load(info.getOriginUrl())
                    .listener(new ImageReadyListener(ImagePreviewAdapter.this, loadingView, defaultImage))
                    .apply(options).into(photo);
        } else {
            photo.setVisibility(View.GONE);
            scaleView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.priority(Priority.HIGH);
            // The cover drawable shows in the scale view until the download target swaps in the
            // real file.
            scaleView.setImage(ImageSource.resource(R.drawable.ic_def_cover));
            Glide.with(context)
                    .load(info.getOriginUrl())
                    .downloadOnly(new ImageDownloadTarget(ImagePreviewAdapter.this, loadingView, defaultImage, scaleView));
        }
        // The page is added to the container here, and isViewFromObject later matches the returned
        // object against this same view.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        ((PicturePreviewActivity) context).animateToThumbnail();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this for the page it treats as current, so currentView follows swipes.
        currentView = (View) object;
    }

    public View getCurrentImageView() {
        // Calling this before setPrimaryItem has run throws, because currentView is still null.
        ImageInfo imageInfo = (ImageInfo) currentView.getTag();
        if (imageInfo != null && imageInfo.getOriginUrl().endsWith(".gif"))
            return currentView.findViewById(R.id.photo_view);
        return currentView.findViewById(R.id.scale_view);
    }

    public float computeScale(String url) {
        // Decodes the whole file to learn its pixel size, then returns a scale that fits the image
        // width to the screen width.
        Bitmap bitmap = BitmapFactory.decodeFile(url);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        int bitWidth = bitmap.getWidth();
        int bitHeight = bitmap.getHeight();
        float imgScale = 1.0f;
        // On a 1080 by 1920 screen, a 540 by 960 image hits the second case and gets 2.0. A 2160
        // by 1000 image hits the fourth case and gets 0.5. A 540 by 1920 image matches no case and
        // keeps 1.0.
        if (bitWidth > width && bitHeight > height) {
            imgScale = width * 1.0f / bitWidth;
        } else if (bitWidth < width && bitHeight < height) {
            imgScale = width * 1.0f / bitWidth;
        } else if (bitWidth <= width && bitHeight > height) {
            imgScale = width * 1.0f / bitWidth;
        } else if (bitWidth > width && bitHeight <= height) {
            imgScale = width * 1.0f / bitWidth;
        }
        return imgScale;

    }
}
