/*
 * Shows a Google map of points loaded from the "feed_maps" content-provider feed, filtered by
 * category, alongside a "feed_periodic_scores" feed that backs court info windows. onCreate
 * restores the toolbar, filter and camera state; onResume requests the map asynchronously and
 * restarts both loaders; onLoadFinished sends each cursor to marker or score handling by feed
 * name. The map field stays null until onMapReady, so most map calls sit in try blocks that
 * swallow failures. Both feeds share one MapMarkerAdapter, and defaultfilter decides which
 * category the marker query returns.
 */
package com.ibm.events.android.wimbledon.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.Loader;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.gmaps.GMapsItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyMapsItem;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.ScoresCursorAdapter;
import com.ibm.events.android.wimbledon.fragment.MapsGridFragment;

import java.util.Arrays;

public class MapsActivity extends MySplitFragActivity
implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener
{
	private GoogleMap mMap; // Might be null if Google Play services APK is not available.
	
	/**
	 * Toggled by the markers menu item and saved across recreation under the list fragment class's
	 * simple name.
	 */
	private boolean showtoolbar = true;
	
    /**
     * The anonymous subclass's getType returns null. Coordinates are stored as text, so a latitude
     * of 51.5 becomes the field value "51.5".
     */
    public static GMapsItem makeMapsItem(final String name, String description, 
    		double latitude, double longitude, String altitude, String category)
    {
    	final GMapsItem item = new GMapsItem(name) { @Override
		public String getType() { return null; } };
    	item.setField(GMapsItem.Fields.description, description);
    	item.setField(GMapsItem.Fields.latitude, 	Double.toString(latitude));
    	item.setField(GMapsItem.Fields.longitude, 	Double.toString(longitude));
    	item.setField(GMapsItem.Fields.altitude, 	altitude);
    	item.setField(GMapsItem.Fields.category, 	category);
    	
    	return item;
    }
    
	@Override
	protected String[] getContextualFeeds() {
		return new String[] {"feed_periodic_scores"};
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);

