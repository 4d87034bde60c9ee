package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.model.UserAccount
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A custom GigyaCallback implementation for handling the response of a user registration API call.
 */
class RegisterUserResListener(private val continuation: Continuation<Resource<UserAccount>>): GigyaCallback<GigyaApiResponse>(){


    override fun onError(error: GigyaError) {
        // Pending and validation-failure codes still carry account data, so they resolve as
        // success rather than error.
        if (error.errorCode == GigyaSDKWrapper.GSError.ACCOUNT_PENDING_ERROR.code || error.errorCode == GigyaSDKWrapper.GSError.REGISTER_VALIDATION_ERROR.code) {
           // The account may have been created but is still pending
            val userAccount = GigyaSDKWrapper.parseAccount(error)
            if (userAccount != null) {
                //parse any error messages and add them to the user object
                val errorMessages = GigyaSDKWrapper.extractValidationErrors(error)
                // Validation errors are set only when present, so an existing value is left alone
                // otherwise.
                if (errorMessages.isNotEmpty())
                    userAccount.validationErrors = errorMessages
                // Callers tell an unfinished registration from a finished one by this flag.
                userAccount.isRegistrationPending = true
                continuation.resume(Resource.success(userAccount))

            } else continuation.resume(Resource.error(GigyaSDKWrapper.GSError.GENERIC_ERROR_MESSAGE.message))

        } else {
            continuation.resume(Resource.error(error.localizedMessage))
        }
    }

    override fun onSuccess(response: GigyaApiResponse) {
        val userAccount = GigyaSDKWrapper.parseAccount(response)

        // A response that cannot be parsed into an account resolves as a generic error, never as a
        // null success.
        if(userAccount!=null) continuation.resume(Resource.success(userAccount))
        else continuation.resume(Resource.error(GigyaSDKWrapper.GSError.GENERIC_ERROR_MESSAGE.message))
    }

}
