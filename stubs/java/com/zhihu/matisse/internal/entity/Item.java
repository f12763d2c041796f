// Stand-in for Matisse's internal.entity.Item: one picked media item (with the path the app's fork adds).
package com.zhihu.matisse.internal.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Item implements Parcelable {
    public final long id;
    public final String mimeType;
    public String path;
    public final Uri uri;
    public final long duration;
    public final long size;

    public Item(long id, String mimeType, Uri uri, long duration, long size) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
        this.duration = duration;
        this.size = size;
    }

    private Item(Parcel source) {
        id = source.readLong();
        mimeType = source.readString();
        path = source.readString();
        uri = source.readParcelable(Uri.class.getClassLoader());
        duration = source.readLong();
        size = source.readLong();
    }

    public Uri getContentUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeString(path);
        dest.writeParcelable(uri, 0);
        dest.writeLong(duration);
        dest.writeLong(size);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
