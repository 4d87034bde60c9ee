/*
 * Holds one content entry decoded from JSON by Gson and lets it pass between Android components as
 * a Parcelable. Gson fills the public fields by their serialized names. The Parcel constructor and
 * writeToParcel move the same nine fields in one fixed order, with extraData nested as a
 * ContentItemExtraData.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContentByIDItem implements Parcelable {

    @SerializedName("title")
    public String title;
    @SerializedName("contentId")
    public String contentId;
    @SerializedName("published")
    public String published;
    @SerializedName("date")
    public String date;
    @SerializedName("type")
    public String type;
    @SerializedName("thumb")
    public String thumb;
    /**
     * The JSON key is "cmsId" but the field is cmdId, and code reading the value must use cmdId.
     */
    @SerializedName("cmsId")
    public String cmdId;
    @SerializedName("url")
    public String url;
    @SerializedName("extradata")
    public ContentItemExtraData extraData;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or moving a field in
     * one method but not the other shifts every later value.
     */
    public ContentByIDItem(final Parcel in) {
        title = in.readString();
        contentId = in.readString();
        published = in.readString();
        date = in.readString();
        type = in.readString();
        thumb = in.readString();
        cmdId = in.readString();
        url = in.readString();
        extraData = (ContentItemExtraData) in.readValue(ContentItemExtraData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(contentId);
        dest.writeString(published);
        dest.writeString(date);
        dest.writeString(type);
        dest.writeString(thumb);
        dest.writeString(cmdId);
        dest.writeString(url);
        // writeValue records the value's type along with its contents, so readValue in the
        // constructor can rebuild the ContentItemExtraData, or give null when none was set.
        dest.writeValue(extraData);
    }

    public static final Creator<ContentByIDItem> CREATOR = new Creator<ContentByIDItem>() {
        @Override
        public ContentByIDItem createFromParcel(final Parcel parcel) {
            return new ContentByIDItem(parcel);
        }

        @Override
        public ContentByIDItem[] newArray(final int i) {
            return new ContentByIDItem[i];
        }
    };

}
