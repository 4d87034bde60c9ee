/*
 * Describes one reel video with its id, time, title and excitement score, and copies it between a
 * database row, Gson JSON and a Parcel. Two comparators order lists of these items, one by time
 * and one by score. writeToParcel and the Parcel constructor handle the four fields in the same
 * order.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class ReelVideoItem implements Parcelable {

	@SerializedName("id")
	public String videoId;
	@SerializedName("epoch")
	public Long epoch;
	@SerializedName("title")
	public String title;
	@SerializedName("excitementScore")
	public float excitementScore;

	public static final Parcelable.Creator<ReelVideoItem> CREATOR = new Parcelable.Creator<ReelVideoItem>() {

		public ReelVideoItem createFromParcel(Parcel in) {
			return new ReelVideoItem(in);
		}

		public ReelVideoItem[] newArray(int size) {
			return new ReelVideoItem[size];
		}
	};

	public static ReelVideoItem fromCursor(Cursor cursor) {
		ReelVideoItem item = new ReelVideoItem();

		// Reads the cursor's current row; a null or empty cursor yields an item whose strings and
		// epoch are null and whose score is 0.
		if (cursor != null && cursor.getCount() != 0) {
			item.videoId = cursor.getString(cursor.getColumnIndex("video_id"));
			item.epoch = cursor.getLong(cursor.getColumnIndex("epoch"));
			item.title = cursor.getString(cursor.getColumnIndex("title"));
			item.excitementScore = cursor.getFloat(cursor.getColumnIndex("excitement_score"));
		}

		return item;
	}

	public static Comparator<ReelVideoItem> getEpochOldestFirstComparator() {
		return new Comparator<ReelVideoItem>() {

			@Override
			public int compare(ReelVideoItem item1, ReelVideoItem item2) {
				// Sorts ascending by epoch, so a video at 100 comes before one at 200.
				return item1.epoch.compareTo(item2.epoch);
			}
		};
	}

	public static Comparator<ReelVideoItem> getExcitementComparator() {
		return new Comparator<ReelVideoItem>() {

			@Override
			public int compare(ReelVideoItem item1, ReelVideoItem item2) {
				// The arguments are swapped to sort in descending order: with scores 0.9 and 0.4,
				// the 0.9 video comes first.
				return Float.compare(item2.excitementScore, item1.excitementScore);
			}
		};
	}

	public ContentValues getContentValues() {
		Gson json = new Gson();
		ContentValues values = new ContentValues();
		values.put("video_id", videoId);
		values.put("epoch", epoch);
		values.put("title", title);
		values.put("excitement_score", excitementScore);
		return values;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(videoId);
		// writeValue is used because epoch is a boxed Long that may be null, and readValue turns a
		// written null back into null.
		dest.writeValue(epoch);
		dest.writeString(title);
		dest.writeFloat(excitementScore);
	}

	public ReelVideoItem(Parcel in) {
		videoId = in.readString();
		epoch = (Long) in.readValue(Long.class.getClassLoader());
		title = in.readString();
		excitementScore = in.readFloat();
	}

	public ReelVideoItem() {}
}
