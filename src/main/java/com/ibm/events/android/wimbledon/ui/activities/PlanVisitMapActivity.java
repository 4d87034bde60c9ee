/*
 * Shows visit items' map points as markers on a blank Google map with an image overlay, filtered
 * by a category spinner, and keeps the camera inside configured bounds. onCreate reads the
 * starting item id, title and category from the intent extras or from saved state. It then builds
 * the sorted category list for the spinner, reads the overlay corners from settings and adds the
 * map fragment. onMapReady draws the background and overlay, asks for location permission and
 * places markers. getLocationPermission, onRequestPermissionsResult and updateLocationUI start
 * fused location updates, onPause stops them and onResume restarts them; onCameraChange snaps back
 * any zoom or pan that leaves the allowed area.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ibm.events.android.core.adapter.FilterAdapter;
import com.ibm.events.android.core.adapter.FilterArrayAdapter;
import com.ibm.events.android.core.adapter.FilterHelper;
import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.favorites.AlertsHelper;
import com.ibm.events.android.core.feed.json.MapItem;
import com.ibm.events.android.tennis.shared.feed.json.VisitItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.push.AppPushNotificationHelper;
import com.ibm.events.android.wimbledon.ui.dialogs.PermissionsReasonDialog;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;
import com.ibm.events.android.wimbledon.viewmodel.PlanVisitViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity is its own map-ready, camera, info-window and location listener, so the map calls
 * back into the shared fields below.
 */
