/*
 * Builds the map screen, where a full-screen map sits under a bottom tray that can be dragged or
 * tapped between three heights. MapScreen collects MapViewModel's uiState, asks for location
 * permission, and starts or stops location tracking with the lifecycle. Once data has loaded, it
 * applies any initial map, category or POI ids. It then hands the state to MapScreenContent, along
 * with callbacks that are mostly view model method references. MapScreenContent picks a loading,
 * error, empty or map layout, and CollapsibleBottomTray shows L1, L2 or L3 content according to
 * trayLevel. None of these composables keeps tray state of its own, apart from the running drag
 * distance, so each change goes back through the view model and returns as a new uiState.
 */
package com.ibm.events.android.wimbledon.map.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.ibm.events.android.core.dataservices.model.L1Category
import com.ibm.events.android.core.dataservices.model.L2Category
import com.ibm.events.android.core.dataservices.model.POI
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.designsystem.components.Grip
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastHost
import com.ibm.events.android.wimbledon.designsystem.components.tag.Tag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.extentions.bottomBorder
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.icons.IconReferenceMapper
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.map.util.GroundsMapOverlayConfig
import com.ibm.events.android.wimbledon.map.util.LocationService
import com.ibm.events.android.wimbledon.map.viewmodel.MapUiState
import com.ibm.events.android.wimbledon.map.viewmodel.MapViewModel
import com.ibm.events.android.wimbledon.map.viewmodel.TrayLevel
import com.ibm.events.android.wimbledon.map.viewmodel.TrayState
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Map screen: renders the map with a collapsible bottom tray on three levels
 * - Level 1: L1 category listing
 * - Level 2: L2 category results with POIs
 * - Level 3: POI details panel
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MapScreen(
  backPressed: () -> Unit,
  initialL1CategoryId: String? = null,
  initialL2CategoryId: String? = null,
  initialPoiId: String? = null,
  initialMapId: String? = null,
  viewModel: MapViewModel = hiltViewModel(),
) {
  // Reports this screen to the analytics package, with both section and page set to "Map".
  TrackScreenView(
    section = "Map",
    page = "Map",
  )

  // With collectAsState, each new MapUiState recomposes MapScreen. Because uiState is a delegated
  // local, every read inside a lambda calls getValue, so callbacks and observers see the latest
  // state rather than the state from when they were created.
  val uiState by viewModel.uiState.collectAsState()
  val lifecycleOwner = LocalLifecycleOwner.current
  val context = LocalContext.current
  // The host state is remembered so that queued snackbars survive recomposition. The onLocateClick
  // branches below post to it, and ToastHost in MapScreenContent displays its messages.
  val snackbarHostState = remember { SnackbarHostState() }
  val coroutineScope = rememberCoroutineScope()
  // These two messages are read from the view model's mapper on every recomposition. They become
  // the message and the action label of the off-grounds snackbar.
  val locationUnavailableTitle = viewModel.messagesMapper.getLocationUnavailableTitle()
  val locationNotOnGround = viewModel.messagesMapper.getLocationNotOnGround()

  // Handler to open app settings for location permission
  val openAppSettings = remember(context) {
    {
      // The lambda is remembered per context, so MapScreenContent gets the same instance unless
      // the context changes. The intent opens this app's page in system settings, which lets a
      // user re-enable location after a denial.
      val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // ACTION_APPLICATION_DETAILS_SETTINGS expects a "package:<name>" URI that identifies the
        // target app.
        data = Uri.fromParts("package", context.packageName, null)
      }
      context.startActivity(intent)
    }
  }

  // Configure status bar for transparent standard top bar overlay
  val view = LocalView.current
  // SideEffect runs after every successful composition, so these window settings are applied again
  // on each recomposition. Turning off decor fitting lets the map draw behind the system bars,
  // which is why later layouts add statusBarsPadding and navigationBarsPadding by hand. If the
  // view's context is not an Activity, nothing is changed.
  SideEffect {
    (view.context as? Activity)?.window?.let { window ->
      WindowCompat.setDecorFitsSystemWindows(window, false)
      window.statusBarColor = android.graphics.Color.TRANSPARENT
      window.navigationBarColor = android.graphics.Color.TRANSPARENT
    }
  }

  // Location permission state
  val locationPermissionsState = rememberMultiplePermissionsState(
    permissions = listOf(
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION,
    ),
  )

  // Request permission on first composition
  LaunchedEffect(Unit) {
    // This effect is keyed on Unit, so it runs once each time MapScreen enters composition. It
    // asks only when at least one of the two permissions is missing. Granting only coarse location
    // leaves allPermissionsGranted false.
    if (!locationPermissionsState.allPermissionsGranted) {
      locationPermissionsState.launchMultiplePermissionRequest()
    }
  }

  // Pass the permission result on to the view model
  LaunchedEffect(locationPermissionsState.allPermissionsGranted) {
    // Keying on the granted flag makes the view model receive the initial value and then every
    // change, for example false turning to true once the user accepts the dialog.
    viewModel.setLocationPermissionGranted(locationPermissionsState.allPermissionsGranted)
  }

  // Handle location tracking lifecycle
  DisposableEffect(lifecycleOwner) {
    // The observer is created once per lifecycle owner. It still reads the current permission
    // flag, because uiState is read through its delegate when each event fires.
    val observer = LifecycleEventObserver { _, event ->
      when (event) {
        Lifecycle.Event.ON_RESUME -> {
          // Tracking starts on resume only when the view model's state says permission is granted.
          // Without permission, resuming does nothing here.
          if (uiState.locationPermissionGranted) {
            viewModel.startLocationTracking()
          }
        }
        Lifecycle.Event.ON_PAUSE -> {
          // Tracking stops on every pause, whether or not it was ever started.
          viewModel.stopLocationTracking()
        }
        else -> {}
      }
    }

    // A newly added lifecycle observer is sent events until it catches up with the current state.
    // If the screen is already resumed, ON_RESUME arrives straight away and tracking can start.
    lifecycleOwner.lifecycle.addObserver(observer)

    onDispose {
      // Removing the observer on dispose keeps a screen that has left composition from starting or
      // stopping tracking.
      lifecycleOwner.lifecycle.removeObserver(observer)
    }
  }

  // Navigate to the initial map, category or POI once data is loaded
  // Keyed on the initial ids, isLoading, maps and accessibleRoles so selection changes don't re-navigate
  LaunchedEffect(
    initialL1CategoryId,
    initialL2CategoryId,
    initialPoiId,
    initialMapId,
    uiState.isLoading,
    uiState.maps,
    uiState.accessibleRoles,
  ) {
    // Nothing happens until loading has finished and at least one map exists. Changes to maps or
    // accessibleRoles run this block again, but selection changes do not, because they are not
    // keys.
    if (!uiState.isLoading && uiState.maps.isNotEmpty()) {
      // Without a map or category id there is nothing to navigate to (just show L1)
      if (initialMapId.isNullOrBlank() &&
        initialL1CategoryId.isNullOrBlank() &&
        initialL2CategoryId.isNullOrBlank()
      ) {
        // For example, a POI id given on its own, with no map, L1 or L2 id, stops here, and the
        // POI is ignored.
        return@LaunchedEffect
      }

      // If only map ID provided, set the active map
      if (initialPoiId.isNullOrBlank() &&
        initialL1CategoryId.isNullOrBlank() &&
        initialL2CategoryId.isNullOrBlank()
      ) {
        // Reaching this point means the first check failed while L1 and L2 are blank. So
        // initialMapId is non-blank and this null check always passes.
        if (initialMapId != null) {
          viewModel.setActiveMap(initialMapId)
        }
        return@LaunchedEffect
      }

      // If POI ID provided, navigate directly to POI (L3), otherwise to the category
      if (!initialPoiId.isNullOrBlank()) {
        // A POI id together with any map or category id goes straight to the detail level. Ids
        // that are null are passed on unchanged.
        viewModel.selectInitialPoi(
          initialL1CategoryId,
          initialL2CategoryId,
          initialPoiId,
          initialMapId,
        )
      } else {
        // Here the POI id is blank and at least one of the L1 or L2 ids is non-blank, because the
        // map-only case returned above.
        viewModel.selectInitialCategory(
          initialL1CategoryId,
          initialL2CategoryId,
          initialMapId,
        )
      }
    }
  }

  // MapScreenContent receives only state and callbacks. Every user action goes back to the view
  // model, or to the local permission and snackbar handlers.
  MapScreenContent(
    uiState = uiState,
    snackbarHostState = snackbarHostState,
    onBackClick = backPressed,
    onL1CategoryClick = viewModel::selectL1Category,
    onL2CategoryClick = viewModel::selectL2Category,
    onPoiClick = viewModel::selectPoi,
    onReturnToL1 = viewModel::returnToL1,
    onCloseL3 = viewModel::deselectPoi,
    onSetTrayState = viewModel::setTrayState,
    onCollapseTray = viewModel::collapseTray,
    onToggleTray = viewModel::toggleTray,
    onRetry = viewModel::retryLoadConfiguration,
    onOpenAppSettings = openAppSettings,
    onToggleMap = {
      if (uiState.activeMapId == "qualifying") {
        // Only the id "qualifying" counts as the qualifying map. Any other value, null included,
        // switches to the qualifying map.
        viewModel.toggleToGroundsMap()
      } else {
        viewModel.toggleToQualifyingMap()
      }
    },
    onLocateClick = {
      if (locationPermissionsState.allPermissionsGranted) {
        // The locate button has four outcomes. Without permission it asks again. With no known
        // location, or a location outside the active map's bounds, it shows the snackbar.
        // Otherwise it checks device location settings and then recenters.
        val userLocation = uiState.userLocation
        if (userLocation != null) {
          // The bounds are chosen by the same rule as the toggle: "qualifying" uses the qualifying
          // overlay, and any other id uses the main grounds.
          val overlayConfig = if (uiState.activeMapId == "qualifying") {
            GroundsMapOverlayConfig.QUALIFYING
          } else {
            GroundsMapOverlayConfig.MAIN_GROUNDS
          }
          // The bounds test uses raw latitude and longitude. A user who is outside the grounds
          // gets the same snackbar as one whose location is unknown.
          if (overlayConfig.isLocationWithinBounds(userLocation.latitude, userLocation.longitude)) {
            // Location settings can be checked only from an Activity. With any other context type
            // the tap does nothing.
            val activity = context as? Activity
            if (activity != null) {
              // The first callback recenters once the user accepts the settings check. A refusal
              // is only logged as a warning and leaves the camera where it is.
              LocationService(context).checkLocationSettings(
                activity,
                { viewModel.recenterToUserLocation() },
                { Timber.w("User declined to enable location for recentering") },
              )
            }
          } else {
            // showSnackbar suspends until the message is dismissed, so it runs in the remembered
            // coroutine scope and does not block the click handler.
            coroutineScope.launch {
              snackbarHostState.showSnackbar(
                message = locationNotOnGround,
                actionLabel = locationUnavailableTitle,
                duration = SnackbarDuration.Long,
              )
            }
          }
        } else {
          // This is the same message as the out-of-bounds case, because no location fix exists yet
          // to compare with the bounds.
          coroutineScope.launch {
            snackbarHostState.showSnackbar(
              message = locationNotOnGround,
              actionLabel = locationUnavailableTitle,
              duration = SnackbarDuration.Long,
            )
          }
        }
      } else {
        // Asking again starts a new system request. Whatever the user answers updates
        // allPermissionsGranted and, through the effect above, the view model.
        locationPermissionsState.launchMultiplePermissionRequest()
      }
    },
  )
}

