/*
 * Resumes the coroutine suspended in RelatedContentService.getVODList with a Resource built from
 * the VODsRelatedContent request outcome. A VolleyError becomes a fixed user message, an exception
 * becomes its localized message, and a response becomes its list of VideoContentItem; the service
 * is kept only so logging uses its TAG.
 */
package com.ibm.events.android.core.api

import com.android.volley.VolleyError
import com.ibm.events.android.core.feed.json.VODsRelatedContent
import com.ibm.events.android.core.feed.json.VideoContentItem
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class VodListCallback(
    private val continuation: CancellableContinuation<Resource<List<VideoContentItem>?>>,
    private val service: RelatedContentService
) : IHttpResponseCallback<VODsRelatedContent?> {

    override fun onError(error: VolleyError) {
        Utils.log(service.TAG, "[getVODList] onError=${error.localizedMessage}")
        continuation.resume(Resource.error("We couldn't find the content you're looking for. Please try again later"))
    }

    override fun onExceptionCaught(e: Exception) {
        Utils.log(service.TAG, "[getVODList] onException=${e.localizedMessage}")
        // The localized message can be null; the stack trace is printed after resuming.
        continuation.resume(Resource.error(e.localizedMessage))
        e.printStackTrace()
    }

    override fun onResponse(result: VODsRelatedContent?, jsonResponse: String) {
        // A null result resumes as success with a null list, not as an error.
        continuation.resume(Resource.success(result?.content))
    }
}
