/*
 * Resumes the coroutine suspended in RelatedContentService.getRelatedContentList(url, playerId,
 * count) with a Resource built from whichever ContentResponse callback fires. A VolleyError maps
 * to a fixed user message, an exception to its localized message, and a response to its content
 * list; the service reference is used only to log under its TAG.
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

class PlayerContentCallback(
    private val continuation: CancellableContinuation<Resource<List<ContentItem>?>>,
    private val service: RelatedContentService
) : IHttpResponseCallback<ContentResponse?> {

    override fun onError(error: VolleyError) {
        Utils.log(service.TAG, "[getRelatedContentList] onError=${error.localizedMessage}")
        continuation.resume(Resource.error("We couldn't find the content you're looking for. Please try again later"))
    }

    override fun onExceptionCaught(e: Exception) {
        Utils.log(service.TAG, "[getRelatedContentList] onException=${e.localizedMessage}")
        // The exception's localized message can be null and is passed on as it is.
        continuation.resume(Resource.error(e.localizedMessage))
        e.printStackTrace()
    }

    override fun onResponse(result: ContentResponse?, jsonResponse: String) {
        // A null result resumes as success with a null list, so callers must treat an empty or
        // missing list themselves.
        continuation.resume(Resource.success(result?.content))
    }
}
