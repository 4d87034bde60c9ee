/*
 * Builds the app's root screen: the navigation suite with its bottom tabs, a scaffold holding the
 * nav host, an update-gate layer and a now-playing radio bar, plus app-wide dialogs and a
 * partnership-logo modal. Screen state comes from WimAppState flows collected with lifecycle
 * awareness, and the current destination decides three things: the edge-to-edge layout, map-route
 * system-bar handling and tab selection. A keyed effect watches the user account for expired terms
 * or email consent and opens full-screen consent dialogs. The two consent dialogs share one
 * pending account and can chain, terms first and then email. One ModalController, created here, is
 * handed to every logo click through a composition local, so there is one modal at the root.
 */
package com.ibm.events.android.wimbledon.ui

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.ProvideAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.designsystem.components.LiveIndicator
import com.ibm.events.android.wimbledon.designsystem.components.NetworkBanner
import com.ibm.events.android.wimbledon.designsystem.components.WimBackground
import com.ibm.events.android.wimbledon.designsystem.components.WimNavigationSuiteScaffold
import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController
import com.ibm.events.android.wimbledon.designsystem.components.modal.TextModal
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastHost
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant
import com.ibm.events.android.wimbledon.designsystem.components.notification.showToast
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BrandColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.map.navigation.MapRoute
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import com.ibm.events.android.wimbledon.more.navigation.EdgeToEdgeDestinations
import com.ibm.events.android.wimbledon.more.navigation.MoreBaseRoute
import com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentScreen
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreen
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialog
import com.ibm.events.android.wimbledon.pal.components.live.NowPlayingBar
import com.ibm.events.android.wimbledon.pal.components.topbar.LocalIbmAndPartnershipLogoClickHandler
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialog
import com.ibm.events.android.wimbledon.ui.navigation.WimNavHost
import com.ibm.events.android.wimbledon.update.UpdateManager
import com.ibm.events.android.wimbledon.update.UpdateScreenAccessState
import com.ibm.events.android.wimbledon.update.UpdateScreenLayer
import com.ibm.events.android.wimbledon.update.openAppStore
import com.ibm.events.android.wimbledon.designsystem.R as DesignSystemR
import com.ibm.events.android.wimbledon.home.R as HomeR

import kotlin.reflect.KClass

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Root composable: draws the app background and provides the analytics manager
 * to the app content.
 */
@Composable
fun WimApp(
    appState: WimAppState,
    updateManager: UpdateManager,
    analyticsManager: AnalyticsManager,
    userAccountRepository: UserAccountRepository,
    configManager: ConfigManager,
    modifier: Modifier = Modifier,
) {
    // The background is the outermost layer, so the provided analytics manager and the adaptive
    // window info, read once here, reach everything drawn by the inner overload.
    WimBackground(modifier = modifier) {
        ProvideAnalyticsManager(analyticsManager) {
            WimApp(
                appState,
                updateManager,
                userAccountRepository,
                configManager,
                analyticsManager,
                modifier,
                currentWindowAdaptiveInfo()
            )
        }
    }
}

