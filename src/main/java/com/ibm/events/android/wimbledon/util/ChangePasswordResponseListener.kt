/*
 * Turns a Gigya changePassword callback into a coroutine result by resuming the given continuation
 * with a success or error Resource, depending on which callback fires.
 */
package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for changePassword request
 *
 */
class ChangePasswordResponseListener(private val continuation: Continuation<Resource<String>>) : GigyaCallback<GigyaApiResponse>() {
    /**
     * The response body is ignored, and success carries a null payload.
     */
    override fun onSuccess(obj: GigyaApiResponse) {

        // Return success object.
        continuation.resume(Resource.success(null))
    }

    /**
     * There is no generic fallback here, so the error Resource gets localizedMessage as is.
     */
    override fun onError(error: GigyaError) {
        // Return error object.
        continuation.resume(Resource.error(error.localizedMessage))
    }
}
