/*
 * Groups a gallery's photos: a count, retina and standard thumbnails, and the photo list, decoded
 * by Gson and passed as a Parcelable. The only constructor is private, so outside code gets
 * instances from Gson or through CREATOR.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ImageItem implements Parcelable {
    @SerializedName("count")
    public int count;
    @SerializedName("thumb_retina")
    public ImageItemPhoto thumbRetina;
    @SerializedName("thumb")
    public ImageItemPhoto thumb;
    @SerializedName("photos")
    public ArrayList<ImageItemPhoto> photos;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(count);
        dest.writeParcelable(thumbRetina, 0);
        dest.writeParcelable(thumb, 0);
        // writeTypedList pairs with createTypedArrayList in the constructor: each photo is written
        // without its class name and rebuilt through ImageItemPhoto.CREATOR, and a null list comes
        // back as null.
        dest.writeTypedList(photos);
    }

    private ImageItem(final Parcel in) {
        count = in.readInt();
        thumbRetina = in.readParcelable(ImageItemPhoto.class.getClassLoader());
        thumb = in.readParcelable(ImageItemPhoto.class.getClassLoader());
        photos = in.createTypedArrayList(ImageItemPhoto.CREATOR);
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(final Parcel parcel) {
            return new ImageItem(parcel);
        }

        @Override
        public ImageItem[] newArray(final int i) {
            return new ImageItem[i];
        }
    };
}