/**
 * Composes the whole root UI from app state, in this order: derive flags from the current
 * destination, run the side effects for radio errors, map bar colors and consent checks, then draw
 * either the scaffolded layout or the bare edge-to-edge nav host, and finally the login, consent
 * and logo-modal overlays. Local remember state holds the dialog flags, the pending consent
 * account and the saved system bar colors. All of it is lost when this composable leaves
 * composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WimApp(
    appState: WimAppState,
    updateManager: UpdateManager,
    userAccountRepository: UserAccountRepository,
    configManager: ConfigManager,
    analyticsManager: AnalyticsManager,
    modifier: Modifier = Modifier,
    windowAdaptiveInfo: WindowAdaptiveInfo = currentWindowAdaptiveInfo(),
) {
    val context = LocalContext.current
    val currentDestination = appState.currentDestination
    val currentAppDestination = appState.currentAppDestination
    val currentRoute = currentDestination?.route
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partial state makes the logo modal sheet open straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on the sheet state, so recompositions reuse one controller. The logo click handler and
    // the TextModal at the end therefore drive the same sheet.
    val modalController = remember(sheetState) { ModalController(coroutineScope, sheetState) }
    // Only one of the two consent flags is set by the account check. The terms dialog may set the
    // email flag afterwards, on submit success.
    var showEnterDetailsDialog by remember { mutableStateOf(false) }
    var showEmailConsentDialog by remember { mutableStateOf(false) }
    // Pending account for whichever consent dialog is open. Each dialog's guard requires it
    // non-null, so clearing it closes the dialog too.
    var consentUserAccount by remember { mutableStateOf<UserAccount?>(null) }

    // Resolve the flavour FAB drawable by its resource name
    val appFlavorFab by appState.appFlavorFab.collectAsStateWithLifecycle()
    // Stays 0 when the flavour supplies no FAB name, which keeps the diagnostics FAB hidden.
    var appFlavorFabResId = 0
    appFlavorFab?.let {
        appFlavorFabResId = remember(appFlavorFab) {
            // Looked up by name in this app's package. getIdentifier returns 0 when no drawable of
            // that name exists, so a name with no matching resource also hides the FAB.
            context.resources.getIdentifier(appFlavorFab, "drawable", context.packageName)
        }
    }

    // Set by the diagnostics FAB and cleared by the dialog's own dismiss callback.
    var showDiagnosticsDialog by remember { mutableStateOf(false) }
    val bottomNavTabDestinations by appState.bottomNavTabDestinations.collectAsStateWithLifecycle()
    // Read for isLiveScoresOn, which turns the live indicator on the Scores tab on or off.
    val configValues by appState.configValues.collectAsStateWithLifecycle()
    bottomNavTabDestinations.firstOrNull { it.route.qualifiedName == currentRoute }

    // Drawn at the root so the dialog sits over whichever layout branch is active.
    if (showDiagnosticsDialog) {
        DiagnosticsDialog({ showDiagnosticsDialog = false })
    }

    // True when the current destination matches any EdgeToEdgeDestinations route. The loop stops
    // at the first match, and a null destination leaves it false.
    var isEdgeToEdge = false
    for (edgeToEdgeDestination in EdgeToEdgeDestinations.entries.toTypedArray()) {
        if (currentDestination?.hasRoute(edgeToEdgeDestination.route) == true) {
            isEdgeToEdge = true
            break
        }
    }
    Timber.d("[WimApp] currentRoute:${currentRoute} currentDestination:${currentDestination} isEdgeToEdge:${isEdgeToEdge}")

    // Access is allowed until the update manager emits a state
    val updateScreenAccessState by updateManager.accessState(currentAppDestination)
        .collectAsStateWithLifecycle(initialValue = UpdateScreenAccessState.Allowed)

    // One audio state drives both the radio error toast and the now-playing bar below.
    val audioUiState by appState.audioUiState.collectAsStateWithLifecycle()
    // Resolved during composition because stringResource is composable and can't be called inside
    // the LaunchedEffect coroutine. These become the fallbacks for the config lookups.
    val radioErrorTitle = stringResource(HomeR.string.feature_home_video_radio_tab_radio_error_title)
    val radioErrorMessage = stringResource(HomeR.string.feature_home_video_radio_tab_radio_error_message)

    // Keyed on the message, so a new or changed error shows a new toast, while recompositions with
    // the same message don't repeat it.
    LaunchedEffect(audioUiState.errorMessage) {
        audioUiState.errorMessage?.let {
            // Show the radio error as a toast; closing it clears the error
            appState.snackbarHostState.showToast(
                title = configManager.getSetting(
                    "text.feature_live_radio_error_title",
                    radioErrorTitle
                ),
                message = configManager.getSetting(
                    "text.feature_live_radio_error_message",
                    radioErrorMessage
                ),
                style = ToastStyle.OUTLINED,
                variant = ToastVariant.Error,
                action = ToastAction.Close {
                    // Clearing the error resets the effect key, so the same message can raise a
                    // toast again later.
                    appState.clearAudioError()
                },
                duration = SnackbarDuration.Short
            )
        }
    }

    // Consumed by the NetworkBanner at the bottom of the root Box.
    val networkStatus by appState.networkStatus.collectAsStateWithLifecycle()
    // hasRoute checks only the destination itself, not its parent graphs, so only the map route
    // screen itself counts.
    val isMapRoute = currentDestination?.hasRoute(MapRoute::class) == true
    Timber.d("[WimApp] isMapRoute=$isMapRoute")

    val activity = LocalActivity.current
    val window = activity?.window
    val view = LocalView.current

    // The saved flag marks whether the colors were stored. Restoring is skipped until the map
    // route has been entered once.
    var hasSavedBarColors by remember { mutableStateOf(false) }
    // The -1 defaults are never applied to the window, because restoring is gated on
    // hasSavedBarColors.
    var previousStatusBarColor by remember { mutableIntStateOf(-1) }
    var previousNavigationBarColor by remember { mutableIntStateOf(-1) }
    // Starts true but is overwritten with the window's real value each time the map route is
    // entered.
    var isAppearanceLightStatusBars by remember { mutableStateOf(true) }

    // On the map route draw behind transparent system bars; restore the saved bar colors afterwards
    LaunchedEffect(isMapRoute, view) {
        // Takes the window from the view's context. When that context is not an Activity, the
        // effect does nothing.
        val activity = view.context as? Activity
        val window = activity?.window
        if (window != null) {
            val windowInsetsController = WindowCompat.getInsetsController(window, view)

            if (isMapRoute) {
                // Store current values for restore
                previousStatusBarColor = window.statusBarColor
                previousNavigationBarColor = window.navigationBarColor
                isAppearanceLightStatusBars = windowInsetsController.isAppearanceLightStatusBars
                hasSavedBarColors = true

                Timber.d("isMapRoute previousStatusBarColor:$previousStatusBarColor previousNavigationBarColor:$previousNavigationBarColor")

                // With decor fitting off, the map content draws under the status and navigation
                // bars, which become see-through on the next two lines.
                WindowCompat.setDecorFitsSystemWindows(window, false)
                window.statusBarColor = android.graphics.Color.TRANSPARENT
                window.navigationBarColor = android.graphics.Color.TRANSPARENT
                // False asks for light-colored status bar icons, suited to the dark map drawn
                // beneath them.
                windowInsetsController.isAppearanceLightStatusBars = false
            } else {
                if (hasSavedBarColors) {
                    // Restore default insets behavior
                    WindowCompat.setDecorFitsSystemWindows(window, true)

                    // Puts back the values saved on the most recent entry to the map route.
                    window.statusBarColor = previousStatusBarColor
                    window.navigationBarColor = previousNavigationBarColor
                    windowInsetsController.isAppearanceLightStatusBars = isAppearanceLightStatusBars
                }
            }
        }
    }

    // The handler logs an analytics open action and then expands the shared modal sheet.
    CompositionLocalProvider(
        // Tapping the partnership logo anywhere opens the modal owned by WimApp
        LocalIbmAndPartnershipLogoClickHandler provides {
            analyticsManager.trackAction("Vendor Logo Click", "Open")
            modalController.expand()
        }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Non-edge-to-edge destinations get the navigation suite, the scaffold, the toasts,
            // the FAB and the now-playing bar. Edge-to-edge ones get only the nav host.
            if (!isEdgeToEdge) {
                // Reset every time the items lambda runs. Tabs are walked in list order, so when
                // More is checked only tabs before it have had a chance to set this.
                var isTopLevelTabSelected = false
                WimNavigationSuiteScaffold(
                    navigationSuiteItems = {
                        bottomNavTabDestinations.forEach { destination ->
                            var selected = currentDestination?.hierarchy?.firstOrNull {
                                it.route != MoreBaseRoute::class.qualifiedName &&
                                    it.route == destination.baseRoute?.qualifiedName
                            } != null
                            if (selected) {
                                isTopLevelTabSelected = true
                            }
                            // "More" is selected when no other tab matches the current destination
                            if (destination == AppDestination.More && !isTopLevelTabSelected) {
                                selected = true
                            }
                            // Writes the live flag onto the Scores destination object itself, so
                            // the label below reads the current config on each pass.
                            if (destination == AppDestination.Scores) {
                                destination.hasLiveIcon = configValues.isLiveScoresOn == true
                                Timber.d("scores hasLiveIcon=${destination.hasLiveIcon}")
                            }
                            item(
                                selected = selected,
                                onClick = { appState.navigateToTopLevelDestination(destination) },
                                modifier = Modifier,
                                icon = {
                                    BadgedBox(
                                        badge = {
                                            if (destination.badgeCount != null) {
                                                // A numeric badge takes precedence over the dot
                                                // badge. The smaller padding suits the count text,
                                                // and the dot-only badge gets 15 dp.
                                                Badge(
                                                    modifier = Modifier.padding(7.dp),
                                                    containerColor = AppColorTokens.Button.primary
                                                ) {
                                                    Text(
                                                        text = destination.badgeCount.toString(),
                                                        color = BaseColorTokens.white,
                                                        textAlign = TextAlign.Center,
                                                        style = TypographyTokens.Tag.tag02
                                                    )
                                                }
                                            } else if (destination.hasBadge) {
                                                Badge(
                                                    modifier = Modifier.padding(15.dp),
                                                    containerColor = AppColorTokens.Button.primary
                                                )
                                            }
                                        }
                                    ) {
                                        // Home draws its icon as an Image, which keeps the
                                        // drawable's own colors. The other tabs use Icon, which
                                        // tints the vector with the current content color.
                                        if (destination == AppDestination.Home) {
                                            Image(
                                                painter = painterResource(destination.unselectedIcon),
                                                contentDescription = null,
                                                modifier = Modifier.size(24.dp)
                                            )
                                        } else {
                                            Icon(
                                                imageVector = ImageVector.vectorResource(destination.unselectedIcon),
                                                contentDescription = null,
                                                modifier = Modifier.size(24.dp)
                                            )
                                        }
                                    }
                                },
                                selectedIcon = {
                                    BadgedBox(
                                        badge = {
                                            if (destination.badgeCount != null) {
                                                Badge(
                                                    modifier = Modifier.padding(7.dp),
                                                    containerColor = AppColorTokens.Button.primary
                                                ) {
                                                    Text(
                                                        text = destination.badgeCount.toString(),
                                                        color = BaseColorTokens.white,
                                                        textAlign = TextAlign.Center,
                                                        style = TypographyTokens.Tag.tag02
                                                    )
                                                }
                                            } else if (destination.hasBadge) {
                                                Badge(
                                                    modifier = Modifier.padding(15.dp),
                                                    containerColor = AppColorTokens.Button.primary
                                                )
                                            }
                                        }
                                    ) {
                                        // Mirrors the unselected icon logic, but uses the selected
                                        // drawable.
                                        if (destination == AppDestination.Home) {
                                            Image(
                                                painter = painterResource(destination.selectedIcon),
                                                contentDescription = null,
                                                modifier = Modifier.size(24.dp)
                                            )
                                        } else {
                                            Icon(
                                                imageVector = ImageVector.vectorResource(destination.selectedIcon),
                                                contentDescription = null,
                                                modifier = Modifier.size(24.dp)
                                            )
                                        }
                                    }
                                },
                                label = {
                                    if (destination.hasLiveIcon) {
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            LiveIndicator(
                                                modifier = Modifier.offset(x = (-6).dp, y = (-4).dp),
                                                size = 12.dp,
                                                color = BrandColorTokens.Secondary.wimbledonLawnGreenBase
                                            )
                                            Spacer(modifier = Modifier.width(SpacingTokens.spacing01))
                                            destination.iconTextId?.let { iconTextId ->
                                                Text(
                                                    text = stringResource(iconTextId),
                                                    modifier = Modifier.offset(x = (-6).dp, y = (-4).dp),
                                                    style = TypographyTokens.Heading.Medium.heading13
                                                )
                                            }
                                        }
                                    } else {
                                        destination.iconTextId?.let { iconTextId ->
                                            Text(
                                                text = stringResource(iconTextId),
                                                modifier = Modifier.offset(y = (-4).dp),
                                                style = TypographyTokens.Heading.Medium.heading13
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    },
                    windowAdaptiveInfo = windowAdaptiveInfo
                ) {
                    Scaffold(
                        modifier = modifier.semantics {
                            // Exposes the test tags as resource IDs so UI automation tools outside
                            // the app can find elements by tag.
                            testTagsAsResourceId = true
                        },
                        snackbarHost = {
                            ToastHost(Modifier.padding(SpacingTokens.spacing03), appState.snackbarHostState)
                        },
                        floatingActionButton = {
                            Column(
                                horizontalAlignment = Alignment.End,
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                AnimatedVisibility(
                                    visible = true,
                                    enter = fadeIn(),
                                    exit = fadeOut()
                                ) {
                                    Column(
                                        horizontalAlignment = Alignment.End,
                                        verticalArrangement = Arrangement.spacedBy(8.dp)
                                    ) {
                                        Timber.d("appFlavorFab:$appFlavorFab appFlavorFabResId:$appFlavorFabResId")
                                        // Diagnostics FAB, only when the flavour provides a drawable
                                        if (appFlavorFab != null && appFlavorFabResId != 0) {
                                            // Transparent colors and zero elevation at every state
                                            // make the button invisible, so only its 80 dp image
                                            // shows, offset toward the screen edge.
                                            FloatingActionButton(
                                                onClick = { showDiagnosticsDialog = true },
                                                modifier = Modifier
                                                    .size(40.dp)
                                                    .offset((-10).dp, 20.dp),
                                                shape = RectangleShape,
                                                containerColor = AppColorTokens.Background.transparent,
                                                contentColor = AppColorTokens.Background.transparent,
                                                elevation = FloatingActionButtonDefaults.elevation(
                                                    defaultElevation = 0.dp,
                                                    pressedElevation = 0.dp,
                                                    focusedElevation = 0.dp,
                                                    hoveredElevation = 0.dp
                                                )
                                            ) {
                                                Image(
                                                    painter = painterResource(appFlavorFabResId),
                                                    contentDescription = "Diagnostic Panel",
                                                    modifier = Modifier.size(80.dp)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        },
                        floatingActionButtonPosition = FabPosition.Start,
                        containerColor = MaterialTheme.colorScheme.secondaryContainer,
                        contentColor = MaterialTheme.colorScheme.onSecondaryContainer
                    ) { padding ->
                        val contentModifier = if (isMapRoute) {
                            Modifier
                                .fillMaxSize()
                                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
                        } else {
                            // Applies the scaffold padding and marks it consumed, so nested insets
                            // padding doesn't add the same space again.
                            Modifier
                                .fillMaxSize()
                                .padding(padding)
                                .consumeWindowInsets(padding)
                                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
                        }
                        Column(modifier = contentModifier) {
                            // The top safe-drawing inset is consumed only when there is a current
                            // app destination and the route is not the map. Otherwise nothing is
                            // consumed, and screens may apply the top inset themselves.
                            val topInsets = if (appState.currentAppDestination != null) {
                                if (isMapRoute) {
                                    WindowInsets(0, 0, 0, 0)
                                } else {
                                    WindowInsets.safeDrawing.only(WindowInsetsSides.Top)
                                }
                            } else {
                                WindowInsets(0, 0, 0, 0)
                            }
                            // The weight lets this Box take all the height left over after the
                            // now-playing bar, so the bar always stays below the content.
                            Box(
                                modifier = Modifier
                                    .consumeWindowInsets(topInsets)
                                    .weight(1f)
                            ) {
                                WimNavHost(appState)
                                // Declared after the nav host in the same Box, so the update layer
                                // draws on top of it. The callback opens the app store.
                                UpdateScreenLayer(updateScreenAccessState) { context.openAppStore() }
                            }
                            // Shown only while radio is active and not suppressed. The offset
                            // lambda returns the full height, so the bar slides in from fully
                            // below and out the same way over 600 ms.
                            AnimatedVisibility(
                                visible = audioUiState.isRadioActive && !audioUiState.isNowPlayingBarSuppressed,
                                enter = slideInVertically(
                                    animationSpec = tween(durationMillis = 600, easing = EaseInOut)
                                ) { it },
                                exit = slideOutVertically(
                                    animationSpec = tween(durationMillis = 600, easing = EaseInOut)
                                ) { it }
                            ) {
                                // A missing title becomes an empty string. Tapping the bar's body
                                // navigates to the video and radio screen.
                                NowPlayingBar(
                                    mediaTitle = audioUiState.title.orEmpty(),
                                    subtitle = audioUiState.subtitle,
                                    isPlaying = audioUiState.isPlaying,
                                    isLoading = audioUiState.isBuffering,
                                    onPlayToggle = { appState.toggleRadio() },
                                    onCloseClick = { appState.stopRadio() },
                                    onClick = { appState.navigateToVideoAndRadio() }
                                )
                            }
                        }
                    }
                }
            } else {
                // Edge-to-edge destinations show only the nav host, without navigation suite or scaffold
                WimNavHost(appState)
                // Layered over the nav host here as well, so edge-to-edge screens are still gated
                // by the update state.
                UpdateScreenLayer(updateScreenAccessState) { context.openAppStore() }
            }
            // Placed last in the root Box, so the banner draws above both layout branches,
            // anchored to the top center.
            NetworkBanner(networkStatus, Modifier.align(Alignment.TopCenter), 2000L)
        }
    }

    // Both dismiss and complete just hide the dialog; no other app state changes here.
    val showLoginDialog by appState.showLoginDialog.collectAsStateWithLifecycle()
    GlobalOnboardingDialog(
        show = showLoginDialog,
        onDismiss = { appState.hideLoginDialog() },
        onComplete = { appState.hideLoginDialog() },
        changePasswordScreen = ComposableSingletonsWimAppKt.invokeChangePasswordScreen
    )

    // Account data is read below through a nullable data property. The check returns early while
    // it is null.
    val userAccountResource by userAccountRepository.userAccountFlow.collectAsStateWithLifecycle()
    val isOnboarding by appState.isOnboarding.collectAsStateWithLifecycle()

    // The keys are derived booleans, so the effect reruns only when an expiry state, onboarding or
    // the login dialog flips, not on every account emission. The open-dialog flags are not keys,
    // so their values are read when the effect starts.
    LaunchedEffect(
        userAccountResource.data?.isTermsConsentExpired() == true,
        userAccountResource.data?.let { userAccountRepository.needsEmailReConsent(it) } == true,
        isOnboarding,
        showLoginDialog
    ) {
        // Don't trigger consent dialogs during onboarding or while login dialog is showing
        if (isOnboarding || showLoginDialog) {
            Timber.d("[WimApp] Skipping consent check during onboarding or login dialog")
            return@LaunchedEffect
        }

        // Only trigger if neither dialog is showing
        if (showEnterDetailsDialog || showEmailConsentDialog) {
            Timber.d("[WimApp] Consent dialogs already showing, skipping check")
            return@LaunchedEffect
        }

        // No account data means no consent check.
        val userAccount = userAccountResource.data ?: return@LaunchedEffect

        // Check Terms & Privacy consent expiry first (takes priority)
        if (userAccount.isTermsConsentExpired() && !userAccount.passwordExpired) {
            Timber.d("[WimApp] Terms consent expired, showing EnterDetails dialog")
            consentUserAccount = userAccount
            showEnterDetailsDialog = true
            return@LaunchedEffect
        }

        // Then check email consent
        if (userAccountRepository.needsEmailReConsent(userAccount)) {
            Timber.d("[WimApp] Email consent expired, showing EmailConsent dialog")
            consentUserAccount = userAccount
            showEmailConsentDialog = true
        }
    }

    // Requires both the flag and the pending account. Clearing either one removes the dialog on
    // the next composition.
    if (showEnterDetailsDialog && consentUserAccount != null) {
        ConsentDialog(
            onDismiss = {
                showEnterDetailsDialog = false
                consentUserAccount = null
            }
        ) {
            // This is the dialog's own view, so the cast reaches the dialog's context rather than
            // the activity used by the map effect.
            val dialogView = LocalView.current
            // SideEffect runs after every successful recomposition of the dialog content, so the
            // dark-icon setting is applied again on each recomposition.
            SideEffect {
                // Dark status bar icons while the details screen is shown
                val dialogActivity = dialogView.context as? Activity
                val dialogWindow = dialogActivity?.window
                if (dialogWindow != null) {
                    val insetsController = WindowCompat.getInsetsController(dialogWindow, dialogView)
                    insetsController.isAppearanceLightStatusBars = true
                    Timber.d("[EnterDetailsDialog] Forcing status bar to light appearance (dark icons)")
                }
            }
            // The guard above has already checked consentUserAccount for null in this composition.
            EnterDetailsScreen(
                account = consentUserAccount!!,
                onDismiss = {
                    showEnterDetailsDialog = false
                    consentUserAccount = null
                    coroutineScope.launch {
                        userAccountRepository.refreshUserAccount()
                    }
                },
                onSubmitSuccess = {
                    showEnterDetailsDialog = false
                    // After terms are saved, check if email consent is also needed
                    if (userAccountRepository.needsEmailReConsent(consentUserAccount)) {
                        showEmailConsentDialog = true
                    } else {
                        consentUserAccount = null
                    }
                }
            )
        }
    }

    // Opened either directly by the account check or after the terms dialog submits successfully.
    if (showEmailConsentDialog && consentUserAccount != null) {
        ConsentDialog(
            onDismiss = {
                showEmailConsentDialog = false
                consentUserAccount = null
            }
        ) {
            // Saving and dismissing both close the dialog and clear the pending account.
            EmailConsentScreen(
                onDismiss = {
                    showEmailConsentDialog = false
                    consentUserAccount = null
                },
                onSave = {
                    showEmailConsentDialog = false
                    consentUserAccount = null
                },
                preserveStatusBarIcons = true
            )
        }
    }

    // Partnership logo modal (root-owned so only one modal is shown at a time)
    val ibmLogoModalDescriptionText = stringResource(DesignSystemR.string.logo_ibm_modal_description)

    // Description with clickable links
    val annotatedDescription = buildAnnotatedString {
        append(ibmLogoModalDescriptionText)

        // indexOf finds only the first occurrence. When the substring is missing, it returns -1
        // and the text stays plain.
        val ibmComIndex = ibmLogoModalDescriptionText.indexOf("vendor.example")
        if (ibmComIndex != -1) {
            // The end is exclusive: a match at index 10 of a 14-character substring covers indices
            // 10 to 23. The link and the style share that range.
            addLink(
                LinkAnnotation.Url("https://www.vendor.example/sports"),
                ibmComIndex,
                ibmComIndex + "vendor.example".length
            )
            addStyle(
                SpanStyle(
                    color = AppColorTokens.Link.primary,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(DesignSystemR.font.gotham_medium)),
                    textDecoration = TextDecoration.Underline
                ),
                ibmComIndex,
                ibmComIndex + "vendor.example".length
            )
        }

        // This search is case-sensitive and also finds only the first occurrence, with the same
        // link-and-style treatment as above.
        val ibmIndex = ibmLogoModalDescriptionText.indexOf("Vendor")
        if (ibmIndex != -1) {
            addLink(
                LinkAnnotation.Url("https://www.vendor.example/uk-en"),
                ibmIndex,
                ibmIndex + "Vendor".length
            )
            addStyle(
                SpanStyle(
                    color = AppColorTokens.Link.primary,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(DesignSystemR.font.gotham_medium)),
                    textDecoration = TextDecoration.Underline
                ),
                ibmIndex,
                ibmIndex + "Vendor".length
            )
        }
    }

    // Uses the same controller the logo click handler expands. The callback logs an analytics
    // close action, and the trailing content lambda adds nothing.
    TextModal(
        Modifier,
        modalController,
        stringResource(DesignSystemR.string.logo_ibm_modal_title),
        annotatedDescription,
        { analyticsManager.trackAction("Vendor Logo Click", "Close") }
    ) {
    }
}

/**
 * Wraps consent content in a full-screen dialog with the app background. Back presses and taps
 * outside are disabled, so the content's own callbacks are the way it closes. Platform default
 * width is off, so the dialog can fill the screen, and system window decoration is fitted.
 */
@Composable
private fun ConsentDialog(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = true
        )
    ) {
        WimBackground {
            Box(modifier = Modifier.fillMaxSize()) {
                content()
            }
        }
    }
}

/**
 * True when this destination or any parent graph in its hierarchy has the given route. A null
 * destination gives false.
 */
private fun NavDestination?.isRouteInHierarchy(route: KClass<*>): Boolean =
    this?.hierarchy?.any { it.hasRoute(route) } ?: false
