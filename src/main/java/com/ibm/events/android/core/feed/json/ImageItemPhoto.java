/*
 * Describes one photo entry: its order and id, URLs for four sizes from small to xlarge, caption,
 * credit and share data, plus loop, letterbox, shareUrl and contentId strings. Gson fills it from
 * JSON, and it is written to and read from a Parcel inside ImageItem and GalleryItem.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageItemPhoto implements Parcelable {
    @SerializedName("order")
    public int order;
    @SerializedName("id")
    public String id;
    @SerializedName("small")
    public String small;
    @SerializedName("medium")
    public String medium;
    @SerializedName("large")
    public String large;
    @SerializedName("xlarge")
    public String xlarge;
    @SerializedName("caption")
    public String caption;
    @SerializedName("credit")
    public String credit;
    @SerializedName("share")
    public String share;
    @SerializedName("loop")
    public String loop;
    @SerializedName("letterbox")
    public String letterbox;
    @SerializedName("shareUrl")
    public String shareUrl;
    @SerializedName("contentId")
    public String contentId;

    /**
     * The empty constructor lets Gson create the object before it sets the fields.
     */
    public ImageItemPhoto() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The thirteen fields go out as the order int followed by twelve strings. The private
        // Parcel constructor must read them back in this same sequence, or every later field picks
        // up a neighbour's value.
        dest.writeInt(order);
        dest.writeString(id);
        dest.writeString(small);
        dest.writeString(medium);
        dest.writeString(large);
        dest.writeString(xlarge);
        dest.writeString(caption);
        dest.writeString(credit);
        dest.writeString(share);
        dest.writeString(loop);
        dest.writeString(letterbox);
        dest.writeString(shareUrl);
        dest.writeString(contentId);
    }

    /**
     * Only rebuilds data written by writeToParcel and is reached through CREATOR.
     */
    private ImageItemPhoto(final Parcel in) {
        order = in.readInt();
        id = in.readString();
        small = in.readString();
        medium = in.readString();
        large = in.readString();
        xlarge = in.readString();
        caption = in.readString();
        credit = in.readString();
        share = in.readString();
        loop = in.readString();
        letterbox = in.readString();
        shareUrl = in.readString();
        contentId = in.readString();
    }

    public static final Creator<ImageItemPhoto> CREATOR = new Creator<ImageItemPhoto>() {
        @Override
        public ImageItemPhoto createFromParcel(final Parcel parcel) {
            return new ImageItemPhoto(parcel);
        }

        @Override
        public ImageItemPhoto[] newArray(final int i) {
            return new ImageItemPhoto[i];
        }
    };

}
