/*
 * Keeps the user's ticket data in memory and in SecureDatastore, refreshes it from incoming JSON
 * messages, and adds a Gigya JWT to ticket URLs. getAllTickets parses a message, stamps it with
 * the device time, posts serverEpoch, passes the data to the visit state and push notification
 * code, and queues a disk save; with no message it returns the in-memory copy or the stored one.
 * serverEpoch lets getToday work out a clock aligned with the server, which getUpcomingTickets
 * uses to pick tickets. The JWT is cached in jwtToken and fetched again only when it is missing or
 * expired.
 */
package com.ibm.events.android.wimbledon.repositories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ibm.events.android.core.repository.SecureDatastore
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.managers.PushNotificationManager
import com.ibm.events.android.wimbledon.model.MyWimbledonConfig
import com.ibm.events.android.wimbledon.model.TicketCourtsItem
import com.ibm.events.android.wimbledon.model.TicketItem
import com.ibm.events.android.wimbledon.model.TicketsConfig
import com.ibm.events.android.wimbledon.model.TicketsData
import com.ibm.events.android.wimbledon.model.TicketsDataMessage
import com.ibm.events.android.wimbledon.model.TicketsError
import com.ibm.events.android.wimbledon.util.GigyaSDKWrapper
import com.ibm.events.android.wimbledon.util.JwtToken
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat

/**
 * One shared instance, so ticketsData, jwtToken and the courts map are seen the same way by every
 * caller.
 */