/**
 * The first matching branch wins: loading, then error, then no visible L1 categories, then the
 * full map. Every branch that is not the map still draws a transparent top bar, so back navigation
 * works in all four.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun MapScreenContent(
  uiState: MapUiState,
  snackbarHostState: SnackbarHostState,
  onBackClick: () -> Unit,
  onL1CategoryClick: (String) -> Unit,
  onL2CategoryClick: (String) -> Unit,
  onPoiClick: (String) -> Unit,
  onReturnToL1: () -> Unit,
  onCloseL3: () -> Unit,
  onSetTrayState: (TrayState) -> Unit,
  onCollapseTray: () -> Unit,
  onToggleTray: () -> Unit,
  onRetry: () -> Unit,
  onOpenAppSettings: () -> Unit,
  onToggleMap: () -> Unit,
  onLocateClick: () -> Unit,
) {
  BoxWithConstraints(
    modifier = Modifier.fillMaxSize(),
  ) {
    // Heights come from the configuration's screen height, not from BoxWithConstraints' own
    // constraints, which is why the lint warning is suppressed. halfHeight is a third of the
    // screen, so an 800dp screen gives about 264dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val peekHeight = SizeTokens.size80
    val halfHeight = screenHeight * 0.33f

    // Loading is checked before error, so while data is loading the spinner shows even if an error
    // is still set in the state.
    when {
      uiState.isLoading -> {
        Box(modifier = Modifier.fillMaxSize()) {
          StandardTopBarMedium(
            modifier = Modifier
              .fillMaxWidth()
              .align(Alignment.TopCenter),
            topbarTitle = "",
            theme = AppTopBarTheme.TransparentOnColor,
            onBack = onBackClick,
          ) {}
          // The loading indicator is centred in the Box, under the transparent top bar.
          MapLoadingState(
            modifier = Modifier.align(Alignment.Center),
          )
        }
      }
      uiState.error != null -> {
        Box(modifier = Modifier.fillMaxSize()) {
          StandardTopBarMedium(
            modifier = Modifier
              .fillMaxWidth()
              .align(Alignment.TopCenter),
            topbarTitle = "",
            theme = AppTopBarTheme.TransparentOnColor,
            onBack = onBackClick,
          ) {}
          // The error text becomes the subtitle, and the button retries loading the configuration
          // through the view model.
          NoCategoriesEmptyState(
            modifier = Modifier.align(Alignment.Center),
            title = "Unable to load map",
            subtitle = uiState.error,
            onClick = onRetry,
          )
        }
      }
      uiState.visibleL1Categories.isEmpty() -> {
        Box(modifier = Modifier.fillMaxSize()) {
          StandardTopBarMedium(
            modifier = Modifier
              .fillMaxWidth()
              .align(Alignment.TopCenter),
            topbarTitle = "",
            theme = AppTopBarTheme.TransparentOnColor,
            onBack = onBackClick,
          ) {}
          // This is the empty state with its default texts and no retry action, used when the
          // active data has no visible L1 categories.
          NoCategoriesEmptyState(
            modifier = Modifier.align(Alignment.Center),
          )
        }
      }
      else -> {
        // This debug line is logged on every recomposition of the map branch, with the POI count
        // and the selected POI id.
        Timber.d("mapx [MapScreenContent] pois: ${uiState.filteredPois.size} selected: ${uiState.selectedPoiId}")
        Box(modifier = Modifier.fillMaxSize()) {
          // If activeMapId matches no map, activeMap is null and the map gets an empty parent
          // category list. The chips and the tray listing use visibleL1Categories instead.
          val activeMap = uiState.maps.find { it.id == uiState.activeMapId }
          val l1Categories = activeMap?.l1Category ?: emptyList()
          // When the tray is expanded (HALF or FULL), the map layers are hidden from accessibility
          val isTrayExpanded = uiState.trayState == TrayState.HALF || uiState.trayState == TrayState.FULL

          // Full-screen background map
          GoogleMapView(
            modifier = Modifier
              .fillMaxSize()
              .then(
                if (isTrayExpanded) {
                  // Clearing semantics with an empty block removes this layer from the
                  // accessibility tree while the tray is HALF or FULL, so a screen reader stays
                  // inside the tray. In PEEK the layer can be reached as usual.
                  Modifier.clearAndSetSemantics { }
                } else {
                  Modifier
                },
              ),
            activeMapId = uiState.activeMapId ?: "grounds",
            pois = uiState.filteredPois,
            l1ParentCategories = l1Categories,
            selectedPoiId = uiState.selectedPoiId,
            userLocation = uiState.userLocation,
            locationPermissionGranted = uiState.locationPermissionGranted,
            recenterTrigger = uiState.recenterTrigger,
            onPoiClick = onPoiClick,
            onCameraIdle = {},
          )

          // Gradient scrim behind the transparent top bar
          Box(
            modifier = Modifier
              .fillMaxWidth()
              .height(SizeTokens.size200)
              .align(Alignment.TopCenter)
              .background(
                Brush.verticalGradient(
                  colors = listOf(
                    Color.Black.copy(alpha = 0.6f),
                    Color.Transparent,
                  ),
                ),
              ),
          )

          // This top bar is drawn after the map and the scrim, so it sits above both. While the
          // tray is expanded it is hidden from accessibility, like the map.
          StandardTopBarMedium(
            modifier = Modifier
              .fillMaxWidth()
              .align(Alignment.TopCenter)
              .then(
                if (isTrayExpanded) {
                  Modifier.clearAndSetSemantics { }
                } else {
                  Modifier
                },
              ),
            topbarTitle = "",
            theme = AppTopBarTheme.TransparentOnColor,
            onBack = onBackClick,
          ) {}

          // L1 category chips - positioned below top bar
          if (uiState.trayLevel == TrayLevel.L1) {
            // The primary chips appear only at tray level L1. They sit below the status bar,
            // offset by SizeTokens.size64 so that they clear the top bar.
            PrimaryChipCarousel(
              modifier = Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(top = SizeTokens.size64)
                .then(
                  if (isTrayExpanded) {
                    Modifier.clearAndSetSemantics { }
                  } else {
                    Modifier
                  },
                ),
              categories = uiState.visibleL1Categories,
              selectedId = uiState.selectedL1CategoryId,
              onCategorySelected = onL1CategoryClick,
            )
          }

          // Qualifying Competition toggle button
          if (uiState.showQualifyingToggle) {
            // The toggle's bottom padding is always peekHeight plus spacing, whatever the tray
            // state. The tray is composed later in this Box, so when it is taller it draws over
            // the toggle.
            Box(
              modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                  start = SpacingTokens.spacing05,
                  bottom = SpacingTokens.spacing05 + peekHeight,
                )
                .then(
                  if (isTrayExpanded) {
                    Modifier.clearAndSetSemantics { }
                  } else {
                    Modifier
                  },
                ),
            ) {
              // The visible text names the map the button switches to, while stateDescription
              // names the map on screen now, so a screen reader hears both.
              MapToggleButton(
                onClick = onToggleMap,
                text = if (uiState.activeMapId == "qualifying") {
                  "View The Grounds"
                } else {
                  "View Qualifying Competition"
                },
                enabled = true,
                stateDescription = if (uiState.activeMapId == "qualifying") "Qualifying Competition" else "The Grounds",
              )
            }
          }

          // Calculate height for recenter button positioning
          val recenterButtonHeight = when (uiState.trayState) {
            // The recenter button rides just above the tray's resting height. For example, with
            // halfHeight at 264dp the button sits at 264dp plus spacing05 in HALF.
            TrayState.PEEK -> SpacingTokens.spacing05 + peekHeight
            TrayState.HALF -> SpacingTokens.spacing05 + halfHeight
            // The FULL value is never used for layout, because the button below is not composed in
            // FULL.
            TrayState.FULL -> SizeTokens.size0
          }

          // Recenter location button - positioned to the right and close to the tray
          if (uiState.trayState != TrayState.FULL) {
            // The button exists only in PEEK and HALF. In HALF it is also hidden from
            // accessibility, because isTrayExpanded is true.
            Box(
              modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                  end = SpacingTokens.spacing05,
                  bottom = recenterButtonHeight,
                )
                .then(
                  if (isTrayExpanded) {
                    Modifier.clearAndSetSemantics { }
                  } else {
                    Modifier
                  },
                ),
            ) {
              RecenterLocationButton(
                onClick = onLocateClick,
              )
            }
          }

          // Collapsible bottom tray
          CollapsibleBottomTray(
            modifier = Modifier
              .align(Alignment.BottomCenter)
              .fillMaxWidth()
              .navigationBarsPadding(),
            uiState = uiState,
            peekHeight = peekHeight,
            halfHeight = halfHeight,
            onL1CategoryClick = onL1CategoryClick,
            onL2CategoryClick = onL2CategoryClick,
            onPoiClick = onPoiClick,
            onReturnToL1 = onReturnToL1,
            onCloseL3 = onCloseL3,
            onSetTrayState = onSetTrayState,
            onCollapseTray = onCollapseTray,
            onToggleTray = onToggleTray,
          )

          // Toast overlay
          ToastHost(
            modifier = Modifier
              .align(Alignment.BottomCenter)
              .navigationBarsPadding()
              .padding(horizontal = SpacingTokens.spacing05)
              .padding(bottom = SpacingTokens.spacing05),
            snackbarHostState = snackbarHostState,
          )
        }
      }
    }
  }
}

/**
 * Draws the bottom tray as a Column whose height animates between peekHeight, halfHeight and
 * fullHeight according to trayState. A vertical drag on the tray or its header does not move it
 * live. The drag distance is added up, and on release the tray snaps to the state whose height
 * range contains the dragged height. The content below the header depends on trayLevel and is left
 * out entirely in PEEK. Every state change goes out through onSetTrayState, onToggleTray or
 * onCollapseTray, so the displayed height always follows uiState.trayState.
 */
