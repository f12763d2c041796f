// Stand-in for Tencent IM SDK's TIMImageElem: an image element; on sending, the local file is what is stored.
package com.tencent.imsdk;

import android.graphics.BitmapFactory;

import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    private String path;
    private int level;
    private final ArrayList<TIMImage> imageList = new ArrayList<>();

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** 1 jpg, 2 gif, 3 png, 4 bmp, 255 unknown. */
    public int getImageFormat() {
        String p = path == null ? "" : path.toLowerCase();
        if (p.endsWith(".gif")) return 2;
        if (p.endsWith(".png")) return 3;
        if (p.endsWith(".bmp")) return 4;
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return 1;
        return 255;
    }

    public ArrayList<TIMImage> getImageList() {
        return imageList;
    }

    /** Called by the store when the message is sent: the stored image is the local file itself. */
    void store() {
        if (path == null || !imageList.isEmpty()) return;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        imageList.add(new TIMImage(path, Math.max(opts.outWidth, 0), Math.max(opts.outHeight, 0)));
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
