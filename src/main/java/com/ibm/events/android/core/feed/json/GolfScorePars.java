/*
 * Holds four per-round lists of strings and passes them between components as a Parcel. A static
 * helper, which uses none of those lists, builds one database row for a single round and hole.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GolfScorePars implements Parcelable {

	@SerializedName("round1") public ArrayList<String> round1;
	@SerializedName("round2") public ArrayList<String> round2;
	@SerializedName("round3") public ArrayList<String> round3;
	@SerializedName("round4") public ArrayList<String> round4;

	/**
	 * Starting with empty lists means a round missing from the JSON stays an empty list rather
	 * than null, because Gson calls this no-argument constructor before filling the fields it
	 * finds.
	 */
	public GolfScorePars() {
		round1 = new ArrayList<String>();
		round2 = new ArrayList<String>();
		round3 = new ArrayList<String>();
		round4 = new ArrayList<String>();
	}
	
	/**
	 * Each call builds one row from its arguments alone; for example, round "1" and hole 3 give
	 * one row holding those values with the given yard and par.
	 */
	public static ContentValues getContentValues(String round, int hole, String yard, String par) {

		ContentValues cv = new ContentValues();

		cv.put("round", round);
		cv.put("hole", hole);
		cv.put("yard", yard);
		cv.put("par", par);

		return cv;
	}

	// Parcelable

	public GolfScorePars(Parcel parcel) {
		// Lists are read in the order round1 to round4, which is the order writeToParcel writes
		// them.
		round1 = parcel.createStringArrayList();
		round2 = parcel.createStringArrayList();
		round3 = parcel.createStringArrayList();
		round4 = parcel.createStringArrayList();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeStringList(round1);
		dest.writeStringList(round2);
		dest.writeStringList(round3);
		dest.writeStringList(round4);
	}

	public static final Parcelable.Creator<GolfScorePars> CREATOR = new Parcelable.Creator<GolfScorePars>() {
		@Override
		public GolfScorePars createFromParcel(Parcel parcel) {
			return new GolfScorePars(parcel);
		}

		@Override
		public GolfScorePars[] newArray(int size) {
			return new GolfScorePars[size];
		}
	};

}
