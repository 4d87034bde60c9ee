/*
 * Lists all countries with the user's favorite countries copied to the top, and lets the user
 * filter the list by a search term and toggle a country as a favorite, which also adds or removes
 * every player from that country. A cursor loader with id 0 fetches countries from the app content
 * provider, using a search path when a term is set. onLoadFinished then scans the result, builds a
 * favorites block plus a separator and merges it in front of the full list. Favorite state lives
 * in the view model, which needs the factory injected in onAttach before onCreate runs. Changes to
 * the term, favorite toggles, dismissed dialogs and resumes all restart the loader.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.favorites.AlertsHelper;
import com.ibm.events.android.core.feed.json.CountryItem;
import com.ibm.events.android.core.provider.CountriesProviderContract;
import com.ibm.events.android.core.provider.PlayersProviderContract;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.SettingsCountryListCursorAdapter;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.AppListFragment;
import com.ibm.events.android.wimbledon.providers.AppContentProvider;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;
import com.ibm.events.android.wimbledon.viewmodel.SettingsFavCountryViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment to show the favorite countries setting adapter
 */
public class SettingsFavCountryListFragment extends AppListFragment
        implements LoaderManager.LoaderCallbacks<Cursor>,
        SettingsCountryListCursorAdapter.OnFavoritesClickedListener,
		DialogInterface.OnDismissListener,
        SearchView.OnQueryTextListener, SearchView.OnCloseListener
{
	private static final String TAG = SettingsFavCountryListFragment.class.getSimpleName();

	/**
	 * Set by the injector during onAttach; onCreate dereferences it, so it must be filled before
	 * then.
	 */
	@Inject
	public InjectingViewModelFactory abstractViewModelFactory;
	private SettingsFavCountryViewModel viewModel;

	public SettingsFavCountryListFragment() {
	}

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
		// Builds a saved-state aware factory bound to this fragment, so the view model is scoped
		// to this fragment and kept across configuration changes.
		AbstractSavedStateViewModelFactory factory = abstractViewModelFactory.create(this);
		viewModel = new ViewModelProvider(this, factory).get(SettingsFavCountryViewModel.class);
    }
	
    @Override
    public View onCreateView( 
    		@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
		return inflater.inflate( R.layout.settings_fav_list_frag, container, false );
    }

	/**
	 * Null when the layout has no view with id search; onClose is only registered as a listener
	 * when it is non-null.
	 */
	private SearchView mSearchView;
    
    /**
     * Listview adapter that handles country cursor items
     */
	private SettingsCountryListCursorAdapter mAdapter;
	
    /**
     * Setup the ListView adapter. Kick off the loader.
     */
    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        // After the base setup, the adapter is created with no cursor and the loader with id 0 is
        // started; onLoadFinished supplies the first cursor.
        super.onViewCreated( view, savedInstanceState );
        
        // Initialize the list adapter
		setListAdapter( new SettingsCountryListCursorAdapter(
				getActivity(),
				R.layout.settings_fav_list_item,
				null, 0, this, this, getChildFragmentManager() ) );
        
    	// Prepare the loader
		getLoaderManager().initLoader( 0, null, this );
		
		// The search term already held in mCurSearchTerm is written back without submitting, so
		// the box matches the filter the loader is using.
		mSearchView = (SearchView) getView().findViewById(R.id.search);
        if( mSearchView != null )
        {
            mSearchView.setOnQueryTextListener( this );
	        mSearchView.setOnCloseListener( this );
	        // Keeps the search field expanded rather than collapsed to an icon.
	        mSearchView.setIconifiedByDefault( false );
	        if ( mCurSearchTerm != null)
	        {
	            mSearchView.setQuery( mCurSearchTerm, false );
	        }
        }
    }
	
	@Override
	public void onAttach( @NonNull @NotNull Activity activity )
	{
		super.onAttach( activity );
        ( ( AppApplication )activity.getApplicationContext() ).getAppComponent().inject( this );
	}

	@Override
	public void onAttach( @NonNull @NotNull Context context )
	{
		super.onAttach( context );
		((AppApplication) context.getApplicationContext()).getAppComponent().inject( this );
	}

	@Override
	public void onResume()
	{
		super.onResume();
		
		// Restarting rather than just initialising forces a fresh query on every resume, so the
		// favorites block reflects changes made while the screen was hidden.
		getLoaderManager().restartLoader( 0, null, this );
	}
	
	/**
	 * A custom SearchView so we can override actionViewCollapsed when it is removed.
	 *
	 */
	public static class CountrySearchView extends SearchView
	{
    	public CountrySearchView( Context context )
    	{
    		super( context );
    	}
    	
    	@Override
	    /**
	     * Clears the query before the view collapses.
	     */
    	public void onActionViewCollapsed() 
    	{
    	   // Passing false sets the text without firing a submit, so the box is empty before the
    	   // view collapses.
    	   this.setQuery("", false);
    	   super.onActionViewCollapsed();
    	}
	}
	
    /**
     * Current query filter string.
     */
    private String mCurSearchTerm;
	
	/**
	 * Reloads the list whenever a dialog reporting to this listener is dismissed.
	 */
	@Override
	public void onDismiss( DialogInterface dialog )
	{
        // Reload data
		getLoaderManager().restartLoader( 0, null, this );
	}

    @Override
    /**
     * Callback to update the search term filter based on the text query.
     */
    public boolean onQueryTextChange( String newText )
    {
        // Empty or null input is normalised to null, so a cleared box and a never-used box mean
        // the same "no filter" state.
        newText = !TextUtils.isEmpty( newText ) ? newText : null;
        
        // Don't do anything if the filter hasn't changed
        if ( mCurSearchTerm == null && newText == null ) {
            // Example: with no current term, clearing the box gives null and nothing restarts.
            // Typing "fr" then "fra" stores "fra" and restarts the loader; sending "fra" again
            // returns at the equals check below.
            return true;
        }
        if ( mCurSearchTerm != null && mCurSearchTerm.equals( newText ) ) {
            return true;
        }
        
        mCurSearchTerm = newText;
        
        // Before setListAdapter has run only the term is stored; the loader reads it in
        // onCreateLoader when it is first created.
        if ( null != mAdapter ) {
            getLoaderManager().restartLoader( 0, null, this );
        }
        
        return true;
    }
    
    /**
     * Callback invoked when the search query is submitted.
     */
    @Override
    public boolean onQueryTextSubmit( String query )
    {
        // Submitting does nothing extra; filtering already follows each text change.
        return true;
    }
    
    /**
     * Callback invoked when the search is closed.
     */
    @Override
    public boolean onClose()
    {
        // Clearing the text goes through onQueryTextChange, which resets the term to null and
        // reloads the full list.
        if(!TextUtils.isEmpty( mSearchView.getQuery() ) ) {
            mSearchView.setQuery( null, true );
        }
        return true;
    }
    
    @Override
    public void onItemClick( AdapterView<?> l, View v, int position, long id )
    {
    }

    /**
     * Set a new ListView adapter for this ListFragment
     */
    public void setListAdapter( SettingsCountryListCursorAdapter adapter )
    {
        // The adapter is also kept in mAdapter so the search and load callbacks can reach it.
        getListView().setFastScrollEnabled( true );
    	mAdapter = adapter;
        getListView().setAdapter( mAdapter );
    }

    @Override
    public void onFavoritesItemClicked( boolean flag, String code )
    {
        // We don't want to process this if not attached to an activity
        Context context;
        // Both isAdded and a non-null activity are required; the captured context is later used
        // for the analytics strings.
        if ( isAdded() && ( ( context = getActivity() ) != null ) )
        {
	    	// The add and remove paths run only when the countryFavoriteMode setting reads "true"
	    	// in any letter case; a missing setting counts as "false", leaving just the reload at
	    	// the end.
	    	boolean favMode = "true".equalsIgnoreCase( CoreSettings.getInstance()
	    			.getSetting( "countryFavoriteMode", "false" ) );
			if ( flag )
			{
				if ( favMode )
				{
					// The alert prompt does not stop the add; the players and the country are
					// still processed below.
					if ( !AlertsHelper.isFavoritesEnabled( requireContext() ) )
					{
						com.ibm.events.android.wimbledon.ui.dialogs.PlayerAlertDialog.Companion.showPlayerAlertDialog(
								getChildFragmentManager() );
					}
					
					// Get list of players for this ccode and add them to our list
		            ArrayList<String> playerIds = 
		            		PlayersProviderContract.getPlayerIdsFromCountries(
									getActivity(), code );
					// The whole country is checked at once: if the view model's check for N
					// players returns true, the max dialog is shown and nothing is added, not even
					// the country.
					if (viewModel.checkMaxFavoritesPreview(playerIds.size())) {
						viewModel.showMaxFavoritesDialog(requireContext());
					} else {
						for( String playerId : playerIds )
						{
							viewModel.addFavoritePlayer(requireContext(), playerId, true);
						}

						// The country is recorded only after all its players, then push alerts are
						// refreshed from whether favorite alerts are enabled.
						viewModel.addFavoriteCountry(requireContext(), code, true);
						
						// Update push notifications
						AppPushNotificationHelper.getInstance()
								.updateFavoritePlayerAlerts(
								 AlertsHelper.isFavoritesEnabled( getActivity() ) );
						// An analytics failure is logged and does not undo the favorite change.
						try
						{
							// Track action 
							AnalyticsWrapper.trackAction( context.getString( R.string.metrics_favorites ), 
									context.getString( R.string.act_countries ), getString( R.string.metrics_add ), code );
						} 
						catch ( Exception e ) 
						{ 
							Utils.log( TAG , e );
						}
					}
				}
			}
			else
			{
				if ( favMode )
				{
					// Get list of players for this ccode and remove them from our list
		            ArrayList<String> playerIds = 
		            		PlayersProviderContract.getPlayerIdsFromCountries( 
									getActivity(), code );
					// Removal has no limit check: every player of the country is removed, whether
					// or not it was added through this country, and then the country itself.
					for( String playerId : playerIds )
					{
						viewModel.removeFavoritePlayer(playerId);
					}

					viewModel.removeFavoriteCountry(code);
					
	                // Update push notifications
	                AppPushNotificationHelper.getInstance()
					        .updateFavoritePlayerAlerts(
									AlertsHelper.isFavoritesEnabled( getActivity() ) );
					try
					{
						// Track action 
						AnalyticsWrapper.trackAction( context.getString( R.string.metrics_favorites ), 
								context.getString( R.string.act_countries ), getString( R.string.metrics_remove ), code );
					} 
					catch ( Exception e ) 
					{ 
						Utils.log( TAG , e );
					}
				}
			}
			
			// Reload data
			getLoaderManager().restartLoader( 0, null, this );
        }
    }

    @Override
    public boolean isFavoriteCountry( String code )
    {
        // Reads the view model's favorite state; onLoadFinished uses the same check to build the
        // favorites block.
        return viewModel.isFavoriteCountry(code);
    }

    @Override
    /**
     * Create the Loader using its Id and the query Uri.
     */
    public @NonNull Loader<Cursor> onCreateLoader( int id, Bundle arguments )
    {

		Uri baseUri = null;
			
		// Check to see if we have a filter term
        if ( mCurSearchTerm != null )
        {
            // Build the base URI
            String filter = "search/" + Uri.encode( mCurSearchTerm );
            String message = ">>> country search set to: " + mCurSearchTerm;
            // Example: the term "st lucia" gives the filter "search/st%20lucia", since Uri.encode
            // escapes the space, appended to the countries table URI; with no term the plain table
            // URI is used.
            Uri uri = AppContentProvider.getUriForTable( "countries" );
            baseUri = Uri.withAppendedPath( uri , filter );
        }
        else
        {
            baseUri = AppContentProvider.getUriForTable( "countries" );
        }

		return CountriesProviderContract.getCountryItemsLoader(getActivity(), baseUri);
    }
    
    @Override
    /**
     * Swap the new cursor into the list adapter.
     */
    public void onLoadFinished( @NonNull Loader<Cursor> loader, Cursor cursorData )
    {
		if ( cursorData != null )
		{
            // Collect favorite countries
            MatrixCursor mc = new MatrixCursor( cursorData.getColumnNames() );
            // Rewinds to before the first row, since the cursor may already have been read, then
            // copies each favorite row into a matrix cursor with the same columns.
            cursorData.moveToPosition( -1 );
            while( cursorData.getCount() > 0 && cursorData.moveToNext() )
            {
            	String code = cursorData.getString( cursorData.getColumnIndex( "code" ) ); 
            	if ( viewModel.isFavoriteCountry( code ) )
            	{
            		mc.addRow( CountryItem.fromCursor( cursorData ).toObjectArray( cursorData ) );
            	}
            }

            // The separator row is added only when at least one favorite was found, so an empty
            // favorites block adds no extra row.
            CountryItem favHeaderItem = new CountryItem( "-9999" );
            if ( mc.getCount() > 0 )
            {
            	// Insert a separator item after the favorites
	            mc.addRow( favHeaderItem.toObjectArray( cursorData, favHeaderItem ) );
            }
            
            // Set favorites count
            mAdapter.setFavoritesCount( mc.getCount() );
            
            // Example: 3 favorites among 200 countries give 4 matrix rows, so the favorites count
            // is set to 4 including the separator and the merged cursor has 204 rows, with the
            // favorites shown both on top and in place. With no favorites the loader's cursor is
            // used as is and the count is 0.
            if ( mc.getCount() > 0 )
            {
	            // Merge our two cursors
	            MergeCursor mergeCursor = new MergeCursor( new Cursor[] { mc, cursorData } );
	            mAdapter.swapCursor( mergeCursor );
            }
            else mAdapter.swapCursor( cursorData );
            
            mAdapter.notifyDataSetChanged();
		}

		// The list should now be shown.
		setListFragmentVisibility( cursorData );    
    }
    
    @Override
    /**
     * This is called when the last Cursor provided to onLoadFinished() above is about to be closed.
     */
    public void onLoaderReset( Loader<Cursor> loader )
    {
    }
	
	@Override
	public int getTitleResource()
	{
		return R.string.title_countries;
	}

}
