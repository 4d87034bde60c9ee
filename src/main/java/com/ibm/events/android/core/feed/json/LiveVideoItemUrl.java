/*
 * Holds one CDN name and URL pair and is marked deprecated; LiveVideoItemMedia carries the same
 * two values along with more.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class LiveVideoItemUrl implements Parcelable {
    @SerializedName("cdn")
    public String cdn;
    @SerializedName("url")
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cdn);
        dest.writeString(url);
    }

    /**
     * The only constructor is private, so instances come from Gson or from CREATOR reading a
     * Parcel written by writeToParcel, cdn first and url second.
     */
    private LiveVideoItemUrl(final Parcel in) {
        cdn = in.readString();
        url = in.readString();
    }

    public static final Creator<LiveVideoItemUrl> CREATOR = new Creator<LiveVideoItemUrl>() {
        @Override
        public LiveVideoItemUrl createFromParcel(final Parcel parcel) {
            return new LiveVideoItemUrl(parcel);
        }

        @Override
        public LiveVideoItemUrl[] newArray(final int i) {
            return new LiveVideoItemUrl[i];
        }
    };
}
