/*
 * Shows a fixed list of preference rows from PreferencesAdapter, not from a cursor, and handles
 * taps on two row types. "ALERTS" rows switch push alert settings and "READING" rows switch a
 * reading preference; both then redraw the list. Any other row, or a failure while toggling, falls
 * through to the base list fragment's click handling.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.ListFragmentHelper;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MyPushDelegateHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.PreferencesAdapter;
import com.ibm.events.android.wimbledon.base.ReadingPrefsController;

public class PreferencesListFragment extends AbsListFragment {

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {  
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.preferences_list_frag, getActivity()), container, false);
	}
	
	@Override
	protected void initializeHelper() {
		lfh = new ListFragmentHelper(this) {
			
			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
				// The cursor is ignored; the rows come from PreferencesAdapter alone.
				PreferencesAdapter cadapt = new PreferencesAdapter(f.getActivity());
				return cadapt;
			}
			
			@Override
			public GenericStringsItem getItem(int position) {
				return getItem(position, SimpleItem.class);
			}
		};
		lfh.emptystring = getResources().getString(R.string.empty);
		lfh.loadingstring = getResources().getString(R.string.loading);
		
		lfh.setListViewCursor(null);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// A new adapter replaces the old one on every resume.
		lfh.setListAdapter(new PreferencesAdapter(getActivity()));
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			GenericStringsItem item = lfh.getItem(position);
			// A handled toggle returns early and skips the base handler; exceptions are printed,
			// then the code falls through to it.
			if(!item.isNullItem()){
				String type = item.getField(SimpleItem.Fields.type);
				if(type.equals("ALERTS")) {
					toggleAlert(item.getField(SimpleItem.Fields.id));
					((BaseAdapter)lfh.getListAdapter()).notifyDataSetChanged(); 
					return;
				}
				else if(type.equals("READING")){
					toggleReadFavorite(item);
					((BaseAdapter)lfh.getListAdapter()).notifyDataSetChanged();
					return;
				}
			}
		}
		catch(Exception e)	{
			e.printStackTrace();
		}
		super.onItemClick(parent, view, position, id);
	}
	
	private void toggleAlert(String name){
			MeasurementObject mo =((PersistApplication)getActivity().getApplication()).getMeasurementObject();
			// The row id selects the action: the general id toggles general alerts, the location
			// id does nothing, and any other id toggles player alerts.
			if(name.equals("preferences_general_alerts")){
				MyPushDelegateHelper.toggleGeneralAlerts(getActivity(), mo);
			}
			else if(!name.equals("preferences_location_alerts")) {
				// location alerts have no toggle here
				MyPushDelegateHelper.togglePlayerAlerts(getActivity(), mo);			
			}
	}
	  
	private boolean toggleReadFavorite(GenericStringsItem item){
		boolean success = false;
		try {
			String name = item.getField(SimpleItem.Fields.id);
			// Reads the current value, defaulting to true when unset, and stores its negation;
			// e.g. unset is read as true, logs "Remove" and stores false.
			boolean val = ReadingPrefsController.isSet(getActivity(), name, true);
			String action = "Add";
			if(val) {
				action = "Remove";
			}
			MyNamingUtility.trackPageView(getActivity(), item.getField(SimpleItem.Fields.title), action);
			success = ReadingPrefsController.set(getActivity(), name, val?false:true);
			return success;
		}
		catch(Exception e)
		{
		}
		// False when any step threw or set reported failure.
		return success;
	}
}
