/*
 * Holds the app-wide UI state for the Compose screens and sends navigation through one
 * NavHostController. Each private MutableStateFlow is changed only through a setter and read
 * through a StateFlow, while radio, redirect and audio-error calls go straight to MainViewModel. A
 * deep link is stored in deepLinkUri by setDeepLink or navigateToNextDestination and is followed
 * only once loading is false; after that the link is reset to the default host. Top-level tabs
 * share one set of NavOptions that pops to the graph's start destination and saves and restores
 * each tab's state.
 */
package com.ibm.events.android.wimbledon.ui

import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import androidx.core.os.trace
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.core.utils.NavigationEvent
import com.ibm.events.android.core.utils.navigateToExternalBrowser
import com.ibm.events.android.wimbledon.MainViewModel
import com.ibm.events.android.wimbledon.NavConfigValues
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioStream
import com.ibm.events.android.wimbledon.draws.navigation.navigateToDraws
import com.ibm.events.android.wimbledon.home.navigation.navigateToHome
import com.ibm.events.android.wimbledon.login.navigation.navigateToMyWimbledon
import com.ibm.events.android.wimbledon.map.navigation.navigateToMap
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import com.ibm.events.android.wimbledon.more.navigation.SplashScreenRoute
import com.ibm.events.android.wimbledon.more.navigation.getDefaultBottomNavItems
import com.ibm.events.android.wimbledon.more.navigation.navigateToHelp
import com.ibm.events.android.wimbledon.more.navigation.navigateToMore
import com.ibm.events.android.wimbledon.more.navigation.navigateToShop
import com.ibm.events.android.wimbledon.more.navigation.navigateToStoryTeller
import com.ibm.events.android.wimbledon.more.navigation.navigateToTours
import com.ibm.events.android.wimbledon.news.navigation.navigateToNews
import com.ibm.events.android.wimbledon.onboarding.navigation.EmailConsentRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.EnterDetailsRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.navigateToOnboardingFlow
import com.ibm.events.android.wimbledon.players.navigation.navigateToPlayers
import com.ibm.events.android.wimbledon.schedule.navigation.navigateToSchedule
import com.ibm.events.android.wimbledon.scores.navigation.navigateToScores
import com.ibm.events.android.wimbledon.settings.navigation.navigateToSettingsPage
import com.ibm.events.android.wimbledon.tickets.navigation.navigateToTickets
import com.ibm.events.android.wimbledon.videos.navigation.navigateToAllVideos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

