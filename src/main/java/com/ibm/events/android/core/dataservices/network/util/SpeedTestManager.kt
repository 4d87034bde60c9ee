/*
 * Measures the download time of a configured test URL against a time limit and reports whether it
 * passed. Both run overloads replace "%r" in the URL with a fresh random number and wrap the
 * network call in a coroutine timeout. The no-argument form turns the outcome into a Resource
 * carrying pass and elapsed time, while the other only returns success as a Boolean.
 */
package com.ibm.events.android.core.dataservices.network.util

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.network.http.AppRetrofitNetwork
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random
import kotlin.random.nextUInt
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

@Singleton
class SpeedTestManager @Inject constructor (
    private val networkDataSource: AppRetrofitNetwork,
    configManager: ConfigManager
) {
    val testUrl = configManager.getSetting("ticketsTesting.testUrl")
    /**
     * Seconds; falls back to 5 when the setting is missing or not an integer, which gives run() a
     * 5000 ms timeout.
     */
    val testThreshold = configManager.getSetting("ticketsTesting.testThreshold")?.toIntOrNull()?:5

    class SpeedTestResults (val pass: Boolean?, val elapsedTime: Long? = null)

    suspend fun run(): Resource<SpeedTestResults> {
        val url = testUrl?.replace("%r", Random((Date()).time).nextUInt().toString())

        // A threshold of zero or less disables the test
        if (testThreshold <= 0) {
            return Resource.error("Test skipped", SpeedTestResults(true))
        }

        // make actual network request, supply a data type and get return
        val response = withTimeoutOrNull(testThreshold * 1000L) {
            networkDataSource.getDownloadTime(url)
        }

        return when {
            (response?.isNotNull() == true) -> {
                val threshold: Long = testThreshold * 1000L
                Timber.d("poor [run] threshold: $threshold ms vs actual: ${response.data} ms")
                // Passes only when the time is strictly below the limit: with threshold 5, 3200 ms
                // passes but 5000 ms fails.
                Resource.success("threshold: $threshold ms vs actual: ${response.data} ms", SpeedTestResults(response.data?.let { it < threshold } == true, response.data as Long?))
            }
            (response == null) -> Resource.success("Test failed because operation exceeded threshold of $testThreshold seconds.", SpeedTestResults(false, testThreshold * 1000L))
            else -> {
                Resource.error(response)
            }
        }
    }

    /**
     * timeout is in milliseconds; both an elapsed timeout and a non-success response give false.
     */
    suspend fun run(timeout: Long): Boolean {
        val url = testUrl?.replace("%r", Random((Date()).time).nextUInt().toString())
        val response = withTimeoutOrNull(timeout) {
            networkDataSource.getDownloadTime(url)
        }
        return response?.isSuccess() == true
    }
}
