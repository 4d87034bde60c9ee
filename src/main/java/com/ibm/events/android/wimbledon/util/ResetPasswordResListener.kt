/*
 * Adapts the Gigya password-reset callback to a suspended coroutine, resuming its continuation
 * with an error message or a success flag.
 */
package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResetPasswordResListener(private val continuation: Continuation<Resource<Boolean>>) :
    GigyaCallback<GigyaApiResponse>() {


    override fun onError(error: GigyaError) {
        continuation.resume(Resource.error(error.localizedMessage))
    }

    override fun onSuccess(response: GigyaApiResponse) {
        // Any status other than 200 still resumes with success, holding false.
        continuation.resume(Resource.success(response.statusCode == 200))
    }
}
