/*
 * Copies every row of a source cursor into an in-memory MatrixCursor, reading each column as a
 * string.
 */
package com.ibm.events.android.wimbledon.base;

import android.database.Cursor;
import android.database.MatrixCursor;

public class CloneCursor extends MatrixCursor {
	
	public CloneCursor(Cursor source) {
		super(source.getColumnNames());
		// Rewinds the source first, so its earlier position is lost; afterwards it sits past the
		// last row.
		source.moveToFirst();
		while (!source.isAfterLast()) {
			copyRow(source);
			source.moveToNext();
		}
	}
	
	private void copyRow(Cursor source) {
		String row[] = new String[source.getColumnCount()];
		for (int i=0; i<row.length; i++) {
			row[i] = source.getString(i);
		}
		addRow(row);
	}
}
