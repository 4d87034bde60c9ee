/*
 * Keeps app-wide configuration in one injected singleton: a flat string map of settings, a set of
 * typed config objects that callers assign, and a chain of background jobs that load
 * configuration. initialize() queues eight one-time WorkManager requests that run strictly in
 * sequence. It publishes the id of the last request through a read-only StateFlow so that request
 * can be looked up in WorkManager. Grouped properties are flattened into "group.name" keys, so
 * every setting is read back through getSetting. The user agent string is built on first use and
 * then reused.
 */
package com.ibm.events.android.core.dataservices.config

import android.content.Context
import android.content.pm.PackageManager

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.model.AppMenuConfig
import com.ibm.events.android.core.dataservices.model.ConsentsConfig
import com.ibm.events.android.core.dataservices.model.MapConfig
import com.ibm.events.android.core.dataservices.model.MyWimConfig
import com.ibm.events.android.core.dataservices.model.RolesConfig
import com.ibm.events.android.core.dataservices.model.ScoringConfig
import com.ibm.events.android.core.dataservices.repository.config.StaticConfigRepository
import com.ibm.events.android.core.dataservices.work.AppSyncClientWorker
import com.ibm.events.android.core.dataservices.work.BootstrapConfigWorker
import com.ibm.events.android.core.dataservices.work.FetchConfigWorker
import com.ibm.events.android.core.dataservices.work.FetchOperationsWorker
import com.ibm.events.android.core.dataservices.work.GeoLocationWorker
import com.ibm.events.android.core.dataservices.work.LiveConfigWorker
import com.ibm.events.android.core.dataservices.work.LocalConfigWorker
import com.ibm.events.android.core.dataservices.work.StaticConfigWorker
import com.ibm.events.android.wimbledon.fragment.ConfigListFragment

import java.util.HashMap
import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

