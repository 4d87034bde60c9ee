package com.ibm.events.android.core.listfrag;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ListView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;

/**
 * Base class for fragments which contain either a ListView or a GridView.
 * <br/><br/>
 * This class sends a "onItemClick" message to its parent activity whenever a list
 * item is clicked. The activity then decides how to display the item's details.
 */
public abstract class AbsListFragment extends PersistFragment 
	implements AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<Cursor> {
	public static final String GET_NAV_FILTER = "getNavFilter";
	/** 
	 * Helper which acts upon the fragment's AbsListView (list or grid).
	 */
	protected AbsListFragmentHelper lfh = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs in onCreate so that lfh is set before any view or loader callback uses it.
		// Subclasses must assign lfh here.
		initializeHelper();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			// The position includes header views. If getItem returns null, the exception is
			// swallowed and nothing is sent.
			GenericStringsItem item = lfh.getItem(position);
			if(!item.isNullItem()) {
				PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(item,"onItemClick"); 
				fm.sendMessage(this);
			}
		} catch (Exception e) {
			// Do nothing; nothing to send.
		}
	}
	
	@Override
	public void initializeMyView() {
		try {
			lfh.setOnItemClickListener(this);
		} catch (Exception e) {
			// No action needed.
		}
	}

	protected abstract void initializeHelper();
	
	/**
	 * Ask the activity which record should be selected, then select and
	 * optionally check that row in the list.
	 * @return the FragmentMessage sent to the activity, or null on failure
	 */
	public PersistFragmentActivity.FragmentMessage setSelectionFromActivity() {
		PersistFragmentActivity.FragmentMessage message = null;
		try {
			message = new PersistFragmentActivity.FragmentMessage("setSelectionFromActivity");
			int position=0;
			try {
				AbsListView alv = lfh.getAbsListView();
				// In a ListView the first record sits after the header views, so it is read at
				// index getHeaderViewsCount(). Other views read index 0.
				if(alv != null && alv instanceof ListView) {
					message.item = lfh.getItem(((ListView)alv).getHeaderViewsCount());
				} else {
					message.item = lfh.getItem(0);
				}
			} catch (Exception e) { /*ignore*/ }

			message.sendMessage(this);
			// The activity's answer is read from the message after sendMessage returns.
			String id = message.response;
			// "1" means no selection
			if(id == null || id.equals("1"))
				position=0;
			else
				position = ((GenericStringsItemCursorAdapter)lfh.getListAdapter()).getPositionForID(id);
			
			// Position 0 and any negative result from getPositionForID both select row 0.
			if(position < 1)
				position = 0;
			
			// The row is checked only when the activity sets the Checkable property to "1".
			if(message.getProperty(Checkable.class.getCanonicalName(), "").equals("1")) {
				lfh.setItemChecked(position, true);
			}
			lfh.setSelection(position);
		} catch (Exception e) {
			message = null;
		}
		return message;
	}
	
	/**
	 * No buttons are handled by default.
	 */
	@Override
	public void onButtonClick(int buttonid) {
	}
	
	@Override
	public void onStop() {
		try {
			// The adapter is detached on stop. The next onLoadFinished builds or refreshes it
			// through setListViewCursor.
			lfh.unloadAdapater();
		} catch (Exception e) { /*ignore*/ }
		super.onStop();
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		try {
			lfh.setListViewCursor(data);
		} catch (Exception e) {
			// No action needed.
		}
		// firstload is cleared before the call, so only the first finished load asks the activity
		// for a selection.
		if(firstload) {
			firstload = false;
			setSelectionFromActivity();
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		try {
			lfh.setListViewCursor(null);
		} catch (Exception e) {
			// No action available.
		}
	}
	
	/**
	 * List or grid fragment which reads a navigation filter from its
	 * parent activity.
	 */
	public abstract static class NavAbsListFragment extends AbsListFragment {
		protected String defaultfilter = "";
		
		/**
		 * Ask the activity for the current navigation filter and store it
		 * in defaultfilter.
		 */
		public void getFilterFromActivity() {
			try {
				PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(GET_NAV_FILTER);
				fm.sendMessage(this);
				// defaultfilter becomes null when the activity leaves the response unset.
				defaultfilter = fm.response;
			} catch (Exception e) {
				// Do nothing if the activity provides no filter.
			}
		}
		
	    @Override
	    public PersistFragmentActivity.FragmentMessage setSelectionFromActivity() {
	    	PersistFragmentActivity.FragmentMessage fm = super.setSelectionFromActivity();
	    	getFilterFromActivity(); // read the current filter
	    	return fm;
	    }
	    
	    @Override
	    public void onResume() {
	    	// The filter is read before super.onResume so that it is current during the base
	    	// class's resume.
	    	getFilterFromActivity(); // read the current filter
	    	super.onResume();
	    }
	}

}
