/*
 * Turns the three outcomes of a ContentResponse request into one Resource that resumes the
 * coroutine suspended in RelatedContentService.getRelatedContentList(url, joinedIds). HTTP errors
 * become a fixed user message, exceptions become their own localized message, and a response
 * becomes its content list; the service is held only for its TAG when logging.
 */
package com.ibm.events.android.core.api

import com.android.volley.VolleyError
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.http.response.ContentResponse
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class JoinedIdsContentCallback(
    private val continuation: CancellableContinuation<Resource<List<ContentItem>?>>,
    private val service: RelatedContentService
) : IHttpResponseCallback<ContentResponse?> {

    override fun onError(error: VolleyError) {
        Utils.log(service.TAG, "[getRelatedContentList] onError=${error.localizedMessage}")
        continuation.resume(Resource.error("We couldn't find the content you're looking for. Please try again later"))
    }

    override fun onExceptionCaught(e: Exception) {
        Utils.log(service.TAG, "[getRelatedContentList] onException=${e.localizedMessage}")
        // The localized message can be null; the stack trace is printed after the caller has been
        // resumed.
        continuation.resume(Resource.error(e.localizedMessage))
        e.printStackTrace()
    }

    override fun onResponse(result: ContentResponse?, jsonResponse: String) {
        // A null result still resumes as success, carrying a null list rather than an error.
        continuation.resume(Resource.success(result?.content))
    }
}
