/*
 * List adapter for tennis players and their letter header rows that filters items as they are
 * added and supports fast scrolling by first letter. Every add, including the inherited
 * one-argument form, goes through itemMatchesFilter. It uses either the filter given to the call
 * or the default set at construction, so rejected items never enter the list. initializeSections
 * builds the section data from the current items and must be run again after the items change.
 * Until it runs, the position and section lookups return 0.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.GenericStringsItemAdapter;
import com.ibm.events.android.core.players.TennisPlayerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class PlayerListArrayAdapter extends GenericStringsItemAdapter implements SectionIndexer {
	
	public static final String SEARCH_PATTERN = "searchpattern";
	/**
	 * Filters are bit flags (1, 2, 4, 8, 16) that itemMatchesFilter tests with masks, while 0
	 * means no filtering.
	 */
	public static final int FILTER_ALL = 0;
	public static final int FILTER_SEEDS = 1;
	public static final int FILTER_MALE = (1 << 1);
	public static final int FILTER_FEMALE = (1 << 2);
	public static final int FILTER_SEARCH = (1 << 3);
	public static final int FILTER_INVALID = (1 << 4);
	
	private int defaultfilter = 0;
	private String searchpattern = null;

	public PlayerListArrayAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
	}
	
	public PlayerListArrayAdapter(Context context, int textViewResourceId, int filter, String search) {
		super(context, textViewResourceId);
		defaultfilter = filter;
		if (search != null) { searchpattern = new String(search); }
	}
	
	public static int filterFromString(String filter) {
		try {
			String s = filter.toLowerCase();
			// Order matters: "women" is tested before "men" because "women" contains "men", and
			// "men's seeds" returns FILTER_SEEDS because "seed" is tested first. Null or unmatched
			// input yields FILTER_INVALID.
			if (s.contains("all")) {
				return FILTER_ALL;
			}
			if (s.contains("seed")) {
				return FILTER_SEEDS;
			}
			if (s.contains("gentlemen")) {
				return FILTER_MALE;
			}
			if (s.contains("women")) {
				return FILTER_FEMALE;
			}
			if (s.contains("ladies")) {
				return FILTER_FEMALE;
			}
			if (s.contains("search")) {
				return FILTER_SEARCH;
			}
			if (s.contains("men")) {
				return FILTER_MALE;
			}
		} catch (Exception e) { }
		return FILTER_INVALID;
	}
	
	public static boolean itemMatchesFilter(TennisPlayerItem item, int filter, String search) {
		boolean ret = true;

		// ALL accepts every item and INVALID rejects every item, before any item field is read.
		if (filter == FILTER_ALL) {
			return true;
		}
		if (filter == FILTER_INVALID) {
			return false;
		}
		
		try {
			// A search filter ignores the category flags and whether the row is a header.
			if (filter == FILTER_SEARCH) {
				return itemMatchesSearch(item, search);
			}
			
			// Header rows pass every category filter. With SEEDS|MALE (3), a non-seed fails the
			// first test and a seeded woman fails the second.
			if (item.isAlpha()) {
				ret = true;
			} else if (((filter & FILTER_SEEDS) == FILTER_SEEDS) && (!item.isSeed())) {
				ret = false;
			} else if (((filter & FILTER_MALE) == FILTER_MALE) && (!item.isMale())) {
				ret = false;
			} else if (((filter & FILTER_FEMALE) == FILTER_FEMALE) && (!item.isFemale())) {
				ret = false;
			} else {
				ret = true;
			}
		} catch (Exception e) {
			ret = false;
		}
		
		return ret;
	}
	
	public static boolean itemMatchesSearch(TennisPlayerItem item, String search) {

		boolean ret = false;
		
		try {
			// Case-insensitive substring match on the display name; a null search or null name
			// gives false.
			String message = item.getDisplayName().toLowerCase();
			ret = message.contains(search.toLowerCase());
		} catch (Exception e) { }
		
		return ret;
	}
	
	public void add(GenericStringsItem object, int filter, String search) {
		try {
			// Objects that are not TennisPlayerItem fail the cast and are dropped without notice.
			if (itemMatchesFilter((TennisPlayerItem)object, filter, search)) {
				super.add(object);
			}
		} catch (Exception e) { }
	}
	
	public void add(GenericStringsItem object, String filter, String search) {
		this.add(object, filterFromString(filter), search);
	}
	
	@Override
	public void add(GenericStringsItem object) {
		// Sends the inherited add through the default filter and search pattern.
		this.add(object, defaultfilter, searchpattern);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View tv = null;
		try {
			TennisPlayerItem item = (TennisPlayerItem)getItem(position);
			
			// Header rows reuse only LinearLayout views and player rows reuse only TextView views,
			// so a recycled view of the other kind is replaced by a fresh inflation.
			if (item.isAlpha()) {
				if ((convertView == null) || !(convertView instanceof LinearLayout)) {
				    LayoutInflater vi = LayoutInflater.from(getContext());
				    int res = MyApplication.overrideResourceSelection(R.layout.players_list_item_alpha, this.getContext());
				    tv = vi.inflate(res, parent, false);
				} else { tv = convertView; }
				TextView t = (TextView)tv.findViewById(R.id.text);
				t.setText(item.getAlpha());
			} else {
				if ((convertView == null) || !(convertView instanceof TextView)) {
				    LayoutInflater vi = LayoutInflater.from(getContext());
				    int res = MyApplication.overrideResourceSelection(R.layout.players_list_item, this.getContext());
				    tv = vi.inflate(res, parent, false);
				} else { tv = convertView; }
				TextView t = (TextView)tv.findViewById(R.id.text);
				t.setText(item.getDisplayName());
			}
		} catch (Exception e) { }
		
		// Null if the row could not be built.
		return tv;
	}
	
	//////////////////////////////////////////////////
	// Implementation of SectionIndexer interface
	//////////////////////////////////////////////////
	HashMap<String, Integer> alphaIndexer;
	/**
	 * Sorted distinct first letters; alphaIndexer maps each letter to the first position that
	 * starts with it, and initializeSections sets both.
	 */
	String[] sections;
	
	@Override
	public int getPositionForSection(int section) {
		int i = 0;
		try {
			String letter = sections[section];
			// An unknown letter or an out-of-range section falls back to position 0.
			i = alphaIndexer.get(letter);
		} catch (Exception e) { }
		return i;
	}

	@Override
	public int getSectionForPosition(int position) {
		int i = 0;
		try {
			TennisPlayerItem item = (TennisPlayerItem)getItem(position);
			i = getSectionIndex(item);
		} catch (Exception e) { }
		return i;
	}
	
	public int getSectionIndex(TennisPlayerItem item) {
		if (item.isAlpha()) {
			return getSectionIndex(item.getAlpha());
		}
		// Player rows are found by their mSortLetter field and header rows by their letter; a
		// letter not in sections gives 0.
		return getSectionIndex(item.getField(TennisPlayerItem.Fields.mSortLetter));
	}
	
	public int getSectionIndex(String alpha) {
		try {
			for (int i=0; i<sections.length; i++) {
				if (alpha.equals(sections[i])) { return i; }
			}
		} catch (Exception e) { }
		return 0;
	}

	@Override
	public Object[] getSections() {
		return sections;
	}
	public void initializeSections () {
		alphaIndexer = new HashMap<String, Integer>();
		int size = getCount();
		for (int i=size-1; i>=0; i--) { // fill the HashMap in reverse so that the first item for each letter is saved
			String element = getItem(i).toString().toUpperCase();
			// With items Adams, Agassi, Borg at 0, 1, 2, the reverse pass leaves A→0 and B→2,
			// giving sections {A, B}.
			alphaIndexer.put(element.substring(0, 1), i);
		}

		Set<String> keys = alphaIndexer.keySet(); // set of letters
		Iterator<String> it = keys.iterator();
		ArrayList<String> keyList = new ArrayList<String>();

		while (it.hasNext()) {
			String key = it.next();
			keyList.add(key);
		}

		// HashMap keys have no order, so they are sorted to make the sections alphabetical.
		Collections.sort(keyList);
		sections = new String[keyList.size()];
		keyList.toArray(sections);
	}
}