@Singleton
class ConfigManager @Inject constructor(
    private val appContext: Context
) {
    /**
     * Single store for every setting. A later add under the same key overwrites the earlier value,
     * whichever method wrote it.
     */
    private val settingsMap = HashMap<String?, String?>()
    /**
     * Only addGroupedProperties sets this, replacing the whole list on each call.
     * getGroupedProperty searches it.
     */
    private var groupedProperties: List<ConfigListFragment.GroupedProperty?>? = null
    var queries: MutableList<ConfigListFragment.Query?>? = null
    // Cache user agent lazily
    private val cachedUserAgent: String by lazy { buildAppContextUserAgent() }

    var bootstrapConfig: BootstrapConfig? = null
    var scoringConfig: ScoringConfig? = null
    var messaging: StaticConfigRepository.Messaging? = null
    var consentsConfig: ConsentsConfig? = null
    var menuConfig: AppMenuConfig? = null
    var myWimConfig: MyWimConfig? = null
    var mapConfig: MapConfig? = null
    var rolesConfig: RolesConfig? = null
    /**
     * Null until initialize() runs. Each later call replaces it with the id of the newest chain's
     * final request.
     */
    private val _initializeDataMangersWorkerUUID = MutableStateFlow<UUID?>(null)
    val initializeDataMangersWorkerUUID = _initializeDataMangersWorkerUUID.asStateFlow()

    /**
     * Each then() step starts only after the one before it succeeds. Under WorkManager's chaining
     * rules, a failed or cancelled step stops every step after it. Calling this again queues a new
     * chain with new request ids.
     */
    fun initialize() {

        // Workers run one after another in this order:
        // 0. local config
        // 1. bootstrap config
        // 2. app sync client
        // 3. fetch config
        // 4. static config
        // 5. geo location
        // 6. live config
        // 7. fetch operations

        val localConfigWorkRequest = OneTimeWorkRequestBuilder<LocalConfigWorker>()
            .build()
        val bootstrapConfigWorkRequest = OneTimeWorkRequestBuilder<BootstrapConfigWorker>()
            .build()
        val appSyncClientWorkRequest = OneTimeWorkRequestBuilder<AppSyncClientWorker>()
            .build()
        val configWorkRequest = OneTimeWorkRequestBuilder<FetchConfigWorker>()
            .build()
        val staticConfigWorkRequest = OneTimeWorkRequestBuilder<StaticConfigWorker>()
            .build()
        val geoLocationWorkRequest = OneTimeWorkRequestBuilder<GeoLocationWorker>()
            .build()
        val liveConfigWorkRequest = OneTimeWorkRequestBuilder<LiveConfigWorker>()
            .build()
        val initializeDataManagersWorkRequest = OneTimeWorkRequestBuilder<FetchOperationsWorker>()
            .build()

        // The id is set before enqueue, so it is readable as soon as the chain is submitted.
        _initializeDataMangersWorkerUUID.value = initializeDataManagersWorkRequest.id

        WorkManager.getInstance(appContext)
            .beginWith(localConfigWorkRequest)
            .then(bootstrapConfigWorkRequest)
            .then(appSyncClientWorkRequest)
            .then(configWorkRequest)
            .then(staticConfigWorkRequest)
            .then(geoLocationWorkRequest)
            .then(liveConfigWorkRequest)
            .then(initializeDataManagersWorkRequest)
            .enqueue()
    }

    fun cancelAllWorkers() {
        // cancelAllWork() cancels all work queued through this app's WorkManager, not only the
        // chain built in initialize().
        WorkManager.getInstance(appContext).cancelAllWork()
        Timber.d("Cancelled all ConfigManager workers")
    }

    fun addSetting(key: String, value: String) {
        settingsMap[key] = value
    }

    fun getSetting(key: String): String? {
        return settingsMap[key]
    }

    /**
     * The default is returned both when the key is absent and when it was stored with a null
     * value.
     */
    fun getSetting(key: String, defaultSetting: String): String {
        return settingsMap[key] ?: defaultSetting
    }

    fun addProperties(properties: List<ConfigListFragment.Property?>?) {
        if (properties != null) {
            for (prop in properties) {
                if (prop != null) {
                    // Plain properties use their name as the key as-is. A null value is stored as
                    // null, so the two-argument getSetting falls back to its default for it.
                    settingsMap[prop.name] = prop.value
                }
            }
        }
    }

    fun addGroupedProperties(groupedProperties: List<ConfigListFragment.GroupedProperty?>?) {
        this.groupedProperties = groupedProperties
        if (groupedProperties != null) {
            for (group in groupedProperties) {
                // Groups with null or empty value lists add no settings. They still stay in
                // groupedProperties for getGroupedProperty.
                if (group != null && group.values != null && !group.values!!.isEmpty()) {
                    for (value in group.values!!) {
                        if (value != null && value.value != null) {
                            // Example: group "scores" holding value name "refresh" with value "30"
                            // stores "scores.refresh" -> "30". Entries with a null value are
                            // skipped, so any earlier setting under that key remains.
                            settingsMap[group.name + "." + value.name] = value.value
                        }
                    }
                }
            }
        }
    }

    /**
     * This uses the same flattening as addGroupedProperties, but for the static repository's type.
     * It does not touch groupedProperties, so getGroupedProperty cannot find these groups.
     */
    fun addStaticGroupedProperties(groupedProperties: List<StaticConfigRepository.GroupedProperty?>?) {
        if (groupedProperties != null) {
            for (group in groupedProperties) {
                if (group != null && !group.values.isNullOrEmpty()) {
                    for (value in group.values!!) {
                        if (value != null && value.value != null) {
                            settingsMap[group.name + "." + value.name] = value.value
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search that returns the first group whose name equals key exactly. A dotted setting
     * key will not match. Returns null if no group matches or no list was ever added.
     */
    fun getGroupedProperty(key: String): ConfigListFragment.GroupedProperty? {
        if (this.groupedProperties != null) {
            for (group in this.groupedProperties!!) {
                if (group?.name == key) {
                    return group
                }
            }
        }
        return null
    }

    /**
     * Produces, for example, "EventApp-Android/2.1 (Android 14; API 34; Pixel 8)" from the version
     * name, OS release, SDK level and device model.
     */
    private fun buildAppContextUserAgent(): String {
        val version = getAppVersion()
        val deviceModel = android.os.Build.MODEL
        val androidVersion = android.os.Build.VERSION.RELEASE
        val apiLevel = android.os.Build.VERSION.SDK_INT

        return buildString {
            append("EventApp-Android/")
            append(version)
            append(" (Android ")
            append(androidVersion)
            append("; API ")
            append(apiLevel)
            append("; ")
            append(deviceModel)
            append(")")
        }
    }

    private fun getAppVersion(): String {
        return try {
            // API 33 and newer need the PackageInfoFlags overload; older releases only have the
            // int-flags overload.
            val packageInfo = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                appContext.packageManager.getPackageInfo(
                    appContext.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION")
                appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            }
            // A null versionName and a missing package both yield "unknown". Through the lazy
            // cache, that value then stays in the user agent for the life of this instance.
            packageInfo.versionName ?: "unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e, "Failed to get app version")
            "unknown"
        }
    }

    /**
     * The first call runs buildAppContextUserAgent through the synchronized lazy delegate, and
     * every later call returns that same string.
     */
    fun getUserAgent(): String {
        return cachedUserAgent
    }

    /**
     * Logs every entry at debug level, including null values. HashMap iteration order is
     * unspecified, so the line order can vary between runs.
     */
    fun printConfigMap() {
        Timber.d("********** config map ********* ")
        settingsMap.forEach {
            Timber.d("${it.key}: ${it.value}")
        }
        Timber.d("********** ******* ********* ")
    }
}
