package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import kotlinx.coroutines.CancellableContinuation
import org.joda.time.DateTime
import kotlin.coroutines.resume

/**
 * A custom GigyaCallback implementation for handling the response of a SetAccountInfo API call.
 * @property continuation The coroutine continuation to resume with the appropriate Resource<Boolean> result.
 */
class SetAccountInfoResListener(private val continuation: CancellableContinuation<Resource<Boolean>>):
    GigyaCallback<GigyaApiResponse>() {

    override fun onError(error: GigyaError) {
        Utils.log("GigyaSDKWrapper", "[setAccountInfoFavorites] response=${error.data}")
        // These two codes count as a completed save: the timestamp is recorded and the call
        // resolves as success, not error.
        if (error.errorCode == GigyaSDKWrapper.GSError.ACCOUNT_PENDING_ERROR.code || error.errorCode == GigyaSDKWrapper.GSError.REGISTER_LOGIN_EXISTS_ERROR.code) { // pending account or existing login: still record the timestamp
            GigyaSDKWrapper.lastSetTimestamp=DateTime().toString()
            continuation.resume(Resource.success(true))
        } else continuation.resume(Resource.error(error.localizedMessage))
    }

    override fun onSuccess(response: GigyaApiResponse) {
        Utils.log("GigyaSDKWrapper", "[setAccountInfoFavorites] response errorCode =${response.errorCode}")
        // The timestamp is recorded on every success response, whatever its errorCode; only the
        // Boolean reflects that code.
        GigyaSDKWrapper.lastSetTimestamp=DateTime().toString()
        continuation.resume(Resource.success(response.errorCode==0))
    }


}
