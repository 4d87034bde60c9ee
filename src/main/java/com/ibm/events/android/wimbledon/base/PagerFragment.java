package com.ibm.events.android.wimbledon.base;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Checkable;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;

/**
 * Base for fragments that show cursor items in a pager. Subclasses must assign pfh in
 * initializeHelper, since every other method dereferences it.
 */
public abstract class PagerFragment extends PersistFragment implements AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<Cursor> {
	final public static String GET_NAV_FILTER="getNavFilter";
	
	protected PagerFragmentHelper pfh=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// pfh stays null until this runs, so it must come before any view or loader callback.
		initializeHelper();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		//this method should only relay the message to the activity. the activity
		//will know what class the fragment is, and it will know what to do based on
		//the activity class and item class that has been clicked.
		try{
			pfh.getItem(position);
			
			// A null item or any other failure is swallowed, so the click is simply dropped.
			GenericStringsItem item1=pfh.getItem(position);
			
			//if the item returned is null, don't get carried away.
			if (!item1.isNullItem()){
				//send the item to the activity
				PersistFragmentActivity.FragmentMessage fm=new PersistFragmentActivity.FragmentMessage(item1,"onItemClick");
				fm.sendMessage(this);
			}
		}catch(Exception e){}
	}
	
	abstract protected void initializeHelper();
	
	@Override
	public void initializeMyView(){
		pfh.setOnItemClickListener(this);
	}
	
	/**
	 * Asks the activity which item id to show. A null response or "1" selects the first page.
	 * Returns the message, or null if anything failed.
	 */
	public PersistFragmentActivity.FragmentMessage setSelectionFromActivity(){

		PersistFragmentActivity.FragmentMessage fm;
		try{
			fm=new PersistFragmentActivity.FragmentMessage("setSelectionFromActivity");
			
			//the response starts initialized at null
			
			//send the first item along with the message
			try{
				// On an empty pager fm.item stays unset and the message is still sent.
				fm.item=pfh.getItem(0);
			}catch (Exception e){}
			
			fm.sendMessage(this);

			String id=fm.response;

			int position;
			
			//!id.equals("1") is a temp workaround for the new setSelectionFromActivity that sends in an item
			//when only the old one is recognized in the app
			
			if (id==null || id.equals("1")) {
				position=0;
			}else{
				position=((GenericStringsItemCursorPagerAdapter)pfh.getPagerAdapter()).getPositionForID(id);
			}

			// Anything below 1, including a negative not-found position, lands on page 0.
			if (position<1){
				position=0;
			}

			//only check the item if checkmarks are requested
			if(fm.getProperty(Checkable.class.getCanonicalName(),"").equals("1")){
				// Only checked when the activity set the Checkable property to "1".
				pfh.setItemChecked(position,true);
			}
			pfh.setSelection(position);
		}catch(Exception e){
			fm=null;
		}

		return fm;
	}

	@Override
	public void onButtonClick(int buttonid) {
	}

	@Override
	public void onStop(){
		// Dropping the adapter here means the next setListViewCursor builds a new one.
		pfh.unloadAdapater();
		super.onStop();
	}
	
	/*
	 * when cursor is ready, update!
	 * first load gets sent a count of 0, no way to distinguish.
	 */

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		pfh.setListViewCursor(data);

		// Runs once, after the first cursor arrives, even if it has no rows.
		if (firstload){
			firstload=false;

			//this is different from PersistListFragment in that it always does this on the first load.
			setSelectionFromActivity();
		}
	}
	
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		//clearing the cursor reference
		pfh.setListViewCursor(null);
	}
	
}
