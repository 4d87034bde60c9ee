package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Callback for a fetchJwt request
 *
 */
class FetchJwtTokenResponseListener(private val continuation: CancellableContinuation<Resource<JwtToken>>) : GigyaCallback<GigyaApiResponse>() {
    /**
     * Skipped once cancelled, so a late callback never resumes a cancelled continuation.
     */
    override fun onSuccess(obj: GigyaApiResponse) {
        // Make sure we are still active before returning data.
        if (!continuation.isCancelled) {

            // We need help parsing. So we return a JwtToken object.
            val tokenObj = GigyaSDKWrapper.parseTokenResponse(obj)

            // A response that parses to no token still counts as an error, reported with the
            // generic message.
            if (tokenObj == null) {

                // Return error object.
                continuation.resume(Resource.error(GigyaSDKWrapper.GSError.GENERIC_ERROR_MESSAGE.message))
            } else {

                // Return success object.
                continuation.resume(Resource.success(tokenObj))
            }
        }
    }

    /**
     * localizedMessage may be null; the generic message stands in so the error always has text.
     */
    override fun onError(error: GigyaError) {
        // Make sure we are still active before returning data.
        if (!continuation.isCancelled) {

            // Return error object.
            continuation.resume(Resource.error(error.localizedMessage
                    ?: GigyaSDKWrapper.GSError.GENERIC_ERROR_MESSAGE.message))
        }
    }
}
