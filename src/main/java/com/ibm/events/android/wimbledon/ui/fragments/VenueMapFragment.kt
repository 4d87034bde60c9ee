/*
 * Drives an interactive venue map: it loads map categories from the view model, draws a custom
 * image overlay on a map with no base tiles, and shows markers plus a list of flip-card tiles for
 * the selected category. Setup runs in a fixed chain: onViewCreated loads the categories,
 * initialize reads the bounds from CoreSettings and requests the map, onMapReady adds the mask,
 * overlay and permission checks, and onMapLoaded fits the camera, draws markers and applies any
 * deep link. Markers in mapMarkers and tiles in the tiles adapter are matched by index, and taps
 * on either side drive the other. Live match data arrives through the Observer update callback and
 * is used to mark courts as live and to offer radio, video and tracker actions on court tiles.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.feed.json.LiveVideoItem
import com.ibm.events.android.core.feed.json.MapCategoryItem
import com.ibm.events.android.core.feed.json.MapItem
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.ImageHelper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.tennis.shared.scores.ScoresHelper
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.adapters.MapCategoriesAdapter
import com.ibm.events.android.wimbledon.adapters.MapCategoryTilesAdapter
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity
import com.ibm.events.android.wimbledon.ui.dialogs.PermissionsReasonDialog
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface
import com.ibm.events.android.wimbledon.util.FlipAnimator
import com.ibm.events.android.wimbledon.util.recyclerview.utils.MapRecyclerView
import com.ibm.events.android.wimbledon.viewmodel.VenueMapViewModel

import java.util.Locale
import java.util.Observable
import java.util.Observer

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Fragment showing the venue map, its category list and the item tiles of the selected category.
 */
