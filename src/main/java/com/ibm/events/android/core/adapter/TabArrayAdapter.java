/*
 * Shows a fixed array of strings as tab cells. The selected position is inflated from one layout
 * and every other position from another, and the first and last cells get their own backgrounds.
 * The selection is held in selectedPosition, which starts at 0. setSelectedPosition changes it and
 * invalidates attached views, so the next getView calls draw the new choice.
 */
package com.ibm.events.android.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class TabArrayAdapter extends ArrayAdapter<String> {

    /**
     * This is the same array handed to the superclass, and getCount and getView index it directly.
     */
    protected final String[] items;
    /**
     * Defaults to 0, so the first cell is drawn as selected until setSelectedPosition is called.
     */
    protected int selectedPosition;
    protected int resource;
    protected int resourceSelected;
    /**
     * Drawable resource ids that are applied only to the first and last cells; middle cells keep
     * their layout's own background.
     */
    protected int backgroundSelectedFirst;
    protected int backgroundSelectedLast;
    protected int backgroundFirst;
    protected int backgroundLast;

    public TabArrayAdapter(@NonNull Context context, final int resource, final int resourceSelected,
                           final String[] items, final int backgroundSelectedFirst, final int backgroundSelectedLast, final int backgroundFirst, final int backgroundLast) {
        super(context, resource, items);
        this.items = items;
        this.resource = resource;
        this.resourceSelected = resourceSelected;
        this.backgroundSelectedFirst = backgroundSelectedFirst;
        this.backgroundSelectedLast = backgroundSelectedLast;
        this.backgroundFirst = backgroundFirst;
        this.backgroundLast = backgroundLast;
    }

    @Override
    public int getCount() {
        // The count comes from the array length, so it always matches the indexes used in getView.
        return items.length;
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        // Each call inflates a fresh view, and the root of both layouts must be a TextView because
        // the text is set through a cast.
        View _view;

        // If this position is the selected item
        if (selectedPosition == position) {
            _view = LayoutInflater.from(parent.getContext()).inflate(resourceSelected, parent, false);

            // The last-position test runs first, so with a single item, position 0 gets the last
            // background. With three items, position 2 gets the last background, position 0 the
            // first, and position 1 neither.
            if (getCount() - 1 == position)
                _view.setBackgroundResource(backgroundSelectedLast);
            else if (position == 0) {
                _view.setBackgroundResource(backgroundSelectedFirst);
            }

        } else {
            _view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);

            if (getCount() - 1 == position)
                _view.setBackgroundResource(backgroundLast);
            else if (position == 0) {
                _view.setBackgroundResource(backgroundFirst);
            }
        }

        ((TextView) _view).setText(items[position]);
        return _view;
    }

    /**
     * Sets the item that is to be drawn as the selected item. The item will
     * be drawn using the selected layout resource.
     *
     * @param position The position of the item that is selected
     */
    public void setSelectedPosition(int position) {
        // Invalidating makes attached views rebuild their cells, so the old and new selected cells
        // are re-inflated with the correct layouts.
        this.selectedPosition = position;
        //We want to invalidate this View
        notifyDataSetInvalidated();
    }

}
