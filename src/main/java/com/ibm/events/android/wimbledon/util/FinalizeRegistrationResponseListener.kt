package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.session.SessionInfo
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.model.UserAccount
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback to finalize registration. [finalizeRegistration]
 *
 */
class FinalizeRegistrationResponseListener(private val continuation: Continuation<Resource<UserAccount>>) : GigyaCallback<GigyaApiResponse>() {
    /**
     * The session is stored before the account is parsed, so it is kept even when parsing fails
     * and an error is returned.
     */
    override fun onSuccess(obj: GigyaApiResponse) {
        // Check to see if we have new session info. We need to check & save it.
        if (obj.contains("sessionInfo")) {
            // The key is present here, but a null result from getField would still throw.
            val info: SessionInfo = obj.getField("sessionInfo", SessionInfo::class.java)!!
            GigyaSDKWrapper.getInstance().setSession(info)
        }

        // Parse the UserAccount from the response.
        val acct = GigyaSDKWrapper.parseAccount(obj)
        if (acct == null) {

            // Return generic error message.
            continuation.resume(Resource.error(GigyaSDKWrapper.GSError.GENERIC_ERROR_MESSAGE.message))
        } else {

            // Return success object.
            continuation.resume(Resource.success(acct))
        }
    }

    override fun onError(error: GigyaError) {
        // Return error object.
        continuation.resume(Resource.error(error.localizedMessage))
    }
}
