/*
 * Reads images from content URIs and file paths, then downscales, rotates, measures, re-encodes or
 * copies them. Most methods first decode bounds only and read the EXIF rotation with
 * getExifDegree. They then pick an integer sample size against a 480x800 target (400x800 when
 * saving), swapping the target for images stored turned by 90 or 270 degrees. Finally they decode
 * again with that sample size and pass the bitmap to rotateBitmap. saveCompressedImage fills an
 * ImageInfo2 and writes through saveBitmap, and loadBitmap(String) funnels into the URI version.
 */
package com.evtezo.djm.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.evtezo.djm.app.AppInitializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    /**
     * Encodes to JPEG and keeps re-encoding at lower quality until the byte count divided by 1024
     * (integer division) is 100 or less. It then decodes those bytes into a new Bitmap and leaves
     * the input bitmap as it was.
     */
    public static Bitmap compressBitmap(Bitmap bitmap){
        ByteArrayOutputStream baos = new  ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;

        // Each pass compresses at the current options before lowering it, so the first pass
        // repeats quality 100 and later ones use 90, 80 and so on; output of 101 KB or more keeps
        // the loop going.
        while (baos.toByteArray().length / 1024>100) {  	//循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即让下一次的写入覆盖之前的内容
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//如果不满足要求，压缩10
            options -= 10;
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//读出压缩后的图片
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * Decodes a URI downscaled toward 480x800 and turned upright per its EXIF data. It returns
     * null when the bounds cannot be read, and whatever bitmap was assigned so far if an exception
     * is thrown.
     */
    public static Bitmap loadBitmap(Uri filePath) {
        Bitmap bitmap = null;
        float reqWidth = 480f;
        float reqHeight = 800f;
        try {
            InputStream in = AppInitializer.application.getContentResolver().openInputStream(filePath);

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels, but it
            // consumes the stream, so a second stream is opened for the real decode.
            opts.inJustDecodeBounds = true;
            opts.inDither = true;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeStream(in, null, opts);
            in.close();
            int width = opts.outWidth;
            int height = opts.outHeight;
            // BitmapFactory reports -1 for the sizes when the data cannot be decoded as an image.
            if(width==-1||height==-1)return null;
            int degree=getExifDegree(filePath);
            // A 90 or 270 degree image is stored sideways, so the target swaps to 800x480 to match
            // the shape it will have after rotation.
            if(degree==90||degree==270){
                reqWidth=800;
                reqHeight=480;
            }
            int inSampleSize = 1;
            // Only the longer side is compared with its target, and a square image keeps a sample
            // size of 1. Example: 3000x4000 at 0 degrees gives (int)(4000/800) = 5, which
            // BitmapFactory rounds down to 4, the nearest power of two.
            if (width > height && width > reqWidth) {
                inSampleSize = (int)(width/reqWidth);
            } else if(width < height && height > reqHeight) {
                inSampleSize = (int)(height/reqHeight);
            }
            if (inSampleSize <= 0)
                inSampleSize = 1;
            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inSampleSize = inSampleSize;
            options.inDither=true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            in = AppInitializer.application.getContentResolver().openInputStream(filePath);
            bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            compressBitmap(bitmap);
            // rotateBitmap recycles the decoded bitmap when it produces a rotated copy, so only
            // its return value is kept.
            bitmap=rotateBitmap(bitmap,degree);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Returns {width, height} for a file path. With no EXIF rotation these are the raw stored
     * bounds; otherwise they are the size of the sampled, rotated decode, so a rotated image
     * reports a reduced and swapped size. On an exception the array stays {0, 0}.
     */
    public static int[] getImageSize(String path){
        float reqWidth = 480f;
        float reqHeight = 800f;
        int[] result=new int[2];
        try {
            BitmapFactory.Options smangOpts = new BitmapFactory.Options();
            smangOpts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path,smangOpts);
            int mWidth = smangOpts.outWidth;
            int mHeight = smangOpts.outHeight;
            int degree=getExifDegree(path);
            if(degree==0){
                result[0]=mWidth;
                result[1]=mHeight;
            }else {
                if(degree==90||degree==270){
                    reqWidth=800;
                    reqHeight=480;
                }
                int inSampleSize = 1;
                if (mWidth > mHeight && mWidth > reqWidth) {
                    inSampleSize = (int)(mWidth/reqWidth);
                } else if(mWidth < mHeight && mHeight > reqHeight) {
                    inSampleSize = (int)(mHeight/reqHeight);
                }
                if (inSampleSize <= 0)
                    inSampleSize = 1;
                BitmapFactory.Options options = new BitmapFactory.Options();

                options.inSampleSize = inSampleSize;
                options.inDither=true;
                options.inPreferredConfig =Bitmap.Config.ARGB_8888;
                // Example: a 4000x3000 image stored at 90 degrees uses the 800x480 target, and the
                // width wins with 4000/800 = 5, rounded by the decoder to 4. That gives a 1000x750
                // decode, reported as 750x1000 after rotation.
                Bitmap bm=BitmapFactory.decodeFile(path,options);
                bm=rotateBitmap(bm,degree);
                result[0]=bm.getWidth();
                result[1]=bm.getHeight();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270. Any other value, including mirrored
     * orientations, a missing tag or an IOException while reading, gives 0.
     */
    public static int getExifDegree(Uri file) {
        int degree = 0;
        int rotate=0;
        try {
            // This ExifInterface constructor takes a file path, so the URI goes through
            // UriUtils.getPath first.
            ExifInterface exif = new ExifInterface(UriUtils.getPath(AppInitializer.application,file));
            rotate = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (rotate) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Uses the same mapping as the URI variant, but reads the tag straight from a file path.
     */
    public static int getExifDegree(String file) {
        int degree = 0;
        int rotate=0;
        try {
            ExifInterface exif = new ExifInterface(file);
            rotate = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (rotate) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Returns a copy rotated by degree with filtering and recycles bm whenever a different bitmap
     * comes back. If the copy runs out of memory, bm itself is returned unrotated. Callers must
     * keep only the result and drop their reference to bm.
     */
    public static Bitmap rotateBitmap(Bitmap bm, int degree){
        Bitmap returnBm = null;
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (returnBm == null) {
            returnBm = bm;
        }
        // createBitmap can hand back the source object itself when no transform is needed, as with
        // degree 0, and recycling it then would leave the caller with an unusable bitmap.
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }

    /**
     * URI counterpart of getImageSize(String): it reads bounds through the content resolver,
     * follows the same rules and returns the same {0, 0} on failure.
     */
    public static int[] getImageSize(Uri uri){
        int[] result=new int[2];
        float reqWidth = 480f;
        float reqHeight = 800f;
        try{
            InputStream in = AppInitializer.application.getContentResolver().openInputStream(uri);
            BitmapFactory.Options smangOpts = new BitmapFactory.Options();
            smangOpts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, smangOpts);
            int mWidth=smangOpts.outWidth;
            int mHeight=smangOpts.outHeight;
            int degree=getExifDegree(uri);
            if(degree==0){
                result[0]=mWidth;
                result[1]=mHeight;
            }else {
                if(degree==90||degree==270){
                    reqWidth=800;
                    reqHeight=480;
                }
                int inSampleSize = 1;
                if (mWidth > mHeight && mWidth > reqWidth) {
                    inSampleSize = (int)(mWidth/reqWidth);
                } else if(mWidth < mHeight && mHeight > reqHeight) {
                    inSampleSize = (int)(mHeight/reqHeight);
                }
                if (inSampleSize <= 0)
                    inSampleSize = 1;
                BitmapFactory.Options options = new BitmapFactory.Options();

                options.inSampleSize = inSampleSize;
                options.inDither=true;
                options.inPreferredConfig =Bitmap.Config.ARGB_8888;
                in = AppInitializer.application.getContentResolver().openInputStream(uri);
                // The bounds pass used up the first stream, so this decode reads from the freshly
                // opened one.
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                bitmap=rotateBitmap(bitmap,degree);
                result[0]=bitmap.getWidth();
                result[1]=bitmap.getHeight();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Result of saveCompressedImage, holding where the copy was written and its pixel size. The
     * fields are package-private and are read directly inside this class.
     */
    public static class ImageInfo2{
        int width;
        int height;
        String path;

        public void setPath(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * Writes a copy of the image behind uri into the directory parent, named by the current time
     * in milliseconds plus the source extension. It returns the path and size, or null for a null
     * uri or an I/O failure. Unrotated images are copied byte for byte with their stored size,
     * while rotated ones are re-encoded as upright, downscaled JPEG.
     */
    public static ImageInfo2 saveCompressedImage(Uri uri, String parent) {
        ImageInfo2 result = new ImageInfo2();
        if(uri==null)return null;
        String scheme=uri.getScheme();
        String filePath;
        // The source path is resolved only to borrow its extension. It is taken directly for file
        // or scheme-less URIs, from the MediaStore DATA column for content URIs, and is null for
        // anything else.
        if(scheme==null)filePath=uri.getPath();
        else if(ContentResolver.SCHEME_FILE.equals(scheme))filePath = uri.getPath();
        else if(ContentResolver.SCHEME_CONTENT.equals(scheme)){
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            Cursor cursor = AppInitializer.application.getContentResolver().query(uri,filePathColumn,null,null,null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (columnIndex > -1)
                        filePath = cursor.getString(columnIndex);
                    else
                        filePath=null;
                }else
                    filePath=null;
                cursor.close();
            }else {
                filePath=null;
            }
        }else
            filePath =null;
        try {
            String fileExt;
            // filePath is null when the URI scheme is unknown or the media query finds no path.
            // An empty extension is used in that case.
            int pointIndex=filePath==null?-1:filePath.lastIndexOf(".");
            if(pointIndex>=0){
                fileExt=filePath.substring(pointIndex+1);
            }else {
                fileExt="";
            }
            // With no extension found, the name ends in a trailing dot.
            String toPath = parent+File.separator+System.currentTimeMillis() + "." + fileExt;
            InputStream in = AppInitializer.application.getContentResolver().openInputStream(uri);
            int degree=getExifDegree(uri);
            File file=new File(toPath);
            BitmapFactory.Options smangOpts = new BitmapFactory.Options();
            smangOpts.inJustDecodeBounds = true;
            // The bounds-only decode records the stored size in result before rotation is
            // considered.
            BitmapFactory.decodeStream(in, null, smangOpts);
            result.setWidth(smangOpts.outWidth);
            result.setHeight(smangOpts.outHeight);
            // Degree 0 keeps the original bytes and format; the 10 KB buffer is refilled until
            // read returns a count of zero or less.
            if(degree==0){
                FileOutputStream outStream=null;
                in = AppInitializer.application.getContentResolver().openInputStream(uri);
                outStream= new FileOutputStream(file);
                byte[] data=new byte[1024*10];
                int readSize;
                while ((readSize=in.read(data))>0) {
                    outStream.write(data, 0, readSize);
                }
                in.close();
                outStream.close();
            }else{
                int width = result.width;
                int height = result.height;
                // This path uses a 400x800 target (800x400 when turned) and integer division.
                // Example: a 3000x4000 image at 90 degrees compares 4000 with 400, giving 10,
                // which the decoder rounds down to 8. That yields a 375x500 decode, which becomes
                // 500x375 after rotation.
                int reqWidth=400;
                int reqHeight=800;
                if(degree==90||degree==270){
                    reqWidth=800;
                    reqHeight=400;
                }
                int inSampleSize = 1;
                if (width > height && width > reqWidth) {
                    inSampleSize = width/reqWidth;
                } else if(width < height && height > reqHeight) {
                    inSampleSize = height/reqHeight;
                }
                if (inSampleSize <= 0)
                    inSampleSize = 1;
                BitmapFactory.Options options = new BitmapFactory.Options();

                options.inSampleSize = inSampleSize;
                options.inDither=true;
                options.inPreferredConfig =Bitmap.Config.ARGB_8888;
                in = AppInitializer.application.getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                // The rotated bitmap's size replaces the stored size, so result describes the
                // pixels actually written.
                bitmap=rotateBitmap(bitmap,degree);
                result.setWidth(bitmap.getWidth());
                result.setHeight(bitmap.getHeight());
                saveBitmap(file,bitmap);
            }
            result.setPath(toPath);
            return result;
        }catch (FileNotFoundException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Wraps the path as a file URI so it goes through loadBitmap(Uri) and the content resolver.
     */
    public static Bitmap loadBitmap(String file) {
        return loadBitmap(Uri.fromFile(new File(file)));
    }

    /**
     * Writes bitmap as JPEG at quality 100, creating parent directories when file is missing or is
     * a directory. It returns the same File whether or not the write worked, because IOExceptions
     * are swallowed.
     */
    public static File saveBitmap(File file, Bitmap bitmap)
    {
        if(!file.exists() || file.isDirectory())
        {
            file.getParentFile().mkdirs();
        }
        FileOutputStream outputStream = null;
        try
        {
            file.deleteOnExit();
            // createNewFile does nothing if the file already exists, and the FileOutputStream then
            // truncates and overwrites it.
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        }
        catch(IOException ce)
        {
            file.deleteOnExit();
        }
        finally
        {
            if(outputStream != null)
            {
                try
                {
                    outputStream.close();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                    file.deleteOnExit();
                }
            }
        }
        return file;
    }

}
