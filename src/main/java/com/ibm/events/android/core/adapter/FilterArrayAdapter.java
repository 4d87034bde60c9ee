/*
 * Shows a list of filter values in a spinner, with the text chosen by subclasses. getView inflates
 * the selected-item layout held in resource and fills it through bindView with getDisplayText.
 * getDropDownView keeps the ArrayAdapter's own drop-down views and overwrites their text with
 * getDropDownDisplayText, which defaults to the same text.
 */
package com.ibm.events.android.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter over a list of filter values; subclasses say what text each value shows.
 */
public abstract class FilterArrayAdapter<T> extends ArrayAdapter<T> {

    protected final List<T> items;
    /**
     * The override below keeps this in step with every drop-down layout set, including the default
     * set in the constructor.
     */
    protected int dropDownResource;
    private int resource;

    public FilterArrayAdapter(Context context, int resource, List<T> items) {
        super(context, resource, items);
        this.items = items;
        this.resource = resource;
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /** The layout of the selected item, from the next getView on. */
    public void setResource(int resource) {
        this.resource = resource;
    }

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
        // convertView is ignored, so every call inflates a fresh view; a layout whose root is not
        // a TextView gets no text from bindView.
        View v = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        bindView(v, position);
        return v;
    }

    /** Shows the item's display text in the selected-item view. */
    public void bindView(View view, int position) {
        if (view instanceof TextView) {
            ((TextView) view).setText(getDisplayText(getItem(position)));
        }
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
