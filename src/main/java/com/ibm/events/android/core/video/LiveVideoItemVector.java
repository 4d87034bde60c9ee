/*
 * List of live video items with a lookup by court field, and get and add wrappers that lock on the
 * list itself.
 */
package com.ibm.events.android.core.video;

import com.ibm.events.android.core.PVector;

@Deprecated
public class LiveVideoItemVector extends PVector<LiveVideoItem> {
	private static final long serialVersionUID = 1L;
	public LiveVideoItem getItemByCourtID(String courtid) {
		try {
			for (LiveVideoItem a : this) {
				// Returns the first match. A null court field throws, and the catch ends the whole
				// search with null.
				if (a.getField(LiveVideoItem.Fields.court).equals(courtid)) return a;
			}
		} catch (Exception e) { }
		return null;
	}
	public synchronized LiveVideoItem getSyn(int index) { return get(index); }
	public synchronized boolean addSyn(LiveVideoItem object) { return add(object); }
}
