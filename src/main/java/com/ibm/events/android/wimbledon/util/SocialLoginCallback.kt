package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.model.UserAccount
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A custom GigyaCallback implementation for handling the response of a login API call, specifically for social login.
 *
 * @property continuation The coroutine continuation to resume with the appropriate Resource<UserAccount> result.
 */
class SocialLoginCallback(private val continuation: Continuation<Resource<UserAccount>>): GigyaLoginCallback<UserAccount>() {

    override fun onError(error: GigyaError) {
        // The account is parsed before the code is checked; with no parseable account, every code
        // resolves as the generic error.
        val user = GigyaSDKWrapper.parseAccount(error)
        // Unrecognised codes fall back to error.data when localizedMessage is null.
        if (user != null) {
            // Linking clears the pending and needs-linking flags, so only accountsLinked marks
            // this outcome.
            if (error.errorCode == GigyaSDKWrapper.GSError.ACCOUNTS_LINKED.code){
                //the accounts were linked
                user.isRegistrationPending = false
                user.needsLinking = false
                user.accountsLinked = true
                continuation.resume(Resource.success(user))

            }else if (error.errorCode == GigyaSDKWrapper.GSError.ACCOUNT_PENDING_ERROR.code) {
                // Pending registration
                user.isRegistrationPending = true
                continuation.resume(Resource.success(user))

            } else if(error.errorCode == GigyaSDKWrapper.GSError.REGISTER_LOGIN_EXISTS_DIFFERENT_ACCOUNT_ERROR.code) {
                // Login exists on a different account: user needs linking
                user.needsLinking=true
                continuation.resume(Resource.success((user)))
            }
            else continuation.resume(Resource.error(error.localizedMessage ?: error.data))
        } else continuation.resume(Resource.error(GigyaSDKWrapper.GSError.GENERIC_ERROR_MESSAGE.message))

    }

    /**
     * Resumes with an error when the operation is canceled.
     */
    override fun onOperationCanceled() {
        super.onOperationCanceled()
        // Resuming here keeps a cancelled login from leaving the suspended caller waiting.
        continuation.resume(Resource.error("Operation Canceled"))
    }



    /**
     * A null account resolves as the generic error, and the log line prints null for errorCode.
     */
    override fun onSuccess(data: UserAccount?) {
        Utils.log("GigyaSDKWrapper", "[socialLogin] Error code: "+data?.errorCode)
        if(data!=null){
            continuation.resume(Resource.success(data))
        }else continuation.resume(Resource.error(GigyaSDKWrapper.GSError.GENERIC_ERROR_MESSAGE.message))

    }
}
