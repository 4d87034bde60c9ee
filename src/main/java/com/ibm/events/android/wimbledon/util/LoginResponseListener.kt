package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.model.UserAccount
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for login request
 *
 */
class LoginResponseListener(private val continuation: Continuation<Resource<UserAccount>>) : GigyaCallback<GigyaApiResponse>() {
    override fun onSuccess(obj: GigyaApiResponse) {
        Utils.log("GigyaSDKWrapper", "[login] Successful login: " + obj.errorCode)
        // Parse UserAccount.
        val acct = GigyaSDKWrapper.parseAccount(obj)
        if (acct == null) {

            // Return error object.
            continuation.resume(Resource.error(GigyaSDKWrapper.GSError.GENERIC_ERROR_MESSAGE.message))
        } else {
            // The session is saved only after the account parses; a failed parse returns an error
            // without saving it.
            GigyaSDKWrapper.saveSession(obj)

            // Return success object.
            continuation.resume(Resource.success(acct))
        }
    }

    /**
     * A pending-registration error with a parsable account becomes a success with
     * isRegistrationPending set, so callers can check the flag. If no account can be parsed, the
     * generic message replaces the server's, even for a pending registration.
     */
    override fun onError(error: GigyaError) {
        Utils.log("GigyaSDKWrapper", "[login] Successful login: " + error.errorCode)

        // The error may still carry account information, so we try to parse it.
        val acct = GigyaSDKWrapper.parseAccount(error)

        // Check to see if a parse was possible...
        if (acct == null) {

            // Return error object.
            continuation.resume(Resource.error(GigyaSDKWrapper.GSError.GENERIC_ERROR_MESSAGE.message))
        } else {

            // The account registration has not been completed.
            if (error.errorCode == GigyaSDKWrapper.GSError.ACCOUNT_PENDING_ERROR.code) {
                // So we set a flag to be checked down the line for later.
                acct.isRegistrationPending = true

                // Return success object with the account information and the flag set for later.
                continuation.resume(Resource.success(acct))
            } else {
                // Return error object to the handler with the original error object.
                continuation.resume(Resource.error(error.localizedMessage))
            }
        }
    }

}
