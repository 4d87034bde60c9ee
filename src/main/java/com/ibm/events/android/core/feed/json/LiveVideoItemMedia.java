/*
 * Describes one stream source for a live channel: the CDN name, the playback URL, a Chromecast
 * URL, and distribution fields with start and end values. It can be built from a URL alone, from
 * all six values, by Gson from JSON, or from a Parcel.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveVideoItemMedia implements Parcelable {

    @SerializedName("cdn")
    public String cdn;
    @SerializedName("url")
    public String url;
    @SerializedName("chromecastUrl")
    public String chromecastUrl;
    @SerializedName("distribution")
    public String distribution;
    @SerializedName("distributionStart")
    public String distributionStart;
    @SerializedName("distributionEnd")
    public String distributionEnd;

    /**
     * Sets only url and leaves the other five fields null; LiveVideoItem builds its single-stream
     * channel this way.
     */
    public LiveVideoItemMedia(final String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(cdn);
        dest.writeString(url);
        dest.writeString(chromecastUrl);
        dest.writeString(distribution);
        dest.writeString(distributionStart);
        dest.writeString(distributionEnd);
    }

    /**
     * Sets all six fields as given, without checking any of them for null.
     */
    public LiveVideoItemMedia(final String cdn, final String url, final String chromecastUrl,
                              final String distribution, final String distributionStart, final String distributionEnd) {
        this.cdn = cdn;
        this.url = url;
        this.chromecastUrl = chromecastUrl;
        this.distribution = distribution;
        this.distributionStart = distributionStart;
        this.distributionEnd = distributionEnd;
    }

    /**
     * Reads the six strings in the order writeToParcel writes them.
     */
    public LiveVideoItemMedia(final Parcel in) {
        cdn = in.readString();
        url = in.readString();
        chromecastUrl = in.readString();
        distribution = in.readString();
        distributionStart = in.readString();
        distributionEnd = in.readString();
    }

    public static final Creator<LiveVideoItemMedia> CREATOR = new Creator<LiveVideoItemMedia>() {
        @Override
        public LiveVideoItemMedia createFromParcel(final Parcel parcel) {
            return new LiveVideoItemMedia(parcel);
        }

        @Override
        public LiveVideoItemMedia[] newArray(final int i) {
            return new LiveVideoItemMedia[i];
        }
    };
}
