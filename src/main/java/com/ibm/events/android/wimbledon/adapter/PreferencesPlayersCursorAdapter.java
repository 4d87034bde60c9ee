/*
 * Lists players from a given cursor, each with a favourite check box, under header rows. A row is
 * a header when its id is one character or "MY FAVOURITES". Construction runs initializeSections,
 * which reads every row once through getItem and records first letters and player ids. The
 * SectionIndexer methods and the id lookups use only those arrays afterwards, so they match the
 * cursor at construction time. getView picks a header or item layout per row and bindView fills
 * it.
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
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * ============================================================================
 * Player list Cursor Adapter
 * ============================================================================
 * Rows whose id is a single letter or "MY FAVOURITES" are section headers.
 */
@SuppressWarnings("rawtypes")
public class PreferencesPlayersCursorAdapter extends GenericStringsItemCursorAdapter 
											implements SectionIndexer, View.OnClickListener {

    /*
     * Types
     */
    
    public static final String SEARCH_PATTERN = "searchpattern";
	public static final String SEARCH_PATTERN_NAME = "name";
	public static final String SEARCH_PATTERN_COUNTRY = "country";
	
	/*
	 * Constants
	 */
	
	public static final Class<?> itemclass = SimpleItem.class;

	/**
	 * Maps each upper-cased first letter to the lowest position starting with it; built in
	 * initializeSections.
	 */
	HashMap<String, Integer> alphaIndexer;
	
	/*
	 * Data related members
	 */
	
	String[] sections;
	/**
	 * lookup holds the first letter and playerids the id field for every cursor position; sections
	 * holds the distinct letters, sorted.
	 */
	String[] lookup;
	String[] playerids;
	
    /**
     * =========================================================================
     * Lifecycle
     * =========================================================================
     */

	public PreferencesPlayersCursorAdapter(
			Context context, Cursor c, int defaultimageresource
			) {
		super(context, c, defaultimageresource);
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
			// A check box tap is forwarded as a long click on that check box, so its long-click
			// handling runs; exceptions are swallowed.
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
			String playerid = c.getString(0);
			// Single-letter headers are shown upper-cased; the view for a header row is itself a
			// TextView.
			if (playerid.length() == 1) {

				TextView tv = (TextView) view;

				tv.setText(playerid.toUpperCase(Locale.US));

			}
			else if (playerid.equals("MY FAVOURITES")) {
				// The favourites header shows its fixed label in the same plain TextView layout.
				TextView tv = (TextView) view;

				tv.setText("MY FAVOURITES");
			}
			else {
				SimpleItem playerItem = (SimpleItem) SimpleItem.createInstanceFromCursor(itemclass, c);

				TextView tv = (TextView) view.findViewById(R.id.text);

				tv.setText(playerItem.getField(SimpleItem.Fields.title));

				CheckBox cb = (CheckBox) view.findViewById(R.id.player_fav);
				// The tag links the check box to its player id. The checked state is reset on each
				// bind because a recycled view may hold another player's state.
				cb.setTag(playerid);
				cb.setChecked(FavoritesController.isPlayerFavorite(context, playerid));

				cb.setOnClickListener(this);

			}
		} catch (Exception e) {
			// An exception leaves the row partly bound instead of breaking the list.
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
		if (!mDataValid)
	        throw new IllegalStateException("this should only be called when the cursor is valid");
	    // The cursor must be valid and at this row, since isAlphaPlayer, newView and bindView read
	    // the current row of mCursor.
	    if (!mCursor.moveToPosition(position))
	        throw new IllegalStateException("couldn't move cursor to position "
	                + position);

		View v = null;
		
	    // A recycled view is reused only when its kind matches: header rows need a bare TextView,
	    // player rows any other view. Otherwise newView inflates the right layout, so bindView's
	    // cast and lookups match.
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
			// The header rule must agree with bindView's, or a header would get a player layout.
			// Any exception, such as a null id, counts as a player row.
			return (c.getString(0).equals("MY FAVOURITES") || c.getString(0).length() == 1);
		} catch (Exception e) {
			return false;
		}
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Decided on the current row of mCursor, which getView has already positioned;
		// overrideResourceSelection may swap the layout id.
		return isAlphaPlayer(mCursor)
				? LayoutInflater.from(context).inflate(
						MyApplication.overrideResourceSelection(
								R.layout.preferencesplayers_list_item_alpha,
								context
								),
						parent,
						false
						)
				: LayoutInflater.from(context).inflate(
						MyApplication.overrideResourceSelection(
								R.layout.preferencesplayers_list_item,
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
			// An out-of-range section, or a letter missing from the map (unboxing null), falls
			// back to position 0.
			return alphaIndexer.get(letter);
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public int getSectionForPosition(int position) {
		try {
			// A position is turned into its stored letter and then into that letter's index in
			// sections; failures give 0.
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
			// Repositions the adapter's cursor as a side effect; returns null when the row can't
			// be read.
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
	 * Linear search of the sorted letters; an absent letter or a null argument gives 0.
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
		playerids = new String[size];
		
		// Going from the last row to the first leaves each letter mapped to its earliest position.
		// Rows starting B, C, C at 0, 1, 2 give B→0 and C→1.
		for (int i = size - 1; i >= 0; --i) {
			GenericStringsItem item = getItem(i);
			String element = item.toString().toUpperCase(Locale.US);
			playerids[i] = item.getField(SimpleItem.Fields.id);
			
			// The first character of the upper-cased toString is the row's section letter.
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
		// Sorting the unordered HashMap keys puts the sections in alphabetical order.
		Collections.sort(keyList);
		
		sections = new String[keyList.size()]; //simple conversion to array
		keyList.toArray(sections);
	}
	
	public int getPlayerPositionById(String id) {
		// Linear search over ids captured at construction; -1 means not found.
		for (int i = 0; i < playerids.length; ++i) {
			if (playerids[i].equals(id)) {
				return i;
			}
		}
		return -1;
	}
	
	public GenericStringsItem getPlayerItemById(String id) {
		int pos = getPlayerPositionById(id);
		if (pos != -1) {
			return getItem(pos);
		}
		return null;
	}
}
