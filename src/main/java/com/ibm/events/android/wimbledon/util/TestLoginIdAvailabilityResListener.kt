/*
 * Adapts the Gigya login-ID availability check to a suspended coroutine: a response resumes the
 * continuation with the response's isAvailable flag, and an error resumes it with the error's
 * localized message.
 */
package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TestLoginIdAvailabilityResListener(private val continuation: Continuation<Resource<Boolean>>):GigyaCallback<GigyaApiResponse>() {

    override fun onSuccess(response: GigyaApiResponse) {
        Utils.log("GigyaSDKWrapper","Success in setStatus operation.")
        // Reads the isAvailable field of the response as a Boolean; the success Resource carries
        // whatever this call returns.
        val isAvailable = response.getField("isAvailable",Boolean::class.java)
        continuation.resume(Resource.success(isAvailable))
    }

    override fun onError(error: GigyaError) {
        // Error occurred
        Utils.log("GigyaSDKWrapper","Got error on isAvailableUtils.loginID: "+error.localizedMessage)
        continuation.resume(Resource.error(error.localizedMessage))

    }
}