@Stable
class WimAppState(
  val navController: NavHostController,
  coroutineScope: CoroutineScope,
  networkMonitor: NetworkObserver,
  val mainViewModel: MainViewModel,
) {
  val snackbarHostState = SnackbarHostState()

  /**
   * Keeps the last non-null destination so that currentDestination does not drop to null while the
   * back stack flow shows its initial null value.
   */
  private val previousDestination =
    mutableStateOf<NavDestination?>(null)

  /**
   * Set by showLoginDialog and left as it is by hideLoginDialog, so it still holds the last origin
   * after the dialog closes.
   */
  var loginDialogAnalyticsOrigin: String? = null

  /**
   * Reports Available until the observer first emits; the upstream stays subscribed for 5 seconds
   * after the last collector leaves, so a brief gap such as a configuration change does not
   * restart it.
   */
  val networkStatus: StateFlow<NetworkObserver.Status> =
    networkMonitor.observe().stateIn(
      scope = coroutineScope,
      started = SharingStarted.WhileSubscribed(5_000),
      initialValue = NetworkObserver.Status.Available,
    )

  private val _bottomNavTabDestinations = MutableStateFlow( getDefaultBottomNavItems() )
  /**
   * This is the same flow object that updateBottomNavDestinations writes to.
   */
  val bottomNavTabDestinations: MutableStateFlow<List<AppDestination>> = _bottomNavTabDestinations

  /**
   * Starts true; navigateToNextDestination sets it, and setDeepLink passes its current value back
   * in, so a link that arrives while loading is only stored.
   */
  private val _isLoading = MutableStateFlow(true)
  val isLoading: StateFlow<Boolean> = _isLoading

  // **** Onboarding ****
  private val _isOnboarding = MutableStateFlow(false)
  val isOnboarding: StateFlow<Boolean> = _isOnboarding

  private val _showDiagnosticsFab = MutableStateFlow(false)
  val showDiagnosticsFab: StateFlow<Boolean> = _showDiagnosticsFab

  private val _appFlavorFab = MutableStateFlow<String?>(null)
  val appFlavorFab: StateFlow<String?> = _appFlavorFab

  // **** Login Dialog ****
  private val _showLoginDialog = MutableStateFlow(false)
  val showLoginDialog: StateFlow<Boolean> = _showLoginDialog

  private val _configValue = MutableStateFlow(NavConfigValues())
  val configValues: StateFlow<NavConfigValues> = _configValue

  // Get UI state of media player from the ViewModel
  val audioUiState = mainViewModel.audioUiState

  /**
   * Default target when no deep link is pending: https plus the host from resources.
   * consumeDeepLink restores this same value.
   */
  private var deepLinkUri = ("https://" + navController.context
    .getString(
      R.string.core_dataservices_app_host
    )).toUri()

  fun updateBottomNavDestinations(destinations: List<AppDestination>) {
    // The Scores lookup is used only for the log line; the whole list is published unchanged.
    val scores = destinations.firstOrNull { it == AppDestination.Scores }
    Timber.d("updateBottomNavDestinations - scores: " + scores?.hasLiveIcon)
    _bottomNavTabDestinations.value = destinations
  }

  /**
   * Stores the origin before raising the flag, so any observer reacting to the flag can already
   * read loginDialogAnalyticsOrigin.
   */
  fun showLoginDialog(analyticsOrigin: String?) {
    loginDialogAnalyticsOrigin = analyticsOrigin
    _showLoginDialog.value = true
  }

  suspend fun getRedirectUrl(url: String): String? = mainViewModel.getRedirectUrl(url)

  fun hideLoginDialog() {
    _showLoginDialog.value = false
  }

  /**
   * Raises the onboarding flag, then replaces the splash screen; with inclusive popUpTo, Back
   * cannot return to splash, and launchSingleTop stops a duplicate onboarding entry.
   */
  fun startOnboarding() {
    _isOnboarding.value = true
    navController.navigateToOnboardingFlow(
      navOptions {
        popUpTo<SplashScreenRoute> { inclusive = true }
        launchSingleTop = true
      },
    )
  }

  /**
   * Only clears the flag; leaving the onboarding screens is handled elsewhere.
   */
  fun finishOnboarding() {
    _isOnboarding.value = false
  }

  fun updateDiagnosticsFab(show: Boolean) {
    _showDiagnosticsFab.value = show
  }

  fun updateAppFlavorFab(iconName: String?) {
    _appFlavorFab.value = iconName
  }

  fun updateConfig(navConfigValues: NavConfigValues) {
    Timber.d("[updateConfig] - navConfigValues:$navConfigValues")
    _configValue.value = navConfigValues
  }

  fun clearAudioError() {
    // The ViewModel handles the logic
    mainViewModel.clearAudioError()
  }

  // Radio Actions
  fun playRadio(stream: AudioStream, playlist: List<AudioStream> = emptyList()) {
    mainViewModel.playRadio(stream, playlist)
  }

  fun toggleRadio() {
    mainViewModel.toggleRadio()
  }

  fun stopRadio() {
    mainViewModel.stopRadio()
  }

  fun navigateToNextDestination(loading: Boolean, deepLink: String? = null) {
    _isLoading.value = loading
    if(deepLink != null) deepLinkUri = deepLink.toUri()
    Timber.d("deepLinkUri: $deepLinkUri")
    if (!loading) {
      if(deepLinkUri.host=="url") {
        val url = deepLinkUri.getQueryParameter(("url"))
        navController.context.navigateToExternalBrowser(url)
      } else {
        val linkRequest = NavDeepLinkRequest.Builder
          .fromUri(deepLinkUri)
          .build()
        // navigate throws IllegalArgumentException when no destination in the graph matches the
        // URI; the error is logged and the link is still consumed below.
        try {
          navController.navigate(
            linkRequest,
            NavOptions.Builder()
              .setLaunchSingleTop(true)
              .setPopUpTo<SplashScreenRoute>(inclusive = true)
              .build(),
          )
        } catch (e: IllegalArgumentException) {
          e.printStackTrace()
          Timber.e(e)
        }
      }
      // Resets the pending link so that a later call with loading false goes to the default host
      // rather than repeating this link.
      consumeDeepLink()
    }
  }

  fun consumeDeepLink() {
    deepLinkUri = ("https://" + navController.context
      .getString(
        R.string.core_dataservices_app_host
      )).toUri()
  }

  /**
   * Returns the first AppDestination whose route matches the current destination, or null when
   * none does, for example on onboarding screens.
   */
  val currentAppDestination: AppDestination?
    @Composable get() =
      AppDestination.getAllObjectInstances().find {
        currentDestination?.hasRoute(it.route) == true
      }

  /**
   * collectAsState makes the calling composable recompose on every back stack change; the
   * previousDestination fallback covers the initial null value.
   */
  val currentDestination: NavDestination?
    @Composable get() {
      val destination = navController.currentBackStackEntryFlow
        .collectAsState(initial = null).value?.destination
      if (destination != null) previousDestination.value = destination
      return destination ?: previousDestination.value
    }

  fun navigateToTopLevelDestination(appDestination: AppDestination) {
    // Matches on baseRoute when it is set, so any screen nested under a tab's graph counts as
    // already being inside that tab.
    val isAlreadyInHierarchy =
      navController.currentDestination?.hierarchy?.any {
        it.hasRoute(
          appDestination.baseRoute ?: appDestination.route,
        )
      } == true

    // Wraps the navigation in a trace section named after the route, so it shows up in system
    // traces.
    trace("Navigation: ${appDestination.route}") {
      val topLevelNavOptions =
        navOptions {
          // Pop up to the start destination of the graph to
          // avoid building up a large stack of destinations
          // on the back stack as users select items
          popUpTo(navController.graph.findStartDestination().id) {
            saveState = true
          }
          // Avoid multiple copies of the same destination when
          // reselecting the same item
          launchSingleTop = true
          // Restore state when reselecting a previously selected item
          restoreState = true
        }

      // Reselecting Home while already inside Home emits a refresh event, and the navigation below
      // still runs with launchSingleTop.
      if (isAlreadyInHierarchy && appDestination == AppDestination.Home) {
        mainViewModel.navigationManager.emit(NavigationEvent.RefreshHome())
      }

      // Each branch calls that feature's own navigate extension with the shared options; any
      // destination not listed falls through to the empty else and does nothing.
      when (appDestination) {
        AppDestination.Home -> {
          navController.navigateToHome(topLevelNavOptions)
        }

        AppDestination.Scores -> {
          navController.navigateToScores(topLevelNavOptions)
        }

        AppDestination.Draw -> {
          navController.navigateToDraws(topLevelNavOptions)
        }

        AppDestination.Schedule -> {
          navController.navigateToSchedule(topLevelNavOptions)
        }

        AppDestination.More -> {
          navController.navigateToMore(topLevelNavOptions)
        }

        AppDestination.Videos -> {
          navController.navigateToAllVideos(topLevelNavOptions)
        }

        AppDestination.Players -> {
          navController.navigateToPlayers(topLevelNavOptions)
        }

        AppDestination.News -> {
          navController.navigateToNews(topLevelNavOptions)
        }

        AppDestination.Shop -> {
          navController.navigateToShop(topLevelNavOptions)
        }

        AppDestination.Tickets -> {
          navController.navigateToTickets(topLevelNavOptions)
        }

        AppDestination.Preferences -> {
          navController.navigateToSettingsPage(topLevelNavOptions)
        }

        AppDestination.MyWimbledon -> {
          navController.navigateToMyWimbledon(topLevelNavOptions)
        }

        AppDestination.Map -> {
          navController.navigateToMap(topLevelNavOptions)
        }

        AppDestination.Tours -> {
          navController.navigateToTours(topLevelNavOptions)
        }

        AppDestination.Help -> {
          navController.navigateToHelp(topLevelNavOptions)
        }

        AppDestination.Storyteller -> {
          navController.navigateToStoryTeller(navOptions = topLevelNavOptions)
        }

        else -> {}
      }
    }
  }
  
  fun setDeepLink(uri: Uri?) {
    if (uri != null) {
      // Map any "wimbledon-" prefixed scheme to the standard wimbledon scheme
      // so the NavHost can match the routes.
      val normalizedUri = if (uri.scheme?.startsWith("wimbledon-") == true) {
        uri.buildUpon().scheme("wimbledon").build()
      } else {
        uri
      }
      deepLinkUri = normalizedUri
      // Passes the current loading value back in, so the link is followed now only if loading has
      // already finished; otherwise it waits for a later navigateToNextDestination(false).
      navigateToNextDestination(_isLoading.value)
    }
  }

  /**
   * Switches to the Home tab first, then asks the view model to open video and radio, which
   * depends on Home being on screen.
   */
  fun navigateToVideoAndRadio() {
    navigateToTopLevelDestination(AppDestination.Home)
    mainViewModel.triggerVideoAndRadioNavigation()
  }

  // ---- Onboarding navigation helpers ----

  fun navigateToEnterDetails(accountJson: String = "", isForced: Boolean = false) {
    // Pushed onto the current back stack with no options, so Back returns to the previous
    // onboarding screen; an empty accountJson is passed through unchanged.
    navController.navigate(EnterDetailsRoute(accountJson, isForced))
  }

  fun navigateToEmailConsent(isForced: Boolean = false) {
    // Always sends an empty string as the route's first argument, and only isForced varies.
    navController.navigate(EmailConsentRoute("", isForced))
  }
}
