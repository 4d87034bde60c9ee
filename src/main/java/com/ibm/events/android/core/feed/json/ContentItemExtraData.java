/*
 * Carries the extra data block of a content entry: a sort value, a subtype, and Android, MP4 and
 * M3U8 video strings. Gson reads it from JSON, and it is parcelled as the nested value of
 * ContentByIDItem. The Parcel constructor and writeToParcel must list the five strings in the same
 * order.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContentItemExtraData implements Parcelable {

    @SerializedName("sort")
    public String sort;
    /**
     * Bound to the hyphenated JSON key "video-android", which cannot be written as a Java field
     * name.
     */
    @SerializedName("video-android")
    public String videoAndroid;
    @SerializedName("subtype")
    public String subtype;
    @SerializedName("mp4")
    public String mp4;
    @SerializedName("m3u8")
    public String m3u8;

    public ContentItemExtraData(final Parcel in) {
        sort = in.readString();
        videoAndroid = in.readString();
        subtype = in.readString();
        mp4 = in.readString();
        m3u8 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Null strings are allowed, because Parcel.writeString records the null and readString
        // returns it.
        dest.writeString(sort);
        dest.writeString(videoAndroid);
        dest.writeString(subtype);
        dest.writeString(mp4);
        dest.writeString(m3u8);
    }

    public static final Creator<ContentItemExtraData> CREATOR = new Creator<ContentItemExtraData>() {
        @Override
        public ContentItemExtraData createFromParcel(final Parcel parcel) {
            return new ContentItemExtraData(parcel);
        }

        @Override
        public ContentItemExtraData[] newArray(final int i) {
            return new ContentItemExtraData[i];
        }
    };

}
