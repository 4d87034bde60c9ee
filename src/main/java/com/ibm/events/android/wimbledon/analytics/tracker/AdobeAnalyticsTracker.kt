/*
 * Sends analytics events to Adobe Experience Platform Edge through the Adobe Mobile SDK, but only
 * when the injected config enables it. Construction sets the application, registers the Edge,
 * Identity, Lifecycle and Assurance extensions, configures the SDK with appId, and then
 * asynchronously caches the Experience Cloud ID that later events embed. onPause and onResume
 * start and stop SDK lifecycle sessions. trackAction and trackState each switch to the IO
 * dispatcher, gather app, device and locale data, and merge context vars, an optional JSON payload
 * and custom tag groups into an XDM map under "_aeltc". Each sends one ExperienceEvent, and any
 * exception is logged rather than thrown.
 */
package com.ibm.events.android.wimbledon.analytics.tracker

import android.app.Application
import android.os.Build
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.edge.identity.Identity
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.wimbledon.analytics.CustomTagGroup
import com.ibm.events.android.wimbledon.analytics.R
import com.ibm.events.android.wimbledon.analytics.data.AnalyticsConfig
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import timber.log.Timber

/**
 * Every public entry point checks isEnabled first, so with tracking disabled the SDK is never
 * touched, either at construction or afterwards.
 */
