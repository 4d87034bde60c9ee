/*
 * Feed item that holds its data as strings in the order of Fields. The values field carries extras
 * as java.util.Properties text: each getExtra parses it again, and each putExtra parses it,
 * changes it and writes the whole text back. Media and thumb fields are resolved against the
 * baseurl_site entry in the settings preferences.
 */
package com.ibm.events.android.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.Properties;

/**
 * One entry of a simple XML feed (news, videos, photos, schedule, players ...), kept as strings in
 * Fields order. Named extras of the item live as properties text in the values field, and relative
 * media and thumb URLs resolve against the "baseurl_site" setting.
 */
public class SimpleItem extends GenericStringsItem {

	/**
	 * getFieldCount returns the number of these constants, 15.
	 */
	public enum Fields {
		id, type, subtype, title, abstr, date, time, thumb, media, share, ad, length, search, sort, values
	}

	@Override
	public int getFieldCount() {
		return Fields.values().length;
	}

	public SimpleItem() {
		super();
	}

	public SimpleItem(String id) {
		super(id);
	}

	public SimpleItem(Parcel in) {
		super(in);
	}

	public static SimpleItem createInstanceFromCursor(Cursor cursor) {
		return (SimpleItem) createInstanceFromCursor(SimpleItem.class, cursor);
	}

	public static SimpleItem createInstanceFromSharedPrefs(SharedPreferences sp, String prefix) {
		return (SimpleItem) createInstanceFromSharedPrefs(SimpleItem.class, sp, prefix);
	}

	private Properties getExtras() {
		Properties extras = new Properties();
		try {
			// If the values text is missing or malformed, the extras stay empty instead of
			// failing, so every getter falls back to its default.
			extras.load(new StringReader(getField(Fields.values)));
		} catch (Exception e) {
		}
		return extras;
	}

	public String getExtra(String name, String defaultvalue) {
		return getExtras().getProperty(name, defaultvalue);
	}

	public boolean getExtra(String name, boolean defaultvalue) {
		String s = getExtras().getProperty(name);
		// parseBoolean gives true only for true in any letter case, so any other stored text reads
		// as false rather than as the default.
		return (s == null) ? defaultvalue : Boolean.parseBoolean(s);
	}

	public int getExtra(String name, int defaultvalue) {
		try {
			// A missing extra leads to parseInt(null), which throws just as a non-number like abc
			// does, so both return defaultvalue.
			return Integer.parseInt(getExtras().getProperty(name));
		} catch (Exception e) {
			return defaultvalue;
		}
	}

	public void putExtra(String name, String value) {
		Properties p = getExtras();
		// A null value removes the key, since Properties cannot hold nulls.
		if (value == null) {
			p.remove(name);
		} else {
			p.setProperty(name, value);
		}
		try {
			StringWriter out = new StringWriter();
			// store writes a date comment line before the entries, which load skips, and the whole
			// text replaces the field.
			p.store(out, null);
			setField(Fields.values, out.toString());
		} catch (Exception e) {
		}
	}

	public void putExtra(String name, boolean value) {
		putExtra(name, Boolean.toString(value));
	}

	public void putExtra(String name, int value) {
		putExtra(name, Integer.toString(value));
	}

	public String getMedia(Context context) {
		return resolveUrl(context, getField(Fields.media));
	}

	/**
	 * An item carries one media URL; the size of the view it is shown in does not change it.
	 */
	public String getMedia(Context context, ImageView view) {
		return getMedia(context);
	}

	public String getMedia(Context context, int width, int height) {
		return getMedia(context);
	}

	public String getThumb(Context context) {
		return resolveUrl(context, getField(Fields.thumb));
	}

	public String getThumb(Context context, int width, int height) {
		return getThumb(context);
	}

	private static String resolveUrl(Context context, String value) {
		// A null or empty value comes back unchanged.
		if (value == null || value.length() == 0) {
			return value;
		}
		try {
			String base = context.getSharedPreferences("settings", Context.MODE_MULTI_PROCESS)
					.getString("baseurl_site", null);
			if (base != null && base.length() > 0) {
				// A relative value resolves against the base, so a base ending in /site/ and the
				// value img/a.jpg give that base followed by img/a.jpg, while an absolute value
				// keeps its own host.
				return new URL(new URL(base), value).toExternalForm();
			}
		} catch (Exception e) {
		}
		// The raw value is returned when no base is set or either URL is malformed.
		return value;
	}

	public static final Parcelable.Creator<SimpleItem> CREATOR = new Parcelable.Creator<SimpleItem>() {
		public SimpleItem createFromParcel(Parcel in) {
			return new SimpleItem(in);
		}

		public SimpleItem[] newArray(int size) {
			return new SimpleItem[size];
		}
	};
}
