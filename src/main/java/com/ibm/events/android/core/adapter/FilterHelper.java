package com.ibm.events.android.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.ArrayList;

/**
 * Binds a filter spinner to its values: subclasses make the adapter and apply the chosen filter
 * in filterList. A spinner with no values is hidden.
 */
public abstract class FilterHelper implements AdapterView.OnItemSelectedListener {

    protected Spinner spinner;
    protected FilterArrayAdapter spinArrayAdapter;
    private int defaultValue = 0;

    public abstract FilterAdapter makeSpinAdapter(Context c, Cursor cursor);

    public abstract FilterArrayAdapter makeSpinAdapter(Context c, ArrayList list);

    public abstract boolean filterList(int position);

    public void loadBlankList() {
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Spinner initFilterHelper(Activity a, ArrayList list, int spinnerId) {
        initFilterHelper(a, list, (Spinner) a.findViewById(spinnerId));
        return spinner;
    }

    /** Finds the spinner under parentView, as initFilterHelper(Activity, ArrayList, int) does in the activity. */
    public Spinner initFilterHelper(Activity a, View parentView, ArrayList list, int spinnerId) {
        initFilterHelper(a, list, (Spinner) parentView.findViewById(spinnerId));
        return spinner;
    }

    /** The position chosen in the spinner; the default value while there is no spinner. */
    public int getCurrentPosition() {
        return spinner != null ? spinner.getSelectedItemPosition() : defaultValue;
    }

    public void initFilterHelper(Context c, ArrayList list, Spinner spinner) {
        this.spinner = spinner;
        if (spinner == null) {
            return;
        }
        if (list != null && !list.isEmpty()) {
            spinArrayAdapter = makeSpinAdapter(c, list);
        } else {
            spinArrayAdapter = null;
        }
        spinner.setAdapter(spinArrayAdapter);
        if (spinArrayAdapter == null || spinArrayAdapter.getCount() == 0) {
            spinner.setVisibility(View.GONE);
            loadBlankList();
        } else {
            spinner.setVisibility(View.VISIBLE);
            spinner.setOnItemSelectedListener(this);
        }
        spinner.setSelection(defaultValue);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        filterList(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
