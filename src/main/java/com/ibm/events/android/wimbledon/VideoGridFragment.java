/*
 * Shows videos in a grid fed by loaders over MyContentProvider. The activity's filter decides the
 * query: "live" uses the feed_live loader with no arguments, and any other filter uses feed_video
 * with a WHERE clause. In favourites-only mode that clause matches the user's favourites. The
 * favourites-only toggle is restored in onResume and saved in onPause, and a saved value is
 * honoured only within ten minutes.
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

public class VideoGridFragment extends AbsListFragment.NavAbsListFragment
{
	private String playerid;
	private GenericStringsItem item;
	private boolean favonly = false;
	
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		setHasOptionsMenu(true); // this fragment has options
		super.onCreate(savedInstanceState);        
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) 
	{
		inflater.inflate(R.menu.fav, menu);
		MenuItem miFav = (MenuItem) menu.findItem(R.id.actionbar_favonly);
		NewsListFragment.updateFavoriteStarItem( miFav, this, favonly );
	}
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		boolean ret = true;
		// Toggling needs a connection; offline, a warning is shown and the mode stays. Otherwise
		// the list reloads with the new clause, and the menu is invalidated so the star is
		// redrawn.
		if (item.getItemId() == R.id.actionbar_favonly) {
			{
				if ( !PersistApplication.hasNetworkConnection( getActivity() ) ) {
					MyApplication.showNoInternetWarning( this, null );
					return ret;
				}
				favonly = !favonly;
				NewsListFragment.updateFavoriteStarItem( item, this, favonly );
				initiateCursorLoader(null);
				getActivity().supportInvalidateOptionsMenu();
				if ( favonly ) MyNamingUtility.trackPageView( getActivity(), "Favorites Only" );
				else MyNamingUtility.trackPageView( getActivity(), "Favorites Only", "Remove" );
			}
		} else {
			 ret = super.onOptionsItemSelected(item);
		}

		return ret;
	}

	/**
	 * Joins one LIKE test per non-null favourite with OR, each requiring the favourite followed by
	 * a comma. Example: a and b give (SimpleItem_search LIKE '%a,%' OR SimpleItem_search LIKE
	 * '%b,%'). The length check keeps OR off the first term. With no favourites, the clause
	 * compares _id with a fixed literal instead of staying empty.
	 */
	private String getWhereClause()
	{
		String whereclause = "";
		
		if( favonly )
		{
			String[] favs = CardsLoader.getAllUserFavorites(getActivity());
			if( favs.length < 1 )
			{
				whereclause = "_id = 'InValId'";
			}
			else
			{
				whereclause = "(";
				for( String fav : favs )
				{
					if( fav != null )
					{
						if( whereclause.length() > 1 )
						{
							whereclause += " OR ";
						}
						
						// quotes are doubled so the value stays inside the SQL literal
						whereclause += "SimpleItem_search LIKE '%" +  fav.replace( "'", "''" ) + ",%'"; 
					}
				}
				whereclause += ")";
			}
		}
		
		return whereclause;	
	}
	
	@Override 
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) { 
		return inflater.inflate( MyApplication.overrideResourceSelection( R.layout.base_list_frag_fullbleed, getActivity() ), container, false); 
	}

 	@Override 
 	public void initiateCursorLoader( String table ) {
 	
		// Offline, only a warning is shown and the current list stays.
		this.clearPendingLoader( null ); // cancel loader 		
		
 		if ( !PersistApplication.hasNetworkConnection( getActivity() ) ) {

			MyApplication.showNoInternetWarning( this, null );

		} else {
			
			firstload = true;
			
			// Clears the old adapter and scroll listener before the new load, and sets the
			// empty-list texts for the current favourites mode.
			lfh.setListAdapter( null );
			lfh.setOnScrollListener( null );
			
			NewsListFragment.setLfhEmpyStrings( lfh, getActivity(), favonly );
			
			Bundle args = new Bundle();
			args.putString( "WHERE", getWhereClause() );
			
			// Loader ids are hash codes of the feed names and must match those tested in
			// onCreateLoader. The live feed gets no WHERE, so favourites-only does not filter it.
			if ( defaultfilter.equals( "live" ) ) {
				getLoaderManager().restartLoader( "feed_live".hashCode(), null, this );
			} else {
				getLoaderManager().restartLoader( "feed_video".hashCode(), args, this );
			}
		}
 	}

	@Override
	public void onLoadFinished(Loader<Cursor> cl, Cursor c)
	{
		// The helper's setListViewCursor copies the flag cursor's value onto the adapter instead
		// of displaying it; the base class then handles the real cursor.
		this.lfh.setListViewCursor( new NewsListFragment.BooleanFlagCursor( shouldShowDateHeaders() ) );
		super.onLoadFinished( cl, c );
	}

	
	private boolean shouldShowDateHeaders()
	{
		return false;
	}



 	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) 
	{
		super.onCreateLoader(id, args);
		GenericCursorLoader loader = null;

		if ( id == "feed_video".hashCode() ) {
			
				loader = new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, args.getString( "WHERE" ), null, "feed_video" );

		} else if ( id == "feed_live".hashCode() ) {

			loader = new GenericCursorLoader(getActivity(), MyContentProvider.CONTENT_URI, null, null, "feed_live" );

		} else {
			// Any id other than the two feed ids throws.
			throw new UnsupportedOperationException( "ID was not found " + id );
		}
	
		return loader;
	}
	
    @Override
    protected void initializeHelper()
    {
      lfh = new GridFragmentHelper( this ) 
        { 
    	// Holds the last flag, so adapters created later by createCursorAdapter receive it.
    	private boolean showdateheader = false;

	    @Override
	    public GenericStringsItemCursorAdapter createCursorAdapter( Cursor c )
	    {
	      return new VideoCursorAdapter( f.getActivity(), c, R.drawable.thumb_loading, showdateheader );
	    }

        @Override
        public GenericStringsItem getItem(int position)
        {
          SimpleItem item = (SimpleItem) getItem( position, SimpleItem.class );
          return item;
        }

        @Override
        public void setListViewCursor( Cursor c )
        {
        	// A BooleanFlagCursor only carries the flag; other cursors, including null, go to the
        	// base helper.
        	if( c != null && c instanceof NewsListFragment.BooleanFlagCursor )
        	{
        		try
        		{
        			showdateheader = ((NewsListFragment.BooleanFlagCursor) c).flag;
        			((VideoCursorAdapter)this.getListAdapter()).showdateheader = showdateheader;
        		}
        		catch( Exception e )
        		{
        			
        		}
        	}
        	else
        	{
        		super.setListViewCursor( c );
        	}
        }

        };
        
        NewsListFragment.setLfhEmpyStrings( lfh, getActivity(), favonly );
    }
    
    protected void initDefaultItem()
    {
    	  
    	// Restores favourites-only if it was saved less than ten minutes ago. Example: saved 5
    	// minutes ago, it is restored; 11 minutes ago, it resets to false. With no saved time, the
    	// stored 0 falls outside the window.
    	firstload = true;

		SharedPreferences appPrefs = getActivity().getSharedPreferences( getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS );

		long nowtime = new Date().getTime();
		long timeout = 10 * 60 * 1000; // 10 min
		long itemMillis = appPrefs.getLong( Date.class.getName(), 0 );
		
		if ( nowtime < itemMillis + timeout ) { 
				favonly = appPrefs.getBoolean( "favonly", false );

		} else {
			favonly = false; // by default we are not in favorites only view
		}
    }
    
    protected void saveSelectedItem()
    {
    	try {
			// Save preference data
			SharedPreferences appPrefs = getActivity().getSharedPreferences( getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS );
			// The saved time sets initDefaultItem's ten-minute window; commit writes
			// synchronously, and failures are ignored.
			SharedPreferences.Editor editor = appPrefs.edit();
			editor.putBoolean( "favonly", favonly );
			editor.putLong( Date.class.getName(), new Date().getTime() );
			editor.commit();
		} catch ( Exception e ) {
		}
    }

    @Override
  	public void onResume()
  	{
    	// The restored mode is in place before the base class resumes.
    	this.initDefaultItem();
  		super.onResume();
  	}

    @Override
    public void onPause()
    {
    	super.onPause();
    	this.saveSelectedItem();
    }
}
