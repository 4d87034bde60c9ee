package com.ibm.events.android.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter over a list of filter values; subclasses say what text each value shows.
 */
public abstract class FilterArrayAdapter<T> extends ArrayAdapter<T> {

    public FilterArrayAdapter(Context context, int resource, List<T> items) {
        super(context, resource, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /** The layout of the dropdown rows, as last set by setDropDownViewResource. */
    protected int dropDownResource;

    @Override
    public void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        dropDownResource = resource;
    }

    public abstract String getDisplayText(T item);

    public String getDropDownDisplayText(T item) {
        return getDisplayText(item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        if (v instanceof TextView) {
            ((TextView) v).setText(getDisplayText(getItem(position)));
        }
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        if (v instanceof TextView) {
            ((TextView) v).setText(getDropDownDisplayText(getItem(position)));
        }
        return v;
    }
}