@Composable
private fun CollapsibleBottomTray(
  modifier: Modifier = Modifier,
  uiState: MapUiState,
  peekHeight: Dp,
  halfHeight: Dp,
  onL1CategoryClick: (String) -> Unit,
  onL2CategoryClick: (String) -> Unit,
  onPoiClick: (String) -> Unit,
  onReturnToL1: () -> Unit,
  onCloseL3: () -> Unit,
  onSetTrayState: (TrayState) -> Unit,
  onCollapseTray: () -> Unit,
  onToggleTray: () -> Unit,
) {
  // Heights are read again from the configuration, so peekHeight and halfHeight from the caller
  // and this fullHeight all come from the same screen height.
  val screenHeight = LocalConfiguration.current.screenHeightDp.dp
  val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
  // FULL stops spacing11 short of the screen height. In FULL the status bar inset is also added as
  // top padding, below.
  val fullHeight = screenHeight - SpacingTokens.spacing11

  // Animate tray height based on state
  val targetHeight = when (uiState.trayState) {
    TrayState.PEEK -> peekHeight
    TrayState.HALF -> halfHeight
    TrayState.FULL -> fullHeight
  }

  // Any change of trayState animates from the current height to the new target over 300ms. A
  // change that arrives mid-animation carries on smoothly from wherever the tray is at that
  // moment.
  val animatedHeight by animateDpAsState(
    targetValue = targetHeight,
    animationSpec = tween(durationMillis = 300),
    label = "trayHeight",
  )

  // Get tray title for semantics
  val trayTitle = getTrayTitle(uiState)

  // Announce pane title when tray expands
  val shouldAnnouncePane = uiState.trayState == TrayState.HALF || uiState.trayState == TrayState.FULL

  Column(
    modifier = modifier
      .then(
        // Add status bar padding when tray is fully expanded
        if (uiState.trayState == TrayState.FULL) {
          Modifier.padding(top = statusBarHeight)
        } else {
          Modifier
        },
      )
      .height(animatedHeight)
      .clip(RoundedCornerShape(topStart = SizeTokens.size16, topEnd = SizeTokens.size16))
      .background(AppColorTokens.Background.white)
      .fillMaxWidth()
      .semantics {
        // Only an expanded tray becomes a traversal group with a pane title, so accessibility
        // services treat it as a pane to announce. In PEEK no pane semantics are set.
        if (shouldAnnouncePane) {
          isTraversalGroup = true
          paneTitle = trayTitle
        }
      }
      // Drag gesture to move the tray between its heights
      .pointerInput(uiState.trayState, uiState.trayLevel) {
        // totalDrag is in pixels, and a downward drag is positive. It resets at the start of each
        // drag, so only the current gesture counts.
        var totalDrag = 0f
        detectVerticalDragGestures(
          onDragStart = { totalDrag = 0f },
          onDragEnd = {
            val currentHeight = when (uiState.trayState) {
              TrayState.PEEK -> peekHeight
              TrayState.HALF -> halfHeight
              TrayState.FULL -> fullHeight
            }
            // Snap to the tray state whose height is closest to the dragged height
            val draggedHeight = currentHeight - totalDrag.toDp()
            val newState = when {
              draggedHeight < (peekHeight + halfHeight) / 2 -> TrayState.PEEK
              draggedHeight < (halfHeight + fullHeight) / 2 -> TrayState.HALF
              else -> TrayState.FULL
            }
            if (newState != uiState.trayState) {
              // Releasing inside the current band sends nothing, so a small drag leaves the state
              // untouched and the view model unchanged.
              onSetTrayState(newState)
            }
          },
        ) { change, dragAmount ->
          change.consume()
          // The total only builds up during the drag. The tray height itself changes only after
          // release.
          totalDrag += dragAmount
        }
      },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Drag grip - tapping it toggles the tray
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .clickable { onToggleTray() }
        .padding(vertical = SpacingTokens.spacing03),
      contentAlignment = Alignment.TopStart,
    ) {
      // The grip is only a visual handle. Taps land on the surrounding Box, which toggles the
      // tray.
      Grip()
    }

    // Tray header with navigation (back/close buttons) - in normal flow below grip
    TrayHeader(
      title = getTrayTitle(uiState),
      trayState = uiState.trayState,
      trayLevel = uiState.trayLevel,
      showBackButton = (uiState.trayLevel == TrayLevel.L2 || uiState.trayLevel == TrayLevel.L3),
      showCloseButton = uiState.trayState != TrayState.PEEK,
      onToggle = onToggleTray,
      onBackClick = if (uiState.trayLevel == TrayLevel.L2) {
        // Back from L2 should return to L1 level
        onReturnToL1
      } else {
        // Back from L3 should close the POI panel
        onCloseL3
      },
      onCloseClick = onCollapseTray,
      onSetTrayState = onSetTrayState,
    )

    // Expandable content area
    if (uiState.trayState != TrayState.PEEK) {
      // The content area is left out in PEEK. Otherwise weight(1f) gives it all the height that
      // remains below the grip and header as the tray animates.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1f),
        contentAlignment = Alignment.TopStart,
      ) {
        when (uiState.trayLevel) {
          TrayLevel.L1 -> {
            // The L1 listing uses visibleL1Categories, the same list as the chips above the map.
            L1CategoryListing(
              categories = uiState.visibleL1Categories,
              onCategoryClick = onL1CategoryClick,
            )
          }
          TrayLevel.L2 -> {
            // L2 gets the visible L2 categories, the selected L2 id and the filtered POIs. Its
            // back action, like the header's, returns to L1.
            L2CategoryResults(
              categories = uiState.visibleL2Categories,
              selectedCategoryId = uiState.selectedL2CategoryId,
              pois = uiState.filteredPois,
              onCategoryClick = onL2CategoryClick,
              onPoiClick = onPoiClick,
              onBackClick = onReturnToL1,
            )
          }
          TrayLevel.L3 -> {
            // If the selected POI is not in filteredPois, the lookup gives null and the detail
            // panel draws nothing under the header.
            L3PoiDetail(
              poi = uiState.filteredPois.find { it.id == uiState.selectedPoiId },
              onClose = onCloseL3,
            )
          }
        }
      }
    }
  }
}

