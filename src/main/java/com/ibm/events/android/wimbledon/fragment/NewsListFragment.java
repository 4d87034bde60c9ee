/*
 * Shows news items from the content provider in a grid, optionally narrowed to the user's
 * favorites. The favorites toggle in the action bar flips favonly, rebuilds the WHERE clause and
 * restarts the "feed_news" loader, and onCreateLoader turns that clause into a
 * GenericCursorLoader. When a load finishes, a data-less BooleanFlagCursor carries the "show date
 * headers" decision into the helper's setListViewCursor override, which copies it into the adapter
 * before the base class handles the real cursor. favonly is saved to shared preferences on pause
 * and restored on resume only if it was saved within the last ten minutes.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.AbsListFragmentHelper;
import com.ibm.events.android.core.listfrag.GridFragmentHelper;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.NewsCursorAdapter;
import com.ibm.events.android.wimbledon.base.GridViewAutoWidthFrame;
import com.ibm.events.android.wimbledon.loader.CardsLoader;

import java.util.Date;

public class NewsListFragment extends AbsListFragment
{
	private String					defaultfilter;
	/**
	 * When true, getWhereClause restricts rows to favorites; restored by initDefaultItem and saved
	 * by saveSelectedItem.
	 */
	private boolean					favonly		= false;

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater)
	{
		inflater.inflate(R.menu.fav, menu);
		final MenuItem item = menu.findItem(R.id.actionbar_favonly);
		// Refreshes the empty message on every menu rebuild so it matches the current filter and
		// favorites count.
		setLfhEmpyStrings(lfh,getActivity(),favonly);
		updateFavoriteStarItem(item,NewsListFragment.this,favonly);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{
		boolean ret = true;
		if (item.getItemId() == R.id.actionbar_favonly) {
				ret=true;
				// Without a connection the toggle is refused: favonly keeps its value, a warning
				// shows, and true still reports the item as handled.
				if (!PersistApplication.hasNetworkConnection(getActivity()))
				{
					MyApplication.showNoInternetWarning(this, null);
					return ret;
				}
				favonly = !favonly;
				updateFavoriteStarItem(item,NewsListFragment.this,favonly);
				initiateCursorLoader(null);
				// Rebuilding the menu re-runs onCreateOptionsMenu, which redraws the star and
				// refreshes the empty strings.
				getActivity().supportInvalidateOptionsMenu();
				if(favonly){
					MyNamingUtility.trackPageView(getActivity(), "Favorites Only");
				}else{
					MyNamingUtility.trackPageView(getActivity(), "Favorites Only", "Remove");
				}
		} else {
				ret=super.onOptionsItemSelected(item);
		}
		return ret;
	}
	
	/**
	 * Picks one of four icons from the tablet flag and state, e.g. a tablet with state true gets
	 * ic_ab_favsonly_on. A tap on the custom action view is forwarded to f.onOptionsItemSelected
	 * with this item, so it takes the same toggle path as a plain menu selection. Returns state
	 * unchanged.
	 */
	public static boolean updateFavoriteStarItem(final MenuItem item, final Fragment f, final boolean state){
		final ImageView iv = (ImageView) MenuItemCompat.getActionView(item);
		final boolean istablet = iv.getContext().getResources().getBoolean(R.bool.istablet);
		item.setChecked(state);
		
		if(istablet&&state){
			iv.setImageResource(R.drawable.ic_ab_favsonly_on); // special tablet only version
		}else if(istablet){
			iv.setImageResource(R.drawable.ic_ab_favsonly_off); // special tablet only version
		}else if(state){
			iv.setImageResource(R.drawable.ic_ab_favonly_on);
		}else{
			iv.setImageResource(R.drawable.ic_ab_favonly_off);
		}
		if(iv!=null){
			iv.setOnClickListener(	new View.OnClickListener() 
									{
										@Override public void onClick(View v)
										{
											f.onOptionsItemSelected(item);
										}
									});
		}
				
		return state;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.base_list_frag_fullbleed, getActivity()), container,
				false);
	}

	/**
	 * Asks the host activity through a "getNavFilter" message and keeps its reply; any exception
	 * leaves defaultfilter at its previous value.
	 */
	public void getFilterFromActivity()
	{
		try{
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getNavFilter");
			fm.sendMessage(this);
			defaultfilter = fm.response;
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Resets both strings to the generic resources first. With the favorites filter, the settings
	 * message depends on whether any favorites exist, falling back to the generic empty string.
	 * Exceptions are swallowed and keep whatever was already assigned.
	 */
	static public void setLfhEmpyStrings(AbsListFragmentHelper lfh,
			Context c, boolean favfilter) {
		try{
			lfh.emptystring = c.getString(R.string.empty);
			lfh.loadingstring = c.getString(R.string.loading);
			if(favfilter){
				if(FavoritesController.getAllFavorites(c).size()<1){
					lfh.emptystring = MyApplication.getSettingsString(c, "msg_fav_nofavs", lfh.emptystring);
				}else{
					lfh.emptystring = MyApplication.getSettingsString(c, "msg_fav_nocontent", lfh.emptystring);
				}
			}
		}catch(Exception e){
			
		}
	}

	/**
	 * Returns "" for no filter. With favorites, each non-null id becomes a LIKE test for "%id,%"
	 * on SimpleItem_search, joined by OR, with single quotes doubled for SQL. For example, ids
	 * {"12", "O'B"} give "(SimpleItem_search LIKE '%12,%' OR SimpleItem_search LIKE '%O''B,%')".
	 * With no favorites, a fixed _id comparison is used so the result is still a filter and not
	 * "".
	 */
	public String getWhereClause()
	{
		getFilterFromActivity();
		String where = "";
		if (!favonly)
		{
			// no filtering, no need to add anything to default args
		}
		else
		{
			// get all favorites ids and convert into where filter
			String[] favarray = CardsLoader.getAllUserFavorites(getActivity());
			if(favarray.length<1){
				where = "_id = 'InValId'";
			}else{
				where = "(";
				for (final String favorite : favarray)
				{
					if (favorite != null)
					{
						// A length above 1 means a term already follows "(", so OR goes only
						// between terms.
						if (where.length() > 1) where += " OR ";
						where += "SimpleItem_search LIKE '%" + favorite.replace("'", "''")
								+ ",%'";
					}
				}
				where += ")";
			}
		}
		return where;
	}

	@Override
	public void initiateCursorLoader(final String type)
	{
		// Without a connection nothing is reset, so the current list stays on screen.
		if (!PersistApplication.hasNetworkConnection(getActivity()))
		{
			MyApplication.showNoInternetWarning(this, null);
			return;
		}
		
		firstload = true;
		// Detaches the old adapter and scroll listener before the restart so stale rows are not
		// shown while loading.
		lfh.setListAdapter(null);
		lfh.setOnScrollListener(null);
		setLfhEmpyStrings(lfh,getActivity(),favonly);

		final Bundle b = new Bundle();
		b.putString("WHERE", getWhereClause());
		// restartLoader drops any running load so the new WHERE takes effect. The id must match
		// the one checked in onCreateLoader.
		getLoaderManager().restartLoader("feed_news".hashCode(), b, this);

	}

	@Override
	public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) 
	{
		// This cursor holds no rows. The helper override only reads its flag and does not swap the
		// adapter's cursor.
		lfh.setListViewCursor(new BooleanFlagCursor(shouldShowDateHeaders()));
		super.onLoadFinished(loader, data);
	}

	private boolean shouldShowDateHeaders()
	{
		final GridViewAutoWidthFrame frame = getGridViewFrame();
		// Headers show only when the frame exists and fits fewer than 2 columns: 1 column gives
		// true, 3 give false.
		return frame != null && frame.guessAutoFitColumnCount() < 2;
	}
	
	private GridViewAutoWidthFrame getGridViewFrame()
	{
		GridViewAutoWidthFrame frame = null;
		try{
			// The frame is the list view's parent. A missing view or a parent of another type
			// yields null.
			frame = ((GridViewAutoWidthFrame) this.getView().findViewById(android.R.id.list).getParent());
		}catch(Exception e){
			
		}
		return frame;
	}

	@Override
	public Loader<Cursor> onCreateLoader(final int id, final Bundle args)
	{
		super.onCreateLoader(id, args);
		if (id == "feed_news".hashCode())
		{
			return new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_news");
		}
		else
		{
			throw new UnsupportedOperationException("ID was not found " + id);
		}
	}

	

	@Override
	protected void initializeHelper()
	{
		lfh = new GridFragmentHelper(NewsListFragment.this)
		{
			// Kept on the helper so adapters created later by createCursorAdapter start with the
			// last flag.
			private boolean showdateheader = false;
			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(final Cursor cursor)
			{
				return new NewsCursorAdapter(f.getActivity(),cursor, R.drawable.thumb_loading,showdateheader);
			}

			@Override
			public GenericStringsItem getItem(final int position)
			{
				return getItem(position, SimpleItem.class);
			}

			@Override
			public void setListViewCursor(final Cursor cursor) 
			{
			    // Flag cursors are intercepted, and every other cursor, including null, takes the
			    // normal path. If there is no NewsCursorAdapter yet, the exception is swallowed
			    // and the flag is only remembered in showdateheader.
			    if (cursor != null && cursor instanceof BooleanFlagCursor) 
			    {
			        try 
			        {
			            showdateheader = ((BooleanFlagCursor) cursor).flag;
			            ((NewsCursorAdapter) getListAdapter()).showdateheader = showdateheader;
			            if (NewsListFragment.this.getGridViewFrame() != null) 
			            {
			                ((NewsCursorAdapter) getListAdapter()).parentColumns = NewsListFragment.this.getGridViewFrame().guessAutoFitColumnCount();
			            }
			        } 
			        catch (Exception e) {}
			    } 
			    else 
			    {
			        super.setListViewCursor(cursor);
			    }
			}
		};
		setLfhEmpyStrings(lfh,getActivity(),favonly);
		// Null is not a BooleanFlagCursor, so this goes through the base helper handling.
		lfh.setListViewCursor(null);
	}

	protected void initDefaultItem()
	{
		firstload = true;
		SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
		long nowtime = new Date().getTime();
		// The window is 1000 * 60 * 10 = 600000 ms. Saved at time t, a resume at t + 540000
		// restores favonly and one at t + 660000 resets it to false. With no saved time, the
		// default 0 is always past the window.
		if (nowtime < (sp.getLong(Date.class.getName(), 0) + (1000l * 60l * 10l)))
		{
			favonly = sp.getBoolean("favonly", false);
		}
		else
		{
			favonly = false;
		}
	}

	protected void saveSelectedItem()
	{
		try
		{
			SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor ed = sp.edit();
			ed.putBoolean("favonly", favonly);
			ed.putLong(Date.class.getName(), new Date().getTime());
			ed.commit();
		}
		catch (Exception e)
		{
		}
	}

	@Override
	public void onResume()
	{
		// Runs before super.onResume so favonly is settled before the base class resume runs.
		initDefaultItem();
		super.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Saves after the base pause. Write failures are swallowed, so the next resume may fall
		// back to false.
		saveSelectedItem();
	}
	
	 /**
	  * Wraps a null cursor, so it can only carry the flag and must never be read as data.
	  */
	 public static class BooleanFlagCursor extends CursorWrapper 
	    {
	        public boolean flag;
	        
	        public BooleanFlagCursor(final boolean flag)
	        {
	            super(null);
	            this.flag = flag;
	        }
	        
	    }

}
