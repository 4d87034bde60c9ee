/*
 * Turns each cursor row into a one-line spinner entry. newView and newDropDownView inflate the
 * platform's simple spinner layouts for the closed and open spinner, and bindView puts the
 * subclass's getDisplayText result into that view.
 */
package com.ibm.events.android.core.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * Spinner adapter over the rows of a cursor; subclasses say what text each row shows.
 */
public abstract class FilterAdapter extends CursorAdapter {

    public FilterAdapter(Context context, Cursor cursor) {
        // Flags 0 turns off auto-requery and content observation, so new data shows only when the
        // caller swaps in a new cursor.
        super(context, cursor, 0);
    }

    public abstract String getDisplayText(Cursor cursor);

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
    }

    /**
     * The cast holds because both inflated platform layouts have a TextView as their root.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view).setText(getDisplayText(cursor));
    }
}
