/*
 * Shows photo galleries in a grid and lets the user narrow it to favorites with an action bar
 * star. The favorites-only flag drives the query: the menu handler flips it, redraws the star and
 * calls initiateCursorLoader. That method builds a where clause from the flag and restarts the
 * loader whose id onCreateLoader checks before creating a GenericCursorLoader on
 * MyContentProvider. onResume restores the flag from private preferences if it was saved less than
 * ten minutes earlier, and onPause writes it back with the time of saving.
 */
package com.ibm.events.android.wimbledon;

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

import java.util.Date;
import com.ibm.events.android.wimbledon.fragment.NewsListFragment;
import com.ibm.events.android.wimbledon.adapter.PhotoGalleryCursorAdapter;

public class PhotoGalleryListFragment extends AbsListFragment{
	/**
	 * Whether the grid is limited to favorite items; read by getWhereClause and the empty-text
	 * setup, and kept across pauses through preferences.
	 */
	private boolean favonly = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.fav, menu);
		MenuItem item = menu.findItem(R.id.actionbar_favonly);
		NewsListFragment.updateFavoriteStarItem(item,this,favonly);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result=true;
		
		if (item.getItemId() == R.id.actionbar_favonly) {
				favonly= !favonly;//toggle favonly
				NewsListFragment.updateFavoriteStarItem(item,this,favonly);
				initiateCursorLoader(null);
				// Invalidating the menu makes onCreateOptionsMenu run again, so the star is
				// rebuilt from the new flag value.
				getActivity().supportInvalidateOptionsMenu();
				
				if(favonly)
				{
					//only log Favorites Only if they turned it on
					MyNamingUtility.trackPageView(getActivity(), "Favorites Only");
				}else
				{
					//mark as removing
					MyNamingUtility.trackPageView(getActivity(), "Favorites Only", "Remove");
				}
		} else {
				result = super.onOptionsItemSelected(item);
		}
		
		return result;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(MyApplication.overrideResourceSelection(R.layout.base_list_frag_fullbleed, getActivity()), container, false);
		return v;
	}

	/**
	 * Builds the selection string handed to the loader. With favorites A and B and the flag on, it
	 * yields (SimpleItem_search LIKE '%A,%' OR SimpleItem_search LIKE '%B,%') AND followed by the
	 * gallery type test; with the flag off, only the type test remains.
	 */
	private String getWhereClause() {
		String where="";
		
		if(favonly)
		{
			//get the list of favorites
			String[] favs = CardsLoader.getAllUserFavorites(getActivity());
			// With no favorites, the gallery type test is skipped and only the _id clause is
			// returned, so the grid comes up empty rather than unfiltered.
			if(favs.length<1)
			{
				//return impossible thing
				return "_id = 'InValId'";
			}
			where+="(";
			for (String fav:favs) 
			{
				if(fav!=null)
				{
					// Only the opening parenthesis has been written before the first favorite, so
					// a length of 1 means no OR is needed yet.
					if(where.length()>1)
					{
						where+=" OR ";
					}
					//escape quotes so the favorite stays inside the SQL literal
					where+= "SimpleItem_search LIKE '%"+fav.replace("'", "''")+",%'";
				}
				
			}
			where+=") AND ";
		}
		
		
		return where+=SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.type+" = 'gallery'";
	}

	@Override
	public void initiateCursorLoader(final String type) {
		// Without a network connection nothing is reset or reloaded; the current grid stays and a
		// warning is shown.
		if(!PersistApplication.hasNetworkConnection(getActivity()))
		{
			MyApplication.showNoInternetWarning(this, null);
		}else
		{
			firstload = true;
			lfh.setListAdapter(null);
			lfh.setOnScrollListener(null);
			NewsListFragment.setLfhEmpyStrings(lfh,getActivity(),favonly);
			
			Bundle b= new Bundle();
			b.putString("WHERE", getWhereClause());
			
			// restartLoader drops any loader already running under this id and passes the bundle
			// to onCreateLoader, so each toggle gets a fresh query.
			getLoaderManager().restartLoader("feed_photos".hashCode(),b, this);
		}
	}

	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		super.onCreateLoader(id, args);
		
		if(id == "feed_photos".hashCode())
		{
			return new GenericCursorLoader(getActivity(), 
										   MyContentProvider.CONTENT_URI,
										   args.getString("WHERE"),
										   null, 
										   "feed_photos");
		}else
		{
			throw new UnsupportedOperationException("ID was not found "+id);
		}
	}

	@Override
	protected void initializeHelper() {
		lfh =new GridFragmentHelper(this){
			
			@Override
			public GenericStringsItemCursorAdapter createCursorAdapter(Cursor c) {
				return new PhotoGalleryCursorAdapter(f.getActivity(),c,R.drawable.thumb_loading);
			}

			@Override
			public GenericStringsItem getItem(int position) {
				return getItem(position,SimpleItem.class);
			}
			
		};
		
		NewsListFragment.setLfhEmpyStrings(lfh,getActivity(),favonly);
	}
	
	protected void initDefaultItem() {
		firstload = true;
		SharedPreferences sp= getActivity().getSharedPreferences(this.getClass().getCanonicalName(), Context.MODE_PRIVATE |Context.MODE_MULTI_PROCESS);
		long nowtime = new Date().getTime();
		
		//the saved toggle only counts for ten minutes
		if(nowtime < sp.getLong(Date.class.getName(), 0)+600000L)
		{
			favonly = sp.getBoolean("favonly", false);
		}else
		{
			favonly = false;
		}
	}

	/**
	 * Saves the favorites-only toggle
	 * for the next landing
	 */
	protected void saveSelectedItem() {
		try{
			SharedPreferences sp= getActivity().getSharedPreferences(this.getClass().getCanonicalName(), Context.MODE_PRIVATE |Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor ed=sp.edit();
			ed.putBoolean("favonly", favonly);
			ed.putLong(Date.class.getName(), new Date().getTime());
			ed.commit();
		}catch(Exception e)
		{
			//it doesn't hurt if it's not saved for next time
		}
		
	}
	
	@Override
	public void onResume() {
		initDefaultItem();
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		saveSelectedItem();
	}

}
