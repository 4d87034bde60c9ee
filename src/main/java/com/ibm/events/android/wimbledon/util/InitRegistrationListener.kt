/*
 * Turns the Gigya initRegistration callback into a coroutine result. On success, the registration
 * token field from the response is resumed as a success Resource. On error, the error's localized
 * message is resumed as an error Resource.
 */
package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback listener for initRegistration method.
 *
 */
class InitRegistrationListener(private val continuation: Continuation<Resource<String>>) : GigyaCallback<GigyaApiResponse>() {
    /**
     * The token is read with getField, using the REG_TOKEN parameter name as the field key and
     * asking for a String.
     */
    override fun onSuccess(response: GigyaApiResponse) {
        Utils.log("GigyaSDKWrapper", "[initRegistration] Success in setStatus operation.")

        // Return success.
        continuation.resume(Resource.success(response.getField(GigyaSDKWrapper.GSParam.REG_TOKEN.value, String::class.java)))
    }

    override fun onError(error: GigyaError) {
        // The message is logged before resuming, so the failure shows in the log whatever the
        // caller does with the Resource.
        Utils.log("GigyaSDKWrapper", "[initRegistration] Got error on setStatus: " + error.localizedMessage)

        // Return error object.
        continuation.resume(Resource.error(error.localizedMessage))
    }

}
