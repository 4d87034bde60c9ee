/*
 * Extends BaseContentItem with a nested metadata object and a subtype, and converts a content
 * entry to and from a database row and a Parcel. In the row, metadata and the image list are JSON
 * text parsed and written with Gson, while the other inherited fields map to their own columns.
 * getContentValues also derives a numeric sort column from sortDate. Parcel reads and writes go
 * through the superclass first, then this class's extra fields, in one fixed order.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class GolfMastersNowContentItem extends BaseContentItem {

	/**
	 * Shared Gson used for images on read and for metadata and images on write.
	 */
	private static Gson gson = new Gson();

	/**
	 * Parcelable bundle of five display strings carried inside a content item.
	 */
	public static class Metadata implements Parcelable {
		@SerializedName("details")
		public String details;
		@SerializedName("icon")
		public String icon;
		@SerializedName("header")
		public String header;
		@SerializedName("width")
		public String width;
		@SerializedName("players")
		public String players;

		/**
		 * Reads the five strings in the order writeToParcel writes them; the two must stay in
		 * step.
		 */
		public Metadata(Parcel in) {
			details = in.readString();
			icon = in.readString();
			header = in.readString();
			width = in.readString();
			players = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(details);
			dest.writeString(icon);
			dest.writeString(header);
			dest.writeString(width);
			dest.writeString(players);
		}

		public static final Parcelable.Creator<Metadata> CREATOR = new Creator<Metadata>() {

			@Override
			public Metadata createFromParcel(Parcel source) {
				return new Metadata(source);
			}

			@Override
			public Metadata[] newArray(int size) {
				return new Metadata[size];
			}
		};
	}

	@SerializedName("metadata")
	public Metadata metadata;

	@SerializedName("subType")
	public String subType;

	/**
	 * Reads the cursor's current row into inherited and local fields; a null or empty cursor
	 * yields a default item.
	 */
	public static GolfMastersNowContentItem fromCursor(Cursor cursor) {
		GolfMastersNowContentItem item = new GolfMastersNowContentItem();
		if (cursor != null && cursor.getCount() != 0) {
			item.order = cursor.getString(cursor.getColumnIndex("_order"));
			item.cmsId = cursor.getString(cursor.getColumnIndex("cmsId"));
			item.contentId = cursor.getString(cursor.getColumnIndex("content_id"));
			item.created = cursor.getString(cursor.getColumnIndex("created"));
			item.date_id = cursor.getString(cursor.getColumnIndex("date_id"));
			item.title = cursor.getString(cursor.getColumnIndex("title"));
			item.shortTitle = cursor.getString(cursor.getColumnIndex("short_title"));
			item.order = cursor.getString(cursor.getColumnIndex("_order"));

			// Metadata is parsed only from non-empty text, so an empty column leaves metadata
			// null.
			String metadata = cursor.getString(cursor.getColumnIndex("metadata"));
			if (metadata != null && !metadata.isEmpty()) {
				Gson gson = new Gson();
				item.metadata = gson.fromJson(metadata, new TypeToken<Metadata>() {
				}.getType());
	
			}
			
			item.description = cursor.getString(cursor.getColumnIndex("description"));
			String images = cursor.getString(cursor.getColumnIndex("images"));
			// Images are parsed as a list of ImageItemPhoto whenever the text is non-null; the
			// JSON text null stored for a null list parses back to null.
			if (images != null) {
				item.images = gson.fromJson(images, new TypeToken<ArrayList<ImageItemPhoto>>() {
				}.getType());
			}

			item.url = cursor.getString(cursor.getColumnIndex("url"));
			item.shareUrl = cursor.getString(cursor.getColumnIndex("share_url"));
			item.displayDate = cursor.getString(cursor.getColumnIndex("display_date"));
			item.sortDate = cursor.getString(cursor.getColumnIndex("sort_date"));
			item.lastUpdated = cursor.getString(cursor.getColumnIndex("last_updated"));
			item.type = cursor.getString(cursor.getColumnIndex("type"));
			item.subType = cursor.getString(cursor.getColumnIndex("subtype"));
		}
		return item;
	}

	@Override
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put("_order", order);
		values.put("cmsId", cmsId);
		values.put("content_id", contentId);
		values.put("created", created);
		values.put("date_id", date_id);
		values.put("title", title);
		values.put("short_title", shortTitle);

		// Nested values become JSON text; a null metadata or image list is stored as the text
		// null.
		values.put("metadata", gson.toJson(metadata));
		values.put("images", gson.toJson(images));
		values.put("url", url);
		values.put("share_url", shareUrl);
		values.put("display_date", displayDate);
		values.put("sort_date", sortDate);
		// sortDate must hold a decimal integer, or Long.valueOf throws NumberFormatException,
		// including for null; the value is divided by 1000 with integer division, so "90999"
		// stores 90.
		values.put("sort_date_formatted", Long.valueOf(sortDate) / 1000);
		values.put("last_updated", lastUpdated);
		values.put("type", type);
		values.put("subtype", subType);
		return values;
	}

	public GolfMastersNowContentItem() {

	}

	/**
	 * super(in) must run first because the superclass's fields lead the Parcel; then metadata,
	 * type and subType follow in writeToParcel's order.
	 */
	public GolfMastersNowContentItem(Parcel in) {
		super(in);
		metadata = in.readParcelable(Metadata.class.getClassLoader());
		type = in.readString();
		subType = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes superclass fields first so the Parcel constructor can read them back in the same
		// sequence.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(metadata, flags);
		dest.writeString(type);
		dest.writeString(subType);
	}

	/**
	 * Declares its own CREATOR so that unparcelling builds this subclass with metadata and
	 * subType.
	 */
	public static final Parcelable.Creator<GolfMastersNowContentItem> CREATOR = new Parcelable.Creator<GolfMastersNowContentItem>() {

		@Override
		public GolfMastersNowContentItem createFromParcel(Parcel source) {
			return new GolfMastersNowContentItem(source);
		}

		@Override
		public GolfMastersNowContentItem[] newArray(int size) {
			return new GolfMastersNowContentItem[size];
		}
	};

}
