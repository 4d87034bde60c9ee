/*
 * Builds the content of a diagnostics dialog as labelled sections plus a query table, and keeps it
 * current while the dialog is open. onDialogShown starts one coroutine that combines four inputs:
 * config updates, a projection of stored ledger preferences, the user account flow and the tickets
 * flow. Every combined emission rebuilds the whole state through buildUiState, which calls the
 * per-section builders in a fixed display order. The result is published on uiState, and an
 * upstream failure keeps the previous sections and adds the error message. onCloseDialog cancels
 * the coroutine and stores the diagnostics preference as OFF, and onCleared also cancels it.
 */
package com.ibm.events.android.wimbledon.settings.diagnostics

import android.Manifest.permission
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresPermission
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger
import com.ibm.events.android.core.dataservices.graphql.job.QueryConfig
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.CMSPageRepository
import com.ibm.events.android.core.dataservices.repository.CompletedMatchesRepository
import com.ibm.events.android.core.dataservices.repository.DrawsRepository
import com.ibm.events.android.core.dataservices.repository.GalleryRepository
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository
import com.ibm.events.android.core.dataservices.repository.ScheduleRepository
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository
import com.ibm.events.android.core.dataservices.repository.config.StaticConfigRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayerLookupRepository
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository
import com.ibm.events.android.core.utils.AppInfoProvider
import com.ibm.events.android.core.utils.formatTimestampToReadableDate
import com.ibm.events.android.domain.ciam.model.Role
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.domain.push.PushManager
import com.ibm.events.android.wimbledon.fragment.ConfigListFragment
import com.ibm.events.android.wimbledon.settings.model.PreferenceDiagnostics
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository
import com.ibm.events.android.wimbledon.tickets.model.TicketsData
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository
import com.ibm.events.android.wimbledon.tickets.util.calculateDisplayDate
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt-injected ViewModel holding every source the sections read. The repositories are mostly used
 * only for their operation ledger keys, which are looked up in the shared ledger.
 */
