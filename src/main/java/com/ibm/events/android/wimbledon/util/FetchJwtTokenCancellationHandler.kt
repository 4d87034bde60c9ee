/*
 * Logs that a fetchJwtToken request was cancelled.
 */
package com.ibm.events.android.wimbledon.util

import com.ibm.events.android.core.util.Utils

internal object FetchJwtTokenCancellationHandler : (Throwable?) -> Unit {
    /**
     * The throwable is ignored, and only a log line is written.
     */
    override fun invoke(thr: Throwable?) {
        Utils.log("GigyaSDKWrapper", "cancellation [fetchJwtToken]")
    }
}
