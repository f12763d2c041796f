package com.evtezo.djm.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class UriUtils {

    /**
     * The file path behind a "file:" uri, or the media store's DATA column of a "content:" uri;
     * null when there is none.
     */
    public static String getPath(Context context, Uri uri) {
        // A null scheme matches neither test and gives null.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Null if the provider has no DATA value for this row.
                return cursor.getString(0);
            }
        }
        return null;
    }
}
