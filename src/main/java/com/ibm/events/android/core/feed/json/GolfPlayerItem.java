/*
 * Holds one golf player's record, which Gson fills from JSON through the SerializedName keys and
 * which is stored in and restored from a database row. getContentValues flattens the inherited
 * identity and country fields, plus this class's own fields, into named columns. fromCursor reads
 * the same column names back, so a column renamed in one must be renamed in the other. The six
 * flags go in as booleans and are read back as integers compared with 1.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.util.Utils;

public class GolfPlayerItem extends BasePlayer {
	
	@SerializedName("display_name") public String displayName;
	@SerializedName("name") public String name;
	@SerializedName("sort_name") public String sortName;
	@SerializedName("stats") public boolean stats;
	@SerializedName("amateur") public boolean amateur;
	@SerializedName("past_champion") public boolean pastChampion;
	@SerializedName("real_player") public boolean realPlayer;
	@SerializedName("bio_data") public String bioData;
	@SerializedName("share_url") public String shareUrl;
	@SerializedName("first_masters") public boolean firstMasters;
	@SerializedName("international") public boolean international;
	
	public GolfPlayerItem() {
	}
	
	/**
	 * Builds one row of sixteen columns; the first five values come from fields inherited from
	 * BasePlayer, and a null string field is put as a null column value.
	 */
	public ContentValues getContentValues() {
		
		ContentValues cv = new ContentValues();
		
		cv.put("id", id);
		cv.put("last_name", lastName);
		cv.put("first_name", firstName);
		cv.put("country_code", countryCode);
		cv.put("country_name", countryName);
		cv.put("display_name", displayName);
		cv.put("name", name);
		cv.put("sort_name", sortName);
		cv.put("stats", stats);
		cv.put("past_champion", pastChampion);
		cv.put("amateur", amateur);
		cv.put("first_masters", firstMasters);
		cv.put("international", international);
		cv.put("bio_data", bioData);
		cv.put("real_player", realPlayer);
		cv.put("share_url", shareUrl);
		
		return cv;
	}
	
	/**
	 * Reads whichever row the cursor already points at and never moves it, so the caller must
	 * position it first, for example with moveToFirst, because only the count is checked. A null
	 * or empty cursor gives an item with null strings and false flags.
	 */
	public static GolfPlayerItem fromCursor(Cursor c) {
		
		GolfPlayerItem item = new GolfPlayerItem();
		
		if(c != null && c.getCount() != 0) {
			
			item.id = c.getString(c.getColumnIndex("id"));
			item.lastName = c.getString(c.getColumnIndex("last_name"));
			item.firstName = c.getString(c.getColumnIndex("first_name"));
			item.countryCode = c.getString(c.getColumnIndex("country_code"));
			item.countryName = c.getString(c.getColumnIndex("country_name"));
			item.displayName = c.getString(c.getColumnIndex("display_name"));
			item.name = c.getString(c.getColumnIndex("name"));
			item.sortName = c.getString(c.getColumnIndex("sort_name"));
			
			// A flag is true only when the stored value is exactly 1, so 0 or 2 both read as
			// false. If the read throws NumberFormatException, the flag keeps its default false,
			// the error is logged, and the remaining columns are still read.
			try {
				item.stats = (c.getInt(c.getColumnIndex("stats"))) == 1;
			} catch(NumberFormatException e) {
				Utils.log("GolfPlayerItem", e);
				e.printStackTrace();
			}
			
			try {
				item.pastChampion = (c.getInt(c.getColumnIndex("past_champion"))) == 1;
			} catch(NumberFormatException e) {
				Utils.log("GolfPlayerItem", e);
				e.printStackTrace();
			}
			
			try {
				item.amateur = (c.getInt(c.getColumnIndex("amateur"))) == 1;
			} catch(NumberFormatException e) {
				Utils.log("GolfPlayerItem", e);
				e.printStackTrace();
			}
			
			try {
				item.realPlayer = (c.getInt(c.getColumnIndex("real_player"))) == 1;
			} catch(NumberFormatException e) {
				Utils.log("GolfPlayerItem", e);
				e.printStackTrace();
			}
			
			try {
				item.firstMasters = (c.getInt(c.getColumnIndex("first_masters"))) == 1;
			} catch(NumberFormatException e) {
				Utils.log("GolfPlayerItem", e);
				e.printStackTrace();
			}
			
			try {
				item.international = (c.getInt(c.getColumnIndex("international"))) == 1;
			} catch(NumberFormatException e) {
				Utils.log("GolfPlayerItem", e);
				e.printStackTrace();
			}
			
			// These two string columns are read after the flags, but lookup is by column name, so
			// the order here need not match getContentValues.
			item.bioData = c.getString(c.getColumnIndex("bio_data"));
			item.shareUrl = c.getString(c.getColumnIndex("share_url"));
		}
		
		return item;
	}
}
