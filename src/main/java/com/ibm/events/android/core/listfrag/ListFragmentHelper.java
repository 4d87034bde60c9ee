/*
 * Adapts the shared list helper to a ListView found under android.R.id.list, so adapter, selection
 * and click-listener calls act on that view. Every lookup goes through getListView, which yields
 * null when the fragment has no view or the view is not a ListView; most methods swallow the
 * resulting failures.
 */
package com.ibm.events.android.core.listfrag;

import android.support.v4.app.Fragment;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public abstract class ListFragmentHelper extends AbsListFragmentHelper {

	public ListFragmentHelper(Fragment frag) {
		super(frag);
	}

	protected ListView getListView() {
		ListView view = null;
		try {
			// A GridView here fails the cast, which is caught, so null is returned.
			view = (ListView) getAbsListView();
		} catch (Exception e) {
			// no action needed
		}
		return view;
	}
	
	@Override
	public ListAdapter getListAdapter() {
		ListAdapter adapter = null;
		try {
			adapter = getListView().getAdapter();
		} catch (Exception e) {
			// no action needed
		}
		return adapter;
	}
	
	@Override
	public void setSelection(int position) {
		try {
			getListView().setSelection(position);
		} catch (Exception e) {
			// Do nothing; at worst, the latest row will not be highlighted
		}
	}

	@Override
	public void setListAdapter(ListAdapter adapter) {
		try {
			ListView list = getListView();
			// Visibilities are set before attaching: a null adapter hides the list and shows the
			// loading text.
			setViewVisibilities(adapter, list);
			list.setAdapter(adapter);
		} catch (Exception e) {
			// no action needed
		}
	}
    
    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    	// This method catches nothing, so with no ListView it throws;
    	// AbsListFragment.initializeMyView absorbs that.
    	getListView().setOnItemClickListener(listener);
    }

}
