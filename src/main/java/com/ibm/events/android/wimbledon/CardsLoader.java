/*
 * Builds the card list for a feed screen by querying several feed tables through one content URI,
 * then merging the results into a single ordered cursor. It runs three queries: items matching the
 * user's favorite tags, items tagged "mostpopular", and items tagged "sticky". Each result row is
 * keyed "type.id", so an item found by several queries appears once. Sticky items take precedence
 * over popular ones, and popular over favorites. Type filters from the reading preferences remove
 * whole tables and also add a type condition to the SQL. The merged ids are sorted by the sort
 * field, descending, and a preferences card is inserted while PREFS_ACTIVITY_VIEWED is not set.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.adapter.PreferencesAdapter;
import com.ibm.events.android.wimbledon.base.ReadingPrefsController;
import com.ibm.events.android.wimbledon.base.SimpleItemCursor;
import com.ibm.events.android.wimbledon.cards.CardsAdapter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.Vector;

public class CardsLoader extends GenericCursorLoader {
	
	public static final String PREFERENCES_SORT = "0061820000000";
	
	/**
	 * MAX_BY_POPULAR caps how many popular items are added after the sticky ones. MAX_BY_FAVORITES
	 * is both the row limit of the sticky query and the cap on favorite items added.
	 */
	public static final int MAX_BY_POPULAR = 5;
	public static final int MAX_BY_FAVORITES = 23;
	
	public CardsLoader(Context context, Uri uri, String where,
			String sortOrder, String feedUrl) {
		super(context, uri, where, sortOrder, feedUrl);
	}
	
	@Override
	public Cursor loadInBackground() {
		Cursor cursor = makeThatBigCursor(getContext());
		if (cursor != null) {
			cursor.getCount(); // to fill
			registerContentObserver(cursor);
		}
		return cursor;
	}
	
	private static boolean removeStringFromArray(final String[] arr, final String str) {
		boolean returns = false;
		for (int i = 0; i < arr.length; i++) {
			if (arr[i] != null && str.equals(arr[i])) {
				arr[i] = null;
				returns = true;
				break;
			}
		}
		return returns;
	}
	
	/**
	 * Gives false for a null or empty array and true as soon as one entry is non-null.
	 */
	private static boolean favsContainsValidEntries(final String[] favs) {
		boolean returns = false;
		if (favs == null || favs.length < 1) return returns;
		for (String s : favs) {
			if (s != null) { returns = true; break; }
		}
		return returns;
	}

	private CardsItemCursor makeThatBigCursor(final Context c) {
		
		final boolean showprefscard = !ReadingPrefsController.isSet(c, "PREFS_ACTIVITY_VIEWED", false);
		
		// get all the user's favorites
		String[] tables = new String[]{
				"feed_cmatch", // match
				"feed_news", // article
				"feed_photos", // gallery
				"feed_video", // video
				"feed_cards", // card
				"feed_oopcard", // oop
		};
		String[] favs = getAllUserFavorites(c);
		// Tables are dropped by filter only when the user has saved favorites. Without favorites,
		// every table is queried, though the filters still exclude those types in the WHERE
		// clause.
		final Set<String> filters = getAllUserfilters(c);
		if (favs != null && favs.length >= 1) {
			if (filters.contains(PreferencesAdapter.ReadTypes.match.name())) {
				tables[0] = null;
			}
			if (filters.contains(PreferencesAdapter.ReadTypes.article.name())) {
				tables[1] = null;
			}
			if (filters.contains(PreferencesAdapter.ReadTypes.gallery.name())) {
				tables[2] = null;
			}
			// The video table is dropped only when both video and audio are filtered out, so it
			// stays while either type is still wanted. feed_cards is never dropped here.
			if (filters.contains(PreferencesAdapter.ReadTypes.video.name()) && filters.contains(PreferencesAdapter.ReadTypes.audio.name())) {
				tables[3] = null;
			}
			if (filters.contains(PreferencesAdapter.ReadTypes.oop.name())) {
				tables[5] = null;
			}
		} else { // no favorites: fall back to the default favorites setting
			// Falls back to a comma-separated settings value, with "event_MS" when that setting is
			// absent.
			favs = MyApplication.getSettingsString(c, "id_favorites_default", "event_MS").split(",");
		}
		
		// get and merge simple items cursors into HashMaps w/ hash key as type.id
		// so as to keep up with and trick into using favorites only once - and, 
		// only fill up to a certain extent
		LinkedHashMap<String, SimpleItem> standard = (favsContainsValidEntries(favs)) ? 
				cursorToMap(queryStandardTablesForFavorites
						(tables, favs, filters, 46, SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.sort.name())
				) : new LinkedHashMap<String, SimpleItem>(0);
		// The favorites map above is queried only if favs has a non-null entry, because otherwise
		// its WHERE clause would be an empty "()". Popular items are limited to 10 rows and sticky
		// to MAX_BY_FAVORITES, all ordered by SimpleItem_sort.
		LinkedHashMap<String, SimpleItem> mostpopular = cursorToMap(queryStandardTablesForFavorites
						(tables, new String[]{"mostpopular"}, filters, 10, SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.sort.name())
				);
		LinkedHashMap<String, SimpleItem> sticky = cursorToMap(queryStandardTablesForFavorites
						(tables, new String[]{"sticky"}, filters, MAX_BY_FAVORITES, SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.sort.name())
				);
		// ids holds the final card order. The sticky map is reused as the lookup table for every
		// card shown, which is why the comparator and writeMapToCursor read only from it.
		final ArrayList<String> ids = new ArrayList<String>();
		// Every sticky item goes in, and its key is removed from the other two maps so a shared
		// item is not added twice.
		for (String key : sticky.keySet()) {
			SimpleItem item = sticky.get(key);
			String type = item.mFields[0];
			ids.add(key);
			standard.remove(key);
			mostpopular.remove(key);
		}
		// Every popular key is removed from standard, even past the cap. With 8 popular items, the
		// first 5 in query order are added and the other 3 are dropped from the result entirely.
		int popularcount = 0;
		for (String key : mostpopular.keySet()) {
			SimpleItem item = mostpopular.get(key);
			String type = item.mFields[0];
			standard.remove(key);
			if (popularcount++ < MAX_BY_POPULAR) {
				ids.add(key);
				sticky.put(key, item);
			}
		}
		int standardcount = 0;
		for (String key : standard.keySet()) {
			// The counter is checked before it is incremented, so keys 0 to 22 are added and the
			// 24th key ends the loop.
			if (standardcount++ >= MAX_BY_FAVORITES) {
				break;
			}
			SimpleItem item = standard.get(key);
			String type = item.mFields[0];
			ids.add(key);
			sticky.put(key, item);
		}
		
		// add settings card?
		if (showprefscard)sticky.put(CardsAdapter.CardType.PREFERENCES.name(), createPreferencesItem(c, null));
		
		// sort results by sort field, descending
		Comparator<String> comp = new Comparator<String>() {
			// Sort values are compared as US-collated text, not as numbers.
			Collator usCollator = Collator.getInstance(Locale.US);
			@Override
		    public int compare(String id1, String id2) {
		    	String s1 = sticky.get(id1).getField(SimpleItem.Fields.sort);
		    	String s2 =  sticky.get(id2).getField(SimpleItem.Fields.sort);
		        return usCollator.compare(s2, s1); // descending
		    }
		};
		// Sorting happens before the preferences id is added to ids, so that card's timestamp sort
		// value does not decide its position.
		Collections.sort(ids, comp);
		
		// insert the preferences card at position 3, moved up when there are fewer items
		if (showprefscard) {
			// Index 3 for 4 or more items; with 2 items it becomes 1, between them. With an empty
			// list it stops at 0 and the card is the only entry.
			int index = 3;
			try {
				// With 3 items the index stops at 2, placing the card before the last item. With 1
				// item it stops at 0, putting the card first.
				for (; index > 0 && index >= ids.size(); index--) {}
				ids.add(index, CardsAdapter.CardType.PREFERENCES.name());
			} catch (Exception e) {
				// nothing to do
			}
		}
		
		return writeMapToCursor(ids, sticky);
	}
	
	/**
	 * Row n of the cursor matches ids[n]. Every id must be a key of map, which holds because each
	 * id added to ids is also put into sticky.
	 */
	private static CardsItemCursor writeMapToCursor(final ArrayList<String> ids, final LinkedHashMap<String, SimpleItem> map) {
		CardsItemCursor cursor = new CardsItemCursor();
		cursor.ids = ids.toArray(new String[ids.size()]);
		for (String id : cursor.ids) {
			cursor.addItem(map.get(id));
		}
		return cursor;
	}
	
	/**
	 * A null sort defaults to the current time in epoch milliseconds. Date and time are formatted
	 * at GMT+1 and labelled BST. HOUR 0 is shown as 12, so half past noon prints as "12:30pm".
	 */
	private static SimpleItem createPreferencesItem(final Context c, String sort) {
		sort = sort == null ? Long.toString(new Date().getTime()) : sort;
		String id = CardsAdapter.CardType.PREFERENCES.name();
		SimpleItem item = new SimpleItem(id);
		item.setField(SimpleItem.Fields.type, id);
		item.setField(SimpleItem.Fields.sort, sort);
		item.setField(SimpleItem.Fields.title, "Preferences");
		// The calendar is set to the current moment, so the date and time reflect now in GMT+1
		// whatever the device's zone.
		GregorianCalendar gc = new GregorianCalendar(TimeZone.getTimeZone("GMT+1"), Locale.UK);
		item.setField(SimpleItem.Fields.date, String.format(Locale.UK, "%s %d %s %d", 
				gc.getDisplayName(GregorianCalendar.DAY_OF_WEEK, GregorianCalendar.LONG, Locale.UK),
				gc.get(GregorianCalendar.DAY_OF_MONTH), 
				gc.getDisplayName(GregorianCalendar.MONTH, GregorianCalendar.LONG, Locale.UK), 
				gc.get(GregorianCalendar.YEAR)));
		item.setField(SimpleItem.Fields.time, String.format(Locale.UK, "%d:%02d%s BST", gc.get(GregorianCalendar.HOUR) == 0 ? 12 : gc.get(GregorianCalendar.HOUR), gc.get(GregorianCalendar.MINUTE),
				gc.getDisplayName(GregorianCalendar.AM_PM, GregorianCalendar.LONG, Locale.UK).toLowerCase(Locale.UK)));
		// The abstract text comes from settings and is empty when msg_preferences_card is absent.
		item.setField(SimpleItem.Fields.abstr, MyApplication.getSettingsString(c, "msg_preferences_card", ""));
		return item;
	}
	
	@SuppressWarnings("unused")
	private static Vector<SimpleItem> cursorToVector(final Cursor c) {
		Vector<SimpleItem> ret = new Vector<SimpleItem>(c.getCount());
		c.moveToFirst();
		while(!c.isAfterLast()) {
			
			SimpleItem item = SimpleItem.createInstanceFromCursor(c);
			item.mFields[0] += "." + item.getField(SimpleItem.Fields.type);
			ret.add(item);
			
			c.moveToNext();
		}
		c.close();
		return ret;
	}
	
	/**
	 * Reads every row into a map keyed "type.id". Insertion order is kept, so the query's
	 * descending order survives. A repeated key replaces the value but keeps its first position. A
	 * null cursor gives an empty map, and a non-null cursor is closed after reading.
	 */
	private static LinkedHashMap<String, SimpleItem> cursorToMap(final Cursor c) {
		LinkedHashMap<String, SimpleItem> ret;
		if (c != null) {
			ret = new LinkedHashMap<String, SimpleItem>(c.getCount());
			c.moveToFirst();
			while(!c.isAfterLast()) {
				
				SimpleItem item = SimpleItem.createInstanceFromCursor(c);
				String id = item.getField(SimpleItem.Fields.type) + "." + item.getField(SimpleItem.Fields.id);
				ret.put(id, item);
				
				c.moveToNext();
			}
			c.close();
		} else {
			ret = new LinkedHashMap<String, SimpleItem>(0);
		}
		
		return ret;
	}
	
	/**
	 * Row ids are the string form of the hash of the superclass id. writeMapToCursor sets ids
	 * alongside the rows.
	 */
	public static class CardsItemCursor extends SimpleItemCursor {
		public CardsItemCursor() {
			super();
		}
		@Override
		protected String makeCursorId(final SimpleItem item) {
			String id = super.makeCursorId(item);
			return Integer.toString(id.hashCode());
		}
		public String[] ids;
	}
	
	/**
	 * Keys starting with "READING_" are dropped. The rest are the favorite tags that
	 * queryStandardTablesForFavorites matches against SimpleItem_search.
	 */
	static String[] getAllUserFavorites(final Context context) {
		Set<String> keyset = FavoritesController.getAllFavorites(context).keySet();
		String prefix = "READING_";
		Iterator<String> it = keyset.iterator();
		while (it.hasNext()) {
			if (it.next().startsWith(prefix)) {
				it.remove();
			}
		}
		return keyset.toArray(new String[keyset.size()]);
	}
	
	/**
	 * Returns the keys ReadingPrefsController reports for the value false, which the loader treats
	 * as item types to exclude.
	 */
	static Set<String> getAllUserfilters(final Context context) {
		Set<String> keyset = ReadingPrefsController.getAllByValue(context, false).keySet();
		return keyset;
	}
	
	/**
	 * Example: favorites {"a","b"} with filter {"video"} give (SimpleItem_search LIKE '%a,%' OR
	 * SimpleItem_search LIKE '%b,%') AND (SimpleItem_type <> 'video'). Single quotes in values are
	 * doubled, and null entries are skipped.
	 */
	private Cursor queryStandardTablesForFavorites(final String[] tables, final String[] favorites, final Set<String> filters, final int max, final String sort) {
		String where = "(";
		for (String s : favorites) {
			if (s != null) {
				where += (where.length() > 1 ? " OR " : "") + "SimpleItem_search LIKE '%" + s.replace("'", "''") + ",%'";
			}
		}
		where += ")";
		
		if (filters != null && filters.size() > 0) {
			where += " AND (";
			boolean first = true;
			for (String s : filters) {
				if (s != null) {
					where += (first ? "" : " AND ") + "SimpleItem_type <> '" + s.replace("'", "''") + "'";
					first = false;
				}
			}
			where += ")";
		}
		
		String unionquery = "SELECT * FROM (";
		for (String s : tables) {
			if (s != null) {
				// "SELECT * FROM (" is exactly 15 characters, so " UNION " is prefixed only from
				// the second table on. The match table is limited to type 'match' and the photos
				// table to 'gallery'.
				unionquery += (unionquery.length() > 15 ? " UNION " : "") + "SELECT * FROM " + s + " WHERE " + where;
				if (s.equals("feed_cmatch")) {
					unionquery += " AND SimpleItem_type = 'match'";
				} else if (s.equals("feed_photos")) {
					unionquery += " AND SimpleItem_type = 'gallery'";
				}
			}
		}
		// The ORDER BY and LIMIT apply to the whole union. UNION also collapses identical rows
		// found in more than one table.
		unionquery += ") ORDER BY " + sort + " DESC LIMIT " + max;
		
		Cursor cursor = getContext().getContentResolver().query(
				mUri, 
				null, 
				unionquery,
				null,
				null
            );
		if (cursor != null) {
			cursor.getCount(); // to fill
			registerContentObserver(cursor);
		}
		return cursor;
	}
}