@HiltViewModel
class DiagnosticsViewModel @Inject constructor(
    private val appContext: Context,
    private val configManager: ConfigManager,
    private val configRepository: ConfigRepository,
    private val liveScoresRepository: LiveScoresRepository,
    private val newsIndexRepository: NewsIndexRepository,
    private val liveConfigRepository: LiveConfigRepository,
    private val drawsRepository: DrawsRepository,
    private val scheduleRepository: ScheduleRepository,
    private val playersRepository: PlayersRepository,
    private val completedMatchesRepository: CompletedMatchesRepository,
    private val geoLocationManager: GeoLocationManager,
    private val ledger: OperationLedger,
    private val dataStore: DataStore<Preferences>,
    private val appInfoProvider: AppInfoProvider,
    private val userStatusProvider: UserStatusProvider,
    private val pushManager: PushManager,
    private val ticketsRepository: TicketsRepository,
    private val userAccountRepository: UserAccountRepository,
    private val analyticsManager: AnalyticsManager,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val staticConfigRepository: StaticConfigRepository,
    private val playerLookupRepository: PlayerLookupRepository,
    private val galleryRepository: GalleryRepository,
    private val cmsPageRepository: CMSPageRepository
) : ViewModel() {

    /**
     * Replaced wholesale on each rebuild; on a flow failure it is copied instead, with isLoading
     * set to false and the error message added.
     */
    private val _uiState = MutableStateFlow(DiagnosticsUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Null before the first show and after a close. onDialogShown treats null or inactive as "not
     * running", so repeated shows never start a second collector.
     */
    private var dataCollectionJob: Job? = null

    /**
     * Fallback text used in several sections whenever a source value is null.
     */
    private val UNAVAILABLE = "Unavailable"

    init {
        Timber.d("init")
    }

    /**
     * If userStatusProvider reports no login, returns a single Status row whatever the account
     * holds. Otherwise each row falls back to UNAVAILABLE. Roles lists only systemRole keys whose
     * approved value is true: with keys A (approved) and B (not approved) it shows "A". The JWT
     * row shows only the first seven characters of the token.
     */
    private suspend fun buildCiamData(account: UserAccount?): List<DebugItem> {
        val isAuthenticated = userStatusProvider.isUserLoggedIn()
        val jwtResponse = userStatusProvider.getCurrentJwtToken()
        // Converts lastUpdated from a timestamp pattern with milliseconds and zone offset to
        // day/month/year with time. It is null when there is no account or no timestamp.
        val formattedDate: String? = account?.lastUpdated?.let {
            it.calculateDisplayDate(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "dd/MM/yyyy HH:mm:ss"
            )
        }

        val ciam = if (isAuthenticated) {
            listOf(
                DebugItem("Email", account?.profile?.email ?: UNAVAILABLE, syntaxHighlight = true),
                DebugItem("UID", account?.UID ?: UNAVAILABLE, syntaxHighlight = true),
                DebugItem(
                    "Roles",
                    account?.data?.systemRole?.filter { it.value?.approved?.value == true }?.keys?.joinToString(", ") ?: UNAVAILABLE
                ),
                DebugItem("Last Updated", formattedDate ?: UNAVAILABLE),
                DebugItem("User Timezone", account?.data?.userPreferences?.localTime ?: UNAVAILABLE),
                DebugItem("JWT Expiration", jwtResponse.message ?: UNAVAILABLE),
                DebugItem(
                    "JWT",
                    jwtResponse.data?.substring(0, 7) ?: UNAVAILABLE,
                    syntaxHighlight = true
                )
            )
        } else {
            listOf(DebugItem("Status", "NOT Logged In"))
        }

        return ciam
    }

    /**
     * Values are read from pushManager at the moment of each rebuild, so they change on screen
     * only when one of the combined flows emits.
     */
    private fun buildPushNotifications(): List<DebugItem> {
        return listOf(
            DebugItem("Acoustic User ID", pushManager.userId, syntaxHighlight = true),
            DebugItem("Push Channel ID", pushManager.channelId, syntaxHighlight = true),
            DebugItem("Is Push Messaging Enabled", pushManager.isPushEnabled())
        )
    }

    /**
     * Online means an active network exists whose capabilities could be read. Transports are
     * checked in the order WiFi, cellular, ethernet, Bluetooth, and the first match wins, so a
     * network reporting both WiFi and cellular shows "WiFi". Needs ACCESS_NETWORK_STATE, which is
     * why buildUiState carries the same annotation.
     */
    @RequiresPermission(permission.ACCESS_NETWORK_STATE)
    private fun buildNetwork(): List<DebugItem> {
        // The safe cast turns a missing service into null, which then yields "None" and
        // "Disconnected" instead of an exception.
        val connectivityManager =
            (appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        val networkCaps: NetworkCapabilities? =
            connectivityManager?.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)
            }

        // Connected reflects only that capabilities exist, not that the network has been
        // validated.
        val isOnline = networkCaps != null
        val networkType = when {
            networkCaps == null -> "None"

            networkCaps.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            ) -> "WiFi"

            networkCaps.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) -> "Cellular"

            networkCaps.hasTransport(
                NetworkCapabilities.TRANSPORT_ETHERNET
            ) -> "Ethernet"

            networkCaps.hasTransport(
                NetworkCapabilities.TRANSPORT_BLUETOOTH
            ) -> "Bluetooth"

            else -> "Unknown"
        }

        return listOf(
            DebugItem("Network Status", if (isOnline) "Connected" else "Disconnected"),
            DebugItem("Connection Type", networkType),
            DebugItem("Geolocation Country", geoLocationManager.location ?: "Unknown")
        )
    }

    /**
     * Adds sections in display order. Tickets is added only when buildTickets returns rows, and
     * the Data Info table only when at least one recognised query row exists. The table is
     * therefore missing while config is loading or has failed.
     */
    @RequiresPermission(permission.ACCESS_NETWORK_STATE)
    private suspend fun buildUiState(
        configResponse: ApiResponse<ConfigListFragment>,
        userAccount: UserAccount?,
        ticketsData: TicketsData?
    ): DiagnosticsUiState {
        // Formatted in the device locale at build time. The collector logs it, so each rebuild can
        // be traced.
        val timestamp = SimpleDateFormat(
            "dd/MM/yyyy HH:mm:ss",
            Locale.getDefault()
        ).format(Date())
        return DiagnosticsUiState(
            data = buildList {
                add(DiagnosticPanelItem.DebugSection("System Information", buildSystemInfo()))
                add(DiagnosticPanelItem.DebugSection("Config Data", buildConfigData()))
                add(DiagnosticPanelItem.DebugSection("Ciam Data", buildCiamData(userAccount)))
                buildTickets(userAccount, ticketsData)
                    .takeIf { r -> r.isNotEmpty() }
                    ?.also { add(DiagnosticPanelItem.DebugSection("Tickets", it)) }
                add(DiagnosticPanelItem.DebugSection("Metrics", buildMetrics()))
                add(DiagnosticPanelItem.DebugSection("Scoring", buildScoring(configResponse)))
                add(DiagnosticPanelItem.DebugSection("Push Notifications", buildPushNotifications()))
                add(DiagnosticPanelItem.DebugSection("Network", buildNetwork()))
                buildDataRows(configResponse)
                    .takeIf { it.isNotEmpty() }
                    ?.also {
                        // The six headers match, in order, the six values buildDataRow passes into
                        // each DebugDataTableRow.
                        add(
                            DiagnosticPanelItem.DataTable(
                                "Data Info",
                                listOf(
                                    "Query",
                                    "Sub",
                                    "Cache",
                                    "Ref",
                                    "Update",
                                    "Op"
                                ),
                                it
                            )
                        )
                    }
            },
            isLoading = false,
            timestamp = timestamp
        )
    }

    /**
     * The ledger stores the time as a string, converted to Long before formatting. "Never" is
     * shown when nothing has been recorded for the config key.
     */
    private suspend fun buildConfigData(): List<DebugItem> {
        val configData = mutableListOf<DebugItem>()
        val lastUpdate = ledger.getRecordedTime(configRepository.operationLedgerKey)
        val lastUpdateFormatted = lastUpdate?.let { formatTimestampToReadableDate(it.toLong()) }
            ?: "Never"

        configData.also {
            it.add(DebugItem("Last Update", lastUpdateFormatted))
        }
        return configData
    }

    /**
     * Pixel sizes come from display metrics and fall back to 0 if those are null. Width values are
     * in dp from the configuration. Environment is the flavor uppercased, so a flavor "dev" shows
     * "DEV".
     */
    private fun buildSystemInfo(): List<DebugItem> {
        val configuration = appContext.resources.configuration
        val displayMetrics = appContext.resources.displayMetrics
        val screenWidthDp = configuration.screenWidthDp
        val smallestScreenWidthDp = configuration.smallestScreenWidthDp
        val widthPixels = displayMetrics?.widthPixels ?: 0
        val heightPixels = displayMetrics?.heightPixels ?: 0

        return listOf(
            DebugItem("Version Name", appInfoProvider.appVersionName),
            DebugItem("Version Code", appInfoProvider.appVersionCode.toString()),
            DebugItem("Build Type", appInfoProvider.buildType),
            DebugItem("Build Flavor", appInfoProvider.buildFlavor),
            DebugItem(
                "Build",
                "${appInfoProvider.appVersionName}(${appInfoProvider.appVersionCode})"
            ),
            DebugItem("Environment", appInfoProvider.buildFlavor.uppercase()),
            DebugItem("Scale Density", String.format(Locale.getDefault(), "%f", displayMetrics?.density)),
            DebugItem("OS Version", appInfoProvider.release),
            DebugItem("Screen Size", "$widthPixels x $heightPixels pts"),
            DebugItem("Screen Width", screenWidthDp.toString()),
            DebugItem("Smallest Screen Width", smallestScreenWidthDp.toString()),
            DebugItem("OS Version", appInfoProvider.release),
            DebugItem("Hardware", Build.MODEL)
        )
    }

    /**
     * Each activation time is reduced to a date, and duplicates are dropped by toSet before
     * joining, so three tickets activating on the same day show one date. Ticket holder status
     * checks only that the TICKET key exists in systemRole, ignoring the approval flag that the
     * CIAM Roles row uses. With a null ticketsData every ticket row shows UNAVAILABLE. With an
     * empty ticket list, Total shows "0", cached shows "false" and Ticket IDs is an empty string.
     */
    private fun buildTickets(
        userAccount: UserAccount?,
        ticketsData: TicketsData?
    ): List<DebugItem> {
        val activationDates = ticketsData?.tickets
            ?.mapNotNull { it.activationTime?.let { f ->
                f.calculateDisplayDate("yyyy-MM-dd'T'HH:mm:ssZ", "dd/MM/yyyy")
            }}
            ?.toSet()
            ?.joinToString(", ")

        val isTicketHolder = userAccount?.data?.systemRole?.containsKey(Role.TICKET.key)?.toString() ?: UNAVAILABLE

        return listOf(
            DebugItem("is Ticket Holder", isTicketHolder),
            DebugItem("Ticket IDs", activationDates ?: UNAVAILABLE),
            DebugItem("Total Tickets", ticketsData?.tickets?.size?.toString() ?: UNAVAILABLE),
            DebugItem("Last fetched", ticketsData?.serverTime?.toString() ?: UNAVAILABLE),
            DebugItem("Has cached tickets", ticketsData?.tickets?.isNotEmpty()?.toString() ?: UNAVAILABLE)
        )
    }

    /**
     * Reads the current values of the analytics manager's state holders. The event timestamp is
     * passed to the formatter directly, without the string-to-Long step used for ledger times.
     */
    private fun buildMetrics(): List<DebugItem> {
        val lastEventTimestamp = analyticsManager.lastEventTimestamp.value
        val formatted = lastEventTimestamp?.let { formatTimestampToReadableDate(it) } ?: UNAVAILABLE

        return listOf(
            DebugItem("Environment ID", analyticsManager.appIds),
            DebugItem("Previous Page", analyticsManager.lastScreenName.value ?: UNAVAILABLE),
            DebugItem("Last Metrics Event", formatted)
        )
    }

    /**
     * Live status comes from the "liveScores" config setting, defaulting to "false". Last update
     * comes from the live scores ledger key, or UNAVAILABLE if none is recorded.
     */
    private suspend fun buildScoring(configResponse: ApiResponse<ConfigListFragment>): List<DebugItem> {
        val liveScores = configManager.getSetting("liveScores", "false")
        val lastUpdate = ledger.getRecordedTime(liveScoresRepository.operationLedgerKey)
        val lastUpdateFormatted = lastUpdate?.let { formatTimestampToReadableDate(it.toLong()) } ?: UNAVAILABLE

        return listOf(
            DebugItem("Score isLive", liveScores.toString()),
            DebugItem("Last Update", lastUpdateFormatted)
        )
    }

    /**
     * Returns an empty list unless config loaded successfully with a query list. Null queries are
     * skipped, and so are queries buildDataRow does not recognise.
     */
    private suspend fun buildDataRows(
        configResponse: ApiResponse<ConfigListFragment>
    ): List<DebugDataTableRow> {
        if (configResponse !is ApiResponse.Success) return emptyList()
        val queries = configResponse.data.queries ?: return emptyList()

        return queries.mapNotNull { query ->
            query?.let { buildDataRow(it) }
        }
    }

    /**
     * Maps a configured query name to a short label and the ledger key its repository writes.
     * Unknown names return null and produce no row. A new query type needs a branch here. If its
     * updates should also trigger a rebuild, its key belongs in ledgerFlow.
     */
    private suspend fun buildDataRow(query: ConfigListFragment.Query): DebugDataTableRow? {
        val (queryName, ledgerKey) = when (query.queryConfigurationFragment.name) {
            QueryConfig.CONFIG.queryName -> "Config" to configRepository.operationLedgerKey
            QueryConfig.LIVE_SCORES.queryName -> "LiveScores" to liveScoresRepository.operationLedgerKey
            QueryConfig.CONFIG_STATIC.queryName -> "StaticConf" to  staticConfigRepository.operationLedgerKey
            QueryConfig.ARTICLE_LIST.queryName -> "ArticleList" to newsIndexRepository.operationLedgerKey
            QueryConfig.CONFIG_LIVE.queryName -> "LiveConfig" to liveConfigRepository.operationLedgerKey
            QueryConfig.DRAW.queryName -> "Draws" to drawsRepository.operationLedgerKey
            QueryConfig.SCHEDULE.queryName -> "Schedule" to scheduleRepository.operationLedgerKey
            QueryConfig.PLAYERS.queryName -> "Players" to playersRepository.operationLedgerKey
            QueryConfig.COMPLETED_MATCHES.queryName -> "Results" to completedMatchesRepository.operationLedgerKey
            QueryConfig.PLAYER_LOOKUP.queryName -> "PLookup" to playerLookupRepository.operationLedgerKey
            QueryConfig.GALLERY.queryName -> "Gallery" to galleryRepository.operationLedgerKey
            QueryConfig.CMS_PAGE.queryName -> "HomeLatest" to cmsPageRepository.getOperationLedgerKey("/home-android-latest")
            else -> return null
        }

        // Missing configuration values become empty cells rather than UNAVAILABLE, so the table
        // keeps a uniform look.
        val subscribe = query.queryConfigurationFragment.subscribe?.toString() ?: ""
        val cache = query.queryConfigurationFragment.cache?.toString() ?: ""
        val refreshSeconds = query.queryConfigurationFragment.refreshSeconds?.toString() ?: ""
        // Time and operation are both read from the ledger with the same key, so they describe the
        // same recorded entry.
        val lastUpdateTime = ledger.getRecordedTime(ledgerKey)?.let {
            formatTimestampToReadableDate(it.toLong())
        } ?: ""
        return DebugDataTableRow(
            queryName,
            subscribe,
            cache,
            refreshSeconds,
            lastUpdateTime,
            ledger.getRecordedOperation(ledgerKey) ?: ""
        )
    }

    /**
     * Runs in viewModelScope and stores the Job so the dialog callbacks can stop or restart it.
     */
    private fun startDataCollection() {
        Timber.d("startDataCollection")
        dataCollectionJob = viewModelScope.launch {
            // Emitting Loading first lets combine produce a state before the config repository
            // emits. That first state has no Data Info table.
            val configFlow = configRepository.updates
                .onStart { emit(ApiResponse.Loading) }

            // Projects nine ledger preferences into a list. distinctUntilChanged suppresses
            // rebuilds when other preferences change. combine ignores the list itself: it only
            // acts as a trigger, and the builders re-read the ledger. Player lookup, gallery and
            // CMS page keys are not in the list, so their rows refresh only when another input
            // emits.
            val ledgerFlow = dataStore.data.map { prefs: Preferences ->
                listOf(
                    prefs[stringPreferencesKey(configRepository.operationLedgerKey)],
                    prefs[stringPreferencesKey(liveScoresRepository.operationLedgerKey)],
                    prefs[stringPreferencesKey(newsIndexRepository.operationLedgerKey)],
                    prefs[stringPreferencesKey(liveConfigRepository.operationLedgerKey)],
                    prefs[stringPreferencesKey(staticConfigRepository.operationLedgerKey)],
                    prefs[stringPreferencesKey(drawsRepository.operationLedgerKey)],
                    prefs[stringPreferencesKey(scheduleRepository.operationLedgerKey)],
                    prefs[stringPreferencesKey(playersRepository.operationLedgerKey)],
                    prefs[stringPreferencesKey(completedMatchesRepository.operationLedgerKey)]
                )
            }.distinctUntilChanged() // Skip irrelevant changes

            // combine emits only after all four flows have produced a value, then rebuilds on any
            // later emission. The account and tickets wrappers are unwrapped to their data.
            combine(
                configFlow,
                ledgerFlow,
                userAccountRepository.userAccountFlow,
                ticketsRepository.ticketsDataFlow
            ) { configResponse, _, userAccount, tickets ->
                buildUiState(configResponse, userAccount.data, tickets.data)
            }
                .catch { error ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = error.message
                    )
                }
                .collect { newState ->
                    Timber.d("[diagnostics] ${newState.timestamp}")
                    _uiState.value = newState
                }
        }
    }

    /**
     * Stops collection when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        Timber.d("onCleared")
        dataCollectionJob?.cancel()
    }

    /**
     * Cancels and clears the job so the next show starts a fresh collection.
     */
    fun onCloseDialog() {
        Timber.d("onCloseDialog")
        dataCollectionJob?.cancel()
        dataCollectionJob = null
        // The preference write runs in its own coroutine, so cancelling the collection job does
        // not stop it.
        viewModelScope.launch {
            userPreferencesRepository.setPreferenceDiagnostics(PreferenceDiagnostics.OFF)
        }
    }

    /**
     * Starts collection only when none exists or the previous one finished or was cancelled, which
     * stops repeated show calls from stacking collectors.
     */
    fun onDialogShown() {
        Timber.d("onDialogShown")
        if (dataCollectionJob == null || !dataCollectionJob!!.isActive) {
            startDataCollection()
        }
    }
}
