/*
 * Performs SDK setup when invoked. It registers the application lifecycle listener and reads the
 * environment from manifest metadata into preferences. It then applies the tracking options and
 * user, optionally logs a diagnostics summary, stores the API key and finally starts settings
 * loading with the given callbacks. The steps share state through the companion object and its
 * preference service, so order matters: the key is in preference storage before loadSettings runs.
 */
package com.torsano

import android.app.Application
import android.content.pm.PackageManager
import com.torsano.domain.entities.StorytellerEnvironment
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerUserInput

class StorytellerInitializer(
    private val companion: Storyteller.Companion,
    private val options: Storyteller.StorytellerEventTrackingOptions,
    private val userInput: StorytellerUserInput,
    private val apiKey: String,
    private val onSuccess: () -> Unit,
    private val onError: (StorytellerError) -> Unit
) : () -> Unit {
    override fun invoke() {
    
        // appContext must be an Application; any other Context makes this cast throw
        // ClassCastException.
        val app = companion.appContext as Application

        companion.internalApplicationLifecycleListener.register(
            application = app,
            loggingService = companion.loggingService
        )

        val prefsService = companion.prefsService.get()

        val context = companion.appContext
        val loggingService = companion.loggingService
        val preferenceService = prefsService

        // The environment comes from the app's manifest metadata and falls back to production.
        val applicationInfo = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)

        val bundle = applicationInfo.metaData
        // If metaData is null, or if the stored name is not a StorytellerEnvironment constant, the
        // exception lands in the catch and the stored environment is left unchanged.
        try {
            val environment = bundle.getString("StorytellerEnvironment")
                ?.let { StorytellerEnvironment.valueOf(it) }
                ?: StorytellerEnvironment.PRODUCTION
            preferenceService.environment = environment
            loggingService.info(
                "using environment found in metadata: ${preferenceService.environment}",
                "Storyteller"
            )
        } catch (e: Exception) {
            loggingService.error(
                message = e.localizedMessage ?: "environment not found in metadata",
                throwable = e,
                tag = "Storyteller"
            )
        }

        // Options are assigned before the diagnostics below read them back from the companion.
        companion.eventTrackingOptions = options
        val setUserResult = companion.setUser(userInput)
        if (companion.enableLogging) {
            val eventTrackingOptions = companion.eventTrackingOptions
            // Example: features named SOME_FEATURE and OTHER_ONE become "some-feature|other-one",
            // and an empty collection gives "none".
            val disabledFeaturesText = eventTrackingOptions.disabledFunctionalFeatures
                .joinToString(separator = "|") { feature ->
                    feature.name
                        .lowercase()
                        .replace('_', '-')
                }
                .ifBlank { "none" }
            val diagnostics = buildString {
                append("initialize diagnostics: ")
                append("enablePersonalization=${eventTrackingOptions.enablePersonalization}, ")
                append("enableStorytellerTracking=${eventTrackingOptions.enableStorytellerTracking}, ")
                append("enableUserActivityTracking=${eventTrackingOptions.enableUserActivityTracking}, ")
                append("enableAdTracking=${eventTrackingOptions.enableAdTracking}, ")
                append("enableFullVideoAnalytics=${eventTrackingOptions.enableFullVideoAnalytics}, ")
                append("enableRemoteViewingStore=${eventTrackingOptions.enableRemoteViewingStore}, ")
                append("disabledFunctionalFeatures=$disabledFeaturesText, ")
                append("initializeUserSource=${if (setUserResult.isDefaultUserSource) "default" else "passed"}, ")
                append("initializeUserHash=${setUserResult.hashedUser ?: "null"}, ")
                append("userChanged=${setUserResult.userChanged}")
                if (setUserResult.userChanged) {
                    append(", previousHashedUser=${setUserResult.previousHashedUser ?: "null"}")
                    append(", currentHashedUser=${setUserResult.currentHashedUser ?: "null"}")
                }
            }
            companion.loggingService.info(diagnostics, "Storyteller")
        }
        val apiKeyInterceptor = companion.apiKeyInterceptor.get()
        // The interceptor's key is cleared and the new key is written to preference storage, both
        // before loadSettings starts.
        apiKeyInterceptor.apiKey = null
        val preferenceStorage = companion.prefsService.get()
        preferenceStorage.apiKey = apiKey
        // onSuccess and onError are wrapped in lambdas and run when the settings load reports
        // startup or an error.
        companion.loadSettings({ onSuccess() }, { error -> onError(error) })
    }
}
