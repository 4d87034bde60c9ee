/*
 * Media entry stored as string fields, holding a uri and an optional preroll uri, and parcelable
 * through CREATOR.
 */
package com.ibm.events.android.core.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

public class MediaPlayerItem extends GenericStringsItem {

    /**
     * Rebuilds items from a Parcel through the Parcel constructor, as Android's Parcelable
     * mechanism expects.
     */
    public static final Parcelable.Creator<MediaPlayerItem> CREATOR = new Parcelable.Creator<MediaPlayerItem>() {
        public MediaPlayerItem createFromParcel(Parcel in) {
            return new MediaPlayerItem(in);
        }

        public MediaPlayerItem[] newArray(int size) {
            return new MediaPlayerItem[size];
        }
    };

    public MediaPlayerItem() {
        super();
    }

    public MediaPlayerItem(String uri) {
        setField(Fields.uri, uri);
    }

    public MediaPlayerItem(String preroll, String uri) {
        this(uri);
        setField(Fields.prerolluri, preroll);
    }

    public MediaPlayerItem(Parcel in) {
        super(in);
    }

    public enum Fields {
        name, title, date, publisher, creator, duration, description, category, georestricted, prerolluri, uri
    }

    /**
     * True only when the preroll field holds more than one character. An empty or one-character
     * value, or any exception while reading the field, gives false.
     */
    public
    boolean hasLoadedPreroll() {
        try {
            if (getField(Fields.prerolluri).length() > 1)
                return true;
        } catch (Exception e) {
            //unhandled errors are OK
        }
        return false;
    }

    /**
     * Applies the same more-than-one-character rule to the uri field.
     */
    public
    boolean hasLoadedUri() {
        try {
            if (getField(Fields.uri).length() > 1)
                return true;
        } catch (Exception e) {
            //unhandled errors are OK
        }
        return false;
    }

    public
    boolean hasPreroll() {
        return hasLoadedPreroll();
    }

    /**
     * Eleven, one for each Fields constant.
     */
    public int getFieldCount() {
        return Fields.values().length;
    }

}
