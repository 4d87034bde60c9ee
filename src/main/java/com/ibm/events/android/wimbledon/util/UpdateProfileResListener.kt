package com.ibm.events.android.wimbledon.util

import android.text.TextUtils
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A custom GigyaCallback implementation for handling the response of a UpdateProfile API call.
 * @property continuation The coroutine continuation to resume with the appropriate Resource<String> result.
 */
class UpdateProfileResListener (private val continuation: Continuation<Resource<String>>): GigyaCallback<GigyaApiResponse>(){
    override fun onSuccess(response: GigyaApiResponse) {
        // The response body is not read; every success yields the same fixed message.
        continuation.resume(Resource.success("Profile updated successfully"))
    }

    override fun onError(gigyaError: GigyaError) {
        // A null or empty localizedMessage is replaced by a fixed fallback, so the error text is
        // never blank.
        continuation.resume(Resource.error(if(!TextUtils.isEmpty(gigyaError.localizedMessage)) gigyaError.localizedMessage else "Something went wrong"))
    }
}
