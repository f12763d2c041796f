/*
 * Holds four public text fields about a user and implements Parcelable, so instances can be
 * written to and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and that order differs from the declaration order. CREATOR
 * connects the Parcel constructor to the framework.
 */
package com.evtezo.djm.mvp.model.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class PusherInfo implements Parcelable {
    public String userID;
    public String userName;
    public String userAvatar;
    public String accelerateURL;

    public PusherInfo() {
    }

    @Override
    public int hashCode() {
        // Hashes on userID alone, which must be non-null before hashing because it is dereferenced
        // directly.
        return userID.hashCode();
    }

    @Override
    public String toString() {
        return "PusherInfo{" +
                "userID='" + userID + '\'' +
                ", userName='" + userName + '\'' +
                ", accelerateURL='" + accelerateURL + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is userID, userName, accelerateURL, userAvatar, and the Parcel
        // constructor reads in exactly this order; adding or moving a field in one place but not
        // the other would swap values.
        dest.writeString(this.userID);
        dest.writeString(this.userName);
        dest.writeString(this.accelerateURL);
        dest.writeString(this.userAvatar);
    }

    public PusherInfo(String userID, String userName, String userAvatar, String accelerateURL) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.accelerateURL = accelerateURL;
    }

    protected PusherInfo(Parcel in) {
        this.userID = in.readString();
        this.userName = in.readString();
        this.accelerateURL = in.readString();
        this.userAvatar = in.readString();
    }

    public static final Parcelable.Creator<PusherInfo> CREATOR = new Parcelable.Creator<PusherInfo>() {
        @Override
        public PusherInfo createFromParcel(Parcel source) {
            return new PusherInfo(source);
        }

        @Override
        public PusherInfo[] newArray(int size) {
            return new PusherInfo[size];
        }
    };
}
