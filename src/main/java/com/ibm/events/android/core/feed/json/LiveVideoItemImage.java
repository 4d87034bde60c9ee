/*
 * Stores a live channel's image URLs: slate, thumbnail, off-air and carousel thumbnail. Gson fills
 * them from JSON or the four-argument constructor sets them directly, and the Parcel methods write
 * and read the four strings in one fixed order.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveVideoItemImage implements Parcelable {

    @SerializedName("slate")
    public String slate;
    @SerializedName("thumb")
    public String thumb;
    /**
     * Filled from the JSON key "off_air"; LiveVideoItem's convenience constructor gives it the
     * same URL as thumb.
     */
    @SerializedName("off_air")
    public String offAir;
    @SerializedName("carousel_thumb")
    public String carouselThumb;

    public LiveVideoItemImage(final String slate, final String thumb, final String offAir,
                              final String carouselThumb) {
        this.slate = slate;
        this.thumb = thumb;
        this.offAir = offAir;
        this.carouselThumb = carouselThumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(slate);
        dest.writeString(thumb);
        dest.writeString(offAir);
        dest.writeString(carouselThumb);
    }

    /**
     * Private and reached only through CREATOR; any null string written comes back as null.
     */
    private LiveVideoItemImage(final Parcel in) {
        slate = in.readString();
        thumb = in.readString();
        offAir = in.readString();
        carouselThumb = in.readString();
    }

    public static final Creator<LiveVideoItemImage> CREATOR = new Creator<LiveVideoItemImage>() {
        @Override
        public LiveVideoItemImage createFromParcel(final Parcel parcel) {
            return new LiveVideoItemImage(parcel);
        }

        @Override
        public LiveVideoItemImage[] newArray(final int i) {
            return new LiveVideoItemImage[i];
        }
    };
}
