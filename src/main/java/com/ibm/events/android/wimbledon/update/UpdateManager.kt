/*
 * Gates screens behind a minimum app version read from remote config, and detects whether the app
 * version changed since the last recorded one. The config's forceUpdate group is turned into a map
 * from screen key to rule, and accessState looks up a destination's key in that map and compares
 * the current version against the rule's minimum. appUpdated reads the stored version once,
 * compares it, then stores the current version; it is shared eagerly in the application scope, so
 * this starts when the manager is created. The store link and dialog text fields are shared
 * mutable state, updated on each config emission and copied into every rule built afterwards.
 */
package com.ibm.events.android.wimbledon.update

import android.content.Context
import com.ibm.events.android.core.dataservices.di.ApplicationScope
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import timber.log.Timber

@Singleton
class UpdateManager @Inject constructor(
    @ApplicationContext appContext: Context,
    @ApplicationScope private val appScope: CoroutineScope,
    configRepository: ConfigRepository,
    private val preferences: UpdatePreferences
) {

    /**
     * Only these destinations can be gated; any other destination finds no key and is always
     * allowed.
     */
    private val screenKeys = mapOf(
        AppDestination.Home to "home",
        AppDestination.Draw to "draws",
        AppDestination.Scores to "scores",
        AppDestination.Tickets to "tickets",
        AppDestination.Preferences to "settings",
        AppDestination.Players to "players",
        AppDestination.News to "news",
        AppDestination.Videos to "videos",
        AppDestination.Map to "map",
        AppDestination.Schedule to "orderOfPlay",
        AppDestination.ManageAccount to "manageAccount"
    )

    private val FORCE_UPDATE_KEY = "forceUpdate"

    /**
     * Defaults built from the package name; config values replace them and persist across later
     * emissions that omit them.
     */
    private var storeUri = "market://details?id=${appContext.packageName}"
    private var storeUrl = "http://play.google.com/store/apps/details?id=${appContext.packageName}"
    private var title = appContext.getString(R.string.force_update_dialog_title)
    private var message = appContext.getString(R.string.force_update_dialog_message)
    private var buttonTitle = appContext.getString(R.string.force_update_dialog_action_primary)

    // Compares the stored version once with the current one, then records the current version
    val appUpdated: SharedFlow<Boolean> =
        preferences.appVersion.take(1).map { lastRecordedVersion ->
            val isUpdated =
                if (lastRecordedVersion.isBlank()) true else hasAppUpdated(lastRecordedVersion)
            // A blank stored value, as on a first run, has already been treated as updated above.
            Timber.i(
                "[appUpdated] App versions: stored=%s current=%s updated=%s",
                lastRecordedVersion,
                appVersion,
                isUpdated
            )
            isUpdated
        }.onEach {
            // Runs after the comparison, so the next launch compares against this version; take(1)
            // makes it write once per process.
            preferences.setAppVersion(appVersion)
        }.shareIn(appScope, SharingStarted.Eagerly, 1)

    // Compares dot-separated versions part by part; missing or non-numeric parts count as 0
    private fun isBelow(version: String, other: String): Boolean {
        // For example, "9.9" against "9.10" gives 9=9 then 9<10, so true; "10.0" against "9.5"
        // stops at 10>9, so false; "1.2" and "1.2.0" are equal, so false.
        val versionParts = version.split(".").map { it.toIntOrNull() ?: 0 }
        val otherParts = other.split(".").map { it.toIntOrNull() ?: 0 }
        val length = maxOf(versionParts.size, otherParts.size)
        for (i in 0 until length) {
            val part = versionParts.getOrElse(i) { 0 }
            val otherPart = otherParts.getOrElse(i) { 0 }
            if (part < otherPart) return true
            if (part > otherPart) break
        }
        return false
    }

    /**
     * A destination with no mapped key or no matching rule is Allowed, and distinctUntilChanged
     * drops repeated identical states on config re-emissions.
     */
    fun accessState(destination: AppDestination?): Flow<UpdateScreenAccessState> {
        return screenRulesFlow.map { screenRules ->
            if (destination == null) return@map UpdateScreenAccessState.Allowed

            val rule = screenKeys[destination]?.let { screenRules[it] }
                ?: return@map UpdateScreenAccessState.Allowed

            // For example, 9.9.1790 against a minVersion of "9.10" is below it and gives
            // RequiredUpdate, while against "0" it stays Allowed.
            if (!isBelow(appVersion, rule.minVersion)) {
                UpdateScreenAccessState.Allowed
            } else {
                UpdateScreenAccessState.RequiredUpdate(rule)
            }
        }.distinctUntilChanged()
    }

    private val screenRulesFlow: Flow<Map<String, UpdateScreenRule>> =
        configRepository.updates.map { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // Only a Success that contains a forceUpdate group yields rules; any other
                    // response or a missing group gives an empty map, which leaves every screen
                    // allowed.
                    val properties = response.data.groupedProperties
                    // Look for forceUpdate grouped property
                    val forceUpdate =
                        properties?.find { it?.name == FORCE_UPDATE_KEY }
                            ?: return@map emptyMap()

                    // This pass runs before the rules are built, so every rule from this emission
                    // carries the updated links and texts.
                    forceUpdate.values?.forEach {
                        when (it?.name) {
                            "appStoreUri" -> {
                                storeUri = it?.value ?: storeUri
                            }

                            "appStoreUrl" -> {
                                storeUrl = it?.value ?: storeUrl
                            }

                            "updateTitle" -> {
                                title = it?.value ?: title
                            }

                            "updateMessage" -> {
                                message = it?.value ?: message
                            }

                            "updateButtonTitle" -> {
                                buttonTitle = it?.value ?: buttonTitle
                            }
                        }
                    }

                    // Every non-null entry becomes a rule, including the link and text entries,
                    // whose names match no screen key. A blank or null value becomes "0", and with
                    // associateBy a duplicate name keeps its last entry.
                    forceUpdate.values?.filterNotNull()?.map {
                        UpdateScreenRule(
                            it.name,
                            it.value?.takeIf { it.isNotBlank() } ?: "0",
                            storeUri,
                            storeUrl,
                            title,
                            message,
                            buttonTitle
                        )
                    }?.associateBy { it.key }
                        ?: emptyMap()
                }

                else -> emptyMap()
            }
        }.distinctUntilChanged()


    /**
     * Anything after the first hyphen is dropped; this literal has no hyphen, so the whole string
     * is used.
     */
    val appVersion: String
        get() = "9.9.1790".split("-").firstOrNull() ?: "0"

    /**
     * True only when the stored version is strictly below the current one; an equal or higher
     * stored version gives false.
     */
    fun hasAppUpdated(lastRecordedVersion: String): Boolean {
        val check = isBelow(lastRecordedVersion, appVersion)
        Timber.d("[hasAppUpdated] $check: $lastRecordedVersion < $appVersion")
        return check
    }

}
