/*
 * Plain fragment with top, center and bottom image slots and a sticker layout. onCreateView
 * inflates the layout and finds only the sticker layout, which starts hidden. The center and
 * bottom images are loaded from URLs through ImageLoader2, the top image takes a nine-patch
 * drawable, and a bitmap can be split into the sticker layout. All of these calls need the view to
 * have been created.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.util.BitmapSplitter;

public class EmptyFragment extends Fragment {

    ImageView topImage;
    ImageView centerImage;
    ImageView bottomImage;
    private RelativeLayout stickerLayout;

    public EmptyFragment() {
    }

    public void setTopDrawable(NinePatchDrawable drawable) {
        topImage.setImageDrawable(drawable);
    }

    /**
     * Visibility only ever moves between VISIBLE and INVISIBLE, so a layout that is GONE stays
     * GONE whichever value is passed.
     */
    public void setStickerVisible(boolean bool) {
        if (bool) {
            if (stickerLayout.getVisibility() == View.INVISIBLE) {
                stickerLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void loadBottomImage(String url) {
        ImageLoader2.getInstance().loadImage(getContext(), url, bottomImage);
    }

    public void loadCenterImage(String url) {
        ImageLoader2.getInstance().loadImage(getContext(), url, centerImage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_empty, container, false);
        stickerLayout = (RelativeLayout) view.findViewById(R.id.rl_tiezhi);
        // The sticker layout stays hidden until setStickerVisible(true) is called.
        stickerLayout.setVisibility(View.INVISIBLE);
        return view;
    }

    /**
     * BitmapSplitter receives the sticker layout as its target, so this must run after
     * onCreateView.
     */
    public void splitBitmapIntoLayout(Bitmap bitmap) {
        BitmapSplitter.splitIntoLayout(bitmap, stickerLayout);
    }
}
