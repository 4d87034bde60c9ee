package com.ibm.events.android.wimbledon.util

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback for getConflictingAccount request
 *
 */
class GetConflictingAccountListener(private val continuation: Continuation<Resource<out List<String>>>) : GigyaCallback<GigyaApiResponse>() {
    /**
     * Returns the login provider names of the conflicting account; a missing body or provider list
     * gives an empty list, not an error.
     */
    override fun onSuccess(obj: GigyaApiResponse) {
        Utils.log("GigyaSDKWrapper", "[getConflictingAccount] Success")

        // Get the "conflictingAccount" body from the response.
        val conflictingAcctBody = obj.getField("conflictingAccount", HashMap::class.java) as HashMap<*, *>?

        // Get the "loginProviders" body via bracket operator.
        val loginProviders = if (conflictingAcctBody != null) conflictingAcctBody["loginProviders"] as? List<*> else null

        // We will be returning a standard Java List.
        val listToReturn: MutableList<String> = mutableListOf()
        if (loginProviders != null) {
            for (item in loginProviders) {
                // A null or non-String entry makes this cast throw.
                listToReturn.add(item as String)
            }
        }

        // Return success.
        continuation.resume(Resource.success(listToReturn))
    }

    override fun onError(error: GigyaError) {
        // Return error.
        continuation.resume(Resource.error(error.localizedMessage))
    }
}
