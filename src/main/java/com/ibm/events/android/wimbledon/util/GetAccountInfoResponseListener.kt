package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.model.UserAccount
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.joda.time.DateTime

/**
 * Get account info callback. continuation result will have a pair of object; 1 the UserAccount & 2 the raw GigyaApiResponse.
 *
 */
class GetAccountInfoResponseListener(private val continuation: Continuation<Resource<Pair<UserAccount, GigyaApiResponse>>>) : GigyaCallback<GigyaApiResponse>() {
    override fun onSuccess(obj: GigyaApiResponse) {

        // Parse UserAccount.
        val acct = GigyaSDKWrapper.parseAccount(obj)
        // A response that cannot be parsed into an account is reported with the generic message.
        if (acct == null) {

            // Return error object.
            continuation.resume(Resource.error(GigyaSDKWrapper.GSError.GENERIC_ERROR_MESSAGE.message))
        } else {
            // Expired consent is only logged; the account is still returned as success and
            // lastGetTimestamp is still updated.
            if (acct.isConsentExpired) {
                Utils.log("GigyaSDKWrapper", "Consent is expired. User will need to consent again.")
            }

            // Update the timestamp for the last get being called.
            GigyaSDKWrapper.lastGetTimestamp = DateTime().toString()

            // Return success object.
            continuation.resume(Resource.success(Pair(acct, obj)))
        }
    }

    /**
     * Only the invalid-session code is passed as the second argument, so callers can tell it
     * apart; every other error gets null.
     */
    override fun onError(error: GigyaError) {
        // Return error object.
        continuation.resume(Resource.error(error.localizedMessage
                ?: GigyaSDKWrapper.GSError.GENERIC_ERROR_MESSAGE.message,
                if (error.errorCode == GigyaSDKWrapper.GSError.INVALID_SESSION_ERROR.code) error.errorCode.toString() else null))
    }
}
