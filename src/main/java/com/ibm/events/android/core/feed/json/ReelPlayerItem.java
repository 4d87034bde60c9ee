/*
 * Holds one player's list of reel videos and moves it between a database row, JSON and a Parcel.
 * The videos list is stored in the row as a single JSON string that fromCursor parses back with
 * Gson, so getContentValues and fromCursor must agree on column names.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ReelPlayerItem implements Parcelable {

	@SerializedName("playerId")
	public String playerId;
	@SerializedName("videoIds")
	public ArrayList<ReelVideoItem> videos = new ArrayList<ReelVideoItem>();

	public static final Parcelable.Creator<ReelPlayerItem> CREATOR = new Parcelable.Creator<ReelPlayerItem>() {

		public ReelPlayerItem createFromParcel(Parcel in) {
			return new ReelPlayerItem(in);
		}

		public ReelPlayerItem[] newArray(int size) {
			return new ReelPlayerItem[size];
		}
	};

	public static ReelPlayerItem fromCursor(Cursor cursor) {
		ReelPlayerItem item = new ReelPlayerItem();

		// Reads the cursor's current row; for a null or empty cursor it returns an item with a
		// null player id and an empty video list.
		if (cursor != null && cursor.getCount() != 0) {
			item.playerId = cursor.getString(cursor.getColumnIndex("player_id"));
			String videos = cursor.getString(cursor.getColumnIndex("videos"));

			if (videos != null && !videos.isEmpty()) {
				// The TypeToken keeps the element type, so Gson builds ReelVideoItem objects
				// rather than generic maps.
				Type listType = new TypeToken<ArrayList<ReelVideoItem>>() {}.getType();
				item.videos = new Gson().fromJson(videos, listType);
			}
		}

		return item;
	}

	public ContentValues getContentValues() {
		Gson json = new Gson();
		ContentValues values = new ContentValues();
		values.put("player_id", playerId);
		values.put("videos", json.toJson(videos));
		return values;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(playerId);
		dest.writeList(videos);
	}

	public ReelPlayerItem(Parcel in) {
		playerId = in.readString();
		videos = new ArrayList<ReelVideoItem>();
		// The class loader lets readList rebuild each ReelVideoItem that writeList wrote.
		in.readList(videos, ReelVideoItem.class.getClassLoader());
	}

	public ReelPlayerItem() {}
}
