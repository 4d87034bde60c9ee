package com.ibm.events.android.wimbledon;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

import com.ibm.events.android.core.GenericStringsItem;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Cursor wrapper around a base cursor which only returns items with an ID specified in a separate list,
 * and adds the headers for MY FAVOURITES and ALL COUNTRIES
 */
public abstract class PreferencesFavoritesCursor implements Cursor {
	public static final String ALL_COUNTRIES = "ALL COUNTRIES";
	public static final String FAVORITE_HEADER = "MY FAVOURITES";
	/**
	 * Index into items, not into the base cursor. It starts at -1, before the first row.
	 */
	private int position = -1;
	/**
	 * Used for column names and types only. Row values all come from items.
	 */
	private Cursor basecursor;
	Vector<GenericStringsItem> items;
	
	public PreferencesFavoritesCursor(Cursor baseset, ArrayList<String> favorites, boolean bottomheader) {
		basecursor = baseset;
		items = new Vector<GenericStringsItem>();
		GenericStringsItem item;
		
		// Copy the matching items out of the base cursor now
		if(baseset.getCount() >= 1 && favorites != null) {
			// Moves the base cursor; after this loop it is left past its last row.
			baseset.moveToFirst();
			while(!baseset.isAfterLast()) {
				item = GenericStringsItem.createInstanceFromCursor(getItemClass(), baseset);
				// Rows keep the base cursor's order, not the favourites order. Several rows with
				// the same id are all kept.
				if(favorites.contains(item.getField(getIdFieldOrdinal()))) {
					items.add(item);
				}
				baseset.moveToNext();
			}
		
			try {
				// Headers appear only when at least one row matched. Two matches with bottomheader
				// give [MY FAVOURITES, a, b, ALL COUNTRIES].
				if (items.size() > 0) {
					// Header items need a no-argument constructor. If creating one throws, the
					// remaining headers are skipped but the matched rows stay.
					item = (GenericStringsItem)getItemClass().newInstance();
					item.setField(getIdFieldOrdinal(), FAVORITE_HEADER);
					items.insertElementAt(item, 0);
					
					if (bottomheader) {
						item = (GenericStringsItem)getItemClass().newInstance();
						item.setField(getIdFieldOrdinal(), ALL_COUNTRIES);
						items.add(item);
					}
				}
			}
			catch (Exception e) {}
		}
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#close()
	 */
	public void close() {
		// the base cursor is not closed, do this manually if you really must
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#copyStringToBuffer(int, android.database.CharArrayBuffer)
	 */
	public void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) {
		// Grows buffer.data only when it is too short. A null field value throws here.
		String bleh = getString(columnIndex);

		if(bleh.length() > buffer.data.length)
			buffer.data = new char[bleh.length()];
		bleh.getChars(0, bleh.length(), buffer.data, 0);
		buffer.sizeCopied = bleh.length();
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#deactivate()
	 */
	public void deactivate() {
		// the base cursor is not deactivated, do this manually if you really must
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getBlob(int)
	 */
	public byte[] getBlob(int columnIndex) {
		return null;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getColumnCount()
	 */
	public int getColumnCount() {
		return basecursor.getColumnCount();
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getColumnIndex(java.lang.String)
	 */
	public int getColumnIndex(String columnName) {
		return basecursor.getColumnIndex(columnName);
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getColumnIndexOrThrow(java.lang.String)
	 */
	public int getColumnIndexOrThrow(String columnName)
			throws IllegalArgumentException {
		return basecursor.getColumnIndexOrThrow(columnName);
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getColumnName(int)
	 */
	public String getColumnName(int columnIndex) {
		return basecursor.getColumnName(columnIndex);
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getColumnNames()
	 */
	public String[] getColumnNames() {
		return basecursor.getColumnNames();
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getCount()
	 */
	public int getCount() {
		// Counts the filtered rows including headers, not the rows of the base cursor.
		return items.size();
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getDouble(int)
	 */
	public double getDouble(int columnIndex) {
		// TODO: implement properly if ever needed, CursorIndexOutOfBoundsException should be thrown if column type is not double
		return 0;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getFloat(int)
	 */
	public float getFloat(int columnIndex) {
		// TODO: implement properly if ever needed, CursorIndexOutOfBoundsException should be thrown if column type is not float
		return 0;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getInt(int)
	 */
	public int getInt(int columnIndex) {
		// TODO: implement properly if ever needed, CursorIndexOutOfBoundsException should be thrown if column type is not int
		return 0;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getLong(int)
	 */
	public long getLong(int columnIndex) {
		// TODO: implement properly if ever needed, CursorIndexOutOfBoundsException should be thrown if column type is not long
		return 0;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getPosition()
	 */
	public int getPosition() {
		return position;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getShort(int)
	 */
	public short getShort(int columnIndex) {
		// TODO: implement properly if ever needed, CursorIndexOutOfBoundsException should be thrown if column type is not short
		return 0;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getString(int)
	 */
	public String getString(int columnIndex) {
		// columnIndex is used as the item's field ordinal, so it must line up with the base
		// cursor's column order. An out-of-range position throws.
		return items.get(position).getField(columnIndex);
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getType(int)
	 */
	@SuppressLint("NewApi")
	public int getType(int columnIndex) {
		return basecursor.getType(columnIndex);
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getWantsAllOnMoveCalls()
	 */
	public boolean getWantsAllOnMoveCalls() {
		return false;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#isAfterLast()
	 */
	public boolean isAfterLast() {
		return position >= items.size();
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#isBeforeFirst()
	 */
	public boolean isBeforeFirst() {
		return position < 0;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#isClosed()
	 */
	public boolean isClosed() {
		// TODO: what should logically be returned here?
		return false;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#isFirst()
	 */
	public boolean isFirst() {
		return position == 0;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#isLast()
	 */
	public boolean isLast() {
		return position + 1 == items.size();
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#isNull(int)
	 */
	public boolean isNull(int columnIndex) {
		return false;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#move(int)
	 */
	public boolean move(int offset) {
		position += offset;
		// Position changes even when the result is out of range. From 0, move(-1) leaves position
		// at -1 and returns false.
		return position >= 0 && position < items.size();
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#moveToFirst()
	 */
	public boolean moveToFirst() {
		// Returns false when there are no rows.
		position = 0;
		return items.size() > 0;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#moveToLast()
	 */
	public boolean moveToLast() {
		// With no rows this sets position to -1 and still returns true.
		position = items.size()-1;
		return true;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#moveToNext()
	 */
	public boolean moveToNext() {
		position += 1;
		return position < items.size();
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#moveToPosition(int)
	 */
	public boolean moveToPosition(int position) {
		this.position = position;
		return (position >= 0 && position < items.size());
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#moveToPrevious()
	 */
	public boolean moveToPrevious() {
		position -= 1;
		// Checks only the lower bound.
		return position >= 0;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#registerContentObserver(android.database.ContentObserver)
	 */
	public void registerContentObserver(ContentObserver observer) {}

	/* (non-Javadoc)
	 * @see android.database.Cursor#registerDataSetObserver(android.database.DataSetObserver)
	 */
	public void registerDataSetObserver(DataSetObserver observer) {}

	/* (non-Javadoc)
	 * @see android.database.Cursor#requery()
	 */
	public boolean requery() {
		// TODO: implement? need reload contents in from parent cursor by re-executing the query?
		return false;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#respond(android.os.Bundle)
	 */
	public Bundle respond(Bundle extras) {
		return null;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#setNotificationUri(android.content.ContentResolver, android.net.Uri)
	 */
	public void setNotificationUri(ContentResolver cr, Uri uri) {}

	/* (non-Javadoc)
	 * @see android.database.Cursor#unregisterContentObserver(android.database.ContentObserver)
	 */
	public void unregisterContentObserver(ContentObserver observer) {}

	/* (non-Javadoc)
	 * @see android.database.Cursor#unregisterDataSetObserver(android.database.DataSetObserver)
	 */
	public void unregisterDataSetObserver(DataSetObserver observer) {}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getExtras()
	 */
	public Bundle getExtras() {
		// TODO: implement properly - not sure what Bundle should be returned
		return null;
	}

	/* (non-Javadoc)
	 * @see android.database.Cursor#getNotificationUri()
	 */
	public Uri getNotificationUri() {
		return null;
	}

	/**
	 * Ordinal of the field that is matched against favourites and that holds the header text.
	 */
	public abstract int getIdFieldOrdinal();
	/**
	 * Class built from each base row and for the header items.
	 */
	@SuppressWarnings("rawtypes")
	public abstract Class getItemClass();
}