/**
 * Draws the tray header row: an optional back button, a title taking the remaining width, and an
 * optional close button. The whole row merges into a single heading for accessibility. The caller
 * passes no heights, so the defaults rebuild the same peek, third-of-screen and full values as
 * MapScreenContent and CollapsibleBottomTray. Changing those formulas there without changing them
 * here would give the header different snap thresholds from the tray body. Its drag handling
 * copies the tray's snap rule.
 */
@Composable
private fun TrayHeader(
  title: String,
  trayState: TrayState,
  trayLevel: TrayLevel,
  showBackButton: Boolean,
  showCloseButton: Boolean,
  onToggle: () -> Unit,
  onBackClick: () -> Unit,
  onCloseClick: () -> Unit,
  onSetTrayState: (TrayState) -> Unit = {},
  peekHeight: Dp = SizeTokens.size80,
  halfHeight: Dp = (LocalConfiguration.current.screenHeightDp * 0.33f).dp,
  fullHeight: Dp = LocalConfiguration.current.screenHeightDp.dp - SpacingTokens.spacing11,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .semantics(mergeDescendants = true) {
        // The merged row is read as a single heading. Its stateDescription says how far the tray
        // is open.
        heading()
        stateDescription = when (trayState) {
          TrayState.PEEK -> "Collapsed"
          TrayState.HALF -> "Partially expanded"
          TrayState.FULL -> "Fully expanded"
        }
        // The collapsed header acts as a button that expands the tray
        if (trayState == TrayState.PEEK) {
          // Only in PEEK does the row act as a button, matching the clickable below, which is
          // enabled only in PEEK. Once expanded, only the back and close buttons respond to taps.
          role = Role.Button
        }
      }
      .clickable(enabled = trayState == TrayState.PEEK) { onToggle() }
      // Drag gesture in the header moves the tray between its heights
      .pointerInput(trayState, trayLevel) {
        // The gesture block is keyed on trayState and trayLevel, the same as in the tray body, and
        // resets its total at each drag start.
        var totalDrag = 0f
        detectVerticalDragGestures(
          onDragStart = { totalDrag = 0f },
          onDragEnd = {
            val currentHeight = when (trayState) {
              TrayState.PEEK -> peekHeight
              TrayState.HALF -> halfHeight
              TrayState.FULL -> fullHeight
            }
            // Snap to the tray state whose height is closest to the dragged height
            val draggedHeight = currentHeight - totalDrag.toDp()
            val newState = when {
              // For example, starting from PEEK at the hypothetical 100dp above, a 120dp upward
              // drag gives 220dp. That is past the 200dp threshold, so the state becomes HALF.
              draggedHeight < (peekHeight + halfHeight) / 2 -> TrayState.PEEK
              draggedHeight < (halfHeight + fullHeight) / 2 -> TrayState.HALF
              else -> TrayState.FULL
            }
            if (newState != trayState) {
              onSetTrayState(newState)
            }
          },
        ) { change, dragAmount ->
          change.consume()
          totalDrag += dragAmount
        }
      }
      .padding(horizontal = SpacingTokens.spacing05, vertical = SpacingTokens.spacing03),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Back button (optional)
    if (showBackButton) {
      // The back button appears at L2 and L3. The caller makes it return to L1 from L2 and
      // deselect the POI from L3.
      UtilityButton(
        iconRes = IconsLibrary.arrowLeft,
        onClick = onBackClick,
        contentDesc = "Back",
        theme = UtilityButtonTheme.GHOST,
      )
    }

    // Title
    Text(
      text = title,
      style = TypographyTokens.Heading.Bold.heading08SentenceCase,
      color = AppColorTokens.TextColor.primary,
      modifier = Modifier.weight(1f),
    )

    // Close button (optional) - shown when tray is expanded
    if (showCloseButton) {
      // The close button is passed onCollapseTray by the caller and appears whenever the tray is
      // not in PEEK.
      UtilityButton(
        iconRes = IconsLibrary.closeLarge,
        onClick = onCloseClick,
        contentDesc = "Close tray",
        theme = UtilityButtonTheme.GHOST,
      )
    }
  }
}