class AdobeAnalyticsTracker(
    private val application: Application,
    private val config: AnalyticsConfig,
    configManager: ConfigManager,
    private val ioDispatcher: CoroutineDispatcher,
) : AnalyticsTracker {

    override val name = "Adobe Analytics"

    // Remote setting wins; the bundled env key is the fallback
    override val appId: String by lazy {
        // Evaluated once, on first access. Only a null setting falls back to the resource; a blank
        // remote value is kept, and init then skips SDK registration.
        configManager.getSetting("adobe_metrics_app_id")
            ?: application.getString(R.string.core_analytics_adobe_env_key)
    }

    /**
     * Filled by the Identity callback. An event sent before that callback arrives, or after the
     * SDK returns null, carries the literal string "null" as its ECID.
     */
    private var cachedEcid: String = "null"

    /**
     * Converts a JSON object into the plain Map that the XDM builder takes, recursing through
     * toXdmValue. Entries whose value is JSON null are dropped, so the map holds only non-null
     * values; for example {"a":1,"b":null} gives {a=1L}.
     */
    private fun toXdmMap(jsonObject: JsonObject): Map<String, Any> =
        jsonObject.entries.mapNotNull { (key, value) ->
            val xdmValue = toXdmValue(value)
            if (xdmValue != null) key to xdmValue else null
        }.toMap()

    /**
     * Objects recurse and arrays drop null items. Primitives are typed by trying boolean, then
     * Long, then Double. isString is checked first, so a quoted "42" stays a String while an
     * unquoted 42 becomes 42L.
     */
    private fun toXdmValue(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonObject -> toXdmMap(element)
        is JsonArray -> element.mapNotNull { toXdmValue(it) }
        is JsonPrimitive -> when {
            element.isString -> element.content
            element.content.toBooleanStrictOrNull() != null -> element.content.toBooleanStrictOrNull()
            // Long is tried before Double so that integers keep an integral type. 1e3 fails
            // toLongOrNull and becomes 1000.0, and a number too large for Long also falls through
            // to Double.
            element.content.toLongOrNull() != null -> element.content.toLongOrNull()
            element.content.toDoubleOrNull() != null -> element.content.toDoubleOrNull()
            else -> element.content
        }
    }

    override val isEnabled: Boolean
        get() = config.isEnabled

    init {
        if (isEnabled) {
            // Set the application context first
            MobileCore.setApplication(application)

            // Register the Edge, Identity, Lifecycle and Assurance extensions, then configure with the app ID
            if (appId.isNotBlank()) {
                // configureMobileCore runs in the registration completion callback, so the app ID
                // is applied only after all four extensions are registered.
                MobileCore.registerExtensions(
                    listOf(Edge.EXTENSION, Identity.EXTENSION, Lifecycle.EXTENSION, Assurance.EXTENSION)
                ) { configureMobileCore() }
                Timber.d("[init] Adobe Edge Network initialized with automatic extension discovery")

                // Requested right after registration. The result arrives asynchronously through
                // onEcidLoaded.
                Identity.getExperienceCloudId { ecid -> onEcidLoaded(ecid) }
            } else {
                Timber.d("[init] No env ID provided")
            }
        }
    }

    private fun configureMobileCore() {
        MobileCore.configureWithAppID(appId)
    }

    private fun onEcidLoaded(ecid: String?) {
        // A null ECID is stored as "null" so that the identity map always holds a String.
        cachedEcid = ecid ?: "null"
        Timber.d("state tracked [init] ECID loaded: $cachedEcid")
    }

    override fun onPause() {
        // Pairs with onResume, and both calls do nothing when tracking is disabled.
        if (isEnabled) {
            MobileCore.lifecyclePause()
            Timber.d("Lifecycle paused")
        }
    }

    override fun onResume() {
        if (isEnabled) {
            // Ensure application context is set and resume lifecycle tracking
            MobileCore.setApplication(application)
            // Passing null starts the lifecycle session with no additional context data.
            MobileCore.lifecycleStart(null)
            Timber.d("Lifecycle resumed")
        }
    }

    /**
     * Builds and sends a "page.interaction" event. The interaction comes from the contextVars
     * interactionType (default "click") and interactionValue (default empty string).
     */
    override suspend fun trackAction(
        action: String,
        contextVars: Map<String, String>,
        extras: List<CustomTagGroup>,
        payload: JsonObject?,
    ) {
        if (!isEnabled) return

        // Package lookup, resource reads and the send all run on ioDispatcher. Because the try
        // wraps every step, a failure such as getPackageInfo throwing only logs the error and
        // drops the event.
        withContext(ioDispatcher) {
            try {
                val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
                val appVersion = packageInfo.versionName ?: "unknown"
                val appName = application.getString(R.string.core_analytics_app_name)
                val metrics = application.resources.displayMetrics
                val deviceMake = Build.MANUFACTURER
                val deviceModel = Build.MODEL
                // The shorter screen side in dp, so the current orientation does not change the result.
                val deviceType = if (minOf(metrics.widthPixels, metrics.heightPixels) / metrics.density >= 600) "tablet" else "phone"
                // Only the language code of the primary locale is kept, for example "en" for
                // en-GB.
                val locale = application.resources.configuration.locales[0].language
                val eventId = UUID.randomUUID().toString()
                val timestamp = Instant.now().toString()
                val userstatus = contextVars["userstatus"] ?: "logged_out"
                val authenticated = userstatus == "logged_in"
                val userId = contextVars["UID"] ?: "null"
                val ecid = cachedEcid
                val section = contextVars["section"] ?: "null"
                val interactionType = contextVars["interactionType"] ?: "click"
                val interactionValue = contextVars["interactionValue"] ?: ""

                val eventType = "page.interaction"

                val id = mapOf(
                    "ECID" to ecid,
                    "UID" to userId,
                )

                val aeltcWebMap = mutableMapOf<String, Any>(
                    "id" to id,
                    "platform" to "android",
                    "interaction" to mapOf(
                        "interactionType" to interactionType,
                        "interactionValue" to interactionValue,
                    ),
                )

                // The payload is merged after the base fields, so payload keys such as "platform"
                // or "id" replace them. If conversion throws, nothing is merged and the event is
                // still sent.
                payload?.let { jsonObj ->
                    try {
                        aeltcWebMap.putAll(toXdmMap(jsonObj))
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                // The literal "null" marks an absent section. Section is written after the payload
                // merge, so a supplied section overrides any section key from the payload.
                if (section != "null") {
                    aeltcWebMap["section"] = section
                }

                // Groups with includeWeb go under webAndApps and the rest go under apps. Each
                // group name becomes a key, so the last group with a given name wins and can
                // overwrite earlier keys such as "version".
                extras.filter { it.includeWeb }.forEach { group ->
                    aeltcWebMap[group.name] = group.fields.toMap()
                }

                val aeltcAppsMap = mutableMapOf<String, Any>(
                    "version" to appVersion
                )

                extras.filter { !it.includeWeb }.forEach { group ->
                    aeltcAppsMap[group.name] = group.fields.toMap()
                }

                // Build the event map
                val eventMap = mapOf(
                    "eventType" to eventType,
                    "_aeltc" to mapOf(
                        "webAndApps" to aeltcWebMap,
                        "apps" to aeltcAppsMap,
                    ),
                    "timestamp" to timestamp,
                    "application" to mapOf(
                        "name" to appName,
                        "id" to application.packageName,
                        "version" to appVersion,
                    ),
                    "environment" to mapOf(
                        "type" to "application",
                        "_dc" to mapOf(
                            "language" to locale,
                        ),
                    ),
                    "device" to mapOf(
                        "model" to deviceModel,
                        "modelNumber" to Build.DEVICE,
                        "manufacturer" to deviceMake,
                        "type" to deviceType,
                    ),
                    "_id" to eventId,
                )

                // Send the event
                Edge.sendEvent(ExperienceEvent.Builder().setXdmSchema(eventMap).build(), null)
            } catch (e: Exception) {
                Timber.e(e, "Error tracking action: $action")
            }
        }
    }

    /**
     * Builds a "page.view" event with the state as pageName. Unlike trackAction, it always writes
     * section (default "null") and a User block, and it adds previousPage and isLaunch only when
     * they are given.
     */
    override suspend fun trackState(
        state: String,
        contextVars: Map<String, String>,
        extras: List<CustomTagGroup>,
        payload: JsonObject?,
    ) {
        if (!isEnabled) return

        withContext(ioDispatcher) {
            try {
                val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
                val appVersion = packageInfo.versionName ?: "unknown"
                val appName = application.getString(R.string.core_analytics_app_name)
                val metrics = application.resources.displayMetrics
                val deviceMake = Build.MANUFACTURER
                val deviceModel = Build.MODEL
                val deviceType = if (minOf(metrics.widthPixels, metrics.heightPixels) / metrics.density >= 600) "tablet" else "phone"
                val locale = application.resources.configuration.locales[0].language
                val id = UUID.randomUUID().toString()
                val timestamp = Instant.now().toString()
                val previousPage = contextVars["previousPage"] ?: "null"
                val section = contextVars["section"] ?: "null"
                val userstatus = contextVars["userstatus"] ?: "logged_out"
                val authenticated = userstatus == "logged_in"
                val userId = contextVars["UID"] ?: "null"
                val ecid = cachedEcid
                // String.toBoolean treats only "true", ignoring case, as true. Any other value, or
                // a missing key, gives false.
                val isLaunch = contextVars["isLaunch"]?.toBoolean() ?: false
                val eventType = "page.view"

                val id_section = mapOf(
                    "UID" to userId,
                    "ECID" to ecid
                )

                // authenticated is sent as the string "true" or "false", not as a boolean.
                val user = mapOf(
                    "authenticated" to authenticated.toString(),
                    "userstatus" to userstatus
                )

                // pageName, id, section, User and platform are set before the payload merge, so
                // payload keys can overwrite them. previousPage and the web groups are applied
                // afterwards and win over the payload.
                val webAndApps = mutableMapOf<String, Any>(
                    "pageName" to state,
                    "id" to id_section,
                    "section" to section,
                    "User" to user,
                    "platform" to "android",
                )

                payload?.let { jsonObj ->
                    try {
                        webAndApps.putAll(toXdmMap(jsonObj))
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                // Added only when supplied and not the "null" sentinel.
                if (previousPage != "null") {
                    webAndApps["previousPage"] = previousPage
                }

                extras.filter { it.includeWeb }.forEach { group ->
                    webAndApps[group.name] = group.fields.toMap()
                }

                val appsExtra = mutableMapOf<String, Any>(
                    "version" to appVersion,
                )

                extras.filter { !it.includeWeb }.forEach { group ->
                    appsExtra[group.name] = group.fields.toMap()
                }

                // Use LinkedHashMap to ensure proper field order
                val eventMap = linkedMapOf<String, Any>(
                    "timestamp" to timestamp,
                    "application" to linkedMapOf(
                        "name" to appName,
                        "id" to application.packageName,
                        "version" to appVersion,
                    ).apply {
                        // Only a launch adds this key, and its value is the string "true".
                        if (isLaunch) put("isLaunch", "true")
                    },
                    "eventType" to eventType,
                    "_aeltc" to linkedMapOf(
                        "webAndApps" to webAndApps,
                        "apps" to appsExtra
                    ),
                    "device" to linkedMapOf(
                        "manufacturer" to deviceMake,
                        "type" to deviceType,
                        "modelNumber" to Build.DEVICE,
                        "model" to deviceModel,
                    ),
                    "_id" to id,
                    "environment" to linkedMapOf(
                        "type" to "application",
                        "_dc" to linkedMapOf(
                            "language" to locale,
                        ),
                    ),
                )

                // Send the event
                Edge.sendEvent(ExperienceEvent.Builder().setXdmSchema(eventMap).build(), null)
            } catch (e: Exception) {
                // Errors are logged with the state name and never rethrown, so the caller never
                // sees a tracking failure.
                Timber.e(e, "Error tracking state: $state")
            }
        }
    }
}
