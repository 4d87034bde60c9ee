/*
 * Shows a satellite map of the grounds with a drawer of seven category buttons that toggle groups
 * of map markers and tap-to-open popups. initiateDownloaderTask starts two loads: a map-point
 * reader and a score download. Both deliver their results item by item to acceptSettings, and each
 * load ends with a null item. Map points are buffered into pois, and court names are recorded for
 * the score adapter. Score items fill a FindItAdapter that is handed to the court overlay so that
 * its popups show live scores. The selected category, held in currentPOI as a button label or
 * "-1", drives addOverlays and survives recreation through the saved instance state.
 */
package com.ibm.events.android.wimbledon;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;
import com.ibm.events.android.core.DownloaderTask;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.gmaps.GMapsCacheReaderTask;
import com.ibm.events.android.core.gmaps.GMapsItem;
import com.ibm.events.android.core.misc.PersistMapActivity;
import com.ibm.events.android.core.scores.TennisScoreDownloaderTask;
import com.ibm.events.android.core.scores.TennisScoreItem;
import com.ibm.events.android.core.view.MultiDirectionSlidingDrawer;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * Find it using Google Maps
 */
public class FindItActivity extends PersistMapActivity
implements AdapterView.OnItemClickListener,
	MultiDirectionSlidingDrawer.OnDrawerCloseListener,
	MultiDirectionSlidingDrawer.OnDrawerOpenListener,
	MultiDirectionSlidingDrawer.OnDrawerScrollListener {
	
	/**
	 * Location overlay created on each resume and removed on each pause, so it is never added to
	 * the map twice.
	 */
	private MyLocationOverlay myloc = null;
	private MultiDirectionSlidingDrawer drawer = null;
	/**
	 * Completed list of map points; it stays null while a load is running, and addOverlays filters
	 * it by type.
	 */
	private ArrayList<GMapsItem> pois = null;
	/**
	 * Receives map points while a load is in progress and is moved into pois only when the
	 * end-marker item arrives, so a partial load never replaces pois.
	 */
	private ArrayList<GMapsItem> bufferedpois = null;
	private PoiItemizedOverlay poiOverlays = null;
	/**
	 * Label of the selected category button ("0" to "6"), or "-1" after a button is tapped a
	 * second time.
	 */
	private String currentPOI = "";
	private FindItAdapter arrayadapter = null;	// Used for Tennis Scores
	private boolean scoresloaded = false;	// Set when arrayadapter holds a finished score load
	/**
	 * Tracks the arrow's current state so that repeated open or close callbacks do not replay the
	 * same animation.
	 */
	private boolean isArrowClosed = true;
	/**
	 * Maps each court's name to its description; these are collected from type "0" map points and
	 * passed to every new score adapter.
	 */
	private Properties courtnames = new Properties();
	
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false here means no menu is shown when the action bar is unavailable; the home
		// and logo buttons then work through onButtonClick instead.
		boolean result = PersistApplication.canDoActionBar();
		if(result) {
			getMenuInflater().inflate(R.menu.logo, menu);
		}
		return result;
	}
	
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog;
	    // Dialog 0 is the spinner shown by initiateDownloaderTask and dismissed in acceptSettings
	    // when the map points finish or fail.
	    if (id == 0) { // Find button interface
	    	ProgressDialog p = new ProgressDialog(this);
	    	p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	    	p.setMessage("Loading...");
	    	dialog = p;
	    } else if (id == R.id.sponsorshipLogo) {
	        dialog = IBMDialogFragment.createNonFragmentDialog(this, this);
	    } else {
	        dialog = null;
	    }
	    return dialog;
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Establish scheduled reload interval
		try { reloadinterval = Integer.parseInt(getSettingsString("time_reload_scores","30")); }
		catch (NumberFormatException nfe) { reloadinterval = 30; }
		
		// getFeedUrl returns this value for every task except the score downloader.
		feedurl = "feed_findit"; // Property name for initiating download
		
		// Content setup runs only after the superclass has been created; failures inside the block
		// are swallowed, so the button listeners below are still registered.
		super.onCreate(savedInstanceState);
		
		try {
			MyApplication wapp = (MyApplication)getApplication();
			setContentView(R.layout.findit);
			setTitle(getTitleText());

			getWindow().setBackgroundDrawable(null);
			
			// Builds the category grid and wires its item clicks to onItemClick.
			orientGridView(getResources().getConfiguration().orientation);
			
			MapView mv = (MapView)findViewById(R.id.mapview);
			
			// Must run before any drawer handle click, since onButtonClick dereferences drawer.
			initializeDrawer();
			
			// Skipped when recreating from a saved state, so the initial position, zoom and map
			// mode are set only on first creation.
			zoomToWimbledon(mv, savedInstanceState);
		}
		catch (Exception e) {
			// Catch if anything happens during display
		}
		
		if (!PersistApplication.canDoActionBar()) {
			registerButtonListener(android.R.id.home); // Home button
		}
		registerButtonListener(R.id.sponsorshipLogo);
		
		registerButtonListener(R.id.findit_handle);		
	}

	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// State is saved only when a category overlay exists; with nothing saved,
		// onRestoreInstanceState reads a null currentPOI, and addOverlays(null) just clears the
		// overlays.
		if (poiOverlays != null && poiOverlays.getType() != null) {
			// Save pois in parcelable arraylist
			outState.putParcelableArrayList("pois",pois);
			// Save type of poi
			outState.putString("poi_type",poiOverlays.getType());
			// Last POI
			outState.putString("currentPOI", currentPOI);
		}
	}
	
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			currentPOI = savedInstanceState.getString("currentPOI");
			pois = savedInstanceState.getParcelableArrayList("pois");
			// Restore poi overlays
			if (!"-1".equals(currentPOI)) {
				addOverlays(savedInstanceState.getString("poi_type"));
			}
		}
	}
	
	/**
	 * Registers this activity for drawer events so the handle arrow follows the drawer's state.
	 */
	private void initializeDrawer() {
		// Get the drawer
		drawer = (MultiDirectionSlidingDrawer)findViewById(R.id.drawer);
		// Add arrow orientation listeners
		drawer.setOnDrawerCloseListener(this);
		drawer.setOnDrawerOpenListener(this);
		drawer.setOnDrawerScrollListener(this);
	}
	
	/**
	 * The grid's button labels double as POI type codes and as their own grid positions, which
	 * addOverlays relies on.
	 */
	public void orientGridView(int newOrientation) {
		try {
			GridView gridview = (GridView)findViewById(R.id.content);
			FindItGridListAdapter adapter = new FindItGridListAdapter(this);
			gridview.setAdapter(adapter);
			gridview.setClickable(true);
			gridview.setOnItemClickListener(this);
			
			// Get dimensions 
			DisplayMetrics outMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
			int width = outMetrics.widthPixels; 
			float density = outMetrics.density;
			
		} catch (Exception e) {
			// Orientation change error
		}
	}
	
	/**
	 * Pairs with onPause: location tracking is on only while the activity is visible.
	 */
	protected void onResume() {
		super.onResume();
		initializeMapView();
	}
	
	protected void onPause() {
		super.onPause();
		uninitializeMapView();
	}
	
	/**
	 * Without a network only a warning is shown and current data stays; otherwise both loads
	 * restart from empty state.
	 */
	public void initiateDownloaderTask(String feedname) {
		// Before running a downloader thread, check for network connectivity
		if (!hasNetworkConnection()) {
			MyApplication.showNoInternetWarning(this,null);
		}
		
		else if (feedurl != null) {
			// Remove all pois
			pois = null;
			// Animate dialog
			showDialog(0);
			// Start reading of map points
			GMapsCacheReaderTask cache = new GMapsCacheReaderTask(this,mindownloaddelay);
			// Map points arrive through acceptSettings, which dismisses dialog 0 when they end.
			cache.run();
			// Clear scores
			arrayadapter = null;
			// Start download of score feed
			TennisScoreDownloaderTask task =
					new TennisScoreDownloaderTask(this,mindownloaddelay);
			// Started after the map reader; score items also arrive through acceptSettings and
			// attach to the court overlay only when their end marker arrives.
			task.run();
		}
	}
	
	/**
	 * Only score downloads are handed to the superclass for rescheduling, so scores refresh on the
	 * reload interval while court locations load once per initiateDownloaderTask.
	 */
	public void initiateDelayedDownload(DownloaderTask task) {
		if (task instanceof TennisScoreDownloaderTask) {
			super.initiateDelayedDownload(task);
		}
		// Does not reload court locations
	}
	
	public String getFeedUrl(String feedname) {
		// Override feed url based on the name of the downloader task
		String newFeedUrl = null;
		// The name is compared exactly, so any other task name falls back to feedurl.
		if (feedname.equals("TennisScoreDownloaderTask")) {
			newFeedUrl = getSettingsString("feed_scores",null);
		}
		else {	// Assign previously defined feed url
			newFeedUrl = feedurl;
		}
		return newFeedUrl;
	}
	
	/**
	 * Receives one parcelable at a time from the two loaders and dispatches by its class; an error
	 * item or an end marker (a null item) finishes the current load.
	 */
	public void acceptSettings(Parcelable newItem) {
		// Determines what type of item belongs to parcelable
		if (newItem instanceof GMapsItem) {
			// Initialize buffer
			if (bufferedpois == null) {
				// The buffer is created lazily by the first map item of each load.
				bufferedpois = new ArrayList<GMapsItem>();
			}
			// Check for error
			if ((newItem != null)&&((GMapsItem)newItem).isError()) {
				String errormsg = ((GMapsItem)newItem).getErrorMessage();
				if (errormsg != null) {
					showToastMessage(errormsg,Toast.LENGTH_SHORT);
				}
				// On error both lists are dropped, so no markers can be built until the next
				// successful load.
				pois = null;
				bufferedpois = null;
				dismissDialog(0);
			}
			// Check if item is null - the end of add operations
			else if ((newItem != null)&&!((GMapsItem)newItem).isNullItem()) {
				GMapsItem gitem = (GMapsItem)newItem;
				bufferedpois.add(gitem);
				// Store all court names
				if (gitem.getType().equals("0")) {
					// Only courts (type "0") are recorded; a later court with the same name
					// overwrites the earlier description.
					courtnames.setProperty(gitem.getField(GMapsItem.Fields.name),
											gitem.getField(GMapsItem.Fields.description)
											);
				}
			}
			else {
				// Transfer buffer to pois
				pois = bufferedpois;
				// Cleared so the next load starts a fresh buffer instead of appending to this one.
				bufferedpois = null;
				// Finished processing feed
				dismissDialog(0);
			}
		}
		else if (newItem instanceof TennisScoreItem) {
			// Initialize array adapter with list items and headers 
			if (arrayadapter == null || scoresloaded) {
				// Built lazily on the first score item. initiateDownloaderTask nulls it and a
				// finished load marks it for replacement, so each download starts an empty adapter.
				arrayadapter = new FindItAdapter(this, 0);
				arrayadapter.setCourtNames(courtnames);
				scoresloaded = false;
			}
			// Check for error
			if ((newItem != null)&&((GenericStringsItem)newItem).isError()) {
				String errormsg = ((GenericStringsItem)newItem).getErrorMessage();
				if (errormsg != null) {
					showToastMessage(errormsg,Toast.LENGTH_SHORT);
				}
				// Dropping the adapter makes the next score item build a new one.
				arrayadapter = null;
			}
			// Check if item is null - the end of add operations
			else if ((newItem != null)&&!((GenericStringsItem)newItem).isNullItem()) {
				TennisScoreItem m = (TennisScoreItem)newItem;
				arrayadapter.add(m); // add score contents when loading
			}
			else {
				// Hand the final values to the overlays
				scoresloaded = true;
				// If no overlay is shown yet, the adapter is attached later, when addOverlays
				// builds a court overlay.
				if (poiOverlays != null) {
					poiOverlays.setAdapter(arrayadapter);
					// Update page changes
					poiOverlays.notifyDataSetChange();
				}
			}
		}
		
	}
		
	/**
	 * Reads the default location as "latitude,longitude" in degrees and converts it to
	 * microdegrees for GeoPoint; for example, 51.435337 becomes 51435337 and -0.214813 becomes
	 * -214813.
	 */
	private void zoomToWimbledon(MapView mv,Bundle savedInstanceState) {
		if (savedInstanceState == null) {	// Initial location
			mv.setBuiltInZoomControls(true);
			String defaultloc = getSettingsString("wimbledon_location","51.435337,-0.214813");
			int x = (int)(Double.parseDouble(defaultloc.split(",")[0]) * 1E6);
			int y = (int)(Double.parseDouble(defaultloc.split(",")[1]) * 1E6);
			GeoPoint initGeoPoint = new GeoPoint(x,y);
			mv.getController().animateTo(initGeoPoint);
			// Zoom 18 combined with satellite mode gives a close view of the grounds.
			mv.getController().setZoom(18);
			mv.setSatellite(true);
		}
	}
	
	private void initializeMapView() {
		MapView mv = (MapView)findViewById(R.id.mapview);
		// A new overlay is created on every resume; the matching pause removes it again.
		myloc = new MyLocationOverlay(this,mv);
		myloc.enableMyLocation();
		List<Overlay> overlays = mv.getOverlays();
		overlays.add(myloc);
	}
	
	private void uninitializeMapView() {
		myloc.disableMyLocation();
		((MapView)findViewById(R.id.mapview)).getOverlays().remove(myloc);
	}
		
	public String getTitleText() {
		return "Find It";
	}
	
	public void changeCurrentView(int newview) {
		
	}

	/**
	 * Button click event handler
	 * 
	 * @param buttonid initiate action for this button
	 * 
	 */
	public void onButtonClick(int buttonid) {
		// CLEAR_TOP returns to an existing home activity and removes the activities above it
		// rather than stacking a new one.
		if (buttonid == android.R.id.home) {	// Home button
			Intent i = new Intent(this, HomeActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else if (buttonid == R.id.findit_handle) {
			// The handle toggles the drawer, and the open and close callbacks then flip the arrow.
			if (drawer.isOpened()) {
				drawer.close();
			}
			else {
				drawer.open();
			}
		} else if (buttonid == R.id.sponsorshipLogo) {
			showDialog(R.id.sponsorshipLogo);
		}
	}
	
	/**
	 * Handles the action bar items with the same actions as onButtonClick; any other item goes to
	 * the superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		if (item.getItemId() == android.R.id.home) {	// Home button
			Intent i = new Intent(this, HomeActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else if (item.getItemId() == R.id.sponsorshipLogo) {
			showDialog(R.id.sponsorshipLogo);
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
	
	
	/**
	 * With null or "-1" it removes the current overlay and its popups; otherwise it replaces the
	 * overlay with a fresh one for that category. View errors inside either path are swallowed.
	 */
	private void addOverlays(String buttonno) {
		if ((buttonno == null)||"-1".equals(buttonno)) {
			// No option selected: remove the poi overlays
			try {
				MapView mv = (MapView)findViewById(R.id.mapview);
				List<Overlay> overlays = mv.getOverlays();
				if (poiOverlays != null) {
					overlays.remove(poiOverlays);
				}
				// Make certain there aren't any balloons left in the map view
				if (poiOverlays != null) {
					poiOverlays.removeAllPopups(true);
				}
				((MapView)findViewById(R.id.mapview)).invalidate();
			}
			catch (Exception e) {
				// Catch view errors when views are changed fast
			}
		}
		else {
			try {
				// Add overlays of pois
				int btnno = Integer.parseInt(buttonno);
				GridView gridview = (GridView)findViewById(R.id.content);
				FindItButtonItem bitem = (FindItButtonItem)gridview.getAdapter().getItem(btnno);
				MapView mv = (MapView)findViewById(R.id.mapview);
				List<Overlay> overlays = mv.getOverlays();
				// The previous overlay is removed before the new one is created, so only one
				// category is drawn at a time.
				if (poiOverlays != null) {
					overlays.remove(poiOverlays);
				}
				poiOverlays =
						new PoiItemizedOverlay(getResources().getDrawable(bitem.getMapMarker()),this,mv,bitem.toString());
				for (int i=0;i<pois.size();i++) {
					// Look for matching poi types
					GMapsItem poi = pois.get(i);
					// A point matches when its type string equals the button label.
					if (poi.getType().equals(bitem.toString())) {
						// Skip pois without valid coordinates
						int lat = poi.getLatitudeE6();
						int lon = poi.getLongitudeE6();
						// These sentinels equal -91 and -181 degrees in microdegrees, which lie
						// outside the valid latitude and longitude ranges, so such points get no
						// marker.
						if ((lat != -91000000)&&(lon != -181000000)) {
							GeoPoint point = new GeoPoint(lat,lon);
							poiOverlays.addOverlay(new OverlayItem(point,poi.getDisplayName(),poi.getDescription()));
							// Court markers get the score adapter so that their popups can show
							// scores; arrayadapter may still be null if scores have not loaded.
							if ("0".equals(poi.getType())) {
								poiOverlays.setAdapter(arrayadapter);
							}
						}
					}
				}
				// An overlay with no items is never added to the map.
				if (poiOverlays.size() > 0) {
					// Ensure populate method is called to create items locally
					poiOverlays.populateNow();
					// Create free-standing overlay for all pois
					overlays.add(poiOverlays);
				}
				((MapView)findViewById(R.id.mapview)).invalidate();
			}
			catch (Exception e) {
				// Catch view errors when views are changed fast
			}
		}
	}
	
	// Grid view item events
	public void onItemClick(AdapterView<?> adapter,View v,int i,long l) {
		try {
			GridView gridview = (GridView)findViewById(R.id.content);
			FindItButtonItem bitem = (FindItButtonItem)gridview.getAdapter().getItem(i);
			// Tapping the selected button again sets "-1" and clears the markers; for example,
			// with "2" selected, a tap on "2" yields "-1", and a tap on "5" switches the overlay
			// to "5".
			if (bitem.toString().equals(currentPOI)) {
				currentPOI = "-1";
			}
			else {
				currentPOI = bitem.toString();
			}
			addOverlays(currentPOI);
		}
		catch (Exception e) {
			// Catch unable to find button item error
		}
	}
	
	public void onScrollStarted() {
		// Scrolling started		
	}
	
	public void onScrollEnded() {
		// Scrolling ended	
	}
	
	public void onDrawerOpened() {
		flipArrow(false);
	}
	
	public void onDrawerClosed() {
		flipArrow(true);
	}
	
	/**
	 * Only a real change of state animates: opening flips the arrow only if it is closed, and
	 * closing unflips it only if it is open.
	 */
	private void flipArrow(boolean closing) {
		try {
			Animation flipArrow = null;
			if (!closing&&isArrowClosed) {
				flipArrow = AnimationUtils.loadAnimation(this, R.anim.flip_arrow);
				// Keeps the arrow at the animation's end position instead of snapping back.
				flipArrow.setFillAfter(true);
				flipArrow.setFillEnabled(false);
				ImageView iconview = (ImageView)findViewById(R.id.icon);
				iconview.startAnimation(flipArrow);
				isArrowClosed = false;
			}
			else if (closing&&!isArrowClosed) {
				flipArrow = AnimationUtils.loadAnimation(this,R.anim.unflip_arrow);
				flipArrow.setFillAfter(true);
				flipArrow.setFillEnabled(false);
				ImageView iconview = (ImageView)findViewById(R.id.icon);
				iconview.startAnimation(flipArrow);
				isArrowClosed = true;
			}
		}
		catch (Exception e) {
			// Catch drawable exceptions
		}
	}

	/**
	 * Fixed list of seven category buttons whose labels are "0" to "6", in grid order.
	 */
	public class FindItGridListAdapter implements ListAdapter {

		private Vector<FindItButtonItem> items = null;

		/**
		 * The order here defines each button's grid position, which addOverlays reads back by
		 * parsing the label.
		 */
		public FindItGridListAdapter(PersistMapActivity activity) {
			// Create list of buttons
			items = new Vector<FindItButtonItem>();
			items.add(new FindItButtonItem("0", R.drawable.find_courts));
			items.add(new FindItButtonItem("1", R.drawable.find_taxi));
			items.add(new FindItButtonItem("2", R.drawable.find_blip));
			items.add(new FindItButtonItem("3", R.drawable.find_help));
			items.add(new FindItButtonItem("4", R.drawable.find_restroom));
			items.add(new FindItButtonItem("5", R.drawable.find_food));
			items.add(new FindItButtonItem("6", R.drawable.find_shopping));
		}
		
		public void removeLastItem() {
			if (items.size() > 0)
				items.remove(items.size() - 1);
		}
		
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position);
		}

		public long getItemId(int position) {
			// Every item has the same id and ids are not stable, so the grid identifies items by
			// position only.
			return 0;
		}

		public int getItemViewType(int position) {
			return 0;
		}
		
		public View getView(int position, View convertView, ViewGroup parent) {
			View bv = null;
			try {
				FindItButtonItem button = (FindItButtonItem)getItem(position);
				// Returns null if building the view throws.
				bv = button.getView(position, convertView, parent);
			}
			catch (Exception e) {
				// Catch the null view error or change in orientation while fetching button items
			}
			return bv;
		}

		public int getViewTypeCount() {
			return 1;
		}

		public boolean hasStableIds() {
			return false;
		}

		public boolean isEmpty() {
			return false;
		}

		public void registerDataSetObserver(DataSetObserver observer) {

		}

		public void unregisterDataSetObserver(DataSetObserver observer) {

		}

		public boolean areAllItemsEnabled() {
			return true;
		}

		public boolean isEnabled(int position) {
			return true;
		}

	}


	/**
	 * A grid button: the label is also the POI type it filters on, and the icon is also used as
	 * its map marker.
	 */
	public class FindItButtonItem {

		public String buttonlabel;
		public boolean enabled;
		public String disabledmessage;
		public int icondrawable;

		public FindItButtonItem(String buttonlabel) {
			this.buttonlabel = buttonlabel;
			this.enabled = true;
			this.disabledmessage = null;
			this.icondrawable = 0;
		}
		public FindItButtonItem(String buttonlabel, int icondrawable) {
			this.buttonlabel = buttonlabel;
			this.enabled = true;
			this.disabledmessage = null;
			this.icondrawable = icondrawable;
		}

		public String toString() {
			return buttonlabel;
		}

		public void disable(String message) {
			this.enabled = false;
			this.disabledmessage = message;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View v = null;
			try {
				// Inflates a new view on every call; convertView is not reused.
				v = LayoutInflater.from(parent.getContext()).inflate(R.layout.findit_grid_item,
						parent, false);
				ImageView iv = (ImageView)v.findViewById(R.id.icon);
				// An icon of 0 leaves the layout's own image in place.
				if (icondrawable != 0) {
					iv.setImageResource(icondrawable);
				}
			}
			catch (Exception e) {
				// Catch the null view error or change in orientation while fetching button items
			}
			return v;
		}
		
		public int getMapMarker() {
			return icondrawable;
		}

	}
	
	// Overlays
	private class PoiItemizedOverlay extends ItemizedOverlay<OverlayItem>
	implements View.OnClickListener {
		
		/**
		 * Default for currentBalloonIndex, meaning no popup is open; notifyDataSetChange does
		 * nothing while it is set.
		 */
		private static final int NONE_SELECTED = -1;
		/**
		 * Items backing this overlay; createItem and size read from it after populate.
		 */
		private ArrayList<OverlayItem> overlays = new ArrayList<OverlayItem>();
		private MapView mv = null;
		private View balloonView = null;
		private String type = null;
		private FindItAdapter finditadapter = null;
		/**
		 * Index of the marker whose popup is open, kept so that a score update can redraw that
		 * popup.
		 */
		private int currentBalloonIndex = NONE_SELECTED;
		
		public PoiItemizedOverlay(Drawable defaultMarker, Context context,
				MapView mapView, String type) {
			// Anchors each marker's bottom center on its point.
			super(boundCenterBottom(defaultMarker));
			mv = mapView;
			this.type = type;
			// Clears any popup left on the map by a previous overlay before this one is used.
			removeAllPopups(true);
			// Populated once while still empty; addOverlay and populateNow populate again as items
			// are added.
			populate();
		}
		
		@Override
		protected OverlayItem createItem(int i) {
			return overlays.get(i);
		}
		
		@Override
		public int size() {
			return overlays.size();
		}
		
		/**
		 * Returns true only when a popup was placed, which marks the tap as handled; court markers
		 * show a score view from the adapter, and other markers show a generic title and
		 * description balloon.
		 */
		@Override
		protected boolean onTap(int index) {
			boolean custom = false;
			// Attempt custom view
			currentBalloonIndex = index;
			boolean reuse = true;
			OverlayItem item = getItem(index);
			GeoPoint point = item.getPoint();
			FindItActivity activity = FindItActivity.this;
			if (type.equals("0")) {
				try {
					if (finditadapter != null) {
						if (balloonView == null) {
						}
						// The adapter builds the score view from the court's title, reusing the
						// previous balloon view.
						balloonView = finditadapter.getView(item.getTitle(),balloonView,null);
						// Determine buffer space for view
						float buffer = 300;
						Resources r = activity.getResources();
						if (balloonView.findViewById(R.id.popup_name) != null) {
							// Width is 300 dip, or 225 dip when the view has a name field; at a
							// density of 2.0, 225 dip becomes 450 pixels.
							buffer = 225;
						}
						float size = TypedValue.applyDimension(
								TypedValue.COMPLEX_UNIT_DIP, buffer, r.getDisplayMetrics());
						MapView.LayoutParams lp = new MapView.LayoutParams(
								(int)size, MapView.LayoutParams.WRAP_CONTENT, point,
								MapView.LayoutParams.BOTTOM_CENTER);
						lp.mode = 0;
						// Remove all other popups before adding this one
						removeAllPopups(false);
						mv.addView(balloonView, lp);
						balloonView.setOnClickListener(this);
						custom = true;
					}
				}
				catch (Exception e) {
					// Multiple effects
				}
			}
			else {
				try {
					if (balloonView == null) {
						// A new balloon must be added to the map; an existing one is just moved
						// with new layout params.
						reuse = false;
						balloonView = createBalloonView();
					}
					TextView title = (TextView)balloonView.findViewById(R.id.popup_name);
					title.setText(item.getTitle());
					TextView desc = (TextView)balloonView.findViewById(R.id.popup_description);
					desc.setText(item.getSnippet());
					MapView.LayoutParams lp = new MapView.LayoutParams(
							MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, point,
							MapView.LayoutParams.BOTTOM_CENTER);
					lp.mode = 0;
					balloonView.setVisibility(View.VISIBLE);
					// Reuse the existing view or add to map view
					if (reuse) {
						balloonView.setLayoutParams(lp);
					}
					else {
						// Remove all other popups before adding this one
						removeAllPopups(false);
						mv.addView(balloonView, lp);					
					}
					balloonView.setOnClickListener(this);
					custom = true;
				}
				catch (Exception e) {
					// Multiple effects
				}
			}
			return custom;
		}
		
		/**
		 * Narrows the score adapter to FindItAdapter for its title-based getView; null leaves
		 * court taps without a popup.
		 */
		public void setAdapter(ArrayAdapter<GenericStringsItem> arrayadapter) {
			this.finditadapter = (FindItAdapter)arrayadapter;
		}
		
		/**
		 * Called after scores finish loading; replays the tap on the open marker so the popup
		 * shows the new data.
		 */
		public void notifyDataSetChange() {
			// Determine whether the popup needs to be updated
			if (currentBalloonIndex != NONE_SELECTED) {
				onTap(currentBalloonIndex);
			}
		}
		
		/**
		 * Removes the popup views by id from the map; true also forgets balloonView, so the next
		 * tap inflates a new one.
		 */
		public void removeAllPopups(boolean indexzero) {
			if (mv.findViewById(R.id.findit_popup) != null) {
				mv.removeView(mv.findViewById(R.id.findit_popup));
			}
			if (mv.findViewById(12) != null) {
				mv.removeView(mv.findViewById(12));
			}
			if (indexzero) {
				balloonView = null;
			}
		}
		
		public View createBalloonView() {
			return FindItActivity.this.getLayoutInflater().inflate(
							R.layout.findit_popup, null);
		}
		
		/**
		 * Lets the activity populate the items after adding all markers.
		 */
		public void populateNow() {
			populate();
		}
		
		public void addOverlay(OverlayItem overlay) {
			overlays.add(overlay);
			// Populates after each add so that size and createItem stay in step with the list.
			populate();
		}
		
		public String getType() {
			return type;
		}
		
		/**
		 * Tapping a popup closes it and clears the selection, so later score updates do not reopen
		 * it.
		 */
		public void onClick(View v) {
			currentBalloonIndex = NONE_SELECTED;
			removeAllPopups(true);
		}
	}	
	
	
}
