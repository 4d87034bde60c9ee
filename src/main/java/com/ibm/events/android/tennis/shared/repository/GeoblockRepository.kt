/*
 * Keeps on-device geoblock flags and a country code in step with remote endpoints, and answers
 * whether content is blocked. A coroutine started at construction listens for app lifecycle
 * events. Each return to the foreground runs loadGeoblocks, which clears the HTTP cache and then
 * fetches each check in turn, writing every result to DataStoreManager under a string-resource
 * key. Each check is gated by a CoreSettings flag that defaults to "true", and a disabled check
 * deletes its stored value. The public readers use the same keys and flags, in blocking and
 * suspending forms.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context

import androidx.annotation.StringRes

import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.manager.ApplicationLifecycleManager
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.DataStoreManager
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.R
import com.ibm.events.android.tennis.shared.api.GeoblockApi
import com.ibm.events.android.tennis.shared.api.GeoblockResponse
import com.ibm.events.android.tennis.shared.api.GeolocationResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class GeoblockRepository @Inject constructor(
    private val appContext: Context,
    private val applicationScope: CoroutineScope,
    private val lifecycleManager: ApplicationLifecycleManager,
    private val geoblockApi: GeoblockApi,
    private val coreSettings: CoreSettings,
    private val dataStoreManager: DataStoreManager) {

    private val TAG = GeoblockRepository::class.java.simpleName
    /**
     * When false, each lifecycle event name is logged; the launch log line is written either way.
     */
    private var quietMode = false

    init {
        // Runs on Dispatchers.Default so collection stays off the main thread. Because collect
        // suspends for as long as the flow emits, this coroutine lives as long as
        // applicationScope.
        applicationScope.launch(Dispatchers.Default) {
            Utils.log(TAG, "[init] launch")
            lifecycleManager.lifecycleEvents.collect {
                if (!quietMode) {
                    Utils.log(TAG, "lifecycleEvents [collect] " + it.name)
                }
                when (it) {
                    // Only ON_FOREGROUND starts work, and every such event runs a full reload; all
                    // other states are ignored.
                    ApplicationLifecycleManager.ApplicationLifecycleState.ON_FOREGROUND -> loadGeoblocks()
                    else -> Unit
                }
            }
        }
    }

    private suspend fun getESPNGeoBlockData() {
        // The match is an exact string compare, so a setting of "TRUE" or "yes" counts as
        // disabled, and a missing setting falls back to "true".
        val isEnabled = "true" == coreSettings.getSetting("geoblock_espn_enabled", "true")
        Utils.log(TAG,"[getESPNGeoBlockData] isEnabled: $isEnabled")

        @StringRes val prefKeyResID = R.string.pref_espn_geoblocked
        val prefKey = appContext.getString(prefKeyResID)
        if (!isEnabled) {
            // With the key removed, re-enabling the flag later makes the reader fall back to its
            // default of true until the next successful fetch.
            dataStoreManager.removeBooleanTagSuspend(prefKey)
            return
        }

        val espnGeoBlockData = geoblockApi.getESPNGeoBlockData()
                // The flag is written only when the response passes isNotNull; otherwise the
                // previously stored value stays.
                if (espnGeoBlockData.isNotNull()) {
            // A null body or a null match gives false, so a reply with no match field is stored as
            // not blocked.
            val data = espnGeoBlockData.data as GeoblockResponse?
            val isGeoblocked = data?.match == true

            Utils.log(TAG,"geo [getESPNGeoBlockData] isGeoblocked: $isGeoblocked")
            dataStoreManager.writeBooleanTagSuspend(prefKey, isGeoblocked)
        }
    }

    /**
     * Follows the same enable, fetch and write steps as getESPNGeoBlockData, for the general flag
     * that isUserGeoblocked reads.
     */
    private suspend fun getGeoBlockData() {

        val isEnabled = "true" == coreSettings.getSetting("geoblock_enabled", "true")
        Utils.log(TAG,"[getGeoBlockData] isEnabled: $isEnabled")

        @StringRes val prefKeyResID = R.string.pref_geoblocked
        val prefKey = appContext.getString(prefKeyResID)
        if (!isEnabled) {
            dataStoreManager.removeBooleanTagSuspend(prefKey)
            return
        }

        val geoBlockData = geoblockApi.getGeoBlockData()
        if (geoBlockData.isNotNull()) {
            val data = geoBlockData.data as GeoblockResponse?
            val isGeoblocked = data?.match == true

            Utils.log(TAG,"geo [getUKBlockData] isGeoblocked: $isGeoblocked")
            dataStoreManager.writeBooleanTagSuspend(prefKey, isGeoblocked)
        }
    }

    private suspend fun getGeolocationData() {

        // Unlike the other checks, this stores a string, the edge country code, rather than a
        // boolean.
        val isEnabled = "true" == coreSettings.getSetting("geolocation_enabled", "true")
        Utils.log(TAG,"[getGeolocationData] isEnabled: $isEnabled")

        @StringRes val prefKeyResID = R.string.pref_geolocation
        val prefKey = appContext.getString(prefKeyResID)
        if (!isEnabled) {
            dataStoreManager.removeBooleanTagSuspend(prefKey)
            return
        }

        val responseData = geoblockApi.getGeolocationData()
        val data = responseData.data as GeolocationResponse?
        val edgeCountry = data?.edgeCountry

        Utils.log(TAG,"geo [getGeolocationData] edgeCountry: $edgeCountry")
        // A null or blank country is not written, so the last stored code survives. For example,
        // "" is skipped and "GB" is stored.
        if (!edgeCountry.isNullOrBlank()) {
            dataStoreManager.writeStringTagSuspend(prefKey, edgeCountry)
        }
    }

    /**
     * Handles the "other" region flag, which isOtherGeoblocked and isOtherGeoblockedSuspend read.
     */
    private suspend fun getOtherGeoBlockData() {
        val isEnabled = "true" == coreSettings.getSetting("geoblock_other_enabled", "true")
        Utils.log(TAG,"[getOtherGeoBlockData] $isEnabled")

        @StringRes val prefKeyResID = R.string.pref_other_geoblocked
        val prefKey = appContext.getString(prefKeyResID)
        if (!isEnabled) {
            dataStoreManager.removeBooleanTagSuspend(prefKey)
            return
        }

        val otherGeoBlockData = geoblockApi.getOtherGeoBlockData()
        if (otherGeoBlockData.isNotNull()) {
            val data = otherGeoBlockData.data as GeoblockResponse?
            val isGeoblocked = data?.match == true

            Utils.log(TAG,"geo [getOtherGeoBlockData] isGeoblocked: $isGeoblocked")
            dataStoreManager.writeBooleanTagSuspend(prefKey, isGeoblocked)
        }
    }

    /**
     * Handles the UK flag, which isUKGeoblocked and isUKGeoblockedSuspend read.
     */
    private suspend fun getUKBlockData() {
        val isEnabled = "true" == coreSettings.getSetting("geoblock_uk_enabled", "true")
        Utils.log(TAG,"[getUKBlockData] isEnabled: $isEnabled")

        @StringRes val prefKeyResID = R.string.pref_uk_geoblocked
        val prefKey = appContext.getString(prefKeyResID)
        if (!isEnabled) {
            dataStoreManager.removeBooleanTagSuspend(prefKey)
            return
        }

        val ukBlockData = geoblockApi.getUKBlockData()
        if (ukBlockData.isNotNull()) {
            val data = ukBlockData.data as GeoblockResponse?
            val isGeoblocked = data?.match == true

            Utils.log(TAG,"geo [getUKBlockData] isGeoblocked: $isGeoblocked")
            dataStoreManager.writeBooleanTagSuspend(prefKey, isGeoblocked)
        }
    }

    /**
     * The request-queue cache is cleared first so the fetches below are not answered from earlier
     * cached responses. The four calls run one after another, each finishing before the next
     * starts. An exception thrown by one skips the rest for this foreground event.
     */
    private suspend fun loadGeoblocks() {
        HttpRequest.getRequestQueueFromContext(appContext).cache.clear()
        getOtherGeoBlockData()
        getUKBlockData()
        getESPNGeoBlockData()
        getGeolocationData()
    }

    /**
     * The flag is checked before the store. When it is disabled, the result is false and nothing
     * is read. When it is enabled, the stored value is returned, with true passed as the default,
     * so the user counts as blocked until a fetch has written a value. This form is for callers
     * outside coroutines.
     */
    fun isESPNGeoblocked(): Boolean {
        @StringRes val prefKeyResID = R.string.pref_espn_geoblocked
        val prefKey = appContext.getString(prefKeyResID)

        val appSettings = CoreSettings.getInstance()
        return if ("true" == appSettings.getSetting("geoblock_espn_enabled", "true")) {
            dataStoreManager.readBooleanTag(prefKey, true)
        } else {
            false
        }
    }

    /**
     * Same decision as isESPNGeoblocked, but reads the store through the suspending call.
     */
    suspend fun isESPNGeoblockedSuspend(): Boolean {
        @StringRes val prefKeyResID = R.string.pref_espn_geoblocked
        val prefKey = appContext.getString(prefKeyResID)

        val appSettings = CoreSettings.getInstance()
        return if ("true" == appSettings.getSetting("geoblock_espn_enabled", "true")) {
            dataStoreManager.readBooleanTagSuspend(prefKey, true)
        } else {
            false
        }
    }

    /**
     * Same flag-then-store rule as isESPNGeoblocked, applied to the "other" key and the
     * geoblock_other_enabled setting.
     */
    fun isOtherGeoblocked(): Boolean {
        @StringRes val prefKeyResID = R.string.pref_other_geoblocked
        val prefKey = appContext.getString(prefKeyResID)

        val appSettings = CoreSettings.getInstance()
        return if ("true" == appSettings.getSetting("geoblock_other_enabled", "true")) {
            dataStoreManager.readBooleanTag(prefKey, true)
        } else {
            false
        }
    }

    /**
     * Suspending form of isOtherGeoblocked.
     */
    suspend fun isOtherGeoblockedSuspend(): Boolean {
        @StringRes val prefKeyResID = R.string.pref_other_geoblocked
        val prefKey = appContext.getString(prefKeyResID)

        val appSettings = CoreSettings.getInstance()
        return if ("true" == appSettings.getSetting("geoblock_other_enabled", "true")) {
            dataStoreManager.readBooleanTagSuspend(prefKey, true)
        } else {
            false
        }
    }

    /**
     * Same rule for the UK key and the geoblock_uk_enabled setting. An absent stored value yields
     * true.
     */
    fun isUKGeoblocked(): Boolean {
        @StringRes val prefKeyResID = R.string.pref_uk_geoblocked
        val prefKey = appContext.getString(prefKeyResID)

        val appSettings = CoreSettings.getInstance()
        return if ("true" == appSettings.getSetting("geoblock_uk_enabled", "true")) {
            dataStoreManager.readBooleanTag(prefKey, true)
        } else {
            false
        }
    }

    /**
     * Suspending form of isUKGeoblocked.
     */
    suspend fun isUKGeoblockedSuspend(): Boolean {
        @StringRes val prefKeyResID = R.string.pref_uk_geoblocked
        val prefKey = appContext.getString(prefKeyResID)

        val appSettings = CoreSettings.getInstance()
        return if ("true" == appSettings.getSetting("geoblock_uk_enabled", "true")) {
            dataStoreManager.readBooleanTagSuspend(prefKey, true)
        } else {
            false
        }
    }

    /**
     * Uses the injected coreSettings for the flag, then reads the general key with true as the
     * default.
     */
    fun isUserGeoblocked(): Boolean {
        return if ("true" == coreSettings.getSetting("geoblock_enabled", "true")) {
            @StringRes val prefKeyResID = R.string.pref_geoblocked
            val prefKey = appContext.getString(prefKeyResID)
            dataStoreManager.readBooleanTag(prefKey, true)
        } else {
            false
        }
    }

    /**
     * Suspending form of isUserGeoblocked, with the same false result when geoblock_enabled is
     * anything but "true".
     */
    suspend fun isUserGeoblockedSuspend(): Boolean {
        return if ("true" == coreSettings.getSetting("geoblock_enabled", "true")) {
            @StringRes val prefKeyResID = R.string.pref_geoblocked
            val prefKey = appContext.getString(prefKeyResID)
            dataStoreManager.readBooleanTagSuspend(prefKey, true)
        } else {
            false
        }
    }
}
