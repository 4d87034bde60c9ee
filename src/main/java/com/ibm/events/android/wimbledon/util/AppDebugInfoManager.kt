/*
 * Supplies the app-specific rows of a debug information screen as lists of DebugInfoItem values:
 * plain label/value rows, section headers, and action rows that run a lambda when chosen. The base
 * DebugInfoManager calls getAppConfigValues and getAppExtraValues, and this class fills them from
 * the injected login, ticket, visit-state, data store and settings sources. Values are read once
 * per call, so each call returns a fresh snapshot rather than a live view. Action rows that touch
 * storage launch on the injected applicationScope, so the lambda returns before the work finishes.
 */
package com.ibm.events.android.wimbledon.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.datastore.preferences.core.edit
import androidx.preference.PreferenceManager
import co.ralbevio.mobile.push.sdk.api.MceSdk
import com.ibm.events.android.core.di.getDataStore
import com.ibm.events.android.core.di.getDataStoreInterestsUIDs
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.NetworkUtil
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.debuginfo.DebugInfoManager
import com.ibm.events.android.tennis.shared.scores.ScoresHelper
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.Role
import com.ibm.events.android.wimbledon.repositories.TicketsRepository
import com.ibm.events.android.wimbledon.repositories.VisitStateRepository
import com.ibm.events.android.wimbledon.viewmodel.LoadingViewModel
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Built by dependency injection as a single shared instance; coreSettings is passed to the base
 * class as well as kept here for direct setting lookups.
 */