/**
 * Builds the header and pane title from the tray level. L1 names the active map, L2 uses the
 * selected L1 category's title or "Categories", and L3 uses the selected POI's title in upper case
 * or "Details".
 */
private fun getTrayTitle(uiState: MapUiState): String {
  return when (uiState.trayLevel) {
    TrayLevel.L1 -> {
      // Show the active map's title
      when (uiState.activeMapId) {
        "qualifying" -> "Qualifying Competition"
        else -> "The Grounds"
      }
    }
    TrayLevel.L2 -> {
      // The L1 category is found in visibleL1Categories. A selected id that is no longer visible
      // falls back to "Categories".
      uiState.visibleL1Categories.find { it.id == uiState.selectedL1CategoryId }?.title ?: "Categories"
    }
    TrayLevel.L3 -> {
      // Use uppercase for POI details title
      uiState.filteredPois.find { it.id == uiState.selectedPoiId }?.title?.uppercase() ?: "Details"
    }
  }
}

/**
 * Maps a category id, compared in lower case, to an upper-case label. For example, "Food-Drink"
 * gives "FOOD & DRINK", and an unlisted id such as "shops" is simply upper-cased to "SHOPS".
 */
private fun getCategoryDisplayName(categoryId: String): String {
  return when (categoryId.lowercase()) {
    "food-drink" -> "FOOD & DRINK"
    "courts" -> "COURT"
    "toilets" -> "TOILET"
    "members" -> "MEMBER"
    "information" -> "INFORMATION"
    else -> categoryId.uppercase()
  }
}

