/*
 * Links one named spinner inside a MultiSpinnerView to a cursor of SimpleItem rows and to a
 * selection that the subclass holds. An initNavHelper overload must run first, because it stores
 * the view and registers this object as its listener. setCursor then stores the cursor and falls
 * back to row 0 when the current selection has no usable id. It then updates the spinner under
 * getTag(), or adds it if none exists. User picks come back through onItemSelected. saveSelections
 * and loadSelections persist the selection with a timestamp under tag-based keys.
 */
package com.ibm.events.android.wimbledon.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.support.v7.app.ActionBar;

import com.ibm.events.android.core.SimpleItem;

import java.util.Date;

public abstract class SingleSpinnerNavHelper implements MultiSpinnerView.OnNavItemSelectedListener {
	
	/**
	 * Null until an initNavHelper overload runs, and setCursor dereferences it.
	 */
	private MultiSpinnerView msv;
	
	protected Cursor navcursor; //cursor for nav items
	
	public abstract SimpleItem getSelectedItem(); //should return the currently selected item
	public abstract void setSelectedItem(SimpleItem newselection);
	public abstract void notifyDataChanges(SimpleItem nowselected);
	public abstract String getTag();
	
	public void initNavHelper(ActionBar ab, Activity a) {
		msv = MultiSpinnerView.addToActionBar(ab, a);
		msv.setOnNavItemSelectedListener(this);
	}
	
	public void initNavHelper(MultiSpinnerView v, Activity a) {
		msv = v;
		msv.setOnNavItemSelectedListener(this);
	}
	
	public void saveSelections(SharedPreferences sp) {
		SharedPreferences.Editor ed;
		ed = sp.edit();
		getSelectedItem().writeToSharedPrefs(ed, getTag());
		// The key joins the Date class name with the tag, so each subclass keeps its own
		// timestamp, and loadSelections reads the same key.
		ed.putLong(Date.class.getName()+"_"+getTag(), new Date().getTime()); //store save timestamp
		ed.commit();
	}
	
	public void loadSelections(SharedPreferences sp, Context c) {
		long nowtime = new Date().getTime();
		// saved selection is only restored within 10 minutes of being stored
		if (nowtime < sp.getLong(Date.class.getName()+"_"+getTag(), 0) + (10*60*1000L)) {
			setSelectedItem((SimpleItem)SimpleItem.createInstanceFromSharedPrefs(SimpleItem.class, sp, getTag()));
		}
		else {
			// setCursor later swaps in row 0 whenever the selection's id is null or empty.
			setSelectedItem(new SimpleItem());
		}
	}
	
	public SimpleItem getItem(int position) {
		try {
			// Returns null when the position is outside the cursor or any exception occurs, for
			// example while navcursor is still null.
			if (navcursor.moveToPosition(position)) {
				SimpleItem ret = (SimpleItem) SimpleItem.createInstanceFromCursor(SimpleItem.class, navcursor);
				return ret;
			}
		}
		catch (Exception e) {
			
		}
		return null;
	}
	
	/**
	 * Linear scan comparing the column at Fields.id's ordinal with the selected id; it leaves the
	 * cursor at the match or past the end, and returns defaultindex when nothing matches or the
	 * selection or cursor is missing.
	 */
	public int getSelectedItemIndex(int defaultindex) {
		try {
			String id = this.getSelectedItem().getField(SimpleItem.Fields.id);
			navcursor.moveToFirst();
			while (!navcursor.isAfterLast()) {
				if (navcursor.getString(SimpleItem.Fields.id.ordinal()).equals(id)) {
					return navcursor.getPosition();
				}
				navcursor.moveToNext();
			}
		}
		catch (Exception e) {
			
		}
		
		return defaultindex;
	}
	
	public void trackItemSelection(SimpleItem item) { }
	
	@Override
	public void onItemSelected(String navname, int position, long id) {
		if (navname.equals(getTag())) {
			SimpleItem it = getItem(position);
			// Reselecting the row whose id equals the current one does nothing, so notify and
			// tracking run only on a real change.
			if (getSelectedItem() == null || (!it.getField(SimpleItem.Fields.id).equals(getSelectedItem().getField(SimpleItem.Fields.id)))) {
				setSelectedItem(it);
				notifyDataChanges(getSelectedItem());
				trackItemSelection(it);
			}
		}
	}
	
	@Override
	public void onNothingSelected(String navname) {

	}
	
	public void setCursor(Context c, Cursor newcursor) {
		navcursor = newcursor;
		String itemid;
		try {
			itemid = this.getSelectedItem().getField(SimpleItem.Fields.id);
			// charAt(0) throws for an empty id, and a null id or selection throws too, so all
			// three fall through to the row-0 default.
			itemid.charAt(0); //test for exception
		}
		catch (Exception e) {
			setSelectedItem(getItem(0));
			// Stays null when the cursor has no rows.
			itemid = getSelectedItem() != null ? getSelectedItem().getField(SimpleItem.Fields.id) : null;
		}
		try {
			msv.updateSpinner(getTag(), navcursor, itemid);
		}
		catch (MultiSpinnerView.SpinnerNotFoundException e) {
			// The first cursor for this tag creates the spinner at index 0; later cursors take the
			// update path above.
			msv.addSpinner(getTag(), 0, navcursor, itemid);
		}
		notifyDataChanges(getSelectedItem());
	}

}