@Singleton
@SuppressWarnings("TooManyFunctions")
class AppDebugInfoManager @Inject constructor(
    private val appContext: Context,
    private val registrationManager: RegistrationManager,
    private val ticketsRepository: TicketsRepository,
    private val visitStateRepository: VisitStateRepository,
    private val applicationScope: CoroutineScope,
    private val coreSettings: CoreSettings,
    private val wimDataStoreManager: WimDataStoreManager)
    : DebugInfoManager(coreSettings) {
    /**
     * Log tag used by the clear actions below, taken from the class's simple name.
     */
    private val TAG = AppDebugInfoManager::class.java.simpleName

    /**
     * Turns NetworkUtil's connection type into a readable label for the Connection section.
     */
    @SuppressLint("MissingPermission")
    private fun getConnectivityStatusString(context: Context): String? {
        // Any status other than the three known constants yields null, and the row then shows a
        // null value.
        return when (NetworkUtil.getConnectivityStatus(context)) {
            NetworkUtil.TYPE_WIFI -> "Connected to Wifi"
            NetworkUtil.TYPE_MOBILE -> "Connected to Mobile data"
            NetworkUtil.TYPE_NOT_CONNECTED -> "Not connected to Internet"
            else -> null
        }
    }

    /**
     * Returns a fixed release section: one header followed by a version-name row and a
     * version-code row, both literal values.
     */
    override suspend fun getAppConfigValues(): List<DebugInfoManager.DebugInfoItem<*>> {
        val list = mutableListOf<DebugInfoManager.DebugInfoItem<*>>()

        list.add(DebugInfoManager.DebugInfoItem.headerOf("release"))
        list.add(DebugInfoManager.DebugInfoItem("Version Name", "8.8.7.1187"))
        list.add(DebugInfoManager.DebugInfoItem("Version Code", 138))

        return list
    }

    /**
     * Builds every extra section in a fixed order, each header added just before its rows, so the
     * screen shows the rows in this order. The function suspends only while reading the first
     * value of the visit-state flows further down; all other reads are synchronous.
     */
    override suspend fun getAppExtraValues(): List<DebugInfoManager.DebugInfoItem<*>> {
        val list = mutableListOf<DebugInfoManager.DebugInfoItem<*>>()

        list.add(DebugInfoManager.DebugInfoItem.headerOf("Gigya"))
        // Each user row reads currentUser.value again, so a missing user gives null rows rather
        // than an exception.
        list.add(DebugInfoManager.DebugInfoItem("UID", registrationManager.currentUser.value?.uid))
        list.add(DebugInfoManager.DebugInfoItem("Logged In", registrationManager.isUserLoggedIn().toString()))
        list.add(DebugInfoManager.DebugInfoItem("User", registrationManager.currentUser.value?.profile?.email))
        list.add(DebugInfoManager.DebugInfoItem("Login Provider", registrationManager.currentUser.value?.loginProvider))
        list.add(DebugInfoManager.DebugInfoItem("Last SET info", registrationManager.getGetLastSetTimestamp()))
        list.add(DebugInfoManager.DebugInfoItem("Last GET info", registrationManager.getGetLastGetTimestamp()))

        list.add(DebugInfoManager.DebugInfoItem.headerOf("Acoustic"))
        // Each of the four fields comes from its own getRegistrationDetails call on the push SDK's
        // registration client.
        val muid: String? = MceSdk.getRegistrationClient().getRegistrationDetails(appContext).userId
        val channelId: String? = MceSdk.getRegistrationClient().getRegistrationDetails(appContext).channelId
        val pushRegistered = MceSdk.getRegistrationClient().getRegistrationDetails(appContext).isPushRegistered
        val pushToken: String? = MceSdk.getRegistrationClient().getRegistrationDetails(appContext).pushToken
        list.add(DebugInfoManager.DebugInfoItem("MUID", muid))
        list.add(DebugInfoManager.DebugInfoItem("ChannelId", channelId))
        list.add(DebugInfoManager.DebugInfoItem("isPushRegistered", pushRegistered))
        list.add(DebugInfoManager.DebugInfoItem("PushToken", pushToken))

        list.add(DebugInfoManager.DebugInfoItem.headerOf("EdgeConnect"))
        // The last-message time is added only while connected, so a disconnected client shows just
        // the status row.
        val connectionStatus = if (ScoresHelper.getInstance(appContext).isConnected) "Connected" else "Disconnected"
        list.add(DebugInfoManager.DebugInfoItem("EC Status", connectionStatus))
        if (ScoresHelper.getInstance(appContext).isConnected) {
            val ecLastTimeStampReceived = ScoresHelper.getInstance(appContext).lastPubSubMsgReceivedTimeZone
            list.add(DebugInfoManager.DebugInfoItem("EC last message received", ecLastTimeStampReceived))
        }

        // toIntOrNull gives null for a missing or non-numeric setting, e.g. "50" becomes 50 and
        // "abc" becomes null.
        val ecConfigDistribution = coreSettings.getSetting("scores_edgeconnect_distribution")?.toIntOrNull()
        list.add(DebugInfoManager.DebugInfoItem("EC Config Distribution", ecConfigDistribution))

        // Only the exact string "true" turns this on; a missing value or "TRUE" gives false.
        val ecAnonymousModeOn = coreSettings.getSetting("scores_ec_autonomous_mode") == "true"
        list.add(DebugInfoManager.DebugInfoItem("EC Anonymous Config", ecAnonymousModeOn))

        list.add(DebugInfoManager.DebugInfoItem.headerOf("Amex"))
        list.add(DebugInfoManager.DebugInfoItem("Amex Response", wimDataStoreManager.amexVerifyResponseDebug))
        list.add(DebugInfoManager.DebugInfoItem("App UID", wimDataStoreManager.appDeviceID))
        list.add(DebugInfoManager.DebugInfoItem.actionOf("Clear Amex Data") {
            applicationScope.launch {
                Utils.log(TAG, "clear Amex Data")
                wimDataStoreManager.clearAllAmexDataIncludingDebug()
            }
        })

        list.add(DebugInfoManager.DebugInfoItem.headerOf("Connection"))
        // takeIf keeps "Blocked" only when the stored flag is true, otherwise the elvis gives "Not
        // blocked"; an absent key reads as false.
        val isUKGeoblockedPref = "Blocked".takeIf { wimDataStoreManager.readBooleanTag(appContext.getString(R.string.pref_uk_geoblocked), false) }
                ?: "Not blocked"
        list.add(DebugInfoManager.DebugInfoItem("UK Geoblock Status", isUKGeoblockedPref))
        val isESPNGeoblockedPref = "Blocked".takeIf { wimDataStoreManager.readBooleanTag(appContext.getString(R.string.pref_espn_geoblocked), false) }
                ?: "Not blocked"
        list.add(DebugInfoManager.DebugInfoItem("ESPN Geoblock Status", isESPNGeoblockedPref))
        val isOtherGeoblockedPref = "Blocked".takeIf { wimDataStoreManager.readBooleanTag(appContext.getString(R.string.pref_other_geoblocked), false) }
                ?: "Not blocked"
        list.add(DebugInfoManager.DebugInfoItem("Other Geoblock Status", isOtherGeoblockedPref))
        // An absent country key shows as an empty string.
        val geolocationEdgeCountryPref = wimDataStoreManager.readStringTag(appContext.getString(R.string.pref_geolocation), "")
        list.add(DebugInfoManager.DebugInfoItem("Geolocation Edge Country", geolocationEdgeCountryPref))

        val internetStatus = getConnectivityStatusString(appContext)
        list.add(DebugInfoManager.DebugInfoItem("Internet Status", internetStatus))

        list.add(DebugInfoManager.DebugInfoItem.headerOf("System"))

        val prefs = PreferenceManager.getDefaultSharedPreferences(appContext)
        // A timestamp that was never stored reads as 0 and is still passed to the formatter.
        val lastConfigUpdateTimestamp = prefs.getLong("update_ts", 0)
        val formattedDate = DateTimeUtils.displayLocalisedDateTime(appContext, lastConfigUpdateTimestamp, "HH:mm:ss yyyy-MM-dd")
        list.add(DebugInfoManager.DebugInfoItem("Last Config Update", formattedDate))
        val configuration = appContext.resources.configuration
        val screenWidthDp = configuration.screenWidthDp
        val smallestScreenWidthDp = configuration.smallestScreenWidthDp
        val displayMetrics = appContext.resources?.displayMetrics
        // Formats with the default locale and six decimals, e.g. a density of 2.625 becomes
        // "2.625000"; a null density is formatted as the text "null".
        val pixelDensity = String.format("%f", displayMetrics?.density)
        list.add(DebugInfoManager.DebugInfoItem("Scale Density", pixelDensity))
        val osVersion = Build.VERSION.RELEASE
        list.add(DebugInfoManager.DebugInfoItem("OS Version", osVersion))
        val pollingRefreshRate = coreSettings.getSetting("feed_download_interval")
        list.add(DebugInfoManager.DebugInfoItem("Polling Refresh Rate (ms)", pollingRefreshRate))
        list.add(DebugInfoManager.DebugInfoItem("Screen Width", screenWidthDp))
        list.add(DebugInfoManager.DebugInfoItem("Smallest Screen Width", smallestScreenWidthDp))
        val timeZone = TimeZone.getDefault()
        val localTimeZoneSystem = timeZone?.displayName
        // When the local-time preference is on, the device zone name is shown; otherwise the
        // Europe/London zone is converted from Joda to a java.util.TimeZone to get its display
        // name.
        val selectedTimeZone = if (prefs.getBoolean(appContext.getString(R.string.pref_local_time), false))
            localTimeZoneSystem
        else
            DateTimeZone.forID("Europe/London")?.toTimeZone()?.displayName
        list.add(DebugInfoManager.DebugInfoItem("User Selected Timezone", selectedTimeZone))
        list.add(DebugInfoManager.DebugInfoItem("System Timezone", localTimeZoneSystem))

        list.add(DebugInfoManager.DebugInfoItem.headerOf("Ticket Animations"))
        // The linked set keeps insertion order, so the gallery receives label/raw-resource pairs
        // in the order written here.
        val animationsMap = linkedSetOf(
            "Bouncing Ball" to com.ibm.events.android.wimbledon.R.raw.animation_bouncing_ball
        )
        list.add(DebugInfoManager.DebugInfoItem("Animations", animationsMap.toList(), "Gallery"))

        list.add(DebugInfoManager.DebugInfoItem.headerOf("Tickets"))

        // The result is null, not false, when there is no user or no role map.
        list.add(DebugInfoManager.DebugInfoItem("Ticketholder", registrationManager.currentUser.value?.data?.systemRole?.containsKey(Role.TICKET.key)))
        list.add(DebugInfoManager.DebugInfoItem("Ticket IDs", registrationManager.currentUser.value?.data?.systemRole?.get(Role.TICKET.key)?.otherId?.map { it.value }))
        // Falls back to 0 when no ticket data has been loaded.
        list.add(DebugInfoManager.DebugInfoItem("Total Tickets", ticketsRepository.ticketsData?.tickets?.size ?: 0))
        // firstOrNull suspends until the flow emits once, or gives null if it completes without
        // emitting.
        list.add(DebugInfoManager.DebugInfoItem("Next Visit Date", visitStateRepository.lastVisitDate.firstOrNull()))
        list.add(DebugInfoManager.DebugInfoItem("Visit State", visitStateRepository.visitState.firstOrNull()?.name))
        // Joda's DateTime treats a Long as epoch milliseconds, so the raw server time shows as a
        // date.
        list.add(DebugInfoManager.DebugInfoItem("Last Fetched Server Time", ticketsRepository.ticketsData?.serverTime?.let { DateTime(it) }))
        val playersRole = registrationManager.currentUser.value?.data?.systemRole?.get(Role.TICKET.key)
        // Shows presence and ID together, e.g. "true - 42" with a role, or "false - null" without
        // one.
        list.add(DebugInfoManager.DebugInfoItem("Player Role and ID", "${playersRole != null} - ${playersRole?.roleId?.value}"))
        list.add(DebugInfoManager.DebugInfoItem("Is Member Role", registrationManager.currentUser.value?.data?.systemRole?.containsKey(Role.MEMBER.key)))
        // Lists only the role keys, in the map's iteration order.
        list.add(DebugInfoManager.DebugInfoItem("All Assigned Roles", registrationManager.currentUser.value?.data?.systemRole?.map { it.key }))
        list.add(DebugInfoManager.DebugInfoItem("Last Time Tix Fetch", ticketsRepository.ticketsData?.appTime?.let { DateTime(it) }))
        list.add(DebugInfoManager.DebugInfoItem("JWT Expiration", ticketsRepository.jwtToken?.timeStamp))

        list.add(DebugInfoManager.DebugInfoItem.headerOf("Clear actions"))
        list.add(
            DebugInfoManager.DebugInfoItem.actionOf(
                "Clear First Run",
                {
                    // Removes only the first-run key, leaving other entries in that data store in
                    // place.
                    applicationScope.launch {
                        Utils.log(TAG, "clear [Clear First Run] clearing")
                        appContext.getDataStore().edit { it.remove(LoadingViewModel.KEY_IS_FIRST_RUN) }
                    }
                }
            )
        )
        list.add(
            DebugInfoManager.DebugInfoItem.actionOf(
                "Clear All Interests Prompts",
                {
                    // Clears every entry in the interests data store, not a single prompt.
                    applicationScope.launch {
                        Utils.log(TAG, "clear [Clear All Interests Prompts] clearing")
                        appContext.getDataStoreInterestsUIDs().edit { it.clear() }
                    }
                }
            )
        )
        list.add(
            DebugInfoManager.DebugInfoItem.actionOf(
                "Clear Draws Promo Prompt",
                {
                    // All three promo version tags are removed in the same coroutine, one after
                    // another.
                    applicationScope.launch {
                        Utils.log(TAG, "clear [Clear Draws Promo Prompt] clearing")
                        wimDataStoreManager.removeIntTag(wimDataStoreManager.keyPromoVersionCatchup)
                        wimDataStoreManager.removeIntTag(wimDataStoreManager.keyPromoVersionStoryteller)
                        wimDataStoreManager.removeIntTag(wimDataStoreManager.keyPromoVersionPlayerProfile)
                    }
                }
            )
        )
        list.add(
            DebugInfoManager.DebugInfoItem.actionOf(
                "Clear Cached Tickets",
                {
                    // Unlike the other clear actions, this one is not launched on
                    // applicationScope, so clearCache runs on whatever thread invokes the action.
                    Utils.log(TAG, "clear [Clear Cached Tickets] clearing")
                    ticketsRepository.clearCache()
                }
            )
        )

        return list
    }
}