public class PlanVisitMapActivity
        extends AppActivity
        implements CustomToolbarTitleActivity, NoToolbarIconActivity, NoToolbarTitleActivity, IBMSponsorInterface,
        OnMapReadyCallback, LocationListener, GoogleMap.OnCameraChangeListener, GoogleMap.OnInfoWindowClickListener {


    private static final String TAG = PlanVisitMapActivity.class.getSimpleName();

    /**
     * Request code passed to every requestPermissions call in this class and matched in
     * onRequestPermissionsResult.
     */
    public static final int PERMISSIONS_LOCATION = 99;

    /**
     * Current category filter. null means no category was chosen, so only the markers of the item
     * with loadItemId are shown. The spinner's default label means no markers at all. Other values
     * come from catagories (upper case) or from the extra, and are compared ignoring case.
     */
    private String mCurFilter = null;
    /**
     * Stays false until the first filterList call has run, so that first call does not replace the
     * category taken from the extras; later calls apply the chosen category.
     */
    private boolean userInteraction = false;
    /**
     * These keys are used both for intent extras and for the saved-state bundle.
     */
    public static final String EXTRA_ITEM_ID = "extra_item_id";
    public static final String EXTRA_ITEM_TITLE = "extra_item_title";
    public static final String EXTRA_CATEGORY = "extra_category";

    private String loadItemId;
    private String loadItemTitle;
    private List<VisitItem> items;

    /**
     * Distinct upper-cased categories of map items not excluded from the map, sorted, with the
     * default label at index 0; spinner positions index straight into this list.
     */
    private ArrayList<String> catagories = new ArrayList<>();

    private static final String KEY_LOCATION = "location";

    private static final String KEY_CAMERA_POSITION = "camera_position";

    private static final String KEY_LOCATION_UPDATES = "location_updates";

    private GroundOverlayOptions overlayOptions;

    private FusedLocationProviderClient mFusedLocationProviderClient;
    private Location mLastKnownLocation;
    private CameraPosition mCameraPosition;
    /**
     * Centre and overlay corners, parsed from settings in onCreate; the bottom-left and top-right
     * corners also form the box that onCameraChange and onLocationChanged test against.
     */
    private LatLng PLACE_MID;
    private LatLng PLACE_TOP_LEFT;
    private LatLng PLACE_TOP_RIGHT;
    private LatLng PLACE_BOTTOM_LEFT;

    private boolean enableGps = true;

    private LatLngBounds mapBounds;
    /**
     * Lowest zoom the camera may show: onCameraChange animates back to it when the zoom drops
     * below it. onMapLoaded may replace 15 with the zoom that just fits mapBounds.
     */
    private float maxZoom = 15;
    /**
     * Zoom used for the fragment's first camera and for the animation after the map loads.
     */
    private float initialZoom = 17;
    private MapFilterHelper mFilter = new MapFilterHelper();
    /**
     * Markers currently on the map, kept so populateMarkers can remove them before drawing a new
     * set.
     */
    private ArrayList<Marker> mapMarkers = new ArrayList<>();
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    /**
     * Set by the my-location button click so the camera change it causes keeps the selected icon;
     * onCameraChange clears it after one change.
     */
    private boolean activeMyLocation = false;
    /**
     * True until onMapLoaded finishes its first camera move, so onCameraChange does not clamp zoom
     * or position during setup.
     */
    private boolean doingInitialCameraMove = true;
    private boolean mLocationPermissionGranted = false;
    /**
     * Saved in state and checked in onResume to decide whether to restart location updates.
     */
    private boolean mRequestingLocationUpdates = false;
    private GoogleMap mMap;
    private SupportMapFragment mMapFragment;

    private PlanVisitViewModel viewModel;

    @Inject
    public InjectingViewModelFactory abstractViewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((AppApplication) getApplication()).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        AbstractSavedStateViewModelFactory modelFactory =
                this.abstractViewModelFactory.create(this);
        // ViewModelProvider returns the same view model for this activity across configuration
        // changes.
        viewModel = new ViewModelProvider(this, modelFactory).get(PlanVisitViewModel.class);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            loadItemId = extras.getString(EXTRA_ITEM_ID);
            loadItemTitle = extras.getString(EXTRA_ITEM_TITLE);
            mCurFilter = extras.getString(EXTRA_CATEGORY);
        }

        // Saved state overrides the extras, so a category picked by the user survives recreation;
        // a key missing from the bundle sets the field to null.
        if (savedInstanceState != null) {
            mLastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION);
            mCameraPosition = savedInstanceState.getParcelable(KEY_CAMERA_POSITION);
            mRequestingLocationUpdates = savedInstanceState.getBoolean(KEY_LOCATION_UPDATES);
            mCurFilter = savedInstanceState.getString(EXTRA_CATEGORY);
            loadItemId = savedInstanceState.getString(EXTRA_ITEM_ID);
            loadItemTitle = savedInstanceState.getString(EXTRA_ITEM_TITLE);
        }
        // Initializes the Maps SDK so BitmapDescriptorFactory and other model classes can be used
        // before the map is ready.
        MapsInitializer.initialize(this);
        items = viewModel.getVisitItems(false);

        // Collects each category once in upper case, skipping null categories and excluded map
        // items; for example "Food", "food" and "Shops" give FOOD and SHOPS.
        for (VisitItem item : items) {
            if (item.getMapItems() != null) {
                for (MapItem mapItem : item.getMapItems()) {
                    if (mapItem.getCategory() != null &&
                            !catagories.contains(mapItem.getCategory().toUpperCase()) && !mapItem.getExcludeFromMap()) {
                        catagories.add(mapItem.getCategory().toUpperCase());
                    }
                }
            }
        }
        // The entries are already upper case, so this gives plain alphabetical order.
        Collections.sort(catagories, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareToIgnoreCase(o2);
            }
        });

        // Inserted after sorting so the default label stays first.
        catagories.add(0, PlanVisitMapActivity.this.getString(R.string.plan_visit_spinner_default));
        int filterPosition = 0;
        // Example: extra "food" against [default, FOOD, SHOPS] gives position 1; a category not in
        // the list gives -1, which is passed on as is.
        if (mCurFilter != null) {
            filterPosition = catagories.indexOf(mCurFilter.toUpperCase());
        }
        mFilter.setDefaultValue(filterPosition);
        mFilter.initFilterHelper(this, catagories, R.id.spinner);

        // Each setting must hold a parseable number; Double.parseDouble throws on null or
        // non-numeric text.
        PLACE_MID = new LatLng(Double.parseDouble(CoreSettings.getInstance().getSetting("maps_mid_lat")),
                Double.parseDouble(CoreSettings.getInstance().getSetting("maps_mid_long")));
        PLACE_TOP_LEFT = new LatLng(Double.parseDouble(CoreSettings.getInstance().getSetting("maps_overlay_top_left_lat")),
                Double.parseDouble(CoreSettings.getInstance().getSetting("maps_overlay_top_left_long")));
        PLACE_TOP_RIGHT = new LatLng(Double.parseDouble(CoreSettings.getInstance().getSetting("maps_overlay_top_right_lat")),
                Double.parseDouble(CoreSettings.getInstance().getSetting("maps_overlay_top_right_long")));
        PLACE_BOTTOM_LEFT = new LatLng(Double.parseDouble(CoreSettings.getInstance().getSetting("maps_overlay_bottom_left_lat")),
                Double.parseDouble(CoreSettings.getInstance().getSetting("maps_overlay_bottom_left_long")));

        // LatLngBounds takes south-west then north-east, so the bottom-left corner must not lie
        // north of the top-right one.
        mapBounds = new LatLngBounds(PLACE_BOTTOM_LEFT, PLACE_TOP_RIGHT);

        CameraPosition mapPosition = new CameraPosition.Builder().target(PLACE_MID).zoom(initialZoom).build();
        GoogleMapOptions options = new GoogleMapOptions();
        // MAP_TYPE_NONE draws no base tiles, so only the background circle, overlay and markers
        // show. With rotation and tilt off, the overlay stays north-up and flat.
        options.mapType(GoogleMap.MAP_TYPE_NONE)
                .compassEnabled(false)
                .rotateGesturesEnabled(false)
                .tiltGesturesEnabled(false)
                .camera(mapPosition);

        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Build the map.
        mMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_container);
        if (mMapFragment == null) {
            mMapFragment = SupportMapFragment.newInstance(options);
            FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.map_container, mMapFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }

        // onMapReady runs later, and mMap stays null until then; this is why updateLocationUI and
        // onSaveInstanceState check it.
        mMapFragment.getMapAsync(this);

        // The same callback instance is passed to requestLocationUpdates and
        // removeLocationUpdates, which is what lets onPause stop the updates.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
            }
        };
    }

    /**
     * Removes the previous markers, then adds new ones in one of three ways. The default label
     * shows no markers. A null filter shows every map item of the item whose id equals loadItemId,
     * excluded ones included. Otherwise every non-excluded map item whose category matches,
     * ignoring case, is shown: "FOOD" matches "Food". mMap must already be set.
     */
    private void populateMarkers() {
        for (Marker marker : mapMarkers) {
            marker.remove();
        }
        mapMarkers.clear();
        for (VisitItem item : items) {
            if ((mCurFilter != null) && (mCurFilter.equalsIgnoreCase(getString(R.string.plan_visit_spinner_default)))) {
                continue;
            }

            // item.getId() must be non-null; a null loadItemId simply matches nothing.
            if (item.getMapItems() != null && item.getId().equals(loadItemId) && mCurFilter == null) {
                for (MapItem mapItem : item.getMapItems()) {
                    Marker marker = mMap.addMarker(
                            new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromResource(getMarkerForCategory(mapItem.getCategory())))
                                    .position(new LatLng(mapItem.getLatitude(), mapItem.getLongitude()))
                                    .title(mapItem.title));
                    // The tag keeps each marker's category on the marker itself.
                    marker.setTag(mapItem.getCategory());
                    mapMarkers.add(marker);
                }
            } else if (item.getMapItems() != null && mCurFilter != null) {
                for (MapItem mapItem : item.getMapItems()) {
                    if (!mapItem.getExcludeFromMap() && mCurFilter.equalsIgnoreCase(mapItem.getCategory())) {
                        Marker marker = mMap.addMarker(
                                new MarkerOptions()
                                        .icon(BitmapDescriptorFactory.fromResource(getMarkerForCategory(mapItem.getCategory())))
                                        .position(new LatLng(mapItem.getLatitude(), mapItem.getLongitude()))
                                        .title(mapItem.title));
                        marker.setTag(mapItem.getCategory());
                        mapMarkers.add(marker);
                    }
                }
            }
        }
        mMap.setOnInfoWindowClickListener(this);
    }

    private int getMarkerForCategory(String category) {
        return -1;
    }

    @Override
    public int getActivityLayoutResource() {
        return R.layout.plan_map_act;
    }

    @Override
    public int getCustomTitle() {
        return R.string.act_plan;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    /**
     * Swaps the icon of the map's location button by finding the button in the fragment's view and
     * the ImageView beside it under the same parent. It does nothing when the fragment or its view
     * is missing.
     */
    private void setLocationButtonIcon(SupportMapFragment mapFragment, int id) {
        if (mapFragment != null && mapFragment.getView() != null) {
            View locationButton = mapFragment.getView().findViewById(0x1);
            if (locationButton.getParent() != null) {
                ImageView v = (ImageView) ((View) locationButton.getParent()).findViewById(0x2);
                if (v != null) {
                    v.setImageResource(id);
                }
            }
        }
    }

    /**
     * Moves the location button to the bottom right and installs a click listener that marks the
     * next camera change as button-driven. The button's layout params must be RelativeLayout
     * params for the cast to hold.
     */
    private void setUpLocationButton(GoogleMap mMap, SupportMapFragment mapFragment) {
        if (mapFragment != null) {
            // Get the button view
            ImageView locationButton = (ImageView) ((View) mapFragment.getView().findViewById(0x1).getParent()).findViewById(0x2);
            if (locationButton != null) {
                // and next place it on bottom right (as Google Maps app)
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        locationButton.getLayoutParams();
                // position on right bottom
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                // Margins are raw pixels, not dp.
                layoutParams.setMargins(0, 0, 30, 30);
                setLocationButtonIcon(mapFragment, R.drawable.ic_location);
            }
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {
                    activeMyLocation = true;
                    setLocationButtonIcon(mapFragment, R.drawable.ic_location_selected);
                    // Returning false lets the map run its default move to the user's location.
                    return false;
                }
            });
        }
    }

    /**
     * With fine location granted, sets both flags and builds one request the first time (1-second
     * interval, balanced power), then starts updates on mLocationCallback. Without the grant it
     * asks for permission, and the answer arrives in onRequestPermissionsResult.
     */
    private void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this.getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
            mRequestingLocationUpdates = true;
            if (mLocationRequest == null) {
                // Sets the desired interval for active location updates. This interval is
                // inexact. You may not receive updates at all if no location sources are available, or
                // you may receive them slower than requested. You may also receive updates faster than
                // requested if other applications are requesting location at a faster interval.
                mLocationRequest = new LocationRequest();
                mLocationRequest.setInterval(1000);

                // Sets the fastest rate for active location updates. This interval is exact, and your
                // application will never receive updates faster than this value.
                mLocationRequest.setFastestInterval(1000);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            }
            // A null Looper delivers the callbacks on the calling thread's Looper, which here is
            // the main thread.
            mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
        } else {
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_LOCATION);
        }
    }


    /**
     * Enables or disables the my-location layer and button depending on the location permission.
     */
    private void updateLocationUI() {
        // Before the map is ready there is nothing to update; onMapReady calls
        // getLocationPermission, which brings control back here.
        if (mMap == null) {
            return;
        }
        // setMyLocationEnabled throws SecurityException when the permission is not held.
        try {
            if (mLocationPermissionGranted) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
                startLocationUpdates();
                setUpLocationButton(mMap, mMapFragment);
            } else {
                mMap.setMyLocationEnabled(false);
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                mLastKnownLocation = null;
                // If the permission is held while the flag is false, getLocationPermission sets
                // the flag and calls back into the granted branch. Without the permission nothing
                // is asked here, so this method and onRequestPermissionsResult, which calls it
                // after every result, do not loop.
                if (ContextCompat.checkSelfPermission(this.getApplicationContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    getLocationPermission();
                }
            }
        } catch (SecurityException e) {
            e.getMessage();
        }
    }

    /**
     * Prompts the user for permission to use the device location.
     */
    public void getLocationPermission() {
        /*
         * Request location permission, so that we can get the location of the
         * device. The result of the permission request is handled by a callback,
         * onRequestPermissionsResult.
         */
        if (ContextCompat.checkSelfPermission(this.getApplicationContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // When the permission is already held no dialog is shown, and updateLocationUI starts
            // updates and positions the button.
            mLocationPermissionGranted = true;
            updateLocationUI();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_LOCATION);
        }
    }

    /**
     * Once the first camera move is done, a zoom below maxZoom animates to PLACE_MID at maxZoom
     * and turns off zoom gestures. The next change at or above maxZoom turns them back on. Example
     * with maxZoom 15: a pinch to 14.2 animates to 15, gestures go off, and the change at 15
     * restores them. A target outside the corner box animates back to PLACE_MID at the current
     * zoom.
     */
    @Override
    public void onCameraChange(CameraPosition camera) {
        if (!doingInitialCameraMove) {
            if (camera.zoom < maxZoom) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(PLACE_MID, maxZoom));
                mMap.getUiSettings().setZoomGesturesEnabled(false);
            }
            if (camera.zoom >= maxZoom) {
                mMap.getUiSettings().setZoomGesturesEnabled(true);
            }
            if (camera.target.latitude > PLACE_TOP_RIGHT.latitude ||
                    camera.target.latitude < PLACE_BOTTOM_LEFT.latitude) {
                mMap.animateCamera(CameraUpdateFactory.newLatLng(PLACE_MID));
            } else if (camera.target.longitude > PLACE_TOP_RIGHT.longitude ||
                    camera.target.longitude < PLACE_BOTTOM_LEFT.longitude) {
                mMap.animateCamera(CameraUpdateFactory.newLatLng(PLACE_MID));
            }
        }
        // Outside a button-driven move, the icon goes back to the unselected drawable; the flag
        // then covers only one change.
        if (!activeMyLocation) {
            setLocationButtonIcon(mMapFragment, R.drawable.ic_location);
        }
        activeMyLocation = false;
    }

    /**
     * Shows the my-location layer only while the fix lies within the corner box and hides it
     * outside. From Android M on, the runtime permission is checked first; earlier versions grant
     * it at install.
     */
    @Override
    public void onLocationChanged(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        boolean isWithinBounds = true;
        if (latLng.latitude > PLACE_TOP_RIGHT.latitude || latLng.latitude < PLACE_BOTTOM_LEFT.latitude
                || latLng.longitude > PLACE_TOP_RIGHT.longitude || latLng.longitude < PLACE_BOTTOM_LEFT.longitude) {
            isWithinBounds = false;
        }
        if (mMap != null) {
            if (isWithinBounds) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(PlanVisitMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                        mMap.setMyLocationEnabled(true);
                    }
                } else {
                    mMap.setMyLocationEnabled(true);
                }
            } else {
                mMap.setMyLocationEnabled(false);
            }
        }
    }

    /**
     * Stores the map and draws the layers in order: a background-colour circle, then the overlay
     * image stretched to mapBounds. Then it asks for location, sets the loaded callback and places
     * the markers.
     */
    @Override
    public void onMapReady(GoogleMap pMap) {
        mMap = pMap;
        mMap.setOnCameraChangeListener(this);
        // A radius of 1,000,000,000 metres is far larger than the Earth, so with no base tiles the
        // whole map shows the background colour.
        mMap.addCircle(new CircleOptions()
                .center(PLACE_MID)
                .radius(1000000000)
                .strokeColor(getResources().getColor(R.color.plan_visit_map_background_color))
                .fillColor(getResources().getColor(R.color.plan_visit_map_background_color)));
        overlayOptions = new GroundOverlayOptions()
                .image(BitmapDescriptorFactory.fromResource(R.drawable.map_overlay))
                .positionFromBounds(mapBounds);
        mMap.addGroundOverlay(overlayOptions);

        if (enableGps) {
            // Prompt the user for permission.
            getLocationPermission();
        }

        // On load, a zoom below maxZoom makes the camera fit mapBounds with no padding and adopt
        // that zoom as maxZoom, then animate to PLACE_MID at initialZoom. Otherwise the camera
        // only recentres at the current zoom, for example 17 stays 17.
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                float zoom = mMap.getCameraPosition().zoom;
                if (zoom < maxZoom) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mapBounds, 0));
                    maxZoom = mMap.getCameraPosition().zoom;
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(PLACE_MID, initialZoom));
                } else {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(PLACE_MID, zoom));
                }
                // From here on onCameraChange clamps zoom and position.
                doingInitialCameraMove = false;
            }
        });
        // Called here because populateMarkers needs mMap.
        populateMarkers();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // mRequestingLocationUpdates stays true, so onResume restarts the updates.
        mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // The flag becomes true only for a grant, so a cancelled request (empty arrays) leaves
        // location off with no dialog. grantResults[0] is the first permission asked for; in every
        // request, the re-request below included, that is fine location.
        mLocationPermissionGranted = false;
        // Only PERMISSIONS_LOCATION results are handled; any other code leaves the flag false and
        // just refreshes the UI.
        switch (requestCode) {
            case PERMISSIONS_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.length > 0)
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    mLocationPermissionGranted = true;
                } else if ((grantResults.length > 0)
                        && (grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                    // True after a plain denial: explain, then ask again when the dialog is
                    // dismissed. False after the user has blocked further prompts: explain, then
                    // turn location features off on dismiss.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // User denied the permission, explain and ask again
                        PermissionsReasonDialog.showPermissionReasonDialog(this, getSupportFragmentManager(), R.string.plan_visit_permissions_location)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Request permission. It's possible this can be auto answered if device policy
                                        // sets the permission in a given state or the user denied the permission
                                        // previously and checked "Never ask again".
                                        ActivityCompat.requestPermissions(PlanVisitMapActivity.this,
                                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                                        Manifest.permission.ACCESS_COARSE_LOCATION},
                                                PERMISSIONS_LOCATION);
                                    }
                                });
                    } else {
                        // User select `Don't ask anymore`
                        PermissionsReasonDialog.showPermissionReasonDialog(this, getSupportFragmentManager(), R.string.plan_visit_permissions_location_dnaa)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Turns off the app's location alerts and location push
                                        // notifications once the user has blocked further prompts.
                                        AlertsHelper.setLocationEnabled(PlanVisitMapActivity.this, false);
                                        AppPushNotificationHelper.getInstance().setLocationNotifications(getApplicationContext(), false);
                                    }
                                });
                    }
                }
            }
        }
        // Runs for every result; with the flag true it enables the layer and starts updates.
        updateLocationUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a first start the flag is false, so updates begin through onMapReady instead; after a
        // pause it restarts them.
        if (mRequestingLocationUpdates && enableGps) {
            startLocationUpdates();
        }

        try {
            // Any analytics failure is logged so it cannot break onResume.
            AnalyticsWrapper.changeActivityState(getString(R.string.act_plan), loadItemTitle);
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    /**
     * Spinner helper over catagories: shows each entry with its toString in a full-width item and
     * turns selections into a new filter.
     */
    public class MapFilterHelper extends FilterHelper {

        @Override
        public FilterAdapter makeSpinAdapter(final Context context, final Cursor filterData) {
            return null;
        }

        @Override
        public FilterArrayAdapter makeSpinAdapter(final Context context, ArrayList arrayList) {

            return new FilterArrayAdapter(context, R.layout.spinner_full_width_item, arrayList) {
                @Override
                public String getDisplayText(Object item) {
                    return item.toString();
                }
            };
        }

        @Override
        public boolean filterList(int pos) {
            // pos indexes catagories, so position 0 sets the default label, which populateMarkers
            // treats as no markers.
            if (userInteraction) {
                mCurFilter = catagories.get(pos);
                populateMarkers();
            }

            userInteraction = true;

            return false;
        }

        @Override
        public void loadBlankList() {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The camera position and location are written only once the map is ready.
        if (mMap != null) {
            // The camera position and last location are written only once the map is ready; the
            // keys match those read in onCreate.
            outState.putParcelable(KEY_CAMERA_POSITION, mMap.getCameraPosition());
            outState.putParcelable(KEY_LOCATION, mLastKnownLocation);
        }
        // These four are always written, so on restore they replace the intent extras.
        outState.putBoolean(KEY_LOCATION_UPDATES, mRequestingLocationUpdates);
        outState.putString(EXTRA_CATEGORY, mCurFilter);
        outState.putString(EXTRA_ITEM_ID, loadItemId);
        outState.putString(EXTRA_ITEM_TITLE, loadItemTitle);
        super.onSaveInstanceState(outState);
    }
}
