/*
 * Extends a video content item with a link and a portrait media entry, all parcelable. The outer
 * class writes the superclass fields first, then metadata, media, portrait media and link through
 * writeValue. Its Parcel constructor reads the superclass part back through BaseContentItem's
 * creator and copies those fields across before reading the four values. The nested link and link
 * metadata types parcel their own fields and are rebuilt through their CREATOR fields when
 * readValue reaches them.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpotlightVideoItem extends VideoContentItem implements Parcelable {
    @SerializedName("link")
    public SpotlightLinkItem link;

    @SerializedName("mediaPortrait")
    public VideoContentItem.Media mediaPortrait;

    /**
     * A link with ids, title, type, subtype, url and metadata as parsed by Gson; its Parcel order
     * is five strings, then the nested metadata, then the url, and the constructor reads them in
     * that same order.
     */
    public static class SpotlightLinkItem implements Parcelable {
        @SerializedName("cmsId")
        public String cmsId;

        @SerializedName("contentId")
        public String contentId;

        @SerializedName("title")
        public String title;

        @SerializedName("type")
        public String type;

        @SerializedName("subType")
        public String subType;

        @SerializedName("url")
        public String url;

        @SerializedName("metadata")
        public Metadata metadata;

        public static final Parcelable.Creator<SpotlightLinkItem> CREATOR = new Parcelable.Creator<SpotlightLinkItem>() {
            public SpotlightLinkItem createFromParcel(Parcel in) {
                return new SpotlightLinkItem(in);
            }

            public SpotlightLinkItem[] newArray(int size) {
                return new SpotlightLinkItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cmsId);
            dest.writeString(contentId);
            dest.writeString(title);
            dest.writeString(type);
            dest.writeString(subType);
            // Metadata is Parcelable, so writeValue stores it with its class name and readValue
            // uses the given class loader to find Metadata.CREATOR; a null metadata is written and
            // read back as null.
            dest.writeValue(metadata);
            dest.writeString(url);
        }

        public SpotlightLinkItem(Parcel in) {
            cmsId = in.readString();
            contentId = in.readString();
            title = in.readString();
            type = in.readString();
            subType = in.readString();
            metadata = (Metadata) in.readValue(Metadata.class.getClassLoader());
            url = in.readString();
        }

        /**
         * Extra details and an action string attached to a link, parcelled as two strings in a
         * fixed order.
         */
        public static class Metadata implements Parcelable {
            @SerializedName("details")
            public String details;

            @SerializedName("action")
            public String action;

            public static final Parcelable.Creator<Metadata> CREATOR = new Parcelable.Creator<Metadata>() {
                public Metadata createFromParcel(Parcel in) {
                    return new Metadata(in);
                }

                public Metadata[] newArray(int size) {
                    return new Metadata[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(details);
                dest.writeString(action);
            }

            public Metadata(Parcel in) {
                details = in.readString();
                action = in.readString();
            }
        }
    }

    public static final Parcelable.Creator<SpotlightVideoItem> CREATOR = new Parcelable.Creator<SpotlightVideoItem>() {
        public SpotlightVideoItem createFromParcel(Parcel in) {
            return new SpotlightVideoItem(in);
        }

        public SpotlightVideoItem[] newArray(int size) {
            return new SpotlightVideoItem[size];
        }
    };

    public SpotlightVideoItem() {
    }

    /**
     * Reads what writeToParcel writes: the superclass fields through BaseContentItem's creator,
     * then the four values in the same order.
     */
    public SpotlightVideoItem(Parcel in) {
        BaseContentItem base = (BaseContentItem) BaseContentItem.CREATOR.createFromParcel(in);
        setOrder(base.getOrder());
        setCreated(base.getCreated());
        setDateId(base.getDateId());
        shortTitle = base.shortTitle;
        description = base.description;
        shareUrl = base.shareUrl;
        sortDate = base.sortDate;
        setLastUpdated(base.getLastUpdated());
        displayDate = base.displayDate;
        images = base.images;
        // The class loader passed to readValue must be able to see the Parcelable classes of these
        // values so that their creators can be found.
        metadata = (VideoContentItem.Metadata) in.readValue(SpotlightVideoItem.class.getClassLoader());
        media = (VideoContentItem.Media) in.readValue(SpotlightVideoItem.class.getClassLoader());
        mediaPortrait = (VideoContentItem.Media) in.readValue(SpotlightVideoItem.class.getClassLoader());
        link = (SpotlightLinkItem) in.readValue(SpotlightVideoItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call must stay first: the Parcel constructor reads the superclass part before
        // anything else, so moving it or adding a value ahead of it would shift every later read.
        super.writeToParcel(dest, flags);
        dest.writeValue(metadata);
        dest.writeValue(media);
        dest.writeValue(mediaPortrait);
        // link is read last, so it must remain the last value written.
        dest.writeValue(link);
    }
}
