/*
 * Shows a grid of map buttons. The grid adapter is rebuilt on every onResume. A tap wraps the
 * chosen button item in a FragmentMessage named "onItemClick" and sends it to the host activity,
 * which decides what to show.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.MapsToolbarAdapter;

public class MapsGridFragment extends PersistFragment implements AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<Cursor> {


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.maps_list_frag, getActivity()), container, false);
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		// This needs getView() to be non-null; it is by onResume once onCreateView has returned
		// the inflated layout.
		initializeGridView();
	}
	
	
	protected void initializeGridView()
	{
		GridView g = (GridView)getView().findViewById(R.id.toolbar);
		MapsToolbarAdapter a = new MapsToolbarAdapter();
		
		g.setAdapter(a);
		
		g.setClickable(true);
		
		g.setOnItemClickListener(this);
	}
	
	

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		try 
		{
			GridView g = (GridView)getView().findViewById(R.id.toolbar);
			// The item is read from the grid's own adapter at the tapped position; a failed cast
			// or a missing view is swallowed, so the tap is ignored.
			MapsToolbarAdapter.MapButtonItem item = (MapsToolbarAdapter.MapButtonItem) g.getAdapter().getItem(position);
			PersistFragmentActivity pa = (PersistFragmentActivity) getActivity();
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(item, "onItemClick");
			fm.sendMessage(this);
		} catch (Exception ex) {}
	}


	@Override
	public void onButtonClick(int buttonid) {
	}

}
