/*
 * Drives the tickets screen by joining three streams: a signed web-view URL that is built only for
 * accounts holding the ticket role, ticket data turned into per-ticket UI states with QR bitmaps
 * and messages, and the detail overlay. Ticket data arrives from the web page as JS messages and
 * is stored through the repository, and its ticketsDataFlow drives transformTickets. A reload
 * signals a shared flow that re-runs the speed test and URL signing. The web view reports its load
 * progress through the onWebViewLoad callbacks, which change only the outcome field.
 */
package com.ibm.events.android.wimbledon.tickets.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.core.dataservices.network.util.SpeedTestManager
import com.ibm.events.android.domain.ciam.model.Role
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.domain.push.PushManager
import com.ibm.events.android.wimbledon.domain.push.acoustic.UserAttribute
import com.ibm.events.android.wimbledon.tickets.model.BarcodeStatus
import com.ibm.events.android.wimbledon.tickets.model.JSMessageTicketsData
import com.ibm.events.android.wimbledon.tickets.model.JSMessageTicketsView
import com.ibm.events.android.wimbledon.tickets.model.LoadOutcome
import com.ibm.events.android.wimbledon.tickets.model.TicketItem
import com.ibm.events.android.wimbledon.tickets.model.TicketType
import com.ibm.events.android.wimbledon.tickets.model.TicketUiState
import com.ibm.events.android.wimbledon.tickets.model.TicketsData
import com.ibm.events.android.wimbledon.tickets.model.TicketsOverlay
import com.ibm.events.android.wimbledon.tickets.model.TicketsScreenUiState
import com.ibm.events.android.wimbledon.tickets.model.TicketsSignedUrl
import com.ibm.events.android.wimbledon.tickets.model.TicketsUiState
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository
import com.ibm.events.android.wimbledon.tickets.util.calculateDisplayDate
import com.ibm.events.android.wimbledon.webview.JSManager
import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences
import com.ibm.events.android.wimbledon.webview.js.JSMessage
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