class VenueMapFragment : AppFragment(), OnMapReadyCallback,
    LocationListener, GoogleMap.OnCameraChangeListener, GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnMapLoadedCallback, IBMSponsorInterface, GoogleMap.OnMarkerClickListener, Observer,
    MapCategoryTilesAdapter.MapTileClickListener {

    /**
     * Set true by the my-location button click listener so that the next onCameraChange keeps the
     * selected button icon; onCameraChange resets it to false after every camera change.
     */
    private var activeMyLocation = false
    /**
     * Adapter position of the marker last clicked, or -1 when none; the tiles scroll listener uses
     * it to click the matching tile once scrolling settles, then clears it.
     */
    var markerPosition = -1

    /**
     * These are the coordinates that define the map bounds, for each corner.
     */
    private lateinit var PLACE_MID: LatLng
    private lateinit var PLACE_TOP_LEFT: LatLng
    private lateinit var PLACE_TOP_RIGHT: LatLng
    private lateinit var PLACE_BOTTOM_LEFT: LatLng
    /**
     * Built in onMapReady from the overlay drawable and mapBounds; kept so the same options are
     * passed to addGroundOverlay.
     */
    private var overlayOptions: GroundOverlayOptions? = null

    /**
     * This boolean controls whether we show the "GPS" button to locate the user. If this option is
     * false, you app will not be able to monitor location.
     */
    private val enableGps = true

    /**
     * This is the minimum zoom level allowed for the user to zoom out. This is updated once the
     * map bounds are applied.
     */
    private var maxZoom = 22.0f

    /**
     * This is the desired initial zoom level to use when the map is loaded.
     */
    private val initialZoom = 16.0f

    /**
     * This is the desired locator zoom level to use when the map is loaded
     */
    private val selectedZoom = 18.0f
    /**
     * Requests made with this code use PERMISSIONS_LOCATION (99), the code that
     * onRequestPermissionsResult acts on.
     */
    private val REQUEST_PERMISSION = PERMISSIONS_LOCATION

    /**
     * This is the list of map categories loaded from the view model.
     */
    private var categoryItems: MutableList<MapCategoryItem> = ArrayList()
    /**
     * Upper-cased category names of every map item not excluded from the map, filled once per
     * initialize call; a name is added only if not already present.
     */
    private val catagories: MutableList<String>
    /**
     * Markers currently on the map, in the order populateMarkers added them; onMarkerClick,
     * flipTile and showMarkerInfoWindow use an index into this list as the tile position.
     */
    private val mapMarkers: MutableList<Marker>
    /**
     * True until onMapLoaded has fitted the camera; while true, onCameraChange skips its zoom
     * clamp and bounds check so the initial camera moves are not undone.
     */
    private var doingInitialCameraMove: Boolean
    private var categoriesRecyclerView: MapRecyclerView? = null
    private var categoryTilesRecyclerView: MapRecyclerView? = null
    /**
     * Child map fragment, reused from the child fragment manager when one already exists,
     * otherwise created in initialize.
     */
    private var mMapFragment: SupportMapFragment? = null
    private var mMap: GoogleMap? = null
    /**
     * Upper-cased category name that populateMarkers matches, ignoring case, against each item's
     * category; null means no markers are drawn.
     */
    private var mCurFilter: String? = null
    /**
     * Holder of the tile last clicked; cleared whenever the tiles list is hidden or rebuilt, and
     * the tile flip-back code only runs while it is set.
     */
    private var mViewHolder: MapCategoryTilesAdapter.MapItemTileViewHolder? =
        null

    /**
     * Cached result of the last permission check; updateLocationUI branches on it and
     * startLocationUpdates refreshes it.
     */
    private var mLocationPermissionGranted = false
    private var mLastKnownLocation: Location? = null
    private var mCameraPosition: CameraPosition? = null
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Created at the end of initialize; startLocationUpdates and onPause skip their fused-location
     * calls while it is still null.
     */
    private var mLocationCallback: LocationCallback? = null
    private var mLocationRequest: LocationRequest? = null

    /**
     * Adapter position of the tile currently shown flipped to its back, or -1; every path that
     * flips a tile back resets it.
     */
    private var mLastSelectedTilePosition = -1
    private var mScoresHelper: ScoresHelper? = null
    /**
     * Starts as an empty list and is replaced from the scores helper in update; an empty list
     * means no court is treated as live.
     */
    private var mCurrentMatches: List<MatchItem>?
    private var mRequestingLocationUpdates = false

    /**
     * Set by the app component in onAttach; must be set before viewModel is first read.
     */
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    /**
     * Lazy, so the factory lambda runs on first access, which is subscribe in onCreate, after
     * onAttach has injected the factory.
     */
    private val viewModel: VenueMapViewModel by viewModels { abstractViewModelFactory.create(this) }

    private var mapTilesAdapter: MapCategoryTilesAdapter? = null
    private var categoriesAdapter: MapCategoriesAdapter? = null

    private var selectedCategoryView: ViewGroup? = null
    private var selectedCategoryBack: ImageView? = null
    private var selectedCategoryIcon: ImageView? = null
    private var selectedCategoryTextView: TextView? = null

    /**
     * Category whose tiles are on screen; populateMarkers sets it to the category of the last item
     * it added a marker for.
     */
    private var selectedMapCategory: MapCategoryItem? = null
    private var selectedMapItems: List<MapItem>? = null

    private var mLiveCourtItemsLayout: ViewGroup? = null
    private var mLiveCourtSlamTrackerLayout: ViewGroup? = null
    private var mLiveCourtRadioLayout: ViewGroup? = null
    private var mLiveCourtVideoLayout: ViewGroup? = null
    private var mLiveCourtRadioText: TextView? = null

    /**
     * Latest list from the view model's liveVideoItems LiveData; null until the first emission, in
     * which case no radio or video option is offered.
     */
    private var liveVideoItems: List<LiveVideoItem>? = null
    /**
     * Position in categoryItems of the category whose title matches map_category_courts, ignoring
     * case; stays 0 if none matches.
     */
    private var courtCategoryIndex = 0

    /**
     * Deep-link targets read in onCreate; processDeepLink consumes the item and category ids and
     * resets them to null so the link is applied only once.
     */
    private var loadItemId: String? = null
    private var loadItemTitle: String? = null
    private var loadCategoryId: String? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state; onMapReady launches it when no rationale is needed.
     */
    @SuppressLint("MissingPermission")
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Utils.log(TAG, "ACCESS_FINE_LOCATION granted")
                mMap?.isMyLocationEnabled = true
                val uiSettings = mMap?.uiSettings
                uiSettings?.isMyLocationButtonEnabled = true
            } else {
                Utils.log(TAG, "ACCESS_FINE_LOCATION denied")
                // On denial the request path runs again through requestLocationPermission, which
                // shows the rationale dialog when the system says one is due, and a toast from
                // CoreSettings is shown as well.
                requestLocationPermission()
                Toast.makeText(
                    context, CoreSettings.getInstance().getSetting("map_location_permission_denied_toast"), Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * Runs after the property initializers above, giving the non-null lists their empty starting
     * values and starting in the initial-camera-move state.
     */
    init {
        catagories = ArrayList()
        mapMarkers = ArrayList()
        doingInitialCameraMove = true
        mCurrentMatches = ArrayList()
    }

    /**
     * Both onAttach overloads inject this fragment from the application's component, so the
     * application class must be AppApplication or the cast throws.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = activity.applicationContext
        (context as AppApplication).appComponent.inject(this)
    }

    /**
     * Injection must run before onCreate, because subscribe there reads viewModel, whose factory
     * needs abstractViewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as AppApplication).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each extra is read only when its key is present, so absent keys leave the fields null;
        // EXTRA_CATEGORY presets the marker filter.
        val bundle = this.arguments
        if (bundle != null) {
            if (bundle.containsKey(EXTRA_ITEM_ID)) {
                loadItemId = bundle.getString(EXTRA_ITEM_ID)
            }

            if (bundle.containsKey(EXTRA_CATEGORY_ID)) {
                loadCategoryId = bundle.getString(EXTRA_CATEGORY_ID)
            }

            if (bundle.containsKey(EXTRA_ITEM_TITLE)) {
                loadItemTitle = bundle.getString(EXTRA_ITEM_TITLE)
            }

            if (bundle.containsKey(EXTRA_CATEGORY)) {
                mCurFilter = bundle.getString(EXTRA_CATEGORY)
            }

        }
        // Restored state, where it holds a value, overrides the arguments for the filter, item id
        // and title. The category id comes only from the arguments.
        if (savedInstanceState != null) {
            mLastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION)
            mCameraPosition = savedInstanceState.getParcelable(KEY_CAMERA_POSITION)
            mRequestingLocationUpdates =
                savedInstanceState.getBoolean(KEY_LOCATION_UPDATES)

            mCurFilter = savedInstanceState.getString(EXTRA_CATEGORY) ?: mCurFilter
            loadItemId = savedInstanceState.getString(EXTRA_ITEM_ID) ?: loadItemId
            loadItemTitle = savedInstanceState.getString(EXTRA_ITEM_TITLE) ?: loadItemTitle
        }
        // Log analytics when fragment created complete
        callAnalytics()
        // Starts observing the live video list with the fragment as lifecycle owner, so updates
        // stop when the fragment is destroyed.
        subscribe()
    }

    @SuppressLint("WrongConstant")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.frag_venue_map, container, false)
        categoriesRecyclerView = v.findViewById<View>(R.id.map_categories_recyclerview) as MapRecyclerView?
        categoryTilesRecyclerView = v.findViewById<View>(R.id.map_item_tiles) as MapRecyclerView?
        categoryTilesRecyclerView?.visibility = 8
        // A recreated view has new holders, so any holder kept from an earlier view is dropped.
        mViewHolder = null
        selectedCategoryView = v.findViewById<View>(R.id.layout_selectedCategory) as ViewGroup?
        selectedCategoryBack = v.findViewById<View>(R.id.backarrow_selectedCategory) as ImageView?
        selectedCategoryView?.visibility = 8
        selectedCategoryTextView = v.findViewById<View>(R.id.selectedCategoryTitle) as TextView?
        selectedCategoryIcon = v.findViewById<View>(R.id.selectedCategoryIcon) as ImageView?
        selectedCategoryBack?.setOnClickListener(View.OnClickListener { onCreateViewSelectedBackClick() })
        // The adapter is built over the current, possibly empty, list; initialize later hands it
        // the loaded categories and refreshes it.
        categoriesAdapter = MapCategoriesAdapter(categoryItems)
        categoriesRecyclerView?.setAdapter(categoriesAdapter)
        categoriesAdapter?.setOnItemClickListener(mOnCategoryItemClickListener)
        mLiveCourtItemsLayout = v.findViewById<View>(R.id.map_court_live_items) as ViewGroup?
        mLiveCourtSlamTrackerLayout =
            v.findViewById<View>(R.id.map_court_slamtracker) as ViewGroup?
        mLiveCourtRadioLayout = v.findViewById<View>(R.id.map_court_radio) as ViewGroup?
        mLiveCourtVideoLayout = v.findViewById<View>(R.id.map_court_video) as ViewGroup?
        mLiveCourtRadioText = v.findViewById<View>(R.id.map_live_court_radio_text) as TextView?
        return v
    }

    /**
     * Expects at least one category. An unknown category id gives indexFirst -1, which falls back
     * to index 0.
     */
    private fun processDeepLink() {
        if (loadCategoryId != null) {
            // look up the deep-linked category, falling back to the first one
            val idx = categoryItems.indexOfFirst { it.id == loadCategoryId }
            // Example: ids [a, b, c] and loadCategoryId "x" give idx -1, so index 0 selects
            // category a; "c" gives index 2.
            val index = Math.max(0, idx)
            mLiveCourtItemsLayout?.visibility = 8
            val categoryItem = categoryItems[index]
            // Filter is the upper-cased category of the first item that is shown on the map and
            // has a category; if none qualifies it becomes null and populateMarkers draws nothing.
            mCurFilter = categoryItem.mapItems?.firstOrNull { !it.excludeFromMap && it.category != null }
                ?.category?.uppercase(Locale.getDefault())
            populateMarkers()
            categoriesRecyclerView?.visibility = 8
            selectedCategoryView?.visibility = 0
            ImageHelper.loadImage(categoryItem.thumbUrl, selectedCategoryIcon)
            selectedCategoryTextView?.text = categoryItem.title
            if (loadItemId != null) {
                val items = categoryItem.mapItems ?: listOf()

                // The item is found by marker id, but the marker itself is matched by title, so
                // two markers with the same title resolve to the first one added.
                val mi = items.firstOrNull { it.markerId == loadItemId && !it.excludeFromMap }

                if (mi != null) {
                    val m = mapMarkers.firstOrNull { it.title == mi.title }
                    if (m != null) {
                        // Reuses the normal marker tap path, which zooms to the marker, opens its
                        // tile and logs analytics.
                        onMarkerClick(m)
                    }
                }
            }
        }
        // Cleared even when no category id was given, so a later onMapLoaded never replays an old
        // link.
        loadCategoryId = null
        loadItemId = null
    }

    override fun getTitleResource(): Int {
        return R.string.title_map
    }

    /**
     * Handles a tap on a category row: it sets the filter, redraws markers and tiles, swaps the
     * category list for the selected-category header, and logs the view.
     */
    private val mOnCategoryItemClickListener = View.OnClickListener { v ->
        val viewHolder = v.tag as RecyclerView.ViewHolder
        mLiveCourtItemsLayout?.visibility = 8
        // adapterPosition can be RecyclerView.NO_POSITION (-1); getOrNull then gives null and the
        // filter becomes null, so the map is left without markers.
        val position = viewHolder.adapterPosition
        val categoryItem = categoryItems.getOrNull(position)
        // The filter is taken from the first shown item of the selected category itself.
        // categoryItems uses getOrNull and tolerates NO_POSITION (-1).
        mCurFilter = categoryItem?.mapItems?.firstOrNull { !it.excludeFromMap && it.category != null }
            ?.category?.uppercase(Locale.getDefault())
        populateMarkers()
        categoriesRecyclerView?.visibility = 8
        selectedCategoryView?.visibility = 0
        ImageHelper.loadImage(categoryItem?.thumbUrl, selectedCategoryIcon)
        selectedCategoryTextView?.text = categoryItem?.title

        //      Metrics
        try {
            // Copies the shared context variables so the login and favourites entries are added to
            // this call only.
            val contextVars = HashMap(AnalyticsWrapper.getContextVariables())
            contextVars[AnalyticsWrapper.CV_LOGIN_STATUS] = "${isLoggedIn}"
            contextVars[AnalyticsWrapper.CV_HAS_FAVES] = "${hasFavorites}"
            try {
                // Four known titles map to dedicated metric strings; any other title is
                // lowercased, trimmed and given a capital first letter.
                when (categoryItem?.title?.lowercase(Locale.ROOT)) {
                    "food and drink" -> {
                        AnalyticsWrapper.changeActivityState(contextVars, getString(R.string.metrics_map),
                                        getString(R.string.metrics_food_and_drink))
                    }
                    "reusable cup return" -> {
                        AnalyticsWrapper.changeActivityState(contextVars, getString(R.string.metrics_map),
                                        getString(R.string.metrics_reusable_cup_return))
                    }
                    "water fountains" -> {
                        AnalyticsWrapper.changeActivityState(contextVars, getString(R.string.metrics_map),
                                        getString(R.string.metrics_water_fountains))
                    }
                    "left luggage" -> {
                        AnalyticsWrapper.changeActivityState(contextVars, getString(R.string.metrics_map),
                                        getString(R.string.metrics_left_luggage))
                    }
                    else -> {
                        // Example: title "  COURTS " becomes "courts" after lowercase and trim,
                        // then "Courts".
                        AnalyticsWrapper.changeActivityState(contextVars, getString(R.string.metrics_map),
                                            categoryItem?.title?.lowercase(Locale.ROOT)?.trim()?.replaceFirstChar { it.uppercase(Locale.ROOT) })
                    }
                }
            } catch (ex: Exception) {
                Utils.log(TAG, ex.message)
            }
        } catch (ex: Exception) {
            Utils.log(TAG, ex)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Utils.log(TAG, "[onDestroy]")
    }

    /**
     * Applies the permission state to the map: when granted it shows the location layer and
     * button, starts updates and restyles the button; otherwise it hides them and asks again.
     */
    private fun updateLocationUI() {
        if (mMap == null) {
            return
        }
        try {
            if (mLocationPermissionGranted) {
                mMap!!.isMyLocationEnabled = true

                mMap!!.uiSettings.isMyLocationButtonEnabled = true
                startLocationUpdates()

                setUpLocationButton(mMapFragment)


            } else {
                mMap!!.isMyLocationEnabled = false
                mMap!!.uiSettings.isMyLocationButtonEnabled = false
                mLastKnownLocation = null
                // getLocationPermission rechecks the permission and, if it is now granted, calls
                // back into this method.
                getLocationPermission()
            }
        } catch (e: SecurityException) {
            // A SecurityException from the location layer is caught and dropped, leaving the map
            // in its previous state.
            e.message
        }
    }

    /*
     * Provide the user with a simple reasoning as to why permissions are required.
     */
    private fun requestLocationPermission() {
        // Shows a dialog built from CoreSettings strings before requesting when the system says a
        // rationale is due; Cancel only dismisses, leaving the permission unrequested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )) {
            AlertDialog.Builder(requireContext())
                .setTitle(CoreSettings.getInstance().getSetting("map_location_permission_request_title"))
                .setMessage(CoreSettings.getInstance().getSetting("map_location_permission_request"))
                .setPositiveButton("OK") { _, _ ->
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        REQUEST_PERMISSION
                    )
                }.setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }.create()
                .show()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_PERMISSION
            )
        }
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Reset first, so a result with any other request code or an empty grant array leaves the
        // flag false.
        mLocationPermissionGranted = false
        if (requestCode == PERMISSIONS_LOCATION) {
            // Only the first entry of grantResults is checked, which matches the single-permission
            // requests made elsewhere in this class.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionGranted = true
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // When a rationale is due, a reason dialog is shown and dismissing it requests
                // both coarse and fine location again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )) {
                    PermissionsReasonDialog.showPermissionReasonDialog(
                        activity,
                        childFragmentManager,
                        R.string.plan_visit_permissions_location
                    )
                        .setOnDismissListener { _ ->
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ),
                                PERMISSIONS_LOCATION
                            )
                        }
                } else {
                    // No rationale after a denial is the case where the system will not prompt
                    // again; a different reason string is shown and dismissing it requests
                    // nothing.
                    PermissionsReasonDialog.showPermissionReasonDialog(
                        activity,
                        childFragmentManager,
                        R.string.plan_visit_permissions_location_dnaa
                    )
                        .setOnDismissListener { _ ->
                        }
                }
            }
            // Runs for every result with this request code, granted or not, so the map's location
            // layer always follows the new state.
            updateLocationUI()
        }
    }

    /**
     * Entry point for the location permission: it either marks the permission granted and
     * refreshes the map, or starts a system request whose result returns through
     * onRequestPermissionsResult.
     */
    fun getLocationPermission() {
        /*
         * Request location permission, so that we can get the location of the
         * device. The result of the permission request is handled by a callback,
         * onRequestPermissionsResult.
         */if (ContextCompat.checkSelfPermission(
                requireContext().applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mLocationPermissionGranted = true
            updateLocationUI()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSIONS_LOCATION
            )
        }
    }

    /**
     * Keeps the camera inside the venue after the initial move: it pulls the zoom back to maxZoom
     * and recentres on PLACE_MID when the target leaves the bounds.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {
        if (!doingInitialCameraMove) {
            // Below the limit, the camera animates back to maxZoom and zoom gestures are turned
            // off; they are turned back on by the next change at or above the limit.
            if (cameraPosition.zoom < maxZoom) {
                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(PLACE_MID, maxZoom))
                mMap?.uiSettings?.setZoomGesturesEnabled(false)
            }
            if (cameraPosition.zoom >= maxZoom) {
                mMap?.uiSettings?.setZoomGesturesEnabled(true)
            }
            val latitude = cameraPosition.target.latitude
            val longitude = cameraPosition.target.longitude
            // Example: with bottom-left (10.0, 20.0) and top-right (10.5, 20.5), a target at
            // (10.6, 20.2) fails the latitude test, so the camera is recentred on PLACE_MID.
            val inside = !(latitude > PLACE_TOP_RIGHT.latitude
                    || latitude < PLACE_BOTTOM_LEFT.latitude
                    || longitude > PLACE_TOP_RIGHT.longitude
                    || longitude < PLACE_BOTTOM_LEFT.longitude)
            if (!inside) {
                mMap?.animateCamera(CameraUpdateFactory.newLatLng(PLACE_MID))
            }
        }
        // Example: tapping the location button sets the flag and the selected icon; the camera
        // change it causes keeps that icon and clears the flag, and the next change restores the
        // plain icon.
        if (!activeMyLocation) {
            setLocationButtonIcon(mMapFragment, R.drawable.ic_location)
        }
        activeMyLocation = false;
    }

    /**
     * Only logs the marker's index in mapMarkers; -1 if the marker is not in the list.
     */
    override fun onInfoWindowClick(marker: Marker) {
        val position = mapMarkers.indexOf(marker)
        Utils.log(TAG, "[onInfoWindowClick] position=$position")
    }

    /**
     * Called once the map has rendered; finishes camera setup, then draws the markers for the
     * current filter and applies any pending deep link, in that order.
     */
    override fun onMapLoaded() {
        // A missing camera position is treated as zoom 1.0, which is below any fitted limit and so
        // takes the bounds-fitting branch.
        val currentZoom = if (mMap?.cameraPosition
                ?.zoom != null
        ) mMap?.cameraPosition
            ?.zoom!! else 1.0f
        if (currentZoom < maxZoom) {
            // Fitting the camera to mapBounds with no padding gives the zoom at which the whole
            // venue fits; that zoom becomes the new limit. Example: fit zoom 15.3 sets maxZoom to
            // 15.3, then the camera animates to 16.
            mMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(mapBounds, 0))
            maxZoom = if (mMap?.cameraPosition
                    ?.zoom != null
            ) mMap?.cameraPosition
                ?.zoom!! else maxZoom
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(PLACE_MID, initialZoom))
        } else {
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    PLACE_MID,
                    currentZoom
                )
            )
        }
        // Cleared before populateMarkers so later camera changes, including the ones it triggers,
        // are clamped by onCameraChange.
        doingInitialCameraMove = false
        populateMarkers()

        // Process any deep links
        processDeepLink()
    }

    /**
     * Stores the map, starts the location permission flow, paints a mask and the overlay image
     * over the empty base map, and registers the loaded callback that finishes setup.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap?.isMyLocationEnabled = true
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            AlertDialog.Builder(requireContext())
                .setTitle(CoreSettings.getInstance().getSetting("map_location_permission_request_title"))
                .setMessage(CoreSettings.getInstance().getSetting("map_location_permission_request"))
                .setPositiveButton("OK") { _, _ ->
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        REQUEST_PERMISSION
                    )
                }.setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
                .create().show()
        } else {
            // The launcher's callback enables the location layer and button directly when the user
            // grants access.
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        mMap?.setOnCameraChangeListener(this)
        // Use the camera change listener to limit touch to the map bounds
        run {
            // Trying to mask outside of map
            if (mMap != null) {
                // Add a circle to the map
                val circleOptions = CircleOptions()
                // A circle centred on PLACE_MID with a radius of 1,000,000,000 metres in the map
                // background colour covers the area around the venue; the overlay image is added
                // after it.
                mMap?.addCircle(
                    circleOptions.center(PLACE_MID).radius(1000000000.0)
                        .strokeColor(resources.getColor(R.color.map_background_color))
                        .fillColor(resources.getColor(R.color.map_background_color))
                )
            }
        }
        // Now add image overlay to the map
        run {
            // Add an overlay on the map
            val groundOverlayOptions = GroundOverlayOptions()
            val i = groundOverlayOptions.image(BitmapDescriptorFactory.fromResource(R.drawable.map_overlay))
            // The overlay image is stretched to mapBounds, so it covers exactly the area that
            // onCameraChange keeps the camera inside.
            overlayOptions = i.positionFromBounds(mapBounds)
            mMap?.addGroundOverlay(overlayOptions!!)
        }

        // Request the location permission to show the user's position.
        if (enableGps) {
            // enableGps is a constant true, so this call always runs on map ready, in addition to
            // the checks above.
            getLocationPermission()
        }

        // Finish the camera setup and markers once the map has loaded.
        mMap?.setOnMapLoadedCallback(this)
    }

    /**
     * Handles a marker tap: it flips any open tile back, scrolls to and clicks the tile at the
     * marker's index, zooms to the marker, shows its info window and logs the tap.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val position = mapMarkers.indexOf(marker)
        // The tile is flipped back only while its holder is still known; otherwise the position is
        // left as is.
        if (mLastSelectedTilePosition >= 0) {
            // flip the last selected tile back
            if (mViewHolder != null) {
                flipLastFlippedTile()
                mLastSelectedTilePosition = -1
            }
        }
        Utils.log(TAG, "[onMarkerClick] position=$position")
        markerPosition = position

        // The tile holder may not be laid out yet after scrolling; in that case the click is left
        // to the tiles scroll listener, which uses markerPosition once scrolling stops.
        categoryTilesRecyclerView?.scrollToPosition(markerPosition)
        (categoryTilesRecyclerView?.findViewHolderForAdapterPosition(markerPosition) as? MapCategoryTilesAdapter.MapItemTileViewHolder)?.itemView?.performClick()

        mMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                marker.position,
                selectedZoom
            )
        )
        marker.showInfoWindow()

        callAnalytics(marker)
        // Returning true tells the map not to run its default marker behaviour, since the camera
        // move and info window are done here.
        return true
    }

    override fun onPause() {
        super.onPause()
        Utils.log(TAG, "[onPause]")
        // Updates stop on pause; onResume starts them again when they were requested before.
        if (mLocationCallback != null) {
            mFusedLocationProviderClient?.removeLocationUpdates(mLocationCallback!!)
        }
    }

    /**
     * The platform LocationListener callbacks are implemented with empty bodies; location updates
     * here go through the fused provider instead.
     */
    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onLocationChanged(location: Location) {

    }

    override fun onResume() {
        super.onResume()
        Utils.log(TAG, "[onResume]")
        // Within {@code onPause()}, we remove location updates. Here, we resume receiving
        // location updates if the user has requested them.
        if (mRequestingLocationUpdates && enableGps) {
            // mRequestingLocationUpdates is set by startLocationUpdates and may also be restored
            // from saved state in onCreate.
            startLocationUpdates()
        }

        // The scores helper is fetched lazily once an activity is available; update does the same
        // if it is still null when data arrives.
        if (mScoresHelper == null) {
            activity?.let {
                mScoresHelper = ScoresHelper.getInstance(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed rather than when its view is.
        lifecycleScope.launch {
            initialize(viewModel.getMapCategoryItems())
        }
    }

    /**
     * Initializes the map view from the loaded categories and sets up default state.
     */
    private fun initialize(categoryItems: List<MapCategoryItem>) {

        // Builds all map state from the loaded categories: category bookkeeping, the bounds from
        // CoreSettings, the location client and the map fragment, then requests the map, which
        // leads to onMapReady.
        if (activity != null) {

            MapsInitializer.initialize(requireContext())

            var i = 0
            // A mutable copy is kept so updateCourtStatus can replace entries in place.
            this.categoryItems = categoryItems.toMutableList()
            for (catItem in this.categoryItems) {
                // If several categories match the courts title, the last one wins because the
                // index is overwritten on each match.
                if (catItem.title.equals(getString(R.string.map_category_courts), ignoreCase = true)) {
                    courtCategoryIndex = i
                }
                if (catItem.mapItems != null) {
                    for (mi in catItem.mapItems!!) {
                        if (mi.category != null) {
                            val cat = mi.category!!.uppercase(Locale.getDefault())
                            // Excluded items do not add their category, and names are compared
                            // after upper-casing, so "Food" and "FOOD" count once.
                            if (!catagories.contains(cat) && !mi.excludeFromMap
                            ) {
                                catagories.add(cat)
                            }
                        }
                    }
                }
                i++
            }
            categoriesAdapter?.setCategoryItems(this.categoryItems)
            categoriesAdapter?.notifyDataSetChanged()
            // Each coordinate falls back to 0.0 when its setting is missing or not a number.
            val midLat: Double =
                CoreSettings.getInstance().getSetting("maps_mid_lat")?.toDoubleOrNull() ?: 0.0
            val midLong: Double =
                CoreSettings.getInstance().getSetting("maps_mid_long")?.toDoubleOrNull() ?: 0.0
            PLACE_MID = LatLng(midLat, midLong)

            val topLeftLat: Double =
                CoreSettings.getInstance().getSetting("maps_overlay_top_left_lat")?.toDoubleOrNull() ?: 0.0

            val topLeftLong: Double = CoreSettings.getInstance()
                .getSetting("maps_overlay_top_left_long")?.toDoubleOrNull() ?: 0.0
            PLACE_TOP_LEFT = LatLng(topLeftLat, topLeftLong)

            val topRightLat: Double = CoreSettings.getInstance()
                .getSetting("maps_overlay_top_right_lat")?.toDoubleOrNull() ?: 0.0
            val topRightLong: Double = CoreSettings.getInstance()
                .getSetting("maps_overlay_top_right_long")?.toDoubleOrNull() ?: 0.0
            PLACE_TOP_RIGHT = LatLng(topRightLat, topRightLong)

            val bottomLeftLat: Double =
                CoreSettings.getInstance().getSetting("maps_overlay_bottom_left_lat")?.toDoubleOrNull() ?: 0.0
            val bottomLeftLong: Double =
                CoreSettings.getInstance().getSetting("maps_overlay_bottom_left_long")?.toDoubleOrNull() ?: 0.0
            PLACE_BOTTOM_LEFT = LatLng(bottomLeftLat, bottomLeftLong)
            // Only the bottom-left and top-right corners define the bounds; LatLngBounds throws
            // IllegalArgumentException if the south-west latitude is above the north-east one.
            mapBounds = LatLngBounds(PLACE_BOTTOM_LEFT, PLACE_TOP_RIGHT)
            val cameraPosition = CameraPosition.Builder().target(PLACE_MID).zoom(initialZoom).build()
            val options = GoogleMapOptions()
            options.mapType(GoogleMap.MAP_TYPE_NONE).compassEnabled(true).rotateGesturesEnabled(true)
                .tiltGesturesEnabled(true).camera(cameraPosition)
            // get current location for user
            mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
            // Reusing a map fragment already in the child manager, for example after recreation,
            // keeps a second one from being added to the container.
            mMapFragment = childFragmentManager.findFragmentById(R.id.map_container) as? SupportMapFragment
            if (mMapFragment == null) {
                mMapFragment = SupportMapFragment.newInstance(options)
                val fragmentManager = childFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.add(R.id.map_container, mMapFragment!!)
                // commitAllowingStateLoss lets the add go through even if this coroutine resumes
                // after the fragment's state was saved.
                transaction.commitAllowingStateLoss()
            }
            // PLACE_* and mapBounds are assigned before this call, so the map callbacks that read
            // them find them set.
            mMapFragment?.getMapAsync(this)
            // Created last, so location updates can only be registered after initialize has run.
            mLocationCallback = object : LocationCallback() {}
        }
    }

    private lateinit var mapBounds: LatLngBounds
    /**
     * Removes old markers, refits the camera and recomputes maxZoom, then adds a marker for each
     * shown item whose category equals mCurFilter, ignoring case, and rebuilds the tiles list.
     */
    private fun populateMarkers() {
        clearMarkers()
        // Requires mapBounds, which is set in initialize; the camera is refitted on every redraw,
        // so each category selection resets the view.
        mMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(mapBounds, 0))
        maxZoom = if (mMap?.cameraPosition
                ?.zoom != null
        ) mMap?.cameraPosition
            ?.zoom!! else maxZoom
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(PLACE_MID, initialZoom))
        for (item in categoryItems) {
            // With a null filter no markers are added and the tiles list stays hidden from
            // clearMarkers.
            if (item.mapItems != null && mCurFilter != null) {
                for (mappedItem in item.mapItems!!) {
                    if (!mappedItem.excludeFromMap && mCurFilter
                            .equals(mappedItem.category, ignoreCase = true)
                    ) {
                        val marker = mMap?.addMarker(
                            MarkerOptions().icon(
                                bitmapDescriptorFromVector(getMarkerForCategory(mappedItem.category))
                            )
                                .position(LatLng(mappedItem.latitude, mappedItem.longitude))
                                .title(mappedItem.title)
                        )

                        // The tag holds the item's category, which callAnalytics(marker) reads
                        // back as the analytics label.
                        marker?.tag = mappedItem.category
                        mapMarkers.add(marker!!)
                        // These lines run once per added marker, so the tiles adapter is rebuilt
                        // each time and the last category with a matching item is the one shown.
                        selectedMapCategory = item
                        selectedMapItems = selectedMapCategory!!.mapItems
                        displayMapItemTiles(selectedMapCategory!!, selectedMapItems)
                    }
                }
            }
        }

        // Listeners are set again on each redraw, even when no marker was added.
        mMap?.setOnInfoWindowClickListener(this)
        mMap?.setOnMarkerClickListener(this)
    }

    /**
     * Maps a category name to its marker drawable by comparing it, ignoring case, with localized
     * category strings; the first match wins, and a null or unknown category gets the default
     * icon.
     */
    private fun getMarkerForCategory(category: String?): Int {
        return when {
            category.equals(getString(R.string.map_category_cafe), ignoreCase = true) -> {
                R.drawable.ic_map_cafe
            }
            category.equals(getString(R.string.map_category_court), ignoreCase = true) -> {
                R.drawable.ic_map_court
            }
            category.equals(getString(R.string.map_category_food), ignoreCase = true) -> {
                R.drawable.ic_map_food_drink
            }
            category.equals(getString(R.string.map_category_gates), ignoreCase = true) -> {
                R.drawable.ic_map_gates
            }
            category.equals(getString(R.string.map_category_info), ignoreCase = true) -> {
                R.drawable.ic_map_info
            }
            category.equals(getString(R.string.map_category_landmarks), ignoreCase = true) -> {
                R.drawable.ic_map_landmarks
            }
            category.equals(getString(R.string.map_category_poi), ignoreCase = true) -> {
                R.drawable.ic_map_landmarks
            }
            category.equals(getString(R.string.map_category_retail), ignoreCase = true) -> {
                R.drawable.ic_map_retail
            }
            category.equals(getString(R.string.map_category_toilets), ignoreCase = true) -> {
                R.drawable.ic_map_toilets
            }
            category.equals(getString(R.string.map_category_transport), ignoreCase = true) -> {
                R.drawable.ic_map_transport
            }
            category.equals(getString(R.string.map_category_ar), ignoreCase = true) -> {
                R.drawable.ic_map_landmarks
            }
            category.equals(getString(R.string.map_category_drinking), ignoreCase = true) -> {
                R.drawable.ic_map_drinking
            }
            category.equals(getString(R.string.map_category_cup_return), ignoreCase = true) -> {
                R.drawable.ic_map_cup_return
            }
            category.equals(getString(R.string.map_category_left_luggage), ignoreCase = true) -> {
                R.drawable.ic_map_left_luggage
            }
            category.equals(getString(R.string.map_category_spare_1), ignoreCase = true) -> {
                R.drawable.ic_map_spare_1
            }
            category.equals(getString(R.string.map_category_spare_2), ignoreCase = true) -> {
                R.drawable.ic_map_spare_2
            }
            category.equals(getString(R.string.map_category_spare_3), ignoreCase = true) -> {
                R.drawable.ic_map_spare_3
            }
            else -> R.drawable.ic_map_default
        }
    }

    /**
     * Rasterises a drawable at its intrinsic size into an ARGB_8888 bitmap for use as a marker
     * icon; a missing drawable gives size 0, for which Bitmap.createBitmap throws
     * IllegalArgumentException.
     */
    private fun bitmapDescriptorFromVector(vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(requireContext(), vectorResId)
        vectorDrawable?.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap =
            Bitmap.createBitmap(vectorDrawable?.intrinsicWidth ?: 0, vectorDrawable?.intrinsicHeight ?: 0, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable?.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Removes every marker from the map and the list, then hides the tiles list and drops the tile
     * holder, which no longer matches any marker.
     */
    private fun clearMarkers() {
        for (marker in mapMarkers) {
            marker.remove()
        }
        mapMarkers.clear()
        if (categoryTilesRecyclerView != null) {
            categoryTilesRecyclerView!!.visibility = 8
            mViewHolder = null
        }
    }

    /**
     * Shows the tiles list for a category, using only its items that are not excluded from the
     * map, and attaches a scroll listener that handles tile flipping and pending marker clicks.
     */
    private fun displayMapItemTiles(
        selectedMapCategory: MapCategoryItem, selectedMapItems: List<MapItem>?
    ) {
        categoryTilesRecyclerView?.visibility = 0

        val cleanItems = arrayListOf<MapItem>()
        if (selectedMapItems != null) {
            for (mi in selectedMapItems) {
                if (!mi.excludeFromMap) {
                    cleanItems.add(mi)
                }
            }
        }

        // A new adapter is built on each call, with this fragment passed as the tile click
        // listener.
        mapTilesAdapter = MapCategoryTilesAdapter(
            activity, this, cleanItems, selectedMapCategory.detailURL, this
        )
        // Live matches are handed over only when some are known; updateCourtStatus passes later
        // changes on.
        if (mCurrentMatches != null && mCurrentMatches!!.isNotEmpty()) {
            mapTilesAdapter?.setCurrentLiveMatches(mCurrentMatches)
        }
        categoryTilesRecyclerView?.setAdapter(mapTilesAdapter)

        // set up on scroll for flipping the last selected card
        categoryTilesRecyclerView?.recyclerView?.addOnScrollListener(object :
                                                                         RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false at the bottom of the list; starting a drag there
                // flips the open tile back.
                if (!recyclerView.canScrollVertically(1) &&
                    newState == RecyclerView.SCROLL_STATE_DRAGGING &&
                    mLastSelectedTilePosition >= 0
                ) {
                    if (mViewHolder != null) {
                        flipLastFlippedTile()
                        mLastSelectedTilePosition = -1
                    }
                }
                //check if marker clicked and zoom to it
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && markerPosition >= 0) {
                    (categoryTilesRecyclerView?.findViewHolderForAdapterPosition(markerPosition) as? MapCategoryTilesAdapter.MapItemTileViewHolder)?.itemView?.performClick()
                    // Reset after one attempt, so a pending marker click is tried at most once by
                    // this listener.
                    markerPosition = -1
                }
            }
        })
    }

    // MapCategoryTilesAdapter.MapTileClickListener
    override fun mapTileClicked(view: View, position: Int) {
        // Handles a tile tap: tapping the open tile closes it; tapping another tile closes the
        // previous one, if it is still on screen, and then opens the new one.
        Utils.log(TAG, "[mapTileClicked] position=" + position + " mLastSelectedTilePosition=" + mLastSelectedTilePosition)
        mLiveCourtItemsLayout?.visibility = 8
        mViewHolder = view.tag as MapCategoryTilesAdapter.MapItemTileViewHolder
        // The tile holder is taken from the clicked view's tag, so the adapter must set each
        // tile's tag to its holder.
        if (mLastSelectedTilePosition == position) {
            // flip the last selected tile back
            flipLastFlippedTile()
            mLastSelectedTilePosition = -1
            return
        } else if (mLastSelectedTilePosition >= 0) {
            // flip the last selected tile back
            val lastSelectedTile = categoryTilesRecyclerView?.findViewHolderForAdapterPosition(mLastSelectedTilePosition) as MapCategoryTilesAdapter.MapItemTileViewHolder?
            if (lastSelectedTile != null) {
                // The earlier tile is flipped from back to front and its flipped flag cleared; if
                // it has scrolled off screen, nothing is reset here.
                Utils.log(TAG, "[mapTileClicked] lastSelectedTile != null")
                FlipAnimator.flipView(
                    activity, lastSelectedTile.cardFront, lastSelectedTile.cardBack,
                    lastSelectedTile.mapItem.flipped, 0
                )
                lastSelectedTile.tileTitle.visibility = View.VISIBLE
                lastSelectedTile.scoreLayout.visibility = View.VISIBLE
                lastSelectedTile.cardBack.visibility = View.INVISIBLE
                lastSelectedTile.mapItem.flipped = false
                lastSelectedTile.cardFront.visibility = View.VISIBLE
            } else {
                Utils.log(TAG, "[mapTileClicked] lastSelectedTile == null")
            }
        }
        // flipTile also records this position as the open tile.
        flipTile(mViewHolder!!, position)
    }

    /**
     * Zooms to the marker at the same index, then flips the tile: to the back, with live-court
     * actions for a live court, or back to the front if it is already flipped.
     */
    private fun flipTile(viewHolder: MapCategoryTilesAdapter.MapItemTileViewHolder, position: Int) {
        val holder = position
        // zoom to tile marker
        val holderVH =
            (categoryTilesRecyclerView
                ?.findViewHolderForAdapterPosition(holder) as MapCategoryTilesAdapter.MapItemTileViewHolder?
                    ?: categoryTilesRecyclerView?.findViewHolderForAdapterPosition(holder) as MapCategoryTilesAdapter.MapItemTileViewHolder?)
        // Nothing happens, and the open position is unchanged, when the tile at this position is
        // not laid out.
        if (holderVH == null) {
            return
        }
        // Marker and tile share an index; example: tapping tile 2 with three markers zooms to
        // mapMarkers[2], while with two markers only the tile flips.
        if (mapMarkers.size > holder) {
            val marker = mapMarkers[holder]
            /**
             * marker.showInfoWindow() is used to automatically show the info window whenever
             * the clicked marker is relocated/repositioned to the center of the map
             */

            marker.showInfoWindow()
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    marker.position,
                    selectedZoom
                )
            )
        }
        // The flipped flag lives on the map item, so it survives holder recycling.
        if (!viewHolder.mapItem.flipped) {
            FlipAnimator.flipView(
                activity, viewHolder.cardBack, viewHolder.cardFront,
                !viewHolder.mapItem.flipped, 0
            )
            holderVH.tileTitle.visibility = View.VISIBLE
            val mi = holderVH.mapItem
            // The court branch needs the item's category to equal map_category_court exactly, case
            // included, and a current match on the item's court id.
            if (mi.category == getString(R.string.map_category_court) &&
                mi != null &&
                this.isCourtLive(mi.courtId)) {
                holderVH.scoreLayout.visibility = View.VISIBLE
                holderVH.tileTitle.visibility = View.INVISIBLE
                holderVH.courtStatusBack.visibility = View.VISIBLE
                mLiveCourtItemsLayout?.visibility = View.VISIBLE
                // The tracker action only starts when the holder has a match item; the click
                // listener is replaced on each flip.
                mLiveCourtSlamTrackerLayout?.setOnClickListener { _ ->
                    if (holderVH.matchItem != null) {
                        startSlamTracker(holderVH.matchItem!!.matchId, "map")
                    }
                }
                // Radio is shown only when a live radio entry exists for this match's court;
                // otherwise its layout is hidden.
                val radio = isRadioAvailable(holderVH.mapItem, holderVH.matchItem)
                if (radio != null && radio.live) {
                    mLiveCourtRadioLayout?.visibility = View.VISIBLE
                    mLiveCourtRadioText?.text = radio.title
                    mLiveCourtRadioLayout?.setOnTouchListener { _, _ ->
                        Utils.log(TAG, "[radioClicked]")
                        RadioPlayer.getInstance().toggleStation(
                            context, radio
                        ) { state -> Utils.log(TAG, "[onRadioStateUpdate] state=$state") }
                        false
                    }
                } else {
                    mLiveCourtRadioLayout?.visibility = View.GONE
                }
                // Video is looked up only when the holder has a match item; without one, video
                // stays hidden.
                val video =
                    holderVH.matchItem?.let { isVideoAvailable(holderVH.mapItem, it) }

                // The view model's UK geoblock check must be false as well as the video being
                // live.
                if (!viewModel.isUKGeoblocked() && video != null && video.live) {
                    Utils.log(TAG, "[videoAvailable]")
                    mLiveCourtVideoLayout?.visibility = View.VISIBLE
                    mLiveCourtVideoLayout?.setOnTouchListener { v, _ ->
                        Utils.log(TAG, "[onClick] video")
                        val intent =
                            Intent(v.context, VideoDetailActivity::class.java)
                        intent.putExtra("code", video.code)
                        intent.putExtra("title", video.title)
                        // Reads the first media entry's URL, so a live video is expected to carry
                        // at least one media item.
                        intent.putExtra("url", video.media[0].url)
                        intent.putExtra("type", "live_video")
                        startActivity(intent)
                        false
                    }
                } else {
                    mLiveCourtVideoLayout?.visibility = View.GONE
                }
            } else {
                mLiveCourtItemsLayout?.visibility = View.GONE
                holderVH.scoreLayout.visibility = View.INVISIBLE
                holderVH.tileTitle.visibility = View.VISIBLE
                holderVH.courtStatusBack.visibility = View.INVISIBLE
            }
            holderVH.cardBack.visibility = View.VISIBLE
            // Marks the item flipped only after the back face has been set up.
            viewHolder.mapItem.flipped = true
        } else {
            // Already flipped: the back face is hidden and the flag cleared.
            FlipAnimator.flipView(
                activity, viewHolder.cardFront, viewHolder.cardBack,
                viewHolder.mapItem.flipped, 0
            )
            holderVH.tileTitle.visibility = View.INVISIBLE
            holderVH.scoreLayout.visibility = View.INVISIBLE
            holderVH.cardBack.visibility = View.INVISIBLE
            viewHolder.mapItem.flipped = false
        }
        // Recorded for both directions, so mapTileClicked treats a second tap on this tile as
        // closing it.
        mLastSelectedTilePosition = position
    }

    /**
     * Flips the open tile back to its front, using the kept holder for the animation and flag and
     * the holder found at the open position for the visibility changes; does nothing if that tile
     * is not on screen.
     */
    private fun flipLastFlippedTile() {
        Utils.log(TAG, "[flipLastFlippedTile] mLastSelectedTilePosition=$mLastSelectedTilePosition")
        // flip the last selected tile back to its front
        val lastSelectedTile = categoryTilesRecyclerView?.findViewHolderForAdapterPosition(mLastSelectedTilePosition) as MapCategoryTilesAdapter.MapItemTileViewHolder?

        if (lastSelectedTile != null) {
            FlipAnimator.flipView(
                activity, mViewHolder?.cardFront, mViewHolder?.cardBack,
                mViewHolder?.mapItem?.flipped == true, 0
            )
            lastSelectedTile.tileTitle.visibility = View.VISIBLE
            lastSelectedTile.scoreLayout.visibility = View.VISIBLE
            lastSelectedTile.cardBack.visibility = View.INVISIBLE
            mViewHolder?.mapItem?.flipped = false
        }
    }

    /**
     * Returns the first live item matching this match's court: court id "A" pairs with
     * live_channel_radio_centre_court_id and "B" with live_channel_radio_court1, ignoring case;
     * any other court, or no list or match, gives null.
     */
    private fun isRadioAvailable(mi: MapItem, matchItem: MatchItem?): LiveVideoItem? {
        if (liveVideoItems != null && matchItem != null) {
            if (matchItem.courtId != null &&
                (matchItem.courtId.equals(
                    "A",
                    ignoreCase = true) ||
                        matchItem.courtId.equals(
                    "B",
                    ignoreCase = true))) {
                for (video in liveVideoItems!!) {
                    if (video.id.equals(
                            getString(R.string.live_channel_radio_centre_court_id),
                            ignoreCase = true) &&
                        matchItem.courtId.equals("A", ignoreCase = true)
                    ) {
                        return video
                    } else if (matchItem.courtId.equals(
                        "B",
                        ignoreCase = true) && video.id.equals(
                            getString(R.string.live_channel_radio_court1),
                            ignoreCase = true)
                    ) {
                        return video
                    }
                }
            }
        }
        return null
    }

    /**
     * Only court id "A" can return a result, the item whose id equals
     * live_channel_centre_court_id; "B" passes the outer test but matches no entry, so it returns
     * null like any other court.
     */
    private fun isVideoAvailable(mi: MapItem, matchItem: MatchItem): LiveVideoItem? {
        return if (liveVideoItems != null) {
            if (matchItem.courtId.equals(
                    "A",
                    ignoreCase = true
                ) ||
                        matchItem.courtId.equals("B", ignoreCase = true)
            ) {
                for (video in liveVideoItems!!) {
                    if (video.id.equals(
                            getString(R.string.live_channel_centre_court_id),
                            ignoreCase = true
                        ) &&
                        matchItem.courtId.equals("A", ignoreCase = true)
                    ) {
                        return video
                    }
                }
                null
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Looks up the map's location button through the numeric view ids 1 and 2 inside the map
     * fragment's view, moves it to the bottom with a margin and sets its icon, then installs the
     * button's click listener.
     */
    private fun setUpLocationButton(mapFragment: SupportMapFragment?) {
        if (mapFragment != null) {
            val v = (mapFragment.view?.findViewById<View>(1)
                ?.parent as? View)?.findViewById<View>(2) as? ImageView
            if (v != null) {
                // The parent is expected to be a RelativeLayout; otherwise this cast throws
                // ClassCastException.
                val rlp = v.layoutParams as RelativeLayout.LayoutParams

                // move to the bottom of the map
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)

                // give it some margin
                rlp.setMargins(0, 0, 30, 30)

                // set the new image
                setLocationButtonIcon(mapFragment, R.drawable.ic_location)
            }

            mMap?.uiSettings?.isMyLocationButtonEnabled = true

            // Returning false lets the map still run its default behaviour of moving the camera to
            // the user's location.
            mMap?.setOnMyLocationButtonClickListener {
                // currently touched location btn
                activeMyLocation = true;
                setLocationButtonIcon(mapFragment, R.drawable.ic_location_selected);
                false
            }
        }
    }

    /**
     * Swaps the location button icon when the map fragment's view and the button can be found;
     * otherwise nothing happens.
     */
    private fun setLocationButtonIcon(mapFragment: SupportMapFragment?, drawable: Int) {
        if (mapFragment != null && mapFragment.view != null) {
            if (mapFragment.view?.findViewById<View>(1)?.parent != null) {
                val v = ((mapFragment.view?.findViewById<View>(1)
                    ?.parent as? View)?.findViewById<View>(2) as? ImageView)
                v?.setImageResource(drawable)
            }
        }
    }

    /**
     * Starts location updates, or requests the location permission if it is missing.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // When granted, this records the permission and the requesting state that onResume checks;
        // otherwise it starts a new permission request.
        if (ContextCompat.checkSelfPermission(requireContext().applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            mLocationPermissionGranted = true
            mRequestingLocationUpdates = true
            // The request is created once and reused: intervals of 1000 ms and balanced power
            // accuracy.
            if (mLocationRequest == null) {
                // Create the location request to start receiving updates
                mLocationRequest = LocationRequest()
                mLocationRequest!!.interval = 1000
                mLocationRequest!!.fastestInterval = 1000
                mLocationRequest!!.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            }
            if (mLocationCallback != null) {
                // A null looper argument delivers results on the calling thread's looper.
                mFusedLocationProviderClient?.requestLocationUpdates(
                    mLocationRequest!!, mLocationCallback!!, null
                )
            }
        } else {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSIONS_LOCATION)
        }
    }

    /**
     * Observer callback; whenever the observed source notifies, it takes the current match list
     * from the scores helper and refreshes court state.
     */
    @Deprecated("Deprecated in Java")
    override fun update(o: Observable, arg: Any) {
        if (mScoresHelper == null) {
            activity?.let {
                mScoresHelper = ScoresHelper.getInstance(it)
            }
        }
        if (mScoresHelper != null) {
            // The list is replaced from the helper's values; it is not merged.
            mCurrentMatches = mScoresHelper!!.values
            updateCourtStatus()
        }
    }

    /**
     * Tracks the map screen view.
     */
    private fun callAnalytics() {
        try {
            val vars = HashMap(AnalyticsWrapper.getContextVariables())
            vars[AnalyticsWrapper.CV_LOGIN_STATUS] = "${isLoggedIn}"
            vars[AnalyticsWrapper.CV_HAS_FAVES] = "${hasFavorites}"
            AnalyticsWrapper.changeActivityState(vars, getString(R.string.metrics_map))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Logs a marker tap with the marker's category tag and title; a marker without a String tag
     * makes the cast throw, which is caught and printed.
     */
    private fun callAnalytics(marker: Marker) {
        try {
            val tag = marker.tag as String
            val mloc = marker.title
            AnalyticsWrapper.trackAction(getString(R.string.metrics_map), tag, mloc)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Observes with the fragment as owner, so values arriving while it is stopped are delivered
     * when it starts again.
     */
    private fun subscribe() {
        viewModel.liveVideoItems.observe(this) {
            liveVideoItems = it
        }
    }

    /**
     * Sets the courts category's updateIcon flag from whether any match is current and refreshes
     * that row, then pushes new matches to the tiles when the open category is the courts one.
     */
    private fun updateCourtStatus() {
        if (activity != null) {
            if (categoryItems.size > courtCategoryIndex) {
                val mci = categoryItems.getOrNull(courtCategoryIndex)
                mci?.apply {
                    // Example: an empty match list sets updateIcon false; any match sets it true.
                    updateIcon = mCurrentMatches != null && mCurrentMatches!!.isNotEmpty()
                    categoryItems[courtCategoryIndex] = mci
                    categoriesAdapter?.notifyItemChanged(courtCategoryIndex)
                }

            }
            // With no current matches the tiles keep their previous match data.
            if (selectedMapCategory != null && mCurrentMatches != null && mCurrentMatches!!.size > 0) {
                if (selectedMapCategory?.title.equals(getString(R.string.map_category_courts), ignoreCase = true)) {
                    // courts so update match/video/radio data
                    mapTilesAdapter?.setCurrentLiveMatches(mCurrentMatches)
                    mapTilesAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A court counts as live when any current match has exactly the same court id; a null id or an
     * empty list gives false.
     */
    private fun isCourtLive(courtId: String?): Boolean {
        if (mCurrentMatches != null && mCurrentMatches!!.isNotEmpty() && courtId != null) {
            for (m in mCurrentMatches!!) {
                if (m.courtId == courtId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns to the category list: hides the header and tiles, closes any open tile, hides the
     * live court actions and removes all markers.
     */
    private fun onCreateViewSelectedBackClick() {
        categoriesRecyclerView?.visibility = 0
        selectedCategoryView?.visibility = 8
        categoriesRecyclerView?.invalidate()
        categoryTilesRecyclerView?.visibility = 8
        mViewHolder = null
        mLastSelectedTilePosition = -1
        mLiveCourtItemsLayout?.visibility = 8

        // CLEAR MARKERS AND RETURN TO HOME MAP
        clearMarkers()
    }

    /**
     * The position must be non-negative; an index past the end is ignored.
     */
    fun showMarkerInfoWindow(position: Int) {
        if (position < mapMarkers.size) {
            mapMarkers[position].showInfoWindow()
        }
    }

    companion object {
        private val TAG: String = VenueMapFragment::class.java.simpleName
        const val EXTRA_ITEM_ID = "extra_item_id"
        const val EXTRA_CATEGORY_ID = "extra_category_id"
        const val EXTRA_ITEM_TITLE = "extra_item_title"
        const val EXTRA_CATEGORY = "extra_category"

        // Keys for storing fragment state.
        private const val KEY_CAMERA_POSITION = "camera_position"
        private const val KEY_LOCATION = "location"
        private const val KEY_LOCATION_UPDATES = "location_updates"
        /**
         * Request code for every location permission request here; onRequestPermissionsResult only
         * acts on this code.
         */
        const val PERMISSIONS_LOCATION = 99

        /**
         * No arguments, so no deep link is applied.
         */
        fun newInstance(): VenueMapFragment {
            val f = VenueMapFragment()
            return f
        }

        /**
         * Opens the given category once the map has loaded; a null or unknown id falls back to the
         * first category in processDeepLink.
         */
        fun newInstance(categoryId: String?): VenueMapFragment {
            val args = Bundle()
            args.putString(EXTRA_CATEGORY_ID, categoryId)
            val f = VenueMapFragment()
            f.arguments = args
            return f
        }

        /**
         * Also selects the marker whose item has this marker id, if that item is shown on the map.
         */
        fun newInstance(categoryId: String?, markerId: String?): VenueMapFragment {
            val args = Bundle()
            args.putString(EXTRA_CATEGORY_ID, categoryId)
            args.putString(EXTRA_ITEM_ID, markerId)
            val f = VenueMapFragment()
            f.arguments = args
            return f
        }
    }
}
