/*
 * Connects a GridView found in an activity to a TabArrayAdapter that a subclass builds, with one
 * column per tab, and routes clicks to the subclass's tabSelected. initTabHelper must run first,
 * because it sets tabs and the adapter that the other methods read. The chosen position is stored
 * in selectedItem and pushed to the adapter so the highlighted cell redraws.
 */
package com.ibm.events.android.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public abstract class TabHelper implements AdapterView.OnItemClickListener {
    protected GridView tabs;
    protected TabArrayAdapter mTabArrayAdapter;

    /**
     * Position selected at the end of initTabHelper; it must be set through setDefaultValue before
     * that call to take effect.
     */
    private int defaultValue = 0;
    private int selectedItem = 0;

    /**
     * Stores the position, updates the adapter's highlight when an adapter exists, then notifies
     * the subclass; the boolean from tabSelected is not used here.
     */
    private void onClick(int position) {
        selectedItem = position;
        if (mTabArrayAdapter != null)
            mTabArrayAdapter.setSelectedPosition(selectedItem);
        tabSelected(position);
    }

    public abstract boolean tabSelected(int position);

    /**
     * Returns the value of the currently selected tab.
     *
     * @return the value of the selected tab
     */
    public String getCurrentValue() {
        // Needs initTabHelper to have built an adapter; selectedItem indexes that adapter's items.
        return (String) mTabArrayAdapter.getItem(selectedItem);
    }

    public void hidetabs() {
        tabs.setVisibility(View.GONE);
    }

    public void initTabHelper(Activity activity, String[] valueString, int viewIds) {
        tabs = activity.findViewById(viewIds);

        // Returns when the activity has no such view, leaving the adapter and the selection
        // unchanged.
        if (tabs == null)
            return;

        // An adapter is built only for a non-empty array; otherwise the field keeps its earlier
        // value, which is null on a first call.
        if (valueString != null && valueString.length > 0)
            mTabArrayAdapter = makeTabAdapter(activity.getApplicationContext(), valueString);

        tabs.setAdapter(mTabArrayAdapter);
        if (mTabArrayAdapter == null || mTabArrayAdapter.getCount() == 0) {
            // Hide stuff
            hidetabs();
            loadBlankList();
        } else {
            // Show stuff
            showtabs();
            // One column per tab; a listener handles tab selection
            tabs.setNumColumns(mTabArrayAdapter.getCount());
            tabs.setOnItemClickListener(this);
        }
        // Runs in both branches, so the subclass receives the default position even when the tabs
        // are hidden.
        onClick(defaultValue);
    }

    public abstract void loadBlankList();

    public abstract TabArrayAdapter makeTabAdapter(Context context, String[] valueString);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onClick(position);
    }

    public int getCurrentPosition() {
        return selectedItem;
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Shows the tabs.
     */
    public void showtabs() {
        tabs.setVisibility(View.VISIBLE);
    }
}