@HiltViewModel
class TicketsViewModel @Inject constructor(
    private val ticketsRepository: TicketsRepository,
    private val userAccountRepository: UserAccountRepository,
    private val configManager: ConfigManager,
    private val speedTestManager: SpeedTestManager,
    private val jsManager: JSManager,
    private val pushManager: PushManager,
    val webViewPreferences: WebViewPreferences,
    networkObserver: NetworkObserver,
) : ViewModel() {

    /**
     * The config value is in seconds and is turned into milliseconds, so "15" gives 15000. A
     * missing or non-numeric setting falls back to 20000 ms.
     */
    private val ticketLoadingTimeoutInterval =
        configManager.getSetting("ticketsTesting.ticketLoadingTimeoutInterval")?.toIntOrNull()?.let { it * 1000L }
            ?: 20000L

    /**
     * The one-slot buffer lets the non-suspending tryEmit in reload hand a signal to a collector
     * that is still busy.
     */
    private val _reloadFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // Signed URL, refreshed on reload and on user account changes
    private val _signedUrl = combine(
        _reloadFlow.onStart { emit(Unit) },
        userAccountRepository.userAccountFlow
    ) { _, resource -> resource }.mapLatest { userAccountResource ->

        val hasRole = userAccountResource.data?.data?.systemRole?.containsKey(Role.TICKET.key) == true

        // onStart seeds the reload side so combine emits as soon as the account flow does, before
        // any reload. hasRole is true only when systemRole contains the ticket role key.
        Timber.d("tixtest [signedUrl] roles: ${userAccountResource.data?.data?.systemRole}")

        // No ticket role
        if (!hasRole) {
            // Without the ticket role, an account error becomes an error resource tagged
            // "webview". The logged-out message is swapped for a configurable prompt, and any
            // other message passes through unchanged.
            if (userAccountResource.isError()) {
                val msg = if (userAccountResource.message == "No logged in user") {
                    configManager.getSetting("ticketsConfig.noLoggedUser")
                        ?: "Please login to see your tickets"
                } else {
                    userAccountResource.message
                }
                return@mapLatest TicketsSignedUrl(Resource.error(msg, "webview"))
            } else {
                // Something went wrong
                Timber.d("tixtest [signedUrl] Something went wrong. Please try again later.")

                // Any account resource that is not an error but lacks the ticket role ends here,
                // so the user gets a generic failure instead of a URL.
                return@mapLatest TicketsSignedUrl(
                    Resource.error(
                        "Something went wrong. Please try again later.",
                        "webview"
                    )
                )
            }
        } else {
            // Has user account and has ticket role

            // For the signed URL we do not return Resource.Loading
            val signedUrl = getSignedUrl()

            // mapLatest cancels a speed test or signing call still in flight when a newer reload
            // or account emission arrives, so only the newest result reaches the screen.
            return@mapLatest signedUrl
        }
    }

    /**
     * Holds whether the detail dialog is open and which ticket is selected. Both the ticket
     * transform and the screen state read it, so opening or dismissing details re-filters the
     * tickets.
     */
    private val _ticketsDetailOverlay = MutableStateFlow(TicketsOverlay())

    /**
     * distinctUntilChanged skips equal repeat ticket data, but every overlay change re-runs the
     * transform. mapLatest drops a transform that is still drawing QR bitmaps once newer inputs
     * arrive.
     */
    private val _transformedTickets = combine(
        ticketsRepository.ticketsDataFlow.distinctUntilChanged(),
        _ticketsDetailOverlay
    ) { tickets, overlay -> tickets to overlay }
        .mapLatest { (tickets, overlay) -> transformTickets(tickets, overlay) }

    /**
     * Starts as loading and keeps the upstream running for 5 seconds after the last subscriber
     * leaves before stopping it.
     */
    val ticketsUiState = _transformedTickets.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        Resource.loading()
    )

    /**
     * outcome is set only by reload and the web-view callbacks. The combined flow in init copies
     * every other field, so it never overwrites outcome.
     */
    private val _screenUiState = MutableStateFlow(
        TicketsScreenUiState(
            outcome = LoadOutcome.LOADING,
            webviewTimeoutMs = ticketLoadingTimeoutInterval
        )
    )

    val screenUiState = _screenUiState.asStateFlow()

    init {
        // This collection lives as long as viewModelScope. It collects _transformedTickets
        // directly rather than ticketsUiState, so it runs its own transform pass on each input,
        // separate from the shared one.
        viewModelScope.launch {
            // Emitting a transform function lets update apply it atomically to the latest state,
            // which keeps outcome, isRefreshing and timeoutLock set elsewhere.
            combine(
                networkObserver.asState(viewModelScope),
                _signedUrl,
                _ticketsDetailOverlay,
                _transformedTickets
            ) { networkStatus, ticketsSignedUrl, ticketsDetailOverlay, transformedTickets ->
                // returns transform function
                { state: TicketsScreenUiState ->
                    state.copy(
                        networkStatus = networkStatus,
                        speedTestPassed = ticketsSignedUrl.speedTestPassed,
                        signedUrl = ticketsSignedUrl.url,
                        hasCache = !transformedTickets.data?.ticketUiStates.isNullOrEmpty(),
                        ticketsOverlay = ticketsDetailOverlay,
                        webviewTimeoutMs = if (!transformedTickets.data?.ticketUiStates.isNullOrEmpty()) {
                            // With cached ticket states the web view gets the configured timeout
                            // (20000 ms by default). With no cached states it gets 0.
                            ticketLoadingTimeoutInterval
                        } else {
                            0
                        },
                        isUserLoggedIn = userAccountRepository.isUserLoggedIn()
                    )
                }
                // this is applied on the UI thread
            }.collect { transform ->
                _screenUiState.update(transform)
            }
        }
    }

    val userAgent: String
        get() = configManager.getUserAgent()

    /**
     * Returns true only for a tickets-data message with no error text. A view message opens the
     * detail dialog for its ticket and returns false, as does any other or undecodable message.
     */
    fun processTicketsMessage(jsonString: String?): Boolean {
        val jsMessage = jsManager.decodeOrNull(jsonString)

        if (jsMessage is JSMessageTicketsData) {

            // Storing runs asynchronously, so the return value reflects only the message's error
            // field, not whether the save finished.
            updateTickets(jsMessage)

            return jsMessage.data?.error.isNullOrEmpty()

        } else if (jsMessage is JSMessageTicketsView) {
            showTickets(jsMessage)
            return false
        }
        return false
    }

    /**
     * Resets the screen to loading with a loading URL and clears the refresh and timeout flags.
     * After 500 ms it signals _reloadFlow, which re-runs the speed test and signing.
     */
    fun reload() {
        Timber.d("tixtest [reload]")
        _screenUiState.update { state ->
            state.copy(
                outcome = LoadOutcome.LOADING,
                signedUrl = Resource.loading(),
                isRefreshing = false,
                timeoutLock = false
            )
        }
        viewModelScope.launch {
            // Wait briefly before triggering the reload
            delay(500.milliseconds)
            _reloadFlow.tryEmit(Unit)
        }
    }

    /**
     * Encodes the text as a 200 by 200 QR bitmap on the Default dispatcher. A WriterException is
     * logged and gives null. Callers in this class pass only non-empty barcodes.
     */
    suspend fun createQR(barcode: String?): Bitmap? {
        return withContext(Dispatchers.Default) {
            try {
                val width = 200
                val height = 200
                val barcodeEncoder = BarcodeEncoder()

                // set an empty margin
                val hintMap = mapOf(EncodeHintType.MARGIN to 0)

                // A margin of 0 removes the encoder's blank border, so the code fills the whole
                // bitmap.
                barcodeEncoder.encodeBitmap(
                    barcode,
                    BarcodeFormat.QR_CODE,
                    width,
                    height,
                    hintMap
                )
            } catch (e: WriterException) {
                Timber.e(e)
                null
            }
        }
    }

    /**
     * With an id, transformTickets shows only that ticket's day and points selectedIndex at it. A
     * null or blank id keeps the default upcoming-ticket list.
     */
    fun showTicketsDetail(selectedTicketId: String? = null) {
        _ticketsDetailOverlay.update { it.copy(showDetailsDialog = true, selectedTicketId = selectedTicketId) }
    }

    /**
     * Clearing the id returns the list to the default upcoming tickets.
     */
    fun onDismissDetails() {
        _ticketsDetailOverlay.update { it.copy(showDetailsDialog = false, selectedTicketId = null) }
    }

    fun onWebViewLoadStarted() {
        _screenUiState.update { it.copy(outcome = LoadOutcome.LOADING) }
    }

    fun onWebViewLoadCompleted() {
        _screenUiState.update { it.copy(outcome = LoadOutcome.COMPLETED) }
    }

    fun onWebViewLoadTimedOut() {
        _screenUiState.update { it.copy(outcome = LoadOutcome.TIMEOUT) }
    }

    fun onWebViewLoadErrored(msg: String?) {
        _screenUiState.update { it.copy(outcome = LoadOutcome.ERROR) }
    }

    /**
     * Only a view message that carries a ticket id opens the detail dialog; any other message does
     * nothing.
     */
    private fun showTickets(it: JSMessageTicketsView?) {
        it?.data?.ticketId?.let { ticketId ->
            showTicketsDetail(ticketId)
        }
    }

    /**
     * A timestamp matching yyyy-MM-dd'T'HH:mm:ssZ is reduced to its calendar date in the stamp's
     * own offset and printed as dd/MM/yyyy. An IllegalArgumentException while formatting gives
     * null.
     */
    private fun calculateDisplayDate(dateString: String?): String? {
        try {
            val localDate =
                convertToLocalDate("yyyy-MM-dd'T'HH:mm:ssZ", dateString)
            val format = DateTimeFormat.forPattern("dd/MM/yyyy")
            return format.print(localDate)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            return null
        }
    }

    /*
        Convert string to a date using pattern
         */
    private fun convertToLocalDate(pattern: String?, dateString: String?): LocalDate? {
        // Returns null when the text does not match the pattern or the formatter has no parser.
        try {
            return DateTimeFormat.forPattern(pattern).parseLocalDate(dateString)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        } catch (e: UnsupportedOperationException) {
            Timber.e(e)
        }
        return null
    }

    /**
     * getSignedUrl URL for tickets webview
     */
    private suspend fun getSignedUrl(): TicketsSignedUrl {
        // Runs the speed test first and then signs the configured URL. The speed-test data only
        // sets speedTestPassed, which is null when the data is missing.
        Timber.d("tixtest [getSignedUrl]")
        try {
            val resSpeedTest = speedTestManager.run()
            Timber.d("tixtest [getSignedUrl] speedTest result: ${resSpeedTest.data}")

            return TicketsSignedUrl(
                url = getViewTicketsUrl(),
                speedTestPassed = resSpeedTest.data?.pass,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so mapLatest can cancel this call; kotlinx coroutines'
            // CancellationException is this JVM type.
            throw e
        } catch (e: Throwable) {
            // Any other failure becomes an error URL carrying the exception message, with no
            // speed-test result.
            Timber.e(e, "tixtest [getSignedUrl]")

            return TicketsSignedUrl(
                url = Resource.error(e.message ?: "Failed to fetch URL")
            )
        }
    }

    /**
     * Builds the default list. Day-0 tickets that are active now come first, then tickets dated
     * today. If none are dated today, it uses the tickets on the earliest future date, skipping
     * day numbers that contain lowercase ugp.
     */
    private fun getUpcomingTickets(
        data: TicketsData?,
        currentDate: DateTime
    ): List<TicketItem> {
        val upcomingTickets = ArrayList<TicketItem>()

        // The filter collects active day-0 tickets as a side effect, and it keeps tickets whose
        // eventDate matches the current year and day of year.
        var todaysTickets = data?.tickets?.filter { ticketItem ->
            val expirationDate = ticketItem.eventDate

            val dayNumber = ticketItem.dayNumber
            // A day-0 ticket counts as upcoming only while isActive holds at the current server
            // time.
            if (dayNumber != null && dayNumber.toInt() == 0 && ticketItem.isActive(currentDate)) {
                upcomingTickets.add(ticketItem)
            }
            if (expirationDate != null) {
                currentDate.year == expirationDate.year && currentDate.dayOfYear == expirationDate.dayOfYear
            } else {
                false
            }

        }
        // If todaysTickets is empty it sets todaysTickets to the first available day
        if (todaysTickets.isNullOrEmpty()) {
            // Sorting by numeric dayNumber puts non-numeric values, which become null keys, first.
            // firstOrNull then picks the lowest day whose date falls after today by year, or by
            // day of year within this year.
            todaysTickets = data?.tickets?.sortedBy {
                it.dayNumber?.toIntOrNull()
            }?.let { sortedByDate ->
                val firstWithDateInTheFuture = sortedByDate.firstOrNull {
                    val dayNumber = it.dayNumber
                    val year = it.eventDate?.year
                    val dayOfYear = it.eventDate?.dayOfYear
                    Timber.d("[getUpcomingTickets] firstOrNull $year $dayOfYear")
                    dayNumber != null && !dayNumber.contains("ugp") && (
                            year != null && year > currentDate.year
                                    || year == currentDate.year && dayOfYear!! > currentDate.dayOfYear
                            )
                }

                // Keeps every ticket on that ticket's calendar date. When no future ticket is
                // found, only tickets without an eventDate match, since both sides of each
                // comparison are then null.
                sortedByDate.filter {
                    val year = it.eventDate?.year
                    val dayOfYear = it.eventDate?.dayOfYear
                    Timber.d("[getUpcomingTickets] filter $year $dayOfYear")
                    firstWithDateInTheFuture?.eventDate?.year == it.eventDate?.year &&
                            firstWithDateInTheFuture?.eventDate?.dayOfYear == it.eventDate?.dayOfYear
                }
            }
        }

        val newTickets = ArrayList<TicketItem>()

        newTickets.addAll(upcomingTickets)

        if (todaysTickets != null) {
            // The identity check stops a day-0 ticket that also falls today from appearing twice.
            // For example, day-0 ticket A plus today's tickets A and B gives A, B.
            newTickets.addAll(todaysTickets!!.filter { ticket -> upcomingTickets.none { it === ticket } })
        }

        return newTickets
    }

    /**
     * A missing or empty URL setting returns an error without calling signing. Otherwise the
     * account repository signs the raw URL.
     */
    private suspend fun getViewTicketsUrl(): Resource<String> {
        Timber.d("tixtest [getViewTicketsUrl]")

        // Read the URL from config
        val res = configManager.getSetting("ticketsConfig.ticketsWebViewURL")

        if (res.isNullOrEmpty()) return Resource.error("We couldn't sign the URL.")

        // Sign the URL
        return userAccountRepository.signUrl(res)
    }

    /**
     * Sends the distinct start dates as one comma-joined dd/MM/yyyy string, so three tickets on
     * two days send two dates. Unparseable start times are dropped, and no tickets sends an empty
     * string.
     */
    private fun sendTicketDatesToAcoustic(ticketsData: TicketsData?) {
        val displayDateString =
            ticketsData?.tickets?.mapNotNull { ticket ->
                calculateDisplayDate(ticket.startTime)
            }.orEmpty().toSet().joinToString(",")

        Timber.d("[updateUserTicketDates] $displayDateString")

        pushManager.addUpdateOperation(UserAttribute.TICKET_DATES.key, displayDateString)
    }

    /*
        Barcode status based on current server time
         */
    private fun shouldShowBarcode(
        serverTime: DateTime,
        startTime: DateTime?,
        endTime: DateTime?
    ): BarcodeStatus {
        // Joda treats a null instant as now, so a missing start or end is compared with the device
        // clock rather than serverTime.
        val stateStart = serverTime.isAfter(startTime)
        val stateEnd = serverTime.isBefore(endTime)
        val stateEndPost = serverTime.isAfter(endTime)

        // Strictly between start and end gives ACTIVE, and after the end gives EXPIRED. Before the
        // start, or exactly on either bound, gives UPCOMING.
        val showBarCode = when {
            stateStart && stateEnd -> BarcodeStatus.ACTIVE
            stateEndPost -> BarcodeStatus.EXPIRED
            else -> BarcodeStatus.UPCOMING
        }

        Timber.d("[shouldShow] $showBarCode")
        return showBarCode
    }

    /**
     * Conversion and storage run in viewModelScope, away from the caller that handles the JS
     * message.
     */
    private fun updateTickets(ticketData: JSMessageTicketsData) {
        viewModelScope.launch {
            val ticketsData = TicketsData.from(ticketData)

            ticketsRepository.setTicketsData(ticketsData)
        }
    }

    /**
     * Returns an error for a resource without data. Otherwise it reports the ticket dates, picks
     * the selected ticket's day or the default upcoming list, and maps each ticket to a UI state
     * whose QR and message depend on its barcode status.
     */
    private suspend fun transformTickets(
        resTickets: Resource<TicketsData>,
        ticketsDetailOverlay: TicketsOverlay
    ): Resource<TicketsUiState> {
        Timber.d("tixtest [transformTickets]")
        if (!resTickets.isNotNull()) {
            return Resource.error(resTickets)
        }

        // Sends dates to Acoustic
        sendTicketDatesToAcoustic(resTickets.data)

        // Server time decides which tickets count as today and each barcode status.
        val currentDate = ticketsRepository.serverDateTime.value

        // If tickets have been selected display only ones for that day, else filter the day to display
        val filteredTickets = ticketsDetailOverlay.selectedTicketId?.takeIf { it.isNotBlank() }
            ?.let { selectedTicketId ->
                val selectedTicketItem = resTickets.data?.tickets?.find { ticketItem ->
                    ticketItem.ticketId == ticketsDetailOverlay.selectedTicketId
                }

                // Qualifier selections are narrowed to the selected ticket's calendar date, since
                // one qualifier day key can hold tickets on several dates. Other selections take
                // the whole day-map entry, and a missing entry becomes an empty list.
                val ticketsItems = if (selectedTicketItem != null && selectedTicketItem.dayNumber?.contains("qual") == true) {
                    val selectedTicketDate = selectedTicketItem.eventDate
                    // Qualifier tickets: keep only those on the selected ticket's date
                    resTickets.data?.map?.get(selectedTicketItem.dayNumber)?.filter {
                        selectedTicketDate?.dayOfYear == it.eventDate?.dayOfYear && selectedTicketDate?.year == it.eventDate?.year
                    }
                } else {
                    // Use the normal dayMap
                    resTickets.data?.map?.get(selectedTicketItem?.dayNumber)
                }

                Timber.d("tixtest [transformTickets] ${ticketsItems?.size} before tickets for day ${selectedTicketItem?.dayNumber}")

                ticketsItems ?: emptyList()
            } ?: getUpcomingTickets(
            resTickets.data,
            currentDate
        )

        val qrMessageUpcoming = configManager.getSetting("ticketsConfig.qr_message_upcoming")
        val qrMessageExpiry = configManager.getSetting("ticketsConfig.qr_message_expired")
        val nonQrcodeMessage = configManager.getSetting("qrcode.nonQRCodeMessage")

        val upcomingTickets = filteredTickets.map {

            val status =
                shouldShowBarcode(
                    currentDate,
                    it.activationDate,
                    it.expirationDate
                )

            val displayDate = it.startTime?.calculateDisplayDate("yyyy-MM-dd'T'HH:mm:ssZ", "EEE dd MMM")

            // These checks match UGP and QUALS in upper case, while the filters above test
            // lowercase ugp and qual.
            val type = if (it.dayNumber?.contains("UGP") == true) {
                TicketType.UGP
            } else if (it.dayNumber?.contains("QUALS") == true) {
                TicketType.QUALS
            } else {
                TicketType.REGULAR
            }

            when (status) {
                BarcodeStatus.UPCOMING -> {
                    // Mapped to UI
                    TicketUiState(
                        ticketItem = it,
                        type = type,
                        date = displayDate,
                        venue = it.court,
                        qrBitmap = null,
                        barcodeStatus = status,
                        message = qrMessageUpcoming
                    )
                }

                BarcodeStatus.EXPIRED -> {
                    TicketUiState(
                        ticketItem = it,
                        type = type,
                        date = displayDate,
                        venue = it.court,
                        qrBitmap = null,
                        barcodeStatus = status,
                        message = qrMessageExpiry
                    )
                }

                BarcodeStatus.ACTIVE -> {
                    // A QR is drawn only for an active ticket with a non-empty barcode. The non-QR
                    // message shows whenever no encrypted barcode exists, even if a bitmap was
                    // drawn.
                    val bitmap = if (it.barcode.isNullOrEmpty()) null else createQR(it.barcode)

                    TicketUiState(
                        ticketItem = it,
                        type = type,
                        date = displayDate,
                        venue = it.court,
                        qrBitmap = bitmap,
                        barcodeStatus = status,
                        message =
                        if (it.security?.encryptedBarcode.isNullOrBlank()) {
                            nonQrcodeMessage
                        } else {
                            null
                        }
                    )
                }

            }
        }

        // selectedIndex is -1 when no ticket is selected or the selected id is not in the list.
        val selectedIndex = upcomingTickets.indexOfFirst { ticketUiState ->
            ticketUiState.ticketItem.ticketId == ticketsDetailOverlay.selectedTicketId
        }

        Timber.d("tixtest [transformTickets] selectedIndex: $selectedIndex")

        return Resource.success(
            TicketsUiState(
                ticketUiStates = upcomingTickets,
                ticketsHelpUrl = configManager.getSetting("tickets_help_url"),
                selectedIndex = selectedIndex
            )
        )
    }
}