		if (savedInstanceState!=null)
		{ // on orientation change, reload map state (toolbar, filter, position, zoom, etc)
			// When the key is absent the toolbar defaults to shown.
			showtoolbar = savedInstanceState.getBoolean(getListFragmentClass().getSimpleName(), true);
			defaultfilter	= savedInstanceState.getString(GMapsItem.class.getSimpleName());
			// getString returns null for a missing key, so the filter is normalised to the empty
			// string that MyPersistActivity uses as FILTER_INVALID.
			if (defaultfilter==null) defaultfilter = "";
			
			// Any camera key that was not saved reads as 0. The rebuilt position takes precedence
			// over the stored anchor in setInitialLocation.
			CameraPosition.Builder builder = new CameraPosition.Builder();
			builder.bearing(savedInstanceState.getFloat("bearing", 0));
			builder.tilt(savedInstanceState.getFloat("tilt", 0));
			builder.zoom(savedInstanceState.getFloat("zoom", 0));
			builder.target(new LatLng(savedInstanceState.getDouble("lat", 0), savedInstanceState.getDouble("long", 0)));
			mPosition = builder.build();
		}
		
	    
	    // Runs whether or not state was restored, so defaultitem is never left unset after
	    // creation.
	    initDefaultItem();
	}

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.maps_act;
	}
	
	public int getToolbarExpandCollapseIcon() {
		return showToolbarFragment() ? R.drawable.ic_navigation_collapse : R.drawable.ic_navigation_expand;
	}
	
	public boolean showToolbarFragment(){
		return showtoolbar;
	}
	
	/**
	 * Views are shown or hidden rather than fragments being added or removed. If either fragment
	 * or its view does not exist yet, the resulting exception is swallowed and visibility is left
	 * unchanged.
	 */
	public void showHideToolbarFragment(){
		try {
			Fragment toolf = getSupportFragmentManager().findFragmentById(R.id.listfrag);
			Fragment mapf = getSupportFragmentManager().findFragmentById(R.id.map);
			
			if (showToolbarFragment()) {
				toolf.getView().bringToFront();
				toolf.getView().setVisibility(View.VISIBLE);
			} else {
				mapf.getView().bringToFront();
				toolf.getView().setVisibility(View.GONE);
			}
		} catch (Exception noerror) {}
	}
	
	
	@Override
	protected void onResume() {
	    super.onResume();
	    // setUpMapIfNeeded also restarts the feed_maps loader, so every resume reloads both feeds.
	    setUpMapIfNeeded();
	    
		initiateCursorLoader("feed_periodic_scores");
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		try {
		    outState.putBoolean(getListFragmentClass().getSimpleName(), showtoolbar);
		    outState.putString(GMapsItem.class.getSimpleName(), defaultfilter);
		    
		    // If the map is not ready, mMap is null and this throws. The toolbar and filter values
		    // written above are kept, but the camera keys are skipped.
		    CameraPosition position = mMap.getCameraPosition();
		    outState.putFloat("bearing", position.bearing);
		    outState.putFloat("tilt", position.tilt);
		    outState.putFloat("zoom", position.zoom);		    		    
		    outState.putDouble("lat", position.target.latitude);
		    outState.putDouble("long", position.target.longitude);
		} catch (Exception noerror) {
			// do nothing
		}
		
		// Sits outside the try, so the framework state is saved even when the camera could not be
		// read.
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		clearPendingLoader(null);
	}
	
	private void setUpMapIfNeeded() {
		showHideToolbarFragment();
	    // Do a null check to confirm that we have not already instantiated the map.
	    if (mMap == null) {
	        // The map arrives once it is ready; until then mMap stays null.
	        ((SupportMapFragment) (Object) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
	            @Override
	            public void onMapReady(GoogleMap map) {
	                // A feed_maps cursor may have arrived before the map did. In that case
	                // loadMapMarkersFromCursor left it in the adapter, and it is drawn here. If
	                // the adapter was created by the scores path, it holds an empty one-column
	                // cursor and no markers are added.
	                mMap = map;
	                setUpMap();
	                if (adapter != null) loadMapMarkersFromCursor(adapter.getCursor());
	            }
	        });
	    }	    
	    // Runs even before the map is ready, because loaded markers wait in the adapter until
	    // onMapReady draws them.
	    initiateCursorLoader(null);	    
	}
	
	/**
	 * Set only when onCreate restores saved state; null means the anchor setting is used.
	 */
	CameraPosition mPosition = null;
	private void setInitialLocation() {
	    // The setting is read as "latitude,longitude,zoom", so a value "x,y,z" splits into
	    // latitude x, longitude y and zoom z.
	    final String defaultloc = PersistApplication.getSettingsString(this, "location_anchor", "51.43371663462991,-0.2140536904335022,16.5");
	    
	    try {
		    
		    if (mPosition != null) {
		    	mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mPosition));		    	
		    }
		    else {		    	
			    String[] coords   = defaultloc.split(",");
			    
			    double latitude   = Double.parseDouble(coords[0]);
			    double longitude  = Double.parseDouble(coords[1]);
			    float  zoom       = Float.parseFloat(coords[2]);

			    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
		    }
	    } catch (Exception noerror) {}
	    
	}
	
	/**
	 * Configures the map UI and listeners, and moves the camera to the initial
	 * location once the map view has been laid out.
	 * <p>
	 * This should only be called once and when we are sure that {@link #mMap} is not null.
	 */
	private void setUpMap() {
	    mMap.getUiSettings().setZoomControlsEnabled(true);
	    mMap.getUiSettings().setMyLocationButtonEnabled(false);
	    mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
	    mMap.setMyLocationEnabled(true);
	    mMap.setOnMarkerClickListener(this);
	    mMap.setOnInfoWindowClickListener(this);
	    final View mapView = getSupportFragmentManager().findFragmentById(R.id.map).getView();
	    if (mapView.getViewTreeObserver().isAlive()) {
	        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
	            @SuppressLint("NewApi") // We check which build version we are using.
	            @Override
	            public void onGlobalLayout() {
	                // The listener is removed before the camera moves, so the initial location is
	                // applied only on the first layout pass. Before Jelly Bean, only the older
	                // method name exists.
	                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
	                    mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	                } else {
	                    mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	                }
	                setInitialLocation();
	            }
	        });
	    }
	}
	
	private boolean checkReady() {
	    if (mMap == null) {
	        return false;
	    }
	    return true;
	}
	
	/**
	 * Removes every marker and does nothing until the map is ready.
	 */
	public void onClearMap(View view) {
	    if (!checkReady()) {
	        return;
	    }
	    mMap.clear();
	}

    @Override
    public boolean onMarkerClick(Marker marker) {
		try
		{
	    	String title = marker.getTitle();
	    	// Titles shorter than two characters fall back to the snippet. A null title throws,
	    	// and the exception is swallowed, so the pin is simply not tracked.
	    	if (title.length()<2) title = marker.getSnippet();
	    	
			MyNamingUtility.trackPageView(this, "Open Pin: " + title);
		} catch (Exception noerror) {}
		
		// Returning false lets the map run its default click handling, which centres on the marker
		// and opens its info window.
		return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }	
	
	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}
	
	@Override
	public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		// Do nothing ...
	}
	
	@Override
	public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
	}

	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {		
	}
	
	@Override
	public void detailActivityLoad(GenericStringsItem item) {
    	// The selected item's text becomes the category filter, and the feed_maps loader restarts
    	// with the new where clause. Tracking uses the MyMapsItem type name when one is known,
    	// otherwise the raw filter.
    	defaultfilter = item.toString();
    	initiateCursorLoader(null);
		
		String trackname = (new MyMapsItem()).getTypeName(defaultfilter);
		if (trackname==null) trackname = defaultfilter;	
		MyNamingUtility.trackPageView(this, trackname);				
	}
	

	@Override
	public Class<?> getDetailFragmentClass() {
		return null;
	}

	@Override
	public Class<?>	getListFragmentClass() {
		return MapsGridFragment.class;
	}
	
	@Override
	protected void initDefaultItem() {
		// Placeholder item with two empty fields, used when no real selection exists.
		defaultitem = new GenericStringsItem() {
			
			@Override
			public int getFieldCount() {
				return 2;
			}
			@Override
			protected void initializeFields() {
				mFields = new String[getFieldCount()];
				Arrays.fill(mFields, "");
			}};
	}
	
	@Override
	protected void saveSelectedItem() {
	}	
	
	@Override
	public void initiateCursorLoader(String type) {
		// With no connection, neither loader restarts and only the warning is shown. A null type
		// reloads the markers, "feed_periodic_scores" reloads scores, and any other type is
		// ignored.
		if (!PersistApplication.hasNetworkConnection(this)) {
			MyApplication.showNoInternetWarning(this, null);
		} else {
			if (type==null)
			{
				final String whereclause = getWhereClause(); 

				final Bundle args = new Bundle();
				args.putString("WHERE", whereclause);
				// The loader id is the hash of the feed name, which is the same value
				// onCreateLoader compares against.
				getSupportLoaderManager().restartLoader("feed_maps".hashCode(), args, this);
			}
			else if (type.equals("feed_periodic_scores")) 
				getSupportLoaderManager().restartLoader(type.hashCode(), null, this);
		}
	}

	

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {		
		super.onCreateLoader(id, args);		
		
		Loader<Cursor> loader = null;
		// Only the two feed-name hashes are accepted; any other id throws. The feed_maps branch
		// reads its WHERE clause from args, which initiateCursorLoader always supplies.
		if (id=="feed_maps".hashCode())
		{
			loader = new GenericCursorLoader(
					MapsActivity.this, 
					MyContentProvider.CONTENT_URI,  
					args.getString("WHERE"), 
					null, "feed_maps");
		}
		else if (id=="feed_periodic_scores".hashCode())
		{
			loader = new GenericCursorLoader(
					MapsActivity.this, 
					MyContentProvider.CONTENT_URI,  
					null, 
					null, "feed_periodic_scores");
		}
		else
			throw new UnsupportedOperationException("ID was not found " + id);
		
		return loader;
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);

		// Results are dispatched by the loader's feed name rather than by id.
		if (((GenericCursorLoader)loader).getFeedName().equals("feed_maps"))
		{
			loadMapMarkersFromCursor(data);
			
			// The default item is rebuilt if it has become a null item. It is then passed to
			// detailFragmentLoad, which does nothing in this class.
			if (defaultitem.isNullItem())
				initDefaultItem();
			detailFragmentLoad(defaultitem, getDetailFragment());
		}
		else if (((GenericCursorLoader)loader).getFeedName().equals("feed_periodic_scores"))
		{
			loadMapScoresFromCursor(data);			
		}
	}
	
	private void loadMapScoresFromCursor(Cursor data) {
		try {
			// Scores can arrive before markers, so a placeholder adapter with an empty "_id"-only
			// cursor is created. The single recursive call then takes the else branch to attach
			// the scores adapter. A later feed_maps result swaps its cursor into this same
			// adapter, and the scores adapter is kept.
			if (adapter==null)
			{
				Cursor cursor = new MatrixCursor(new String[] {
						"_id" });
				adapter = new MapMarkerAdapter(this, cursor, 0);
				loadMapScoresFromCursor(data);
			}
			else
			{
				if (adapter.m_scoresAdapter==null)
				{
					adapter.m_scoresAdapter = new ScoresCursorAdapter(this, data, 0);
				}
				else {			
					adapter.m_scoresAdapter.swapCursor(data);
				}
			}
		} catch (Exception e) { 
			// No error
		}
	}
	
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Only a reset of the marker feed clears the map; a scores reset leaves everything in
		// place.
		if (((GenericCursorLoader)loader).getFeedName().equals("feed_maps"))
		{
			loadMapMarkersFromCursor(null);
		}
	}
	
	private MapMarkerAdapter adapter = null;
	/**
	 * A non-null cursor is stored in the adapter before any map call. If mMap is still null, the
	 * exception is caught after that, and onMapReady draws the markers later.
	 */
	public void loadMapMarkersFromCursor(Cursor cursor) {
		try {
			if (cursor==null)
			{
				mMap.clear();
			}
			else
			{
				if (adapter==null)
					adapter = new MapMarkerAdapter(this, cursor, 0);
				else
					adapter.swapCursor(cursor);
				
				adapter.addMarkersToMap(mMap);
				mMap.setInfoWindowAdapter(adapter);
			}
		} catch (Exception e) { 
			// No error
		}
	}
	
	/**
	 * For a filter of O'Neil, the quote is doubled and the clause becomes the GMapsItem simple
	 * name, an underscore and the category field, followed by = 'O''Neil'. A null filter becomes
	 * the text null through String.valueOf.
	 */
	public String getWhereClause() {
		String where = "";
		// escape single quotes so the filter cannot break out of the SQL literal
		String filter = String.valueOf(defaultfilter).replace("'", "''");
		where = GMapsItem.class.getSimpleName() + "_" + GMapsItem.Fields.category + " = '" + filter + "'";
		return where;
	}
		
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result = true;
	    
		if (item.getItemId() == R.id.menu_markers) {
			// After flipping the flag, the views are updated and the options menu is invalidated
			// so it is rebuilt with the new state.
			showtoolbar = !showToolbarFragment();
			showHideToolbarFragment();
			supportInvalidateOptionsMenu();
			
			if (showtoolbar) MyNamingUtility.trackPageView(this, "Markers: Open");
			else	   	 MyNamingUtility.trackPageView(this, "Markers: Close");
		} else {
			result = super.onOptionsItemSelected(item);
		}
		
		return result;
	}
	
	/**
	 * Holds the feed_maps cursor and serves as both the marker source and the map's info-window
	 * adapter. Its list-view hooks create and bind no views.
	 */
	class MapMarkerAdapter extends GenericStringsItemCursorAdapter 
							implements GoogleMap.InfoWindowAdapter
	{
		public MapMarkerAdapter(Context context, Cursor c, int defaultimageresource) {
			super(context, c, defaultimageresource);
		}

		public void addMarkersToMap(GoogleMap map) 
		{
			GMapsItem[] maparr = getMapMarkersFromCursor();
			// If reading the cursor fails, the array is null and the loop below throws. That
			// happens after the map has already been cleared, and the caller catches it.
			map.clear();
	    	for (GMapsItem marker : maparr)
	    	{
	    		map.addMarker(marker.getAsMarkerOptions());
	    	}
			
		}
		
		private GMapsItem[] getMapMarkersFromCursor() {
			GMapsItem[] arr = null;
			int i=0;
			try {
				Cursor cursor = getCursor();
				cursor.moveToFirst();
		
				// The array is sized to the row count. Each row is turned into a MyMapsItem, so an
				// empty cursor yields an empty array because moveToFirst leaves it after the last
				// row.
				arr = new GMapsItem[cursor.getCount()];
				while (!cursor.isAfterLast()) {
					GMapsItem item = (GMapsItem)GMapsItem.createInstanceFromCursor(MyMapsItem.class, cursor); 
					arr[i++] = item;
					
					cursor.moveToNext();
				}
			} catch (Exception emptymap) {
				/* No map? Ok ... */
				arr = null;
			}
			
			return arr;
		}		

		/**
		 * Inflated once, when the adapter is constructed, and reused for every court window. For
		 * that reason render resets the badge, title and snippet on each call.
		 */
		private final View mWindow = getLayoutInflater().inflate(R.layout.custom_info_window, null);
		private final View mScoreWindow = null;
		
		@Override
		public View getInfoWindow(Marker marker) {
			// A null result makes the map ask getInfoContents, which also returns null, so the
			// map's default window is shown.
			return getScoreView(marker);
		}


		@Override
		public View getInfoContents(Marker marker) {
			return null;
		}

		private View getScoreView(Marker marker) {
			// Only items of type "3" get the custom window. An unmatched marker gives a null item,
			// whose getType call throws and also falls back to the default window.
			GMapsItem mitem = findItemFromMaker(marker);
			try {
				if (!mitem.getType().equals("3"))
					return null;
			} catch (Exception e) {
				return null;
			}
					
			render(marker, mWindow);
			
			return mWindow;
		}		
		
		private void render(Marker marker, View view) {
			// Passing 0 to setImageResource will clear the badge image.
    		((ImageView) view.findViewById(R.id.badge)).setImageResource(0);
    		
    		// Set the title
    		String title = getCourtName(marker);
    		if (title != null) {
    			TextView titleUi = ((TextView) view.findViewById(R.id.title));
    			titleUi.setText(title);
    		} else {
    			((TextView) view.findViewById(R.id.title)).setText("");
    		}
    		
    		// Set the snippet
    		TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));
    		// The snippet always shows the "msg_findit_courtnotinplay" setting, or nothing if that
    		// setting is absent.
    		snippetUi.setText(PersistApplication.getSettingsString(MapsActivity.this, "msg_findit_courtnotinplay", ""));
 		}

		private String getCourtName(Marker marker) {
			return marker.getTitle();
		}

		private String getCourtId(Marker marker) {
			return marker.getSnippet();
		}
		
		
		protected ScoresCursorAdapter m_scoresAdapter = null;
		
		@Override
		public void bindView(View view, Context context, Cursor cursor) {
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			return null;
		}

		private GMapsItem findItemFromMaker(Marker marker) {
			// The whole cursor is re-read on each lookup. The first item whose name field equals
			// the marker title wins, and null is returned if none matches.
			GMapsItem[] arr = getMapMarkersFromCursor();
	    	for (GMapsItem item : arr)
	    	{
	    		if (item.getField(GMapsItem.Fields.name).equals(marker.getTitle()))
	    			return item;
	    	}
	    	
	    	return null;
		}

	}

	public String getStubName() {
		return "stub_findit";
	}
	
}
