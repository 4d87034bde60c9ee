/*
 * Seeds ConfigManager with defaults from a bundled XML properties asset and builds the bootstrap
 * configuration from them. doWork delegates to loadProperties, which reads the asset and copies
 * every string key with its value into ConfigManager. Only then does it call
 * setDefaultBootstrapConfig, since that step reads back the settings just added. Any I/O or other
 * exception ends the job with Result.failure(), not a retry.
 */
package com.ibm.events.android.core.dataservices.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import java.util.Properties

/**
 * A [CoroutineWorker] that loads default config data from the bundled assets
 *
 */
@HiltWorker
class LocalConfigWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted val workerParams: WorkerParameters,
    val apolloGraphQLClient: ApolloGraphQLClient,
    val configManager: ConfigManager
) : CoroutineWorker(appContext, workerParams) {

    private fun loadProperties(context: Context): Result {
        return try {
            Timber.i("Starting to read properties file.")
            val properties = Properties()

            val inputStream: InputStream
            try {
                inputStream = context.assets.open("defaultproperties.xml")
                // loadFromXML expects the java.util.Properties XML format; a missing asset or
                // malformed XML both surface as IOException and are handled just below.
                properties.loadFromXML(inputStream)
                inputStream.close()
            } catch (e: IOException) {
                Timber.e("Exception caught loading defaultproperties.xml: %s", e.message)
                Timber.e(e)
                return Result.failure()
            }

            if (!properties.isEmpty) {
                for (key in properties.keys) {
                    if (key is String) {
                        // Properties loaded from XML hold String values, so this cast matches; for
                        // example three entries in the asset give three addSetting calls.
                        val keyValue = properties[key] as String
                        configManager.addSetting(key, keyValue)
                    }
                }
            }
            setDefaultBootstrapConfig()
            Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure()
        }
    }

    private fun setDefaultBootstrapConfig() {
        // A missing key falls back to the default passed here instead of failing, so a
        // BootstrapConfig is built even when the asset lacks these entries.
        val endpoint = configManager.getSetting("endpoint", "")
        val realtime = configManager.getSetting("realtime", "")
        val apiKey = configManager.getSetting("apiKey", "")
        val host = configManager.getSetting("host", "")

        // Only endpoint and realtime are logged; apiKey and host stay out of the log line.
        val bootstrapLogString = "endpoint:$endpoint, realtime:$realtime"

        Timber.v(bootstrapLogString)

        val bootstrapConfig =
            BootstrapConfig(endpoint = endpoint, realtime = realtime, host = host, apiKey = apiKey)
        configManager.bootstrapConfig = bootstrapConfig
    }

    override suspend fun doWork(): Result {
        return loadProperties(appContext)
    }
}
