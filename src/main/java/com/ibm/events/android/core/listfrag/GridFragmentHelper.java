package com.ibm.events.android.core.listfrag;

import android.support.v4.app.Fragment;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * This fragment helper should only be used with cursor adapters
 */
public abstract class GridFragmentHelper extends AbsListFragmentHelper {

	public GridFragmentHelper(Fragment frag) {
		super(frag);
	}

	protected GridView getGridView() {
		GridView view = null;
		try {
			// When android.R.id.list is not a GridView, the cast fails and null is returned, so
			// the grid methods do nothing.
			view = (GridView) getAbsListView();
		} catch (Exception e) {
			// no action needed
		}
		return view;
	}
	
	@Override
	public ListAdapter getListAdapter() {
		ListAdapter adapter = null;
		try {
			adapter = getGridView().getAdapter();
		} catch (Exception e) {
			// no action needed
		}
		return adapter;
	}
	
	@Override
	public void setSelection(int position) {
		try {
			getGridView().setSelection(position);
		} catch (Exception e) {
			// Do nothing; at worst, the latest row will not be highlighted
		}
	}

	@Override
	public void setListAdapter(ListAdapter adapter) {
		try {
			GridView list = getGridView();
			// Visibilities are set before the adapter is attached. A null adapter shows the
			// loading text.
			setViewVisibilities(adapter, list);
			list.setAdapter(adapter);
		} catch (Exception e) {
			// no action needed
		}
	}
    
    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    	// Unlike the other methods, this does not catch a missing grid view.
    	// AbsListFragment.initializeMyView catches the exception.
    	getGridView().setOnItemClickListener(listener);
    }

}
