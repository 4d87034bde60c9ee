/*
 * Orders tennis player items and inserts headers the same way as for golf players, with the vector
 * acting as its own comparator.
 */
package com.ibm.events.android.core.players;

import com.ibm.events.android.core.PVector;

import java.util.Collections;
import java.util.Comparator;

/**
 * Deprecated.
 */
@Deprecated
public class TennisPlayerItemVector extends PVector<TennisPlayerItem> implements Comparator<TennisPlayerItem> {
	private static final long serialVersionUID = 1L;

	/**
	 * Takes care of inserting the listview headers.
	 */
	public void sort() {
		Collections.sort(this, this);
		char lastalpha = '\0';
		TennisPlayerItem civ;
		for(int i = 0 ; i< size(); i++) {
			try {
				char c = get(i).getField(TennisPlayerItem.Fields.mLastName).toLowerCase().charAt(0);
				if(c == lastalpha) continue;
				civ = new TennisPlayerItem(c);
				// An empty last name or a missing field throws inside the try, so that player gets
				// no header and does not update lastalpha.
				insertElementAt(civ, i++);
				lastalpha = c;
			} catch (Exception e) { 
			}
		}
	}
	
	@Override
	public int compare(TennisPlayerItem object1, TennisPlayerItem object2) {
		return object1.getField(TennisPlayerItem.Fields.mSortName).compareTo(object2.getField(TennisPlayerItem.Fields.mSortName));

	}
}
