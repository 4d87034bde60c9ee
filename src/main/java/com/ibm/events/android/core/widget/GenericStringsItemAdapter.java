package com.ibm.events.android.core.widget;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ibm.events.android.core.GenericStringsItem;

/**
 * This is the default adapter class for AdapterViews that utilize GenericStringsItem data
 *
 */
public class GenericStringsItemAdapter extends ArrayAdapter<GenericStringsItem> {
	
	public GenericStringsItemAdapter(Context context, int resource) {
		super(context, resource);
	}
	
	/**
	 * Compares field 0 of each item and returns the first match, or -1. A null itemid throws
	 * NullPointerException.
	 */
	public int getPositionForID(String itemid) {
		int ret=-1;
		for (int i=0; i<getCount(); i++) if (itemid.equals(getItem(i).getField(0))) {
				ret =i;
				break;
			}
		return ret;
	}
	
	protected void cloneIntoPosition(int position, GenericStringsItem newitem) throws ClassCastException{
		GenericStringsItem item = getItem(position);
		// Requires exactly the same class; a subclass of the existing item's class is rejected.
		if (!(item.getClass()==newitem.getClass())) throw new ClassCastException(newitem.getClass().getCanonicalName());
		else item.copy(newitem);
	}
	
	/*
	 * Clones items via explicit copy into existing positions instead of by reference,
	 * then trims or extends this adapter to the size of the new one.
	 */
	public void clone(GenericStringsItemAdapter newadapter) throws ClassCastException {
		// Example: 5 items here and 3 new ones copies 3 and removes 2 from the end. With 2 here
		// and 4 new, 2 are copied and new items 2 and 3 are added by reference.
		int smallcount = getCount();
		if (smallcount>newadapter.getCount()) smallcount=newadapter.getCount();
		for (int i=0; i<smallcount; i++) cloneIntoPosition(i,newadapter.getItem(i));
		while (getCount()>smallcount) remove(getItem(getCount()-1));
		smallcount=newadapter.getCount();
		while (getCount()<smallcount) add(newadapter.getItem(getCount()));
	}
	
}
