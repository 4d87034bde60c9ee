/*
 * Times a download from a configured test URL against a threshold from the "network" setting. Both
 * run overloads put a random number into the URL and wrap SpeedTestApi.getDownloadTime in
 * withTimeoutOrNull, so a download that runs too long is cancelled and counted as a timeout. The
 * first overload returns detailed results in a Resource, and the second returns only a Boolean.
 */
package com.ibm.events.android.core.manager

import com.ibm.events.android.core.api.NetworkConfig
import com.ibm.events.android.core.api.SpeedTestApi
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random
import kotlin.random.nextUInt
import kotlinx.coroutines.withTimeoutOrNull

@Singleton
class SpeedTestManager @Inject constructor(
    private val speedTestApi: SpeedTestApi,
    private val coreSettings: CoreSettings
) {
    private val TAG = SpeedTestManager::class.java.simpleName

    /**
     * elapsedTime is in milliseconds, and timeout carries the config's ticket loading interval.
     */
    class SpeedTestResults(val pass: Boolean?, val elapsedTime: Long? = null, val timeout: Int = 0)

    fun getNetworkConfig(): NetworkConfig? {
        /**
         * Parses the setting again on each call, so a changed setting applies to the next run.
         */
        return NetworkConfig.parse(coreSettings.getSetting("network"))
    }

    suspend fun run(): Resource<SpeedTestResults> {
        // Each "%r" in the URL is replaced with an unsigned random number seeded by the current
        // time.
        val testUrl = getNetworkConfig()?.getTestUrl()?.replace(
            "%r", Random(Date().time).nextUInt().toString()
        )

        return if (getNetworkConfig() != null && getNetworkConfig()!!.getTestThreshold() > 0) {
            // The threshold is in seconds, so a value of 3 gives a 3000 ms limit.
            val thresholdMilliseconds = getNetworkConfig()!!.getTestThreshold().toLong() * 1000
            val result = withTimeoutOrNull(thresholdMilliseconds) {
                speedTestApi.getDownloadTime(testUrl)
            }
            if (result != null && result.isNotNull()) {
                Utils.log(
                    TAG,
                    "poor [run] threshold: ${thresholdMilliseconds} ms vs actual: ${result.data} ms"
                )
                // The test passes only when the reported time is below the limit, so 2500 against
                // 3000 passes; a null time fails.
                Resource.success(
                    "threshold: ${thresholdMilliseconds} ms vs actual: ${result.data} ms",
                    SpeedTestResults(
                        pass = result.data?.let { it < getNetworkConfig()!!.getTestThreshold() * 1000L } ?: false,
                        elapsedTime = result.data,
                        timeout = getNetworkConfig()!!.getTicketLoadingTimeoutInterval()
                    )
                )
            } else {
                // A null result means the limit ran out, so the run fails with the limit as its
                // elapsed time.
                if (result == null) {
                    Resource.success(
                        "Test failed because operation exceeded threshold of ${getNetworkConfig()?.getTestThreshold()} seconds.",
                        SpeedTestResults(
                            pass = false,
                            elapsedTime = thresholdMilliseconds,
                            timeout = getNetworkConfig()!!.getTicketLoadingTimeoutInterval()
                        ))
                } else {
                    Resource.error(result)
                }
            }
        } else {
            // With no config, or a threshold of zero or less, the result is an error that still
            // reports a pass.
            Resource.error("Test skipped", SpeedTestResults(pass = true))
        }
    }

    suspend fun run(timeout: Long): Boolean {
        val testUrl = getNetworkConfig()?.getTestUrl()?.replace(
            "%r", Random(Date().time).nextUInt().toString()
        )

        // Here the timeout is already in milliseconds, and the config's threshold is not used.
        val result = withTimeoutOrNull(timeout) {
            speedTestApi.getDownloadTime(testUrl)
        }
        return result != null && result.isSuccess()
    }
}
