/*
 * Holds a tournament day as four string fields (id, display, events, url) on the string-field
 * base. The events field is a comma-joined list of event ids. getEventsList splits it once and
 * caches the array, and both setField overrides clear that cache so later reads see new values. A
 * day whose id equals LIVE counts as the live day. The feed strings join an interval, a source and
 * a feed name built from the class name.
 */
package com.ibm.events.android.core.scores;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

public class TennisTournamentDayItem extends GenericStringsItem {
	public static final String LIVE = "live";

	public boolean isLive() {
		return getField(Fields.id).equals(LIVE);
	}

	public static TennisTournamentDayItem createLiveItem(String displaystring) {
		TennisTournamentDayItem ret;
		ret = new TennisTournamentDayItem(LIVE);
		ret.setField(Fields.display, displaystring);
		return ret;
	}

	public TennisTournamentDayItem() {
	}

	public TennisTournamentDayItem(Parcel in) {
		super(in);
	}

	public TennisTournamentDayItem(String id) {
		super(id);
	}

	public TennisTournamentDayItem(ArrayList al) {
		super(al);
	}

	public TennisTournamentDayItem(Vector<String> vec) {
		super(vec);
	}

	public enum Fields {
		id, display, events, url
	}

	@Override
	public int getFieldCount() {
		return Fields.values().length;
	}

	// Cached split of the events field; cleared whenever a field is set
	private String[] eventlist = null;

	public String[] getEventsList() {
		if (eventlist == null)
			eventlist = getField(Fields.events).split(",");
		return eventlist;
	}

	/**
	 * A comma is added only when the list already has entries: "" plus "MS" gives "MS", then plus
	 * "WS" gives "MS,WS". Duplicates are not checked. Writing through setField clears the cached
	 * split.
	 */
	public void addEventId(String eventid) {
		String eventlist = getField(Fields.events);
		if (eventlist.length() > 0)
			eventlist += ",";
		eventlist += eventid;
		setField(Fields.events, eventlist);
	}

	static public String getItemFeedName() {
		return TennisTournamentDayItem.class.getSimpleName() + "_cmatch";
	}

	public String createFeeedString(String interval, String base) {
		// A null base falls back to the url field. Otherwise the result is "<interval>
		// <base><id>.xml <feed name>".
		if (base == null)
			return createFeeedString(interval);
		else
			return interval + " " + base + getField(Fields.id) + ".xml "
					+ getItemFeedName();
	}

	public String createFeeedString(String interval) {
		return interval + " " + getField(Fields.url) + " " + getItemFeedName();
	}

	@Override
	public void setField(int index, String value) {
		eventlist = null;
		super.setField(index, value);
	}

	@Override
	public void setField(Enum<?> item, String value) {
		eventlist = null;
		super.setField(item, value);
	}

	public boolean eventInList(String event) {
		for (String validevent : getEventsList()) {
			if (validevent.equals(event))
				return true;
		}
		return false;
	}

	@Deprecated
	static public TennisTournamentDayItem fromSharedPrefs(SharedPreferences sp) {
		final String basename = TennisTournamentDayItem.class.getName() + ".";
		TennisTournamentDayItem ret;
		ret = new TennisTournamentDayItem(sp.getString(basename
				+ Fields.id.name(), ""));
		// Starts at 1 because index 0 (id) already went to the constructor.
		for (int i = 1; i < Fields.values().length; i++) {
			ret.setField(i,
					sp.getString(basename + Fields.values()[i].name(), ""));
		}

		return ret;
	}

	@Deprecated
	public void toSharedPrefs(SharedPreferences.Editor e) {
		final String basename = TennisTournamentDayItem.class.getName() + ".";

		// Keys come from Fields by the same index, so mFields must not hold more entries than
		// Fields.
		for (int i = 0; i < mFields.length; i++) {
			e.putString(basename + Fields.values()[i].name(), mFields[i]);
		}
	}

	public static final Parcelable.Creator<TennisTournamentDayItem> CREATOR = new Parcelable.Creator<TennisTournamentDayItem>() {
		public TennisTournamentDayItem createFromParcel(Parcel in) {
			return new TennisTournamentDayItem(in);
		}

		public TennisTournamentDayItem[] newArray(int size) {
			return new TennisTournamentDayItem[size];
		}
	};
}
