/*
 * Turns a fetched ContentItem into an intent that opens VideoDetailActivity, passing the item's
 * id, title, stream URL, preroll tag, first image and share URL. Every outcome ends by stopping
 * the holder's loading indicator, whether the item arrives, is null, fails with an HTTP error or
 * throws an exception.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.content.Intent
import com.android.volley.VolleyError
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity
import com.ibm.events.android.wimbledon.util.recyclerview.HighlightsViewHolder

class HighlightsResponseCallback(private val fragment: MyWimbledonFragment, private val holder: HighlightsViewHolder) : IHttpResponseCallback<ContentItem> {
    override fun onResponse(contentItem: ContentItem?, json: String) {
        contentItem?.let {
            val videoIntent = Intent()
            videoIntent.setClass(fragment.getActivity()!!, VideoDetailActivity::class.java)
            videoIntent.putExtra("id", contentItem.contentId)
            videoIntent.putExtra("title", contentItem.title)
            // Media is optional. When the media block is missing, url and preroll are still added,
            // but with null values.
            videoIntent.putExtra("url", contentItem.media?.m3u8)
            videoIntent.putExtra("preroll", contentItem.media?.adTag)

            contentItem.images?.let {
                // Only the first image is used, and an empty list adds no thumb extra.
                if (it.size > 0) {
                    var foo = AppApplication.getImageForDensity(fragment.activity, it.get(0))
                    videoIntent.putExtra("thumb", foo)
                }
            }

            contentItem.shareUrl?.let {
                videoIntent.putExtra("share", it)
            }

            fragment.startActivity(videoIntent)
        }

        HighlightsViewHolder.stopLoadingIndicator(holder)
    }

    override fun onError(e: VolleyError) {
        HighlightsViewHolder.stopLoadingIndicator(holder)
    }

    override fun onExceptionCaught(e: Exception) {
        HighlightsViewHolder.stopLoadingIndicator(holder)
    }

}
