/*
 * Holds a share URL and three thumbnail URLs for an image, filled by Gson from JSON and passed as
 * a Parcelable.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageItemUrl implements Parcelable {
    /**
     * The JSON key "share" is stored in shareUrl.
     */
    @SerializedName("share")
    public String shareUrl;
    @SerializedName("thumb")
    public String thumb;
    @SerializedName("medium_thumb")
    public String mediumThumb;
    @SerializedName("large_thumb")
    public String largeThumb;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareUrl);
        dest.writeString(thumb);
        dest.writeString(mediumThumb);
        dest.writeString(largeThumb);
    }

    /**
     * Private, so nothing but CREATOR and Gson builds an instance. It reads the four strings in
     * the order writeToParcel writes them.
     */
    private ImageItemUrl(final Parcel in) {
        shareUrl = in.readString();
        thumb = in.readString();
        mediumThumb = in.readString();
        largeThumb = in.readString();
    }

    public static final Creator<ImageItemUrl> CREATOR = new Creator<ImageItemUrl>() {
        @Override
        public ImageItemUrl createFromParcel(final Parcel parcel) {
            return new ImageItemUrl(parcel);
        }

        @Override
        public ImageItemUrl[] newArray(final int i) {
            return new ImageItemUrl[i];
        }
    };
}
