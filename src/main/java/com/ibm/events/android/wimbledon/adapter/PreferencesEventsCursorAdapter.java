/*
 * Lists event codes, each with a favourite check box, under rows whose one-character id marks them
 * as alphabetical section headers for fast scrolling. Rows come either from a given cursor or from
 * the "id_eventcodes" setting, parsed into code/title pairs. At construction, initializeSections
 * reads every row once through getItem and records its first letter and id. The SectionIndexer
 * methods and the id lookups read only those arrays, so they reflect the cursor as it was when the
 * adapter was built. getView picks a header or item layout per row and bindView fills it.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.SimpleItemCursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * ============================================================================
 * Event list Cursor Adapter
 * ============================================================================
 * Rows whose id is a single letter are section headers.
 */
@SuppressWarnings("rawtypes")
public class PreferencesEventsCursorAdapter extends GenericStringsItemCursorAdapter 
								implements SectionIndexer, View.OnClickListener {

    /*
     * Types
     */
    
    public static final String SEARCH_PATTERN = "searchpattern";
	public static final String SEARCH_PATTERN_NAME = "name";
	public static final String SEARCH_PATTERN_EVENT = "match";
	
	/*
	 * Constants
	 */
	
	public static final Class<?> itemclass = SimpleItem.class;

	/**
	 * Maps each upper-cased first letter to the lowest position whose row starts with it; filled
	 * by initializeSections.
	 */
	HashMap<String, Integer> alphaIndexer;
	
	/*
	 * Data related members
	 */
	
	String[] sections;
	/**
	 * lookup holds each position's first letter and eventids each position's id field, both
	 * indexed by cursor position; sections holds the distinct letters in sorted order.
	 */
	String[] lookup;
	String[] eventids;
	
    /**
     * =========================================================================
     * Lifecycle
     * =========================================================================
     */

	public PreferencesEventsCursorAdapter(
			Context context, Cursor c, int defaultimageresource
			) {
		super(context, c, defaultimageresource);
		initializeSections();
	}
	
	private static Cursor createEventsCursor(Context context) {
		SimpleItemCursor c = new SimpleItemCursor() {

			@Override
			protected String makeCursorId(SimpleItem item) {
				// Each row's cursor id is the cursor's row count at the moment the item is added,
				// not the event code.
				return java.lang.Integer.toString(this.getCount());
			}};
		
		/*
		 * Create a type item to use as item
		 */
		SimpleItem item = new SimpleItem();
		// One SimpleItem is used for every row: type stays "country" while id and title are
		// overwritten before each addItem.
		item.setField(SimpleItem.Fields.type, "country");

		/*
		 * Populate the cursor from "code=title" pairs
		 */
		String eventstring = PersistApplication.getSettingsString(context, "id_eventcodes", "");
		// The setting holds comma-separated "code=title" pairs. From "A1=First,ALL=Everything,bad"
		// only A1/First is added: ALL is skipped and "bad" splits into one part. An empty setting
		// splits to a single empty string and gives an empty cursor.
		String[] eventstrings = eventstring.split(",");
		int i;
		for (i = 0; i < eventstrings.length; ++i) {
			String[] e = eventstrings[i].split("=");

			// Parts past the second are ignored, so "C=D=E" adds code C with title D.
			if (e.length > 1 && !e[0].equals("ALL")) {
				item.setField(SimpleItem.Fields.id, e[0]);
				item.setField(SimpleItem.Fields.title, e[1]);
				c.addItem(item);
			}
		}

		return c;
	}

	public PreferencesEventsCursorAdapter(Context context,
			int defaultimageresource) {
		super(context, createEventsCursor(context), defaultimageresource);
		initializeSections();
	}
    
    /**
     * =========================================================================
     * Action handlers
     * =========================================================================
     */

    @Override
	public void onClick(View v) {
		try {
			// A tap on a favourite check box is turned into a long click on that same view, so its
			// long-click handling runs; any exception is ignored.
			v.performLongClick();
		} catch (Exception e) {
			// pass
		}
	}

	/**
     * =========================================================================
     * Data handlers
     * =========================================================================
     */
    
	@Override
	public void bindView(View view, Context context, Cursor c) {
		try {
			String id = c.getString(0);
			// A one-character id marks a header row, whose view is itself a TextView; the letter
			// is shown upper-cased.
			if (id.length() == 1) {

				TextView tv = (TextView) view;

				tv.setText(id.toUpperCase(Locale.US));

			}
			else {
				SimpleItem playerItem = (SimpleItem) SimpleItem.createInstanceFromCursor(itemclass, c);

				TextView tv = (TextView) view.findViewById(R.id.text);

				tv.setText(playerItem.getField(SimpleItem.Fields.title));

				CheckBox cb = (CheckBox) view.findViewById(R.id.event_fav);
				// The tag ties the check box to its event id. The checked state is set on every
				// bind because a recycled view may still show another row's state.
				cb.setTag(id);
				cb.setChecked(FavoritesController.isFavorite(context, "event", id));

				cb.setOnClickListener(this);

			}
		} catch (Exception e) {
			// An exception leaves this row partly bound rather than stopping the list from
			// drawing.
			e.printStackTrace();
		}
	}
	
	private static boolean isLayoutAlpha(View v) {
		if (v == null) {
			return false;
		}
		
		return v instanceof TextView;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cursor must be valid and move to the row, since isAlphaPlayer, newView and bindView
		// all read the current row of mCursor.
		if (!mDataValid)
	        throw new IllegalStateException("this should only be called when the cursor is valid");
	    if (!mCursor.moveToPosition(position))
	        throw new IllegalStateException("couldn't move cursor to position "
	                + position);

		View v = null;
		
	    // A recycled view is reused only when its kind matches the row: header rows need a bare
	    // TextView, item rows any other view. Otherwise a fresh layout is inflated, so bindView's
	    // cast or findViewById lookups find the views they expect.
	    if (isAlphaPlayer(mCursor)) {
	        // use cached view
	    	if (convertView != null && isLayoutAlpha(convertView)) {
	    		v = convertView;
	    	}
	    	else {
	    		// null or wrong view
	    		v = newView(mContext, mCursor, parent);
	    	}
	    }
	    else {
	    	if (convertView != null && !isLayoutAlpha(convertView)) {
	    		v = convertView;
	    	}
	    	else {
	    		v = newView(mContext, mCursor, parent);
	    	}
	    }
	    
	    bindView(v, mContext, mCursor);
	    return v;
	}
	
	private boolean isAlphaPlayer(Cursor c) {
		try {
			String id = c.getString(0);
			// Any exception, such as a null id, makes the row count as an item row.
			return (id.length() == 1);
		} catch (Exception e) {
			return false;
		}
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// The current row of mCursor, already positioned by getView, decides between header and
		// item layout; overrideResourceSelection may substitute the layout id.
		return isAlphaPlayer(mCursor)
				? LayoutInflater.from(context).inflate(
						MyApplication.overrideResourceSelection(
								R.layout.preferencesevents_list_item_alpha,
								context
								),
						parent,
						false
						)
				: LayoutInflater.from(context).inflate(
						MyApplication.overrideResourceSelection(
								R.layout.preferencesevents_list_item,
								context
								),
						parent,
						false
						)
				;
	}
	
	/**
	 * =========================================================================
	 * Section Indexer functions
	 * =========================================================================
	 */
	
	@Override
	public int getPositionForSection(int section) {
		try {
			String letter = sections[section];
			// An out-of-range section, or a letter with no entry (which unboxes null), throws and
			// falls back to position 0.
			return alphaIndexer.get(letter);
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public int getSectionForPosition(int position) {
		try {
			// The position's stored letter is mapped to its index in sections; an unknown position
			// gives section 0.
			String element = lookup[position];
			return getSectionIndex(element);
		} catch (Exception e) {
			return 0;
		}
	}
	
	/**
	 * =========================================================================
	 * Navigation functions
	 * =========================================================================
	 */
	
	@Override
	public GenericStringsItem getItem(int position) {
		try {
			Cursor cursor = this.getCursor();
			// This moves the adapter's cursor; getView moves it back to its own row before
			// binding. Returns null if the row can't be read.
			cursor.moveToPosition(position);
			return SimpleItem.createInstanceFromCursor(itemclass, cursor);
		} catch (Exception e) {
			return null;
		}
	}
	
	/*
	 * Utility functions
	 */
	
	private int getSectionIndex(@SuppressWarnings("rawtypes") SimpleItem item) {
		String title = item.getField(SimpleItem.Fields.title);
		if (title.length() == 1) {
			return getSectionIndex(title);
		}
		return getSectionIndex(item.getField(SimpleItem.Fields.sort).substring(0, 1));
	}
	
	/**
	 * Linear search through the sorted letters; a letter not present, or a null argument, gives 0.
	 */
	private int getSectionIndex(String alpha) {
		try {
			for (int i = 0; i < sections.length; ++i) {
				if (alpha.equals(sections[i])) {
					return i;
				}
			}
		} catch (Exception e) {
			// pass
		}
		return 0;
	}
	
	@Override
	public Object[] getSections() {
		return sections;
	}
	
    /**
     * =========================================================================
     * Data collection
     * =========================================================================
     */
	
	private void initializeSections() {
		alphaIndexer = new HashMap<String, Integer>();
		final int size = getCount();
		lookup = new String[size];
		eventids = new String[size];
		
		// Walking from the last row to the first makes the final put for each letter its lowest
		// position. With rows starting A, A, B at 0, 1, 2, alphaIndexer ends as A→0 and B→2, and
		// sections as [A, B].
		for (int i = size - 1; i >= 0; --i) {
			GenericStringsItem item = getItem(i);
			String element = item.toString().toUpperCase(Locale.US);
			eventids[i] = item.getField(SimpleItem.Fields.id);
			
			// The letter comes from the item's toString, upper-cased with Locale.US so that letter
			// case doesn't split a section.
			lookup[i] = element.substring(0, 1); 
			alphaIndexer.put(lookup[i], i);
		}
		
		Set<String> keys = alphaIndexer.keySet(); // set of letters
		Iterator<String> it = keys.iterator();
		ArrayList<String> keyList = new ArrayList<String>();
		
		while (it.hasNext()) {
			String key = it.next();
			keyList.add(key);
		}      
		// HashMap keys have no order, so they are sorted to give the sections alphabetically.
		Collections.sort(keyList);
		
		sections = new String[keyList.size()]; //simple conversion to array
		keyList.toArray(sections);
	}
	
	public int getPlayerPositionById(String id) {
		// Linear search over the ids captured at construction; returns -1 when none matches.
		for (int i = 0; i < eventids.length; ++i) {
			if (eventids[i].equals(id)) {
				return i;
			}
		}
		return -1;
	}
	
	public GenericStringsItem getPlayerItemById(String id) {
		int pos = getPlayerPositionById(id);
		if (pos != -1) {
			// getItem moves the cursor to the found row.
			return getItem(pos);
		}
		return null;
	}
}
