/*
 * Shows the live channel list and drives a bound radio service whose status drives the list. Rows
 * come from a cursor loader over the content provider, filtered by getWhereClause, and each row's
 * play state is kept in mItems, keyed by item id. Three sources update mItems: the service's
 * status broadcasts (onRadioStatusChange), each finished load (checkItemsInHashTable) and row
 * clicks (onRadioItemClicked). The adapter is then refreshed from mItems. Play, stop and status
 * queries go to the service as raw binder transactions. These need onServiceConnected to have set
 * binder first; until then they do nothing.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.ListFragmentHelper;
import com.ibm.events.android.core.radio.RadioService;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MyRadioService;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.LiveActivity;
import com.ibm.events.android.wimbledon.activity.VideoActivity;
import com.ibm.events.android.wimbledon.adapter.LiveCursorAdapter;

import java.util.HashMap;
import java.util.Iterator;

public class LiveListFragment extends AbsListFragment implements ServiceConnection, RadioService.RadioStatusBroadcastReceiver.StatusListener {

	public final static boolean	SINGLE_RADIO_STREAM		= false;

	/**
	 * Registered in onResume and unregistered in onPause, so status callbacks only arrive while
	 * the fragment is resumed.
	 */
	private RadioService.RadioStatusBroadcastReceiver receiver = new RadioService.RadioStatusBroadcastReceiver();
	/**
	 * Null until onServiceConnected and again after onServiceDisconnected; while null, every
	 * transact call throws and is swallowed, so play and stop requests are silently dropped.
	 */
	public IBinder binder = null;
	protected Handler radiomessagehandler = new Handler();
	/**
	 * Shared state keyed by item id; each value carries the extras "streamstatus" and "onair", and
	 * the whole map is handed to LiveCursorAdapter.updateStreamsStatus.
	 */
	private HashMap<String, SimpleItem> mItems = new HashMap<String, SimpleItem>();

	
	@Override
	public void onViewCreated(View v, Bundle savedinstance)
	{
		try 
		{
			// Starting the service before binding with flags 0 keeps it running even when this
			// fragment unbinds in onStop.
			connectToService(); // Setup Radio Coms

			// Setup Ask button
			v.findViewById(R.id.live_button_ask).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					((LiveActivity)getActivity()).showAskFrag();
				}
			});
			
		} catch (Exception ex) {};
	}
	
	
	public void connectToService()
	{
		try {
			Activity a = getActivity();
			Intent i = new Intent(a, MyRadioService.class);
			a.startService(i);
	        a.bindService(i, this, 0);	    				
		}
		catch (Exception ex) {}
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.live_listfrag, getActivity()), container, false);
	}
	
	
	public String getWhereClause() 
	{
		// Column names are built as class name, underscore, field name. On SDK 13 with geoblocking
		// this gives "SimpleItem_type <> 'video' AND SimpleItem_search NOT LIKE '%geoblocked%'",
		// and with neither condition it returns an empty string.
		String whereclause = "";
		if (Build.VERSION.SDK_INT < 14)
			whereclause = SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.type.name() + " <> 'video'";
		if (VideoActivity.mustGeoBlock((PersistActivity)getActivity())) {
			if (whereclause.length() > 0) whereclause += " AND ";
			whereclause += SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search.name() + " NOT LIKE '%geoblocked%'"; 
		}
		return whereclause;
	}
	
	
	@Override
	public void initiateCursorLoader(String searchquery)
	{
		if (!PersistApplication.hasNetworkConnection(getActivity()))
		{
			MyApplication.showNoInternetWarning(this, null);
		}
		else
		{
			firstload = true;
		    lfh.setListAdapter(null);
		  
		    lfh.setOnScrollListener(null); // Remove scroller for this fragment
	
		    Bundle b = new Bundle();
		    b.putString("WHERE", getWhereClause());
		    // The loader id must be the same "feed_live".hashCode() that onCreateLoader checks, or
		    // onCreateLoader throws.
		    getLoaderManager().restartLoader("feed_live".hashCode(), b, this);
		 }
	}

	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args)
	{
		super.onCreateLoader(id, args);
		if (id == "feed_live".hashCode())
		{
  		    return new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_live");
		}
		else throw new UnsupportedOperationException("ID was not found " + id);
		
	}
	

	@Override
	protected void initializeHelper()
	{
		lfh = new ListFragmentHelper(this) {

			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(Cursor c)
			{	
				return new LiveCursorAdapter(f.getActivity(), c, R.drawable.thumb_loading);
			}
			
			@Override
			public GenericStringsItem getItem(int position) 			
			{
				return getItem(position, SimpleItem.class);
			}	
			
		};
		
		lfh.emptystring = getResources().getString(R.string.empty);
		lfh.loadingstring = getResources().getString(R.string.loading);
		lfh.setListViewCursor(null);
	}

	
	
	@Override
	public void onRadioStatusChange(int status, String name) {
		try {
			SimpleItem item = null;
			if (status == 6) {
				// Any exception here, such as a null name or a list adapter that is not a
				// LiveCursorAdapter, is caught after mItems may already have been changed.
				name.toString();
			}
			
			// FIRST -> update internal state
			Iterator<String> i = mItems.keySet().iterator();
			while (i.hasNext()) {
				String key = i.next();
				if (name.equals(key) ) {
					item = mItems.get(key);
					item.putExtra("streamstatus", status);
				}
			}
			// An id not yet in mItems gets a new entry, so status broadcasts for streams not in
			// the list are still remembered.
			if (item == null) {
				item = new SimpleItem(name);
				item.putExtra("streamstatus", status);
				mItems.put(name, item);
			}
			
			// THEN -> refresh adapter
			LiveCursorAdapter listadapter = (LiveCursorAdapter)lfh.getListAdapter();
			listadapter.updateStreamsStatus(mItems);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
	@Override
	public void onServiceConnected(ComponentName className, IBinder service) {
    	binder = service;
    	String[] status = getServiceStatus();
    	// Pushes the service's current status through the same path as a broadcast, so the list
    	// shows the right state right after binding.
    	onRadioStatusChange(Integer.parseInt(status[0]), status[1]);
    }
    
    @Override
	public void onServiceDisconnected(ComponentName name) {
    	binder = null;    		                  		
    }
    
    private String[] getServiceStatus() {
    	// Returned unchanged when binder is null or the transaction fails; the reply must be read
    	// as an int and then a string, in that order.
    	String[] ret = { Integer.toString(-1), "" };
		Parcel one = Parcel.obtain();
    	Parcel two = Parcel.obtain(); 
    	try {
    		// transaction 3: query current status
    		binder.transact(3, one, two, 0);
    		ret[0] = Integer.toString(two.readInt());
    		ret[1] = two.readString();
    	}
    	catch (Exception ex) {};
    	one.recycle();
    	two.recycle();
		return ret;
    }

    
    public void startStream(SimpleItem item) {
    	Parcel one = Parcel.obtain();
    	Parcel two = Parcel.obtain(); 
    	try {   		
    		one.writeParcelable(item, 0);
    		// transaction 1: play
    		binder.transact(1, one, two, 0);
    		// Reports status 6 locally without waiting for a broadcast; onRadioItemClicked relies
    		// on this to tell whether the play transaction went through.
    		onRadioStatusChange(6, item.getField(SimpleItem.Fields.id));
    	}
    	catch (Exception ex) {};
    	one.recycle();
    	two.recycle();
	}
    
	public void stopStream(SimpleItem item) {
    	Parcel one = Parcel.obtain();
    	Parcel two = Parcel.obtain();
    	try {
    		// A null item sends an empty request, the same as stopCurrentStream, and skips the
    		// local status update.
    		if (item != null) one.writeParcelable(item, 0);
    		// transaction 2: stop
    		binder.transact(2, one, two, 0);
    		if (item != null) onRadioStatusChange(4, item.getField(SimpleItem.Fields.id));
    	}
    	catch (Exception ex) {};
    	one.recycle();
    	two.recycle();
	}
    
    public void stopCurrentStream() {
    	Parcel one = Parcel.obtain();
    	Parcel two = Parcel.obtain();
    	try {
    		binder.transact(2, one, two, 0);
    	}
    	catch (Exception ex) {};
    	one.recycle();
    	two.recycle();
	}
    
	@Override
	public void onPause() {
		// Clearing the listener before unregistering means a broadcast that is already queued is
		// not delivered to this fragment.
		receiver.setStatusListener(null);
		getActivity().unregisterReceiver(receiver);
		super.onPause();
	}

	@Override
	public void onResume() {
		receiver.setStatusListener(this);
		receiver.register(getActivity(), radiomessagehandler);
		super.onResume();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		try {
			getActivity().unbindService(this);				
		}
		catch (Exception ex) {}			
	}
	
	
	public static boolean getRadioOverrideMode(Activity a) {
		boolean ret = false;
		try {
			SharedPreferences sp = a.getSharedPreferences("debug_force_radio", Activity.MODE_MULTI_PROCESS);
			// True only when the stored string is exactly "true"; a missing value or any exception
			// gives false.
			ret = sp.getString("debug_force_radio", "").equals(Boolean.toString(true));
		} catch (Exception ex) {};
		return ret;
	}
	
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor c)
	{
		SimpleItem item = checkItemsInHashTable(c);
		// Stops a stream that went off air before the new cursor reaches the list.
		if (item != null) stopStream(item);
		super.onLoadFinished(loader, c);
	}
	
	@Override
	public PersistFragmentActivity.FragmentMessage setSelectionFromActivity() 
	{
		LiveCursorAdapter a = (LiveCursorAdapter) lfh.getListAdapter();
		a.updateStreamsStatus(mItems);
		
		return null;
	} 
	
	
	private SimpleItem checkItemsInHashTable(Cursor c) 
	{
		
		SimpleItem ret = null;
		// Leaves the cursor after its last row.
		c.moveToFirst();
		while (!c.isAfterLast())
		{
			SimpleItem item = SimpleItem.createInstanceFromCursor(c);
			SimpleItem existing = mItems.get(item.getField(SimpleItem.Fields.id));
			// New ids are stored as they came from the cursor; only ids already known get their
			// "onair" flag compared.
			if (existing == null) mItems.put(item.getField(SimpleItem.Fields.id), item);
			// Else, check for update
			else 
			{
				// Handle change in onair state
				if (!item.getExtra("onair", false)) 
				{
					existing.putExtra("onair", false);
					
					// If an off-air existing item is currently streaming, flag it to be stopped
					switch (existing.getExtra("streamstatus", -1))
					{
						case 1:
						case 2:
						case 6:	
						{
							// The cursor's own item is returned, not the stored one, and if
							// several rows match only the last one is returned.
							ret = item;
						}
					}
				}
				else existing.putExtra("onair", true);
			}
			c.moveToNext();
		}
		
		return ret;
	}
	
	
	public void onRadioItemClicked(SimpleItem item) throws IllegalStateException
	{
		// See if this item is stored internally
		SimpleItem existing = mItems.get(item.getField(SimpleItem.Fields.id));
		// An unknown item is added and then treated as stopped, so the first click on it starts
		// it.
		if (existing == null) 
		{
			this.mItems.put(item.getField(SimpleItem.Fields.id), item);
			existing = item;
		}
		else if (!existing.getExtra("onair", false))
		{
			String string = MyApplication.getSettingsString(getActivity(), "msg_live_offair", "Channel not live.");
			// Known items whose last load marked them off air cannot be toggled; the caller gets
			// the configured message through the exception.
			throw new IllegalStateException(string);
		}
		
		switch (existing.getExtra("streamstatus", -1)) 
		{
			// Streaming state
			case 1:
			case 2:
			case 6:
			{
				stopStream(item);
				MyNamingUtility.trackPageView(this, "Radio", "Pause", item.getField(SimpleItem.Fields.title));
			} break;
						
			// Assume stopped mode -> start streaming
			default:
			{
				startStream(item);
				// Status 6 is only set when startStream's transaction did not throw; if it failed,
				// nothing is tracked and the other rows are left alone.
				if (existing.getExtra("streamstatus", -1) != 6) break;
				MyNamingUtility.trackPageView(this, "Radio", "Play", item.getField(SimpleItem.Fields.title));
				
				// Set the status of all other items to stopped
				Iterator<String> i = mItems.keySet().iterator();
				while (i.hasNext()) 
				{
					String key = i.next();
					if (item.getField(SimpleItem.Fields.id).equals(key)) continue;
					SimpleItem it = mItems.get(key);
					it.putExtra("streamstatus", 4);
				}
				
				LiveCursorAdapter a = (LiveCursorAdapter) lfh.getListAdapter();
				a.updateStreamsStatus(mItems);
			} break;
		}
	}

}
