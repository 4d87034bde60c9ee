/*
 * Handles the network check for a tapped highlight. On success it fills a configured
 * related-content URL format with the item's cmsId, requests a ContentItem and passes the reply to
 * HighlightsResponseCallback. On failure it runs the base handling and then stops the holder's
 * loading indicator.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.feed.json.HighlightContentItem
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.wimbledon.util.recyclerview.HighlightsViewHolder

class HighlightsClickConnection(private val item: HighlightContentItem, private val fragment: MyWimbledonFragment, private val holder: HighlightsViewHolder, activity: FragmentActivity) : CheckNetworkConnection(activity) {
    override fun connectionSuccess() {
        val urlPrefix = CoreSettings.getInstance().getSetting("url_related_content")
        // The setting is used as a String.format pattern, so it must hold a placeholder for the
        // cmsId.
        val url : String = String.format(urlPrefix, item.cmsId)
        HttpRequest.doRequest(fragment.activity
                , url
                , ContentItem::class.java
                , HighlightsResponseCallback(fragment, holder))
    }

    override fun connectionFailure(activity: Activity) {
        super.connectionFailure(activity)
        HighlightsViewHolder.stopLoadingIndicator(holder)
    }
}