/**
 * A null result makes CategoryListItem leave out the leading icon.
 */
@DrawableRes
internal fun getCategoryIconResource(iconName: String): Int? = IconReferenceMapper.getIcon(iconName)

@Composable
private fun L1CategoryListing(
  categories: List<L1Category>,
  onCategoryClick: (String) -> Unit,
) {
  // Each L1 row passes its category id to onCategoryClick. Padding is zero because each row pads
  // its own content.
  LazyColumn(
    modifier = Modifier.fillMaxWidth(),
    contentPadding = PaddingValues(SizeTokens.size0),
  ) {
    // Each category's icon name is resolved separately. A name without a matching icon still shows
    // the row, without the leading icon.
    items(categories) { category ->
      CategoryListItem(
        title = category.title,
        iconRes = getCategoryIconResource(category.icon),
        onClick = { onCategoryClick(category.id) },
      )
    }
  }
}

/**
 * Draws one tappable row with a minimum height, a bottom border and no ripple. The leading icon is
 * decorative and has no description, while the trailing arrow is described as "Navigate to" plus
 * the title for screen readers.
 */
@Composable
internal fun CategoryListItem(
  title: String,
  iconRes: Int?,
  onClick: () -> Unit,
) {
  // The click is on the outer Box, so the whole row is a tap target, including its padding.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .heightIn(min = SizeTokens.size56)
      .background(AppColorTokens.Background.white)
      .bottomBorder(SizeTokens.size1, AppColorTokens.Border.strong)
      .noRippleClickable(onClick = onClick),
    contentAlignment = Alignment.Center,
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(SpacingTokens.spacing05),
      horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing04),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      if (iconRes != null) {
        Icon(
          painter = painterResource(iconRes),
          contentDescription = null,
          modifier = Modifier.size(IconSizeTokens.iconSize20),
          tint = AppColorTokens.Icon.primary,
        )
      }
      Text(
        text = title,
        style = TypographyTokens.Heading.Medium.heading12,
        color = AppColorTokens.TextColor.primary,
        modifier = Modifier.weight(1f),
      )
      Icon(
        painter = painterResource(IconsLibrary.arrowRight),
        contentDescription = "Navigate to $title",
        modifier = Modifier.size(IconSizeTokens.iconSize20),
        tint = AppColorTokens.Icon.primary,
      )
    }
  }
}

