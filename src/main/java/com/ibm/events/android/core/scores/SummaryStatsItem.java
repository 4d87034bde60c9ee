/*
 * Holds one match-statistics row as strings in five fields: shortname, name, team1stat, team2stat
 * and matchid. Every constructor hands its input to GenericStringsItem, and CREATOR rebuilds items
 * from a Parcel. A static helper takes the match id out of a stats feed URL.
 */
package com.ibm.events.android.core.scores;

import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

public class SummaryStatsItem extends GenericStringsItem {

	public enum Fields {
		shortname, name, team1stat, team2stat, matchid
	}

	public SummaryStatsItem() {
		super();
	}

	public SummaryStatsItem(ArrayList al) {
		super(al);
	}

	public SummaryStatsItem(String identifier) {
		super(identifier);
	}

	@Override
	public int getFieldCount() {
		// The count comes from the Fields enum, so adding or removing an enum constant changes it.
		return Fields.values().length;
	}

	public SummaryStatsItem(Vector<String> vec) {
		super(vec);
	}

	public static final Parcelable.Creator<SummaryStatsItem> CREATOR = new Parcelable.Creator<SummaryStatsItem>() {

		@Override
		public SummaryStatsItem createFromParcel(Parcel source) {
			return new SummaryStatsItem(source);
		}

		@Override
		public SummaryStatsItem[] newArray(int size) {
			return new SummaryStatsItem[size];
		}

	};

	public SummaryStatsItem(Parcel in) {
		super(in);
	}

	/**
	 * Takes the last path segment, cuts it before ".xml" and returns the text after the first "_".
	 * For example, ".../stats_1101.xml" gives "stats_1101" and then "1101". If there is no "_",
	 * the whole name comes back. A null URL, or one without ".xml", throws inside the try and so
	 * returns null.
	 */
	public static String getMatchIdFromUrl(String urlstring) {
		String s = null;
		try {
			String[] split_string = urlstring.split("/");
			String copy = split_string[split_string.length - 1];
			int postindex = copy.indexOf(".xml");
			copy = copy.substring(0, postindex);
			int index = copy.indexOf("_");
			s = copy.substring(index + 1);
		} catch (Exception e) {
			// malformed url: return null
		}
		return s;
	}

}
