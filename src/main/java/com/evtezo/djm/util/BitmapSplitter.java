package com.evtezo.djm.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evtezo.djm.app.AppInitializer;

public class BitmapSplitter {
    public static void splitIntoImageViews(Bitmap source, ImageView imgViewTop, ImageView imgViewMiddle, ImageView imgViewBottom)
    {
        int screenWidth=AppInitializer.getScreenWidth();
        int screenHeight=AppInitializer.getScreenHeight();
        // Scaled to the screen width while keeping the aspect ratio. For example, 1080 wide with a
        // 500x1000 source gives a height of 2160. The source width must not be 0.
        int currentHeight = screenWidth * source.getHeight() / source.getWidth();
        source= Bitmap.createScaledBitmap(source, screenWidth, currentHeight, true);//Scales the bitmap to the screen width

        // When the scaled image is shorter than the target, the top and bottom halves keep their
        // full size, and the middle view gets a slice as tall as the gap, or the whole image when
        // the gap is taller than the image.
        if(screenHeight>source.getHeight()) {     //只适用于如此情况：竖向图片压缩后高度不足全屏
            imgViewTop.setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight()/2));//top
            // This slice starts at sourceHeight - screenHeight/2. For example, with height 1000 on
            // a 1600 screen it starts at 200 and is 600 tall.
            imgViewMiddle.setImageBitmap(Bitmap.createBitmap(source, 0, Math.max(0, source.getHeight()-screenHeight/2), source.getWidth(), Math.min(screenHeight-source.getHeight(), source.getHeight())));//middle
            imgViewBottom.setImageBitmap(Bitmap.createBitmap(source, 0, source.getHeight()/2, source.getWidth(), source.getHeight() - source.getHeight()/2));//bottom
        }else{
            // When the image is taller, only the top half-screen and bottom half-screen slices are
            // shown; the middle view keeps its previous image.
            imgViewTop.setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), screenHeight/2));//top
            imgViewBottom.setImageBitmap(Bitmap.createBitmap(source, 0, source.getHeight()-screenHeight/2, source.getWidth(), screenHeight/2));//bottom
        }
    }

    public static void splitIntoLayout(Bitmap source, RelativeLayout layout)
    {
        if(layout==null)return;
        ImageView imgViewTop=(ImageView)layout.getChildAt(0);
        ImageView imgViewMiddle=(ImageView)layout.getChildAt(1);
        ImageView imgViewBottom=(ImageView)layout.getChildAt(2);
        // A null source clears all three views and hides the layout, keeping its space.
        if(source==null){
            imgViewTop.setImageResource(0);
            imgViewMiddle.setImageResource(0);
            imgViewBottom.setImageResource(0);
            layout.setVisibility(View.INVISIBLE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        int screenWidth=AppInitializer.getScreenWidth();
        // The layout height is 0 until it has been laid out, so this must run after layout.
        int screenHeight=layout.getHeight();
        int currentHeight = screenWidth * source.getHeight() / source.getWidth();
        source= Bitmap.createScaledBitmap(source, screenWidth, currentHeight, true);//Scales the bitmap to the screen width

        if(screenHeight>source.getHeight()) {     //只适用于如此情况：竖向图片压缩后高度不足全屏
            imgViewTop.setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight()/2));//top
            imgViewMiddle.setImageBitmap(Bitmap.createBitmap(source, 0, Math.max(0, source.getHeight()-screenHeight/2), source.getWidth(), Math.min(screenHeight-source.getHeight(), source.getHeight())));//middle
            imgViewBottom.setImageBitmap(Bitmap.createBitmap(source, 0, source.getHeight()/2, source.getWidth(), source.getHeight() - source.getHeight()/2));//bottom
        }else{
            imgViewTop.setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), screenHeight/2));//top
            imgViewBottom.setImageBitmap(Bitmap.createBitmap(source, 0, source.getHeight()-screenHeight/2, source.getWidth(), screenHeight/2));//bottom
        }
    }
}
