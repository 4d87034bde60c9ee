/*
 * Builds one merged card cursor from several feed tables instead of querying a single feed.
 * makeThatBigCursor runs three provider queries (user favourites, "mostpopular" and "sticky"),
 * each a UNION over the enabled tables sorted by the sort column in descending order. It merges
 * them with sticky items first, then at most MAX_BY_POPULAR popular items, then at most
 * MAX_BY_FAVORITES favourite items, removing duplicates by "type.id" key. It then sorts by the
 * sort field, descending, may insert a preferences card, and writes the result to a
 * CardsItemCursor. Reading-preference filters drop whole tables and exclude types in the SQL.
 */
package com.ibm.events.android.wimbledon.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.adapter.PreferencesAdapter;
import com.ibm.events.android.wimbledon.base.ReadingPrefsController;
import com.ibm.events.android.wimbledon.base.SimpleItemCursor;
import com.ibm.events.android.wimbledon.cards.CardsAdapter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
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

	/**
	 * Maximum number of popular items added to the merged list.
	 */
	public static final int MAX_BY_POPULAR = 5;
	/**
	 * Maximum number of favourite items added; also used as the row limit of the sticky query.
	 */
	public static final int MAX_BY_FAVORITES = 23;
	public static final String PREFERENCES_SORT = "0061820000000";

	public CardsLoader(Context context, Uri contenturi, String selection, String sortOrder, String feedName) {
		super(context, contenturi, selection, sortOrder, feedName);
	}
	
	@Override
	public Cursor loadInBackground() {
		// getCount fills the cursor window on this background thread, and the base loader then
		// registers an observer on the cursor.
		Cursor result = makeThatBigCursor(getContext());
		if (result != null) {
			// Ensure the cursor window is filled
			result.getCount();
			registerContentObserver(result);
		}
		return result;
	}
	/**
	 * Nulls only the first element equal to what and returns true if one was found; null elements
	 * are skipped.
	 */
	private static boolean removeStringFromArray(String[] a, String what) {
		boolean ret = false;
		for (int i = 0; i < a.length; i++) {
			if ((a[i]!=null) && (what.equals(a[i]))) {
				a[i]= null;
				ret = true;
				break;
			}
		}
		return ret;
	}
	/**
	 * True when the array is non-null and holds at least one non-null element: {null, "x"} gives
	 * true, {null} and {} give false.
	 */
	private static boolean favsContainsValidEntries(String[] a) {
		boolean ret = false;
		if (a!=null) {
			if (a.length >= 1) {
				for (String s:a) {
					if (s!=null) {
						ret = true;
						break;
					}
				}
			}
		}
		return ret;
	}
	
	private CardsItemCursor makeThatBigCursor(Context c) {
		// The preferences card is shown until PREFS_ACTIVITY_VIEWED has been set.
		boolean showprefscard = !(ReadingPrefsController.isSet(c, "PREFS_ACTIVITY_VIEWED", false));
		// Positions matter: filters below null out entries by index, and null tables are skipped
		// when the query is built. feed_cards at index 4 is never removed.
		String[] tables = { 
				"feed_cmatch",
				"feed_news",
				"feed_photos",
				"feed_video",
				"feed_cards",
				"feed_oopcard"
		};
		String[] favs = getAllUserFavorites(c);
		Set<String> filters = getAllUserfilters(c);
		// With no user favourites, a comma-separated default list from settings is used and no
		// tables are dropped, although the filters still exclude types in each query.
		if ((favs == null) || (favs.length < 1) ) {
			favs = MyApplication.getSettingsString(c, "id_favorites_default", "event_MS").split(",");
		} else {
			// filters holds the reading-preference keys whose stored value is false.
			if (filters.contains(PreferencesAdapter.ReadTypes.match.name())) {
				tables[0]=null;
			}
			if (filters.contains(PreferencesAdapter.ReadTypes.article.name())) {
				tables[1]=null;
			}
			if (filters.contains(PreferencesAdapter.ReadTypes.gallery.name())) {
				tables[2]=null;
			}
			// The video table is dropped only when both video and audio are filtered out.
			if (filters.contains(PreferencesAdapter.ReadTypes.video.name())&&filters.contains(PreferencesAdapter.ReadTypes.audio.name())) {
				tables[3]=null;
			}
			if (filters.contains(PreferencesAdapter.ReadTypes.oop.name())) {
				tables[5]=null;
			}

		}
		LinkedHashMap<String,SimpleItem> main;
		if (favsContainsValidEntries(favs)) {
			// Up to 46 favourite rows are fetched and keyed by "type.id".
			main = cursorToMap(queryStandardTablesForFavorites(tables, favs, filters, 46 , SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.sort.name()));
		} else {
			main = new LinkedHashMap<String, SimpleItem>(0);
		}

		LinkedHashMap<String,SimpleItem> popular = cursorToMap(queryStandardTablesForFavorites(tables, new String[]{"mostpopular"}, filters, 10 , SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.sort.name()));
		LinkedHashMap<String,SimpleItem> supers =cursorToMap(queryStandardTablesForFavorites(tables, new String[]{"sticky"}, filters, MAX_BY_FAVORITES , SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.sort.name()));
		//Start building the cursor by adding supers directly to supers list
		ArrayList<String> refs = new ArrayList<String>();
		// Every sticky item is kept and removed from main and popular, so it appears only once.
		for (String s:supers.keySet()) {
			SimpleItem item = supers.get(s);
			final String ti = item.mFields[0];
			refs.add(s);
			if (main.remove(s)!=null) {
			}			
			if (popular.remove(s)!=null) {
			}			
		}
		int cnt = 0;
		// Each popular item is removed from main even past the first five, so popular items beyond
		// the cap appear nowhere. With 10 popular rows, 5 are added and the other 5 are dropped
		// from both maps.
		for (String s:popular.keySet()) {
			final SimpleItem item = popular.get(s);
			final String ti = item.mFields[0];
			if (main.remove(s)!=null) {
			}			
			if (cnt++<MAX_BY_POPULAR) {
				refs.add(s);
				supers.put(s, item);
			}
		}
		cnt = 0;
		// Adds the first 23 favourites left after removal, in the query's descending sort order.
		for (String s:main.keySet()) {
			if (cnt++>=MAX_BY_FAVORITES) {
				break;
			} else {
				final SimpleItem item = main.get(s);
				final String ti = item.mFields[0];
				refs.add(s);
				supers.put(s, item);
			}
		}
		if (showprefscard) {
			// Stored in supers but not added to refs yet, so the comparator never sees it.
			supers.put(CardsAdapter.CardType.PREFERENCES.name(), createPreferencesItem(c, null));
		}
		// Sorts keys by each item's sort field using a US collator, with arguments swapped so
		// larger values come first. Every key in refs must be in supers.
		Comparator<String> comp = new Comparator<String>() {
			Collator usCollator = Collator.getInstance(java.util.Locale.US);
			@Override
			public int compare(String object1, String object2) {
				//Reverse order
				String x = supers.get(object1).getField(SimpleItem.Fields.sort);
				String y = supers.get(object2).getField(SimpleItem.Fields.sort);
				return usCollator.compare(y, x);
			}
		};
		Collections.sort(refs, comp);
		// Inserting after the sort keeps the card at a fixed position, whatever its timestamp sort
		// value.
		if (showprefscard) {
			try {
				// The index becomes min(3, size-1): 5 cards give 3, 2 cards give 1, 1 card gives
				// 0. With no cards, i stops at 0 and the card is the only entry.
				int i = 3;
				while (i>0 && i>=refs.size()) {
					i--;
				}
				//This lets us keep the prefs card in place
				refs.add(i, CardsAdapter.CardType.PREFERENCES.name());
			} catch (Exception e) {
			}
		}
		return writeMapToCursor(refs,supers);
	}

	/**
	 * ids and items are added in the same order, so ids[i] matches the i-th added item.
	 */
	private static CardsItemCursor writeMapToCursor(ArrayList<String> refs,
			LinkedHashMap<String, SimpleItem> supers) {
		CardsItemCursor cur = new CardsItemCursor();
		cur.ids = refs.toArray(new String[refs.size()]);
		for (String s:cur.ids) {
			cur.addItem(supers.get(s));
		}
		return cur;
	}

	/**
	 * With a null sort the current time in milliseconds is used. Date and time are built for GMT+1
	 * in UK format, and hour 0 is shown as 12, so 12:05 after midday is written as "12:05pm BST".
	 */
	private static SimpleItem createPreferencesItem(final Context c, String sort) {
		final String prefssort = sort==null ? Long.toString((new Date()).getTime()) : sort.toString();
		final String t = CardsAdapter.CardType.PREFERENCES.name();
		SimpleItem item = new SimpleItem(t);
		item.setField(SimpleItem.Fields.type, t);
		item.setField(SimpleItem.Fields.sort, prefssort.toString());
		item.setField(SimpleItem.Fields.title, "Preferences");
		GregorianCalendar gc = new GregorianCalendar(TimeZone.getTimeZone("GMT+1"), Locale.UK);
		item.setField(SimpleItem.Fields.date, String.format(Locale.UK,"%s %d %s %d", gc.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.UK),
				gc.get(Calendar.DAY_OF_MONTH),
				gc.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.UK),
				gc.get(Calendar.YEAR)));
		item.setField(SimpleItem.Fields.time, String.format(Locale.UK,"%d:%02d%s BST",gc.get(Calendar.HOUR)==0 ? 12 : gc.get(Calendar.HOUR),gc.get(Calendar.MINUTE), gc.getDisplayName(Calendar.AM_PM, Calendar.LONG, Locale.UK).toLowerCase(Locale.UK)));
		item.setField(SimpleItem.Fields.abstr,MyApplication.getSettingsString(c, "msg_preferences_card", ""));
		return item;
	}

	/**
	 * Reads every row, appends "." plus the type to the first field, and closes the cursor.
	 */
	private static Vector<SimpleItem> cursorToVector(Cursor c) {
		Vector<SimpleItem> ret = new Vector<SimpleItem>(c.getCount());
		c.moveToFirst();
		while (!c.isAfterLast()) {
			final SimpleItem item = SimpleItem.createInstanceFromCursor(c);
			item.mFields[0] = item.mFields[0]+"."+item.getField(SimpleItem.Fields.type);
			ret.add(item);
			c.moveToNext();
		}
		c.close();
		return ret;
	}
	/**
	 * A null cursor gives an empty map. Keys are "type.id", for example "video.123"; a repeated
	 * key keeps the later item at the first item's position. The cursor is closed.
	 */
	private static LinkedHashMap<String,SimpleItem> cursorToMap(Cursor c) {
		LinkedHashMap<String,SimpleItem> ret;
		if (c==null) {
			ret = new LinkedHashMap<String, SimpleItem>(0);
		} else {
		ret = new LinkedHashMap<String, SimpleItem>(c.getCount());
		c.moveToFirst();
		while (!c.isAfterLast()) {
			final SimpleItem item = SimpleItem.createInstanceFromCursor(c);
			final String s = item.getField(SimpleItem.Fields.type)+"."+item.getField(SimpleItem.Fields.id);
			ret.put(s, item);
			c.moveToNext();
		}
		c.close();
		}
		return ret;
	}
	/**
	 * Returns every favourite key except those starting with "READING_".
	 */
	public static String[] getAllUserFavorites(Context context) {
		Set<String> fu = FavoritesController.getAllFavorites(context).keySet();
		final String preffilter = "READING_";
		for (Iterator<String> it = fu.iterator(); it.hasNext();) {
			if (it.next().startsWith(preffilter)) {
				it.remove();
			}
		}
		return fu.toArray(new String[fu.size()]);
	}

	/**
	 * Keys whose stored reading-preference value is false.
	 */
	static Set<String> getAllUserfilters(Context context) {
		Set<String> fu = ReadingPrefsController.getAllByValue(context, false).keySet();
		return fu;
	}
	/**
	 * Builds raw SQL passed as the provider query's selection. For tables {feed_news}, favourites
	 * {"a"}, filters {"audio"} and limit 10 the result is "SELECT * FROM (SELECT * FROM feed_news
	 * WHERE (SimpleItem_search LIKE '%a,%') AND (SimpleItem_type <> 'audio')) ORDER BY
	 * SimpleItem_sort DESC LIMIT 10".
	 */
	private Cursor queryStandardTablesForFavorites(String[] tables, String[] favorites, Set<String> filters, int limit, String sort) {
		String where = "(";
		for (String max : favorites) {
			if (max != null) {
				if (where.length() > 1) {
					where += " OR ";
				}
				where += SimpleItem.class.getSimpleName()+"_search LIKE '%"+max.replace("'", "''")+",%'";
			}
		}
		where+=")";
		if (filters!=null && filters.size()>0) {
			where +=" AND (";
			boolean first = true;
			for (String max : filters) {
				if (max != null) {
					if (!first) {
						where += " AND ";
					}
					first = false;
					where += SimpleItem.class.getSimpleName()+"_type <> '"+max.replace("'", "''")+"'";
				}
			}
			where+=")";
		}
		final String tb_type_field = SimpleItem.class.getSimpleName()+"_type";
		String qry = "SELECT * FROM (";
		for (String s:tables) {
			if (s!=null) {
				// "SELECT * FROM (" is 15 characters long, so a longer string means a table was
				// already added and needs " UNION ".
				if (qry.length()>15) {
					qry+=" UNION ";
				}
				qry += "SELECT * FROM " +s+ " WHERE "+where;
				// Match and photo tables are further restricted to the "match" and "gallery"
				// types.
				if (s.equals("feed_cmatch")) {
					qry +=" AND "+tb_type_field+" = 'match'";
				} else if (s.equals("feed_photos")) {
					qry +=" AND "+tb_type_field+" = 'gallery'";
				}
			}
		}
		qry+=") ";
		qry +="ORDER BY "+sort+" DESC LIMIT "+limit;
		Cursor c = getContext().getContentResolver().query(mUri, null, qry, null, null);
		if (c != null) {
			// Ensure the cursor window is filled
			c.getCount();
			registerContentObserver(c);
		}
		return c;
	}
	/**
	 * ids holds the card keys in display order; the cursor id is the hash code of the base id, as
	 * a string.
	 */
	public static class CardsItemCursor extends SimpleItemCursor {
		public String[] ids;
		@Override
		protected String makeCursorId(SimpleItem item) {
			return Integer.toString(super.makeCursorId(item).hashCode());
		}
	}
}