/**
 * Shows the L2 view: secondary chips when there are any categories, then either the POI list or an
 * empty state. The onBackClick parameter is passed in but not used inside.
 */
@Composable
private fun L2CategoryResults(
  categories: List<L2Category>,
  selectedCategoryId: String?,
  pois: List<POI>,
  onCategoryClick: (String) -> Unit,
  onPoiClick: (String) -> Unit,
  onBackClick: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
  ) {
    // Only show category chip carousel when there are categories
    if (categories.isNotEmpty()) {
      // The chip carousel marks selectedCategoryId, and a tap passes the chip's id to
      // onCategoryClick.
      SecondaryChipCarousel(
        modifier = Modifier.fillMaxWidth(),
        categories = categories,
        selectedId = selectedCategoryId,
        onCategorySelected = onCategoryClick,
      )
      Spacer(Modifier.height(SpacingTokens.spacing06))
    }

    if (pois.isEmpty()) {
      // If no L2 category is selected, or the selected id is not in the list, the empty state
      // reads "this category".
      val categoryTitle = categories.find { it.id == selectedCategoryId }?.title ?: "this category"
      NoPoisForCategoryEmptyState(
        modifier = Modifier.fillMaxWidth(),
        category = categoryTitle,
      )
    } else {
      LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
          start = SpacingTokens.spacing05,
          end = SpacingTokens.spacing05,
          bottom = SpacingTokens.spacing05,
        ),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing04),
      ) {
        // POI rows reuse CategoryListItem with no leading icon, and each tap sends the POI id.
        items(pois) { poi ->
          CategoryListItem(
            title = poi.title,
            iconRes = null,
            onClick = { onPoiClick(poi.id) },
          )
        }
      }
    }
  }
}

