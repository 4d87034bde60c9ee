/*
 * Resumes a linkAccounts coroutine with the linked UserAccount. A successful response is parsed
 * with parseAccount. Only when that gives an account is the session saved from the response and
 * success returned; otherwise the generic error message is returned.
 */
package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.model.UserAccount
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for linkAccounts request
 *
 */
class LinkAccountsResponseListener(private val continuation: Continuation<Resource<UserAccount>>) : GigyaCallback<GigyaApiResponse>() {
    override fun onSuccess(obj: GigyaApiResponse) {

        // Parse UserAccount.
        val acct = GigyaSDKWrapper.parseAccount(obj)
        // A response that cannot be parsed into an account is treated as a failure even though the
        // call succeeded, and no session is saved.
        if (acct == null) {

            // Return error object.
            continuation.resume(Resource.error(GigyaSDKWrapper.GSError.GENERIC_ERROR_MESSAGE.message))
        } else {
            // The save call is made before resuming, so it runs before the caller continues.
            GigyaSDKWrapper.saveSession(obj)

            // Return success object.
            continuation.resume(Resource.success(acct))
        }
    }

    override fun onError(error: GigyaError) {
        // Return error object.
        continuation.resume(Resource.error(error.localizedMessage))
    }
}