@Singleton
class TicketsRepository @Inject constructor(
    private val appContext: Context,
    private val coreSettings: CoreSettings,
    private val applicationScope: CoroutineScope,
    internal val visitStateRepository: VisitStateRepository,
    private val secureDatastore: SecureDatastore,
    private val pushNotificationManager: PushNotificationManager
) {

    private val TAG = TicketsRepository::class.java.simpleName

    /**
     * Null until loadCache or getAllTickets fills it; clearCache sets it back to null.
     */
    var ticketsData: TicketsData? = null
    private val KEY_TICKETS_DATA = "tickets_data"

    // Disk writes and removals run one at a time, in the order they were requested.
    private val diskDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Built by getTicketCourts on first use and then reused for the life of the instance;
     * clearCache does not reset it.
     */
    private var courts: Map<String, TicketCourtsItem>? = null

    /**
     * Mirrors jwtToken for observers; it is posted whenever getJwtToken caches a token or
     * clearCache drops it.
     */
    val jwtTokenLiveData = MutableLiveData<JwtToken?>()
    var jwtToken: JwtToken? = null

    /**
     * First is the server time in seconds, which getToday multiplies by 1000; second is the device
     * time when that value arrived.
     */
    val serverEpoch = MutableLiveData<Pair<Long?, DateTime>>()

    init {
        // Runs without waiting, so ticketsData can still be null just after construction;
        // getAllTickets covers this by calling loadCache itself.
        applicationScope.launch {
            loadCache()
        }
    }

    /**
     * Parses the datetime string with the input format and prints it with the output format.
     *
     * @param inputFormat - input date format
     * @param outputFormat - date format to print
     * @param time - the string to parse
     */
    private fun calculateDisplayDate(inputFormat: String, outputFormat: String, time: String): String? {
        // Returns null and logs the error when the output pattern is invalid.
        return try {
            val date = convertToLocalDate(inputFormat, time)
            val formatter = DateTimeFormat.forPattern(outputFormat)
            formatter.print(date)
        } catch (e: IllegalArgumentException) {
            Utils.log(TAG, e)
            null
        }
    }

    /**
     * Converts the datetime string to date based on the format specified.
     *
     * @param format - date parse format
     * @param time - the string to parse
     */
    @Suppress("SameParameterValue")
    private fun convertToLocalDate(format: String, time: String): LocalDate? {
        return try {
            val formatter = DateTimeFormat.forPattern(format)
            formatter.parseLocalDate(time)
        } catch (e: IllegalArgumentException) {
            Utils.log(TAG, e)
            null
        } catch (e: UnsupportedOperationException) {
            Utils.log(TAG, e)
            null
        }
    }

    private fun getMyWimbledonConfig(): MyWimbledonConfig? = MyWimbledonConfig.parse(coreSettings.getSetting("myWimbledon"))

    private fun getTicketsConfig(): TicketsConfig? = TicketsConfig.parse(coreSettings.getSetting("tickets"))

    /**
     * Used to return the current date time from the timeline epoch date
     */
    private fun getToday(): DateTime {
        // With no known server time, the device clock is used as is.
        return if (serverEpoch.value?.first == null || serverEpoch.value?.second == null) {
            DateTime.now()
        } else {
            val epochInfo = serverEpoch.value!!
            // Example: the server reports 1,000,000 s, and 90 s pass on the device clock after it
            // arrived, so the result is 1,000,090 s as UTC.
            val elapsedSeconds = Seconds.secondsBetween(epochInfo.second, DateTime.now()).seconds
            val utc = DateTimeZone.forID("UTC")
            DateTime(epochInfo.first!! * 1_000, utc).plusSeconds(elapsedSeconds)
        }
    }

    /**
     * Also rebuilds serverEpoch from the stored serverTime and appTime, so getToday stays aligned
     * after a restart. When nothing is stored, it returns whatever ticketsData already holds.
     */
    internal suspend fun loadCache(): TicketsData? = withContext(Dispatchers.IO) {
        Utils.log(TAG, "[loadCache] $KEY_TICKETS_DATA")
        val ticketsDataString = secureDatastore.get(KEY_TICKETS_DATA)
        if (ticketsDataString != null) {
            ticketsData = TicketsData.fromJson(ticketsDataString)

            Utils.log(TAG, "serverTime: ${ticketsData?.serverTime} appTime: ${ticketsData?.appTime}")

            val serverTime = ticketsData?.serverTime
            val appTime = ticketsData?.appTime ?: 0L

            // When appTime is missing, DateTime(0) is the start of the Unix epoch, and getToday
            // adds all seconds elapsed since then.
            val epochInfo: Pair<Long?, DateTime> =
                serverTime to DateTime(appTime)

            serverEpoch.postValue(epochInfo)
        }
        Utils.log(TAG, "[loadCache] ${ticketsData?.tickets?.size}")
        ticketsData
    }

    /**
     * Reads the local tickets asset
     * @return JSON data as a string
     */
    private fun loadJSONFromAsset(): String? {
        val json: String?
        try {
            val inputStream = appContext.resources.assets.open("ticketsResponse.json")
            // The number of bytes available() reports is taken as the file size, and the whole
            // file is read with a single read call.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.defaultCharset())
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Turns each ticket's start time into a day string. A set is used so that tickets on the same
     * day give one entry. Tickets whose start time cannot be parsed are left out. The set is
     * handed on even when it is empty.
     */
    internal fun processTicketDates(ticketsData: TicketsData?) {
        val uniqueDates = mutableSetOf<String>()
        ticketsData?.tickets?.forEach { ticketItem ->
            val format = "dd/MM/yyyy"
            val inputFormat = "yyyy-MM-dd'T'HH:mm:ssZ"
            val output = calculateDisplayDate(inputFormat, format, ticketItem.startTime.orEmpty())
            output?.let {
                uniqueDates.add(it)
            }
        }
        pushNotificationManager.updateTicketDates(uniqueDates)
    }

    /**
     * The save runs on diskDispatcher, so it and clearCache's remove reach the datastore in the
     * order they were called.
     */
    internal fun saveCache(message: String) {
        Utils.log(TAG, "[saveToDisk] $message")
        applicationScope.launch(diskDispatcher) {
            secureDatastore.save(KEY_TICKETS_DATA, message)
        }
    }

    /**
     * If the URL holds the gtk placeholder, the token replaces it. Otherwise ?gtk=<token> is
     * appended, so path/view becomes path/view?gtk=<token>. The result is null when the URL is
     * null or blank, or when no token could be obtained.
     */
    suspend fun addTokenToUrl(url: String?): String? {
        val resourceGigyaJwtToken = getJwtToken()
        val gigyaJwtToken = if (url != null && url.contains("gtk={gigya_jwt}") && resourceGigyaJwtToken.isNotNull()) {
            url.replace("{gigya_jwt}", resourceGigyaJwtToken.data!!)
        } else if (url != null && url.isNotBlank() && resourceGigyaJwtToken.isNotNull()) {
            "$url?gtk=${resourceGigyaJwtToken.data}"
        } else {
            null
        }
        Utils.log(TAG, "poor [addTokenToUrl] has result = ${gigyaJwtToken != null}")
        return gigyaJwtToken
    }

    /**
     * serverEpoch and the courts map are not touched here.
     */
    fun clearCache() {
        Utils.log(TAG, "[clearCache]")
        // The token and the in-memory ticket data are cleared at once. The stored copy is removed
        // later, in order with any saves.
        jwtToken = null
        jwtTokenLiveData.postValue(null)
        ticketsData = null
        applicationScope.launch(diskDispatcher) {
            secureDatastore.remove(KEY_TICKETS_DATA)
        }
    }

    /**
     * A null or blank message reads from memory first, then from disk. A message that cannot be
     * parsed returns null and leaves the current data and cache unchanged.
     */
    suspend fun getAllTickets(message: String? = null): TicketsData? = withContext(Dispatchers.IO) {
        if (message.isNullOrBlank()) {
            return@withContext ticketsData ?: loadCache()
        }

        val ticketDataMessage = TicketsDataMessage.fromJson(message) ?: return@withContext null

        val newticketsData = ticketDataMessage.data
        val appTime = DateTime.now()

        // appTime is set before toJson below, so the saved copy carries it and loadCache can
        // rebuild serverEpoch from it.
        newticketsData?.appTime = appTime.millis

        serverEpoch.postValue(newticketsData?.serverTime to appTime)

        // Visit state and ticket dates are updated from the new data before it replaces
        // ticketsData.
        visitStateRepository.processNetworkVisitState(newticketsData)
        processTicketDates(newticketsData)

        ticketsData = newticketsData

        ticketsData?.toJson()?.let {
            saveCache(it)
        }

        // This is the same object that was just stored in ticketsData.
        ticketDataMessage.data
    }

    fun getTicketCourts(): Map<String, TicketCourtsItem>? {
        return courts ?: let {
            val config = getTicketsConfig()
            // Courts are keyed by code; if two courts share a code, the later one wins.
            val courts = config?.courts?.associateBy { it.code.orEmpty() }
            this.courts = courts
            courts
        }
    }

    /**
     * Returns ugp tickets that isActive accepts, followed by today's tickets. If there are none
     * for today, it returns the tickets of the next later game day in the current year.
     */
    suspend fun getUpcomingTickets(message: String? = null): List<TicketItem> {
        val tickets = getAllTickets(message)

        val list = tickets?.tickets
        val ugpTickets = mutableListOf<TicketItem>()
        // One pass both collects today's tickets and, as a side effect, collects the active ugp
        // tickets.
        val todaysTickets = list?.mapNotNull { item ->
            val ugp = item.dayNumber
            val date = item.eventDate
            if (ugp != null && ugp.equals("ugp", true) && item.isActive(serverEpoch.value)) {
                ugpTickets.add(item)
            }
            // Only the year and day of year are compared, against the server-aligned today, so the
            // time of day does not matter.
            if (date != null && (getToday().year == date.year && getToday().dayOfYear == date.dayOfYear)) {
                item
            } else {
                null
            }
        }

        // without tickets for today, fall back to the tickets of the next game day
        val firstGameDate = todaysTickets?.takeIf { it.isNotEmpty() } ?: list?.takeIf { it.isNotEmpty() }?.let { ticketList ->
            val ordered = ticketList.sortedBy { item ->
                item.dayNumber.orEmpty().toIntOrNull()
            }

            // After sorting by numeric dayNumber, this finds the first ticket dated later in the
            // same year. A dayNumber that is not a number, such as ugp, sorts as null, ahead of
            // the numeric ones.
            val nextGameDate = ordered.firstOrNull {
                val date = it.eventDate

                Utils.log(TAG, "[getUpcomingTickets] firstOrNull ${date?.year} ${date?.dayOfYear}")

                date != null && getToday().year == date.year && date.dayOfYear > getToday().dayOfYear
            }

            val nextDate = nextGameDate?.eventDate

            // Keeps every ticket on that next date, so several tickets for one day are returned
            // together.
            val matches = ordered.filter {
                val date = it.eventDate
                Utils.log(TAG, "[getUpcomingTickets] filter ${date?.year} ${date?.dayOfYear}")
                nextDate?.year == date?.year && nextDate?.dayOfYear == date?.dayOfYear
            }

            matches
        }

        val result = mutableListOf<TicketItem>()

        // get any ugpTickets and add them for this request
        result.addAll(ugpTickets)
        // Only the ugp tickets remain when neither today nor a later day matched.
        firstGameDate?.let {
            result.addAll(firstGameDate)
        }

        return result
    }

    suspend fun getViewTicketsUrl(): String? {
        val config = getTicketsConfig()
        return addTokenToUrl(config?.viewUrl)
    }

    /**
     * Loads the tickets from the local test asset.
     */
    suspend fun mockTickets(): TicketsData {
        // Suspends briefly, then reads and parses the bundled test asset with Gson.
        delay(1L)
        val json = loadJSONFromAsset()
        return Gson().fromJson(json, TicketsData::class.java)
    }

    /**
     * The cached token is reused unless it is empty or expired. When offline, an error is built
     * without calling GigyaSDKWrapper.
     */
    private suspend fun getJwtToken(): Resource<String> {
        Utils.log(TAG, "poor [getJwtToken]")
        return if (jwtToken?.token.isNullOrEmpty() || (jwtToken?.isExpired == true)) {
            Utils.log(TAG, "poor [getJwtToken] requesting a new token isExpired: ${jwtToken?.isExpired}")
            val networkAvailable = CheckNetworkConnection.isConnectionAvailable(appContext)
            val newToken = if (!networkAvailable) {
                Resource.error(TicketsError.NO_INTERNET_CONNECTION.message)
            } else {
                GigyaSDKWrapper.fetchJwtToken()
            }

            if (newToken.isErrorOrNull()) {
                Utils.log(TAG, "poor [getJwtToken] Error: ${newToken.message}")

                // Any failure is returned as INVALID_JWT_TOKEN, with the first error attached.
                // This returns early, so jwtToken keeps its old value and the LiveData is not
                // posted.
                return Resource.error(TicketsError.INVALID_JWT_TOKEN.message, newToken)
            }

            Utils.log(TAG, "poor [getJwtToken] caching new token available")

            // A new token is cached and posted before success is returned, so later calls reuse it
            // until it expires.
            jwtToken = newToken.data
            jwtTokenLiveData.postValue(jwtToken)

            Resource.success(jwtToken?.token)
        } else {
            Resource.success(jwtToken?.token)
        }
    }
}
