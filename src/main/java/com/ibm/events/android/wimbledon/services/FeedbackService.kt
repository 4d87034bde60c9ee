/*
 * Posts feedback parameters to a URL and reports the outcome as a Resource<Boolean>. submit checks
 * its inputs and connectivity before sending anything, and does the whole job inside
 * Dispatchers.Default.
 */
package com.ibm.events.android.wimbledon.services

import android.content.Context
import com.ibm.events.android.core.http.post.HttpPost
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class FeedbackService @Inject constructor(private val appContext: Context) {

    suspend fun submit(url: String?, paramString: String): Resource<Boolean> {
        return withContext(Dispatchers.Default) {
            // A null or blank URL, or blank parameters, fails fast with an error and sends
            // nothing.
            if (url == null || url.isBlank() || paramString.isBlank()) {
                Resource.error("The URL or parameters provided are null. Try again later.")
            } else {
                if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                    val post = HttpPost()
                    // The post runs inside Dispatchers.Default, so it stays off the caller's
                    // thread.
                    val result = post.execute(url, paramString)
                    // Only the exact string "Success" counts as success; any other result becomes
                    // a generic error.
                    if (result == "Success") Resource.success(true)
                    else Resource.error("Something went wrong. Please try again later.")
                } else {
                    Resource.error(HttpRequest.networkErrorMessage)
                }
            }
        }
    }

    private val TAG = FeedbackService::class.java.simpleName
}
