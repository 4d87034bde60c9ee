/*
 * Decides whether the device is geoblocked by fetching a URL through a Volley request queue and
 * checking the response text. isGeoblocked suspends until a Volley listener resumes it with the
 * outcome. An invalid URL or a request error both yield false. Logging happens only when
 * isQuietMode is false.
 */
package com.ibm.events.android.core.services

import android.content.Context
import android.webkit.URLUtil
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
class GeoblockService @Inject constructor(
    private val appContext: Context) {

    private val TAG: String = GeoblockService::class.java.simpleName
    private var isQuietMode = true

    /**
     * A plain substring test, so any body containing "true" anywhere, such as {"blocked":"true"},
     * counts as blocked, while a null body does not.
     */
    internal fun processResponse(response: String?): Boolean {
        return response != null && response.contains("true")
    }


    suspend fun isGeoblocked(url: String?): Boolean = suspendCoroutine { cont ->
        if(!isQuietMode) Utils.log(TAG, "[isGeoblocked] url: $url")

        var result = false

        // Null or malformed URLs resume with false at once, and no request is sent.
        if (!URLUtil.isValidUrl(url)) {
            cont.resume(result)
        } else {
            val request = StringRequest(
                Request.Method.GET, url,
                Response.Listener { response ->
                    result = processResponse(response)
                    cont.resume(result)
                },
                Response.ErrorListener { e: VolleyError ->
                    if(!isQuietMode) Utils.log(TAG, "[getGeoBlockData()] Error; result=false ${e.localizedMessage}")
                    // On error, result still holds its initial false.
                    cont.resume(result)
                }
            )

            val requestQueue = HttpRequest.getRequestQueueFromContext(appContext)
            requestQueue?.add(request);
        }

    }
}
