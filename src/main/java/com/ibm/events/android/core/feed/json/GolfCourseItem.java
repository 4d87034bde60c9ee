/*
 * Describes one golf course hole or course entry with text fields, an image, and three string maps
 * for story, flyover and per-round yardage. The item moves between JSON, a database row where the
 * image and maps are JSON text in single columns, and a Parcel. A single static Gson instance
 * serializes and parses those nested values. getYardsForRound chooses a yardage from the per-round
 * map, falling back to the overall yardage.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class GolfCourseItem implements Parcelable {
	
	/**
	 * Keys looked up in roundYardage by getYardsForRound.
	 */
	public static final String ROUND_ONE = "round1";
	public static final String ROUND_TWO = "round2";
	public static final String ROUND_THREE = "round3";
	public static final String ROUND_FOUR = "round4";

	public static final String STORY_URL = "mobile_android";

	/**
	 * Shared by fromCursor and getContentValues for every nested value.
	 */
	private static Gson gson = new Gson();

	public static final String FLYOVER_SHARE = "share";
	public static final String FLYOVER_VIDEO = "video";

	public static final String TYPE_VIDEO = "video";
	
	@SerializedName("id")
	public String id;
	@SerializedName("name")
	public String name;
	@SerializedName("title")
	public String title;
	@SerializedName("par")
	public String par;
	@SerializedName("yardage")
	public String yardage;
	@SerializedName("storyText")
	public String storyText;
	@SerializedName("images")
	public ImageItem images;
	
	@SerializedName("story")
	public HashMap<String, String> story;
	
	@SerializedName("flyover")
	public HashMap<String, String> flyover;

	@SerializedName("roundYardages")
	public HashMap<String, String> roundYardage;
	
	/**
	 * Reads the cursor's current row; null or empty cursors give an item with every field null.
	 */
	public static GolfCourseItem fromCursor(Cursor cursor) {
		GolfCourseItem item = new GolfCourseItem();
		if (cursor != null && cursor.getCount() != 0) {
			item.id = cursor.getString(cursor.getColumnIndex("id"));
			item.name = cursor.getString(cursor.getColumnIndex("name"));
			item.title = cursor.getString(cursor.getColumnIndex("title"));
			item.par = cursor.getString(cursor.getColumnIndex("par"));
			item.yardage = cursor.getString(cursor.getColumnIndex("yardage"));
			item.storyText = cursor.getString(cursor.getColumnIndex("story_text"));
			
			String images = cursor.getString(cursor.getColumnIndex("images"));
			String story = cursor.getString(cursor.getColumnIndex("story"));
			String flyover = cursor.getString(cursor.getColumnIndex("flyover"));
			String roundYardage = cursor.getString(cursor.getColumnIndex("round_yardage"));
			
			// Each nested column is parsed only when its text is non-null; a null field saved by
			// getContentValues is the JSON text null, which Gson parses back to null.
			if (images != null) {
				item.images = gson.fromJson(images, ImageItem.class);
			}
			if (story != null) {
				item.story = gson.fromJson(story, new TypeToken<HashMap<String, String>>() {
				}.getType());
			}
			if (flyover != null) {
				item.flyover = gson.fromJson(flyover, new TypeToken<HashMap<String, String>>() {
				}.getType());
			}
			if (roundYardage != null) {
				item.roundYardage = gson.fromJson(roundYardage, new TypeToken<HashMap<String, String>>() {
				}.getType());
			}
		}
		return item;
	}

    public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("name", name);
        values.put("title", title);
        values.put("par", par);
        values.put("yardage", yardage);
        values.put("story_text", storyText);
        // Gson turns each nested object or map into one JSON string column, null included as the
        // text null.
        values.put("images", gson.toJson(images));

        values.put("story", gson.toJson(story));
        values.put("flyover", gson.toJson(flyover));
        values.put("round_yardage", gson.toJson(roundYardage));
        return values;
	}

	/**
	 * Returns the overall yardage when round is null, there is no map, or the map has no entry
	 * under the exact key passed; for example "round3" with that key present returns
	 * roundYardage.get("round3"), while a present key that matches no case, such as "5", also
	 * falls through to yardage.
	 */
	public String getYardsForRound(String round){
		if (round == null || roundYardage == null || roundYardage.get(round) == null) {
			return yardage;
		}
		switch (round){
			case GolfCourseItem.ROUND_ONE:
			case "1":
				return roundYardage.get(GolfCourseItem.ROUND_ONE);
			case GolfCourseItem.ROUND_TWO:
			case "2":
				return roundYardage.get(GolfCourseItem.ROUND_TWO);
			case GolfCourseItem.ROUND_THREE:
			case "3":
				return roundYardage.get(GolfCourseItem.ROUND_THREE);
			case GolfCourseItem.ROUND_FOUR:
			case "4":
				return roundYardage.get(GolfCourseItem.ROUND_FOUR);
			default:
				return yardage;
		}
	}
	
	public GolfCourseItem() {

	}

	/**
	 * Reads values in exactly the order writeToParcel writes them; adding a field to one without
	 * the other shifts every later read.
	 */
	public GolfCourseItem(Parcel in) {
		id = in.readString();
		name = in.readString();
		title = in.readString();
		par = in.readString();
		yardage = in.readString();
		storyText = in.readString();
		// The class loader lets the Parcel rebuild the ImageItem.
		images = in.readParcelable(ImageItem.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags apply.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(title);
		dest.writeString(par);
		dest.writeString(yardage);
		dest.writeString(storyText);
		dest.writeParcelable(images, flags);
	}

	/**
	 * Required by the Parcelable contract to rebuild items and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<GolfCourseItem> CREATOR = new Creator<GolfCourseItem>() {

		@Override
		public GolfCourseItem createFromParcel(Parcel source) {
			return new GolfCourseItem(source);
		}

		@Override
		public GolfCourseItem[] newArray(int size) {
			return new GolfCourseItem[size];
		}
	};
}
