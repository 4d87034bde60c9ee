/*
 * Lists blog entries in a grid loaded from the app's content provider under the feed_blog loader
 * id. initiateCursorLoader clears the list and restarts the loader when a network is available;
 * otherwise it shows a no-internet warning. When a load finishes, a flag-only BooleanFlagCursor
 * first tells the custom grid helper whether to show date headers, based on the guessed column
 * count. The real cursor then goes through the superclass.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.GridFragmentHelper;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.BlogCursorAdapter;
import com.ibm.events.android.wimbledon.base.GridViewAutoWidthFrame;

public class BlogListFragment extends AbsListFragment{

	/**
	 * Navigation filter answered by the host activity; it is refreshed each time getWhereClause
	 * runs.
	 */
	private String defaultfilter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		int layout = R.layout.base_list_frag_fullbleed;
		View view = inflater.inflate(MyApplication.overrideResourceSelection(layout, getActivity()), container, false);
		return view;
	}

	public void getFilterFromActivity() {
		try {
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getNavFilter");
			fm.sendMessage(this);
			defaultfilter = (String)fm.response;
		}
		catch(Exception e) {};
	}

	/**
	 * Refreshes defaultfilter from the activity, then hands the loader an empty where clause.
	 */
	public String getWhereClause() {
		getFilterFromActivity();
		String whereclause ="";
		return whereclause;
	}
	
	public void initiateCursorLoader(String loadertype) {
		if (PersistApplication.hasNetworkConnection(getActivity()))
		{
			// The old adapter and scroll listener are dropped before the loader restarts. The
			// loader id is the hash of feed_blog, which onCreateLoader checks.
			firstload = true;
			lfh.setListAdapter(null);
			lfh.setOnScrollListener(null);
			Bundle b;
			b= new Bundle();
			b.putString("WHERE", getWhereClause());
			getLoaderManager().restartLoader("feed_blog".hashCode(), b, this);							
		}
		else
		{
			MyApplication.showNoInternetWarning(this, null);
		}
	}

	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// The flag must reach the helper before super.onLoadFinished, because the helper keeps it
		// in showdateheader, and createCursorAdapter reads that field when it builds the adapter.
		lfh.setListViewCursor(new BooleanFlagCursor(shouldShowDateHeaders()));
		super.onLoadFinished(loader,data);
	}


	/**
	 * True only when the grid frame guesses fewer than 2 columns. If the view or frame can't be
	 * found, the answer is false.
	 */
	private boolean shouldShowDateHeaders() {
		boolean showdateheader = false;
		try {
			GridViewAutoWidthFrame frame = (GridViewAutoWidthFrame)getView().findViewById(android.R.id.list).getParent();
			if (frame.guessAutoFitColumnCount()<2) {
				showdateheader=true;
			}
		}
		catch (Exception e){};
		return showdateheader;
	}
	
	private GridViewAutoWidthFrame getGridViewFrame() {
		GridViewAutoWidthFrame frame = null;
		try {
			frame = (GridViewAutoWidthFrame)getView().findViewById(android.R.id.list).getParent();
		}
		catch (Exception e) {};
		return frame;
	}
	

	/**
	 * Wraps no cursor and only carries the flag into setListViewCursor; calling any cursor method
	 * on it would fail on the null inner cursor.
	 */
	public static class BooleanFlagCursor extends CursorWrapper{
		public BooleanFlagCursor(boolean flag) {
			super(null);
			this.flag = flag;
		};
		public boolean flag;
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		super.onCreateLoader(id, args);
		 // Only the feed_blog id is supported; any other id throws.
		 if( id == "feed_blog".hashCode() ) {
			    return new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI,
			            args.getString("WHERE"),null, "feed_blog");
		 }
	    else {
		    throw new UnsupportedOperationException("ID was not found " + id);
	    }	 
	}

	protected void initializeHelper() {
		lfh = new GridFragmentHelper(this) {
			
			private boolean showdateheader = false;
		    public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
		    	return new BlogCursorAdapter(f.getActivity(), cursor,R.drawable.thumb_loading, showdateheader);
		    }

		    public GenericStringsItem getItem(int position) {
		            return (SimpleItem) getItem(position, SimpleItem.class);
		    }
		    
		    public void setListViewCursor(Cursor cursor) {
		    	// A flag cursor only updates the header setting and column count on the current
		    	// adapter and never replaces its data. If there is no adapter yet, the flag is
		    	// still stored in showdateheader before the failing cast is caught.
		    	if (cursor != null && cursor instanceof BooleanFlagCursor) {
		    		try {
		    		showdateheader = ((BooleanFlagCursor)cursor).flag;
		    		((BlogCursorAdapter)getListAdapter()).showdateheader = showdateheader;
		    		if (BlogListFragment.this.getGridViewFrame() != null) {
		    			((BlogCursorAdapter)getListAdapter()).parentColumns = BlogListFragment.this.getGridViewFrame().guessAutoFitColumnCount();
		    		}
		    		}
		    		catch (Exception e) {};
		    	}
		    	else {
		    		super.setListViewCursor(cursor);
		    	}
		    }
		    
		};
	    lfh.emptystring=getResources().getString(R.string.empty);
	    lfh.loadingstring=getResources().getString(R.string.loading);
	    // Null is not a BooleanFlagCursor, so it takes the normal superclass path.
	    lfh.setListViewCursor(null);
	}
	
}
