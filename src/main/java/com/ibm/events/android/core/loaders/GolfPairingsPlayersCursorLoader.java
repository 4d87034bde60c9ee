/*
 * Runs the normal CursorLoader query on a background thread and returns its rows behind one extra
 * leading row. Real rows therefore sit one position lower, and an empty query result still gives a
 * single-row cursor.
 */
package com.ibm.events.android.core.loaders;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

public class GolfPairingsPlayersCursorLoader extends CursorLoader {

    /**
     * Marker that consumers can compare with the first column to tell the placeholder apart from
     * real rows.
     */
    public static final String DUMMY_FIRST = "-999";

    public GolfPairingsPlayersCursorLoader(Context context) {
        super(context);
    }

    public GolfPairingsPlayersCursorLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public Cursor loadInBackground() {
        Cursor data = super.loadInBackground();

        // prepend a placeholder row whose first column holds DUMMY_FIRST
        MatrixCursor extras = new MatrixCursor(data.getColumnNames());
        String[] values = new String[data.getColumnCount()];
        // Only column 0 is set and every other column stays null, so the query needs at least one
        // column for this index.
        values[0] = DUMMY_FIRST;
        extras.addRow(values);

        return new MergeCursor(new Cursor[]{extras, data});
    }

}
