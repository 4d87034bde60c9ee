/*
 * Sorts golf players by sort name, then inserts a header item before each run of players that
 * share a lowercase last-name initial.
 */
package com.ibm.events.android.core.players;

import com.ibm.events.android.core.PVector;

import java.util.Collections;
import java.util.Comparator;

/**
 * Deprecated.
 */
@Deprecated
public class GolfPlayerItemVector extends PVector<GolfPlayerItem> implements Comparator<GolfPlayerItem> {
	private static final long serialVersionUID = 1L;

	/**
	 * Takes care of inserting the listview headers.
	 */
	public void sort() {
		Collections.sort(this, this);
		char lastalpha = '\0';
		GolfPlayerItem civ;
		for(int i = 0 ; i< size(); i++) {
			try {
				char c = get(i).getField(TennisPlayerItem.Fields.mLastName).toLowerCase().charAt(0);
				if(c == lastalpha) continue;
				civ = new GolfPlayerItem(c);
				// The post-increment makes the loop resume after the player just headed; e.g.
				// Adams, Allen, Brown become a, Adams, Allen, b, Brown.
				insertElementAt(civ, i++);
				lastalpha = c;
			} catch (Exception e) { 
			}
		}
	}
	
	@Override
	public int compare(GolfPlayerItem object1, GolfPlayerItem object2) {
		return object1.getField(TennisPlayerItem.Fields.mSortName).compareTo(object2.getField(TennisPlayerItem.Fields.mSortName));

	}
}
