package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.model.UserAccount
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.joda.time.DateTime

/**
 * A custom GigyaCallback implementation for handling the response of a SetAccountInfo API call.
 * @property continuation The coroutine continuation to resume with the appropriate Resource<UserAccount> result.
 * @property data The UserAccount data to be used if the operation is successful or the account needs linking.
 */
class SetAccountInfoLinkingResListener (private val continuation: Continuation<Resource<UserAccount>>,private val data: UserAccount):  GigyaCallback<GigyaApiResponse>(){

    override fun onError(error: GigyaError) {
        // Pending, existing-login and different-account codes resolve as success, with the
        // supplied account flagged for linking.
        if (error.errorCode == GigyaSDKWrapper.GSError.ACCOUNT_PENDING_ERROR.code || error.errorCode == GigyaSDKWrapper.GSError.REGISTER_LOGIN_EXISTS_ERROR.code|| error.errorCode == GigyaSDKWrapper.GSError.REGISTER_LOGIN_EXISTS_DIFFERENT_ACCOUNT_ERROR.code) {
            // Pending or existing account: flag the account as needing linking
            data.needsLinking=true
            // The timestamp is set only on outcomes that resolve as success, matching onSuccess.
            GigyaSDKWrapper.lastSetTimestamp=DateTime().toString()
            continuation.resume(Resource.success(data))
        } else continuation.resume(Resource.error(error.localizedMessage))
    }

    override fun onSuccess(response: GigyaApiResponse) {
        GigyaSDKWrapper.lastSetTimestamp=DateTime().toString()
        // The response body is not read; the caller's own UserAccount is returned as given.
        continuation.resume(Resource.success(data))
    }


}
