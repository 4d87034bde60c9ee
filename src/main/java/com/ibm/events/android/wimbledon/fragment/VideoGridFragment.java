/*
 * Shows video items from the content provider in a grid, optionally limited to the user's
 * favourites. Tapping the favourites star flips favonly, builds a LIKE clause from the favourites
 * and restarts the loader; without a network connection only a warning is shown. When a load
 * finishes, a flag cursor is first passed to the grid helper, which updates the adapter's header
 * flag and column count instead of swapping cursors, and then the base class handles the real
 * data. favonly is saved with a timestamp on pause and restored on resume only if saved within ten
 * minutes.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.GridFragmentHelper;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.VideoCursorAdapter;
import com.ibm.events.android.wimbledon.base.GridViewAutoWidthFrame;
import com.ibm.events.android.wimbledon.loader.CardsLoader;

import java.util.Date;

public class VideoGridFragment extends AbsListFragment.NavAbsListFragment {

	/**
	 * When true, queries are restricted to items whose search column matches a user favourite;
	 * also drives the star icon and the empty-list strings.
	 */
	private boolean favonly = false;
	private String playerid;
	private GenericStringsItem item;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fav, menu);
        MenuItem item = menu.findItem(R.id.actionbar_favonly);
        // The star icon is drawn from the current favonly value, so it is redrawn each time the
        // menu is rebuilt.
        NewsListFragment.updateFavoriteStarItem(item, this, favonly);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        if (item.getItemId() == R.id.actionbar_favonly) {
        	// Without a network connection the toggle is refused and favonly keeps its old value.
        	if (!PersistApplication.hasNetworkConnection(getActivity())) {
        		MyApplication.showNoInternetWarning(this, null);
        		return ret;
        	}
        	favonly = !favonly;
            NewsListFragment.updateFavoriteStarItem(item,this, favonly);
        	// Restarting the loader picks up the new WHERE clause; the selection argument is
        	// ignored.
        	this.initiateCursorLoader(null);
        	// Rebuilds the menu so onCreateOptionsMenu draws the star again from the new value.
        	getActivity().supportInvalidateOptionsMenu();
        	if (favonly) {
        		MyNamingUtility.trackPageView(getActivity(), "Favorites Only");
        	} else {
        		MyNamingUtility.trackPageView(getActivity(), "Favorites Only", "Remove");
        	}
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
	}
    /**
     * Returns "" when favonly is off, so the video query is not filtered. With favourites {"p1",
     * "o'k"} the result is "(SimpleItem_search LIKE '%p1,%' OR SimpleItem_search LIKE '%o''k,%')";
     * with no favourites a fixed _id comparison is used instead of an OR list.
     */
    private String getWhereClause() {
    	String ret="";
    	if (favonly) {
    		String[] favs = CardsLoader.getAllUserFavorites(getActivity());
    		if (favs.length < 1) {
    			ret = "_id = 'InValId'";
    		} else {
    			ret += "(";
    			for (String entry : favs) {
					if (entry != null) {
						// ret holds only "(" (length 1) before the first entry, so " OR " goes
						// between entries and never before the first one.
						if (ret.length() > 1) {
							ret += " OR ";
						}
						// Single quotes are doubled to stay inside the SQL literal, and the
						// trailing comma in the pattern requires the entry to be followed by a
						// comma in the search column.
						ret += SimpleItem.class.getSimpleName()+"_search LIKE '%"+entry.replace("'", "''")+",%'";
					}
				}
    			ret+=")";
    		}
    	}
    	return ret;
    }
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.base_list_frag_fullbleed,getActivity()),container, false);
	}

	@Override
	public void initiateCursorLoader(String selection) {
		//Not using selection
		clearPendingLoader(null);
		// The existing adapter and loader are kept when offline; only the warning is shown.
		if (!PersistApplication.hasNetworkConnection(getActivity())) {
			MyApplication.showNoInternetWarning(this, null);
		} else {
			// The adapter and scroll listener are cleared so the grid does not show old rows while
			// the new load runs.
			firstload = true;
			lfh.setListAdapter(null);
			lfh.setOnScrollListener(null);
			NewsListFragment.setLfhEmpyStrings(lfh, getActivity(), favonly);
			
			final Bundle args= new Bundle();
			args.putString("WHERE", getWhereClause());
			// The live feed is loaded without arguments, so the favourites filter does not apply
			// to it.
			if (defaultfilter.equals("live")) {
				getLoaderManager().restartLoader( "feed_live".hashCode(), null, this);
			} else {
				getLoaderManager().restartLoader( "feed_video".hashCode(), args, this);
			}
		}
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// Handled by the helper's setListViewCursor override below; it carries showdateheader =
		// false from shouldShowDateHeaders.
		lfh.setListViewCursor(new NewsListFragment.BooleanFlagCursor(shouldShowDateHeaders()));
		super.onLoadFinished(loader, data);
	}
	private boolean shouldShowDateHeaders() {
		return false;
	}
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		super.onCreateLoader(id, args);
		GenericCursorLoader loader;
		// Loader ids are the hash codes of the feed names used in initiateCursorLoader; any other
		// id throws.
		if (id == "feed_video".hashCode()) {
			loader = new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_video");
		} else if (id == "feed_live".hashCode()) {
			// args is null for this id, which is why only the video branch reads WHERE.
			loader = new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, null, null, "feed_live");
		} else {
			throw new UnsupportedOperationException("ID was not found "+id);
		}
		return loader;
	}

	@Override
	protected void initializeHelper() {
		lfh = new GridFragmentHelper(this) {
			// Shared by createCursorAdapter and setListViewCursor, so a new adapter starts with
			// the last flag received.
			private boolean showdateheader = false;

			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(Cursor cursor) {
				return new VideoCursorAdapter(f.getActivity(), cursor, R.drawable.thumb_loading, showdateheader);
			}

			@Override
			public GenericStringsItem getItem(int position) {
				SimpleItem item = (SimpleItem) getItem(position, SimpleItem.class);
				return item;
			}
			@Override
			public void setListViewCursor(Cursor cursor) {
				// A flag cursor is never displayed; it only updates the current adapter's header
				// flag and, when the grid frame is found, its column count. Any exception, such as
				// no adapter existing yet, leaves the adapter as it was.
				if (cursor != null && cursor instanceof NewsListFragment.BooleanFlagCursor) {
					try {
						showdateheader = ((NewsListFragment.BooleanFlagCursor)cursor).flag;
						((VideoCursorAdapter)getListAdapter()).showdateheader = showdateheader;
						if (VideoGridFragment.this.getGridViewFrame() != null) {
							((VideoCursorAdapter)getListAdapter()).parentColumns = VideoGridFragment.this.getGridViewFrame().guessAutoFitColumnCount();
						}
					} catch (Exception e) {
						//Don't care
					}
				} else {
					// Real data cursors go to the base helper.
					super.setListViewCursor(cursor);
				}
			}
		};
		// The empty-list strings depend on favonly, so they are set here and again on each reload.
		NewsListFragment.setLfhEmpyStrings(lfh, getActivity(), favonly);
	}


	/**
	 * Returns the list view's parent when it is a GridViewAutoWidthFrame; returns null when the
	 * view is not created or the parent is of another type.
	 */
	private GridViewAutoWidthFrame getGridViewFrame() {
		GridViewAutoWidthFrame grid = null;
		try {
			grid = (GridViewAutoWidthFrame) getView().findViewById(android.R.id.list).getParent();
 		} catch (Exception e) {
 		}
		return grid;
	}

	
	///////////////////Selecion saving persisting/////////////////
	protected void initDefaultItem() {
		// If no timestamp was saved it reads as 0, so the check fails and favonly resets to false.
		// A value saved at time t is restored while now < t + 600000 ms.
		firstload = true;
		// The preferences file is named after this class, with the same name used in
		// saveSelectedItem.
		final SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
		long nowtime = new Date().getTime();
		// the saved selection is only restored within ten minutes
		if (nowtime < (sp.getLong(Date.class.getName(), 0)+600000L)) {
			favonly = sp.getBoolean("favonly", false);
		} else {
			favonly = false;
		}
	}
	/**
	 * The flag and its timestamp are written together and committed synchronously; any failure,
	 * such as having no activity, skips the save.
	 */
	protected void saveSelectedItem() {
		try {
			final SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
			final SharedPreferences.Editor ed = sp.edit();
			ed.putBoolean("favonly", favonly);
			ed.putLong(Date.class.getName(), new Date().getTime());
			ed.commit();
		} catch (Exception e) {
			//Yeah, who cares?
		}
	}
	@Override
	public void onResume() {
		// Restored before super.onResume so favonly is already set when the base class resumes.
		initDefaultItem();
		super.onResume();
		
	}
	@Override
	public void onPause() {
		super.onPause();
		// Saved after the base class has paused, so that the value can be restored on the next
		// resume.
		saveSelectedItem();
	}

}
