/*
 * Holds a live channel's share URL and related-content link, decoded by Gson and passed as a
 * Parcelable. The string constructor sets only share, which is how LiveVideoItem's convenience
 * constructor uses it.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveVideoItemChannelUrl implements Parcelable {
    @SerializedName("share")
    public String share;
    /**
     * Filled from the JSON key "related".
     */
    @SerializedName("related")
    public String relatedContent;

    public LiveVideoItemChannelUrl(final String share) {
        this.share = share;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(share);
        dest.writeString(relatedContent);
    }

    /**
     * Reads share first and relatedContent second, the order writeToParcel writes them.
     */
    public LiveVideoItemChannelUrl(final Parcel in) {
        share = in.readString();
        relatedContent = in.readString();
    }

    public static final Creator<LiveVideoItemChannelUrl> CREATOR = new Creator<LiveVideoItemChannelUrl>() {
        @Override
        public LiveVideoItemChannelUrl createFromParcel(final Parcel parcel) {
            return new LiveVideoItemChannelUrl(parcel);
        }

        @Override
        public LiveVideoItemChannelUrl[] newArray(final int i) {
            return new LiveVideoItemChannelUrl[i];
        }
    };
}
