/*
 * Builds the auth tab screen by merging a CMS page chosen by content ID, two config settings and
 * the user's valid roles into one UI state. loadContent sets the content ID, which restarts the
 * page fetch; until an ID is set the combined flow cannot emit, so uiState stays Loading. Service
 * listing components are cut down to the child tiles whose type matches a role name or a segment
 * key. The view model also refreshes the user account after a configured delay, and defines a tile
 * web view state that works out which ticket screen to show.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.repository.CMSPageRepository
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.utils.containsUrl
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.designsystem.icons.IconReferenceMapper
import com.ibm.events.android.wimbledon.tickets.model.LoadOutcome
import com.ibm.events.android.wimbledon.tickets.model.TicketScreen
import com.ibm.events.android.wimbledon.tickets.model.TicketsOverlay
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber

private const val SERVICE_LISTING = "serviceListing"
private const val TICKETS_TYPE = "ticket"

/**
 * All mapping in uiState runs on the injected default dispatcher, and both public state flows stop
 * their upstream five seconds after the last collector leaves.
 */
@HiltViewModel
class AuthTabViewModel @Inject constructor(
    private val cmsPageRepository: CMSPageRepository,
    private val configManager: ConfigManager,
    private val userStatusProvider: UserStatusProvider,
    private val userAccountRepository: UserAccountRepository,
    private val configRepository: ConfigRepository,
    @Dispatcher(Dispatchers.Default) private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    // State flow for content ID
    private val _contentId = MutableStateFlow<String?>(null)

    // AuthTab settings consolidated state - reactive to config changes
    val configValues: StateFlow<ConfigValues> = configRepository
        .updates
        .map {
            // Both settings are read again each time the config repository emits, and the emitted
            // value itself is ignored; tilesWebview is true only for the exact string "true".
            ConfigValues(
                configManager.getSetting("siteUrls.redirectUrl"),
                configManager.getSetting("controls.authTabTilesWebview") == "true"
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ConfigValues(
                redirectUrl = null,
                tilesWebview = false
            )
        )

    // Single UI state flow combining CMS data, settings and user roles with loading state
    val uiState: StateFlow<AuthTabUiState> = combine(
        _contentId.filterNotNull().transformLatest { contentId ->
            emitAll(cmsPageRepository.fetchPage(contentId))
        },
        configValues,
        userAccountRepository.userValidRolesFlow
    ) { apiResponse, configValues, userRolesResource ->
        when {
            // Loading takes priority whenever either the page or the roles are still loading, even
            // if the other side has already failed.
            apiResponse is ApiResponse.Loading || userRolesResource.isLoading() -> {
                AuthTabUiState.Loading
            }
            apiResponse is ApiResponse.Success -> {
                Timber.d("Auth Tab Data: " + Gson().toJson(apiResponse.data))

                val rawRedirectUrl = configValues.redirectUrl
                // The token is read directly each time a state is built and is not a flow input,
                // so a changed token only shows up after another input emits.
                val jwtToken = userStatusProvider.getJwtToken().data
                // Example: a configured "a/{gigya_jwt}/b" with token "abc" becomes "a/abc/b", and
                // every placeholder is replaced; if either value is null or blank, the redirect is
                // null.
                val redirectUrl = if (!jwtToken.isNullOrBlank() &&
                    !configValues.redirectUrl.isNullOrBlank()
                ) {
                    rawRedirectUrl?.replace("{gigya_jwt}", jwtToken)
                } else {
                    null
                }

                // Role names are the keys of the role map; a null map gives no roles and no
                // segments, so no child tile passes the filter.
                val userRoles = userRolesResource.data?.keys ?: emptySet()
                val segmentModels = userRolesResource.data?.filter { it.value.segments != null }
                // Segments from every role that has them are pooled into one list, so a tile
                // matches if any role grants a segment whose key equals its type.
                val segments = segmentModels?.values?.flatMap {
                    it.segments ?: emptyList()
                }
                // Every body component gets an entry, and non-service-listing ones get an empty
                // list; components whose fragments share a hash code collapse into one entry, and
                // associate keeps the last one.
                val menuItems: Map<Int, List<ServiceListingMenuItem>>? = apiResponse.data.body
                    ?.filterNotNull()
                    ?.associate { body ->
                        body.contentComponentFragment.hashCode() to
                                if (body.contentComponentFragment.type == "serviceListing") {
                                    body.contentComponentFragment.childComponents
                                        ?.filterNotNull()
                                        ?.filter {
                                            // A child is kept when its type equals a role name or
                                            // any segment key; comparing with true turns a null
                                            // segment list into false.
                                            userRoles.contains(it.childComponentFragment.type) ||
                                                    segments?.any { segmentModel ->
                                                        segmentModel.key == it.childComponentFragment.type
                                                    } == true
                                        }
                                        ?.map { child ->
                                            val componentFragment = child.childComponentFragment
                                            val url = componentFragment.url
                                            // Missing text becomes an empty string, and external
                                            // browser navigation is set only when the url is
                                            // non-null and containsUrl accepts it.
                                            ServiceListingMenuItem(
                                                type = componentFragment.type,
                                                text = componentFragment.text ?: "",
                                                url = url,
                                                icon = IconReferenceMapper.getIconForMenu(componentFragment.icon),
                                                isNavigateToExternalBrowser = url != null && url.containsUrl()
                                            )
                                        } ?: emptyList()
                                } else {
                                    emptyList()
                                }
                    }
                // jwt is passed even when redirectUrl came out null.
                AuthTabUiState.Success(
                    data = apiResponse.data,
                    validTiles = menuItems ?: emptyMap(),
                    redirectUrl = redirectUrl,
                    jwt = jwtToken,
                    tilesWebview = configValues.tilesWebview
                )
            }

            // An empty page is shown exactly like a failure, using the configured error texts.
            apiResponse is ApiResponse.NoData -> {
                createErrorState()
            }

            apiResponse is ApiResponse.Error -> {
                // Only this branch logs the exception before falling back to the shared error
                // state.
                Timber.e(apiResponse.exception, "Error loading CMS page content")
                createErrorState()
            }

            else -> {
                // Any other response type also falls back to the error state.
                createErrorState()
            }
        }
    }
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = AuthTabUiState.Loading
        )

    /**
     * Each text is looked up in config on every call, with an English fallback when the setting is
     * absent.
     */
    private fun createErrorState(): AuthTabUiState.Error {
        val errorTitle = configManager.getSetting(
            "text.auth_tab_data_error_title",
            "Unable to load data"
        )
        val errorMessage = configManager.getSetting(
            "text.auth_tab_data_error_message",
            "We're having trouble fetching updates"
        )
        val errorButton = configManager.getSetting(
            "text.auth_tab_data_error_button",
            "Try again"
        )
        return AuthTabUiState.Error(
            errorTitle = errorTitle,
            errorMsg = errorMessage,
            actionLabel = errorButton
        )
    }

    /**
     * Blank IDs are ignored and the current page stays; setting the same ID again does not
     * refetch, because a StateFlow drops values equal to the current one.
     */
    fun loadContent(contentId: String) {
        if (contentId.isBlank()) return
        _contentId.value = contentId
    }

    fun refreshUserAccountWithDelay() {
        Timber.d("[refreshUserAccountWithDelay]")
        viewModelScope.launch {
            // Timeout setting is in seconds; falls back to one second
            val milliseconds = configManager.getSetting("myWIDExitTimeout",
                "1").toLongOrNull()?.times(1000) ?: 1000L
            // The delay is handed to the repository rather than waited out here.
            userAccountRepository.refreshUserAccount(delayMs = milliseconds)
        }
    }

    /**
     * The three derived flags are computed once when an instance is built, so each copy() with new
     * inputs recomputes them.
     */
    data class TileWebviewUiState(
        val outcome: LoadOutcome,
        val networkStatus: NetworkObserver.Status = NetworkObserver.Status.Available,
        val speedTestPassed: Boolean? = null,
        val signedUrl: Resource<String> = Resource.loading(),
        val hasCache: Boolean = false,
        val ticketsOverlay: TicketsOverlay = TicketsOverlay(showDetailsDialog = false),
        val webviewTimeoutMs: Long,
        val isUserLoggedIn: Boolean = false
    ) {
        /**
         * True only when there is no cache, the signed URL failed, and the failed resource's data
         * is exactly "webview".
         */
        val showErrorOnWebView: Boolean =
            !hasCache && signedUrl.isError() && signedUrl.data == "webview"

        /**
         * Triggered by a TIMEOUT or ERROR outcome, by an unavailable network before the load has
         * completed, or by a speed test not known to pass; a null speedTestPassed counts as not
         * passed.
         */
        val showTimeoutScreen: Boolean = outcome == LoadOutcome.TIMEOUT ||
                outcome == LoadOutcome.ERROR ||
                (networkStatus != NetworkObserver.Status.Available &&
                        outcome != LoadOutcome.COMPLETED) ||
                speedTestPassed != true

        /**
         * Order matters, because a signed-out user or a web view error forces WEBVIEW before
         * timeouts are checked; example: signed in, COMPLETED, speed test null and hasCache true
         * gives TIMEOUT_CACHE.
         */
        val displayScreen: TicketScreen = when {
            !isUserLoggedIn -> TicketScreen.WEBVIEW
            showErrorOnWebView -> TicketScreen.WEBVIEW
            showTimeoutScreen -> if (hasCache) TicketScreen.TIMEOUT_CACHE else TicketScreen.TIMEOUT_NO_CACHE
            else -> TicketScreen.WEBVIEW
        }
    }
}