/**
 * Picks tag colors from a role label, ignoring case and accepting singular or plural forms. For
 * example, "Debenture" gives purple, and any unknown label falls back to the same green as
 * players.
 */
internal fun getRoleTagColors(
  roleLabel: String,
): TagColors {
  val tagBrand = AppColorTokens.TagBrand
  return when (roleLabel.uppercase()) {
    "MEMBER", "MEMBERS" -> TagColors.Custom(
      tagBrand.goldBackground,
      tagBrand.goldColor,
    )
    "PLAYER", "PLAYERS" -> TagColors.Custom(
      tagBrand.greenBackground,
      tagBrand.greenColor,
    )
    "DEBENTURES", "DEBENTURE" -> TagColors.Custom(
      tagBrand.purpleBackground,
      tagBrand.purpleColor,
    )
    else -> TagColors.Custom(
      tagBrand.greenBackground,
      tagBrand.greenColor,
    )
  }
}

@Composable
private fun L3PoiDetail(
  poi: POI?,
  onClose: () -> Unit,
) {
  // With no POI there is nothing to draw, so the panel stays empty rather than showing
  // placeholders.
  if (poi == null) return

  val resources = LocalResources.current
  val context = LocalContext.current

  LazyColumn(
    modifier = Modifier.fillMaxWidth(),
    contentPadding = PaddingValues(
      start = SpacingTokens.spacing05,
      end = SpacingTokens.spacing05,
      bottom = SpacingTokens.spacing05,
    ),
  ) {
    // Tags: the first one with a location icon when a matching drawable exists, the second as a role tag
    item {
      // The tag row holds at most two tags, taken from the first two entries of l3Content.tags.
      // Later entries are ignored.
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The first tag is drawn only when both the tag and its label are non-null.
        val firstTag = poi.l3Content?.tags?.getOrNull(0)
        val firstLabel = firstTag?.label
        if (firstTag != null && firstLabel != null) {
          // getIdentifier looks up a drawable named "ic_" plus the tag's icon name and returns 0
          // when none exists. A match only decides whether to show the generic location icon. The
          // drawable found is not itself displayed.
          val iconId = resources.getIdentifier("ic_${firstTag.icon}", "drawable", context.packageName)
          Tag(
            tagLabel = firstLabel.uppercase(),
            tagVariant = TagVariant.MEDIUM,
            tagPaddingValues = PaddingValues(horizontal = SpacingTokens.spacing03),
            backgroundShape = RoundedCornerShape(SizeTokens.size12),
            icon = if (iconId != 0) IconsLibrary.icon_location else null,
            colors = TagColors.Custom(
              AppColorTokens.TagBrand.greyBackground,
              AppColorTokens.TextColor.secondary,
            ),
          )
        }
        // The second tag's label sets its colors through getRoleTagColors, which upper-cases the
        // label itself.
        val secondTag = poi.l3Content?.tags?.getOrNull(1)
        if (secondTag != null) {
          Tag(
            tagLabel = secondTag.label.uppercase(),
            tagVariant = TagVariant.MEDIUM,
            tagPaddingValues = PaddingValues(horizontal = SpacingTokens.spacing03),
            backgroundShape = RoundedCornerShape(SizeTokens.size12),
            colors = getRoleTagColors(secondTag.label),
          )
        }
      }
      Spacer(Modifier.height(SpacingTokens.spacing04))
    }

    // Hero image
    val heroImageUrl = poi.l3Content?.heroImageUrl ?: poi.imageUrl
    // The hero image prefers l3Content.heroImageUrl and falls back to the POI's imageUrl. When
    // both are null, no image item is added.
    if (heroImageUrl != null) {
      item {
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(SizeTokens.size160)
            .clip(RoundedCornerShape(SizeTokens.size8))
            .background(AppColorTokens.Background.white),
        ) {
          // The image crossfades in and is cropped to fill the fixed-height rounded box. The POI
          // title serves as its description.
          AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
              .data(heroImageUrl)
              .crossfade(true)
              .build(),
            contentDescription = poi.title,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
          )
        }
        Spacer(Modifier.height(SpacingTokens.spacing04))
      }
    }

    // Description
    val description = poi.l3Content?.description ?: poi.description
    // The description likewise prefers l3Content and falls back to the POI's own description. With
    // neither, the panel ends after the tags.
    if (description != null) {
      item {
        Text(
          text = description,
          style = TypographyTokens.Body.Regular.body02,
          color = AppColorTokens.TextColor.primary,
        )
      }
    }
  }
}

/**
 * Picks the overlay drawable for a map id. Both "grounds" and any other value, null included, give
 * the grounds overlay, and only "qualifying" selects the qualifying one.
 */
private fun getMapDrawableResource(activeMapId: String?): Int = when (activeMapId) {
  "grounds" -> com.ibm.events.android.wimbledon.map.R.drawable.map_overlay_ground
  "qualifying" -> com.ibm.events.android.wimbledon.map.R.drawable.map_overlay_qualifying
  else -> com.ibm.events.android.wimbledon.map.R.drawable.map_overlay_ground
}
