/*
 * Sends a tap on a news card to the matching screen by content subtype, and uses the type when
 * subtype is null or empty. Most kinds open at once. For video, the full item is first fetched
 * through sharedViewModel, and the call suspends until it returns. Meanwhile allowClick and a
 * loading indicator guard the card.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.view.View
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.CardViewHolder

suspend fun MyWimbledonFragment.handleItemClick(cardViewHolder: CardViewHolder, newsContentItem: ContentItem) {
    // The new-item badge is hidden on every tap, even when the subtype is not recognised.
    cardViewHolder.newIndicator?.visibility = View.GONE

    var subType = newsContentItem.subType
    if (subType == null || subType.isEmpty()) {
        subType = newsContentItem.type
    }

    subType?.let {
        // Values not listed here, such as "audio", do nothing.
        when (it) {
            "news", "feature", "interview" -> {
                showArticle(newsContentItem)
            }
            "twitter", "breaking", "promo", "upset", "instagram", "facebook" -> {
                showWebsite(newsContentItem)
            }
            "gallery" -> {
                showGallery(newsContentItem)
            }
            "photo" -> {
                showPhoto(newsContentItem)
            }
            "video" -> {
                // allowClick blocks repeat taps while a fetch is running, and both result branches
                // set it back to true.
                if (cardViewHolder.allowClick) {
                    cardViewHolder.allowClick = false
                    CardViewHolder.startLoadingIndicator(activity, cardViewHolder)
                    sharedViewModel.getVideoItem(newsContentItem).let { res: Resource<ContentItem> ->
                        if (res.isNotNull()) {
                            CardViewHolder.stopLoadingIndicator(cardViewHolder)
                            cardViewHolder.allowClick = true
                            val videoItem: ContentItem = res.data!!
                            showVideo(videoItem)
                        }
                        else {
                            AlertDialogUtils.getErrorDialog(context, res.message, "Something went wrong")?.show()
                            CardViewHolder.stopLoadingIndicator(cardViewHolder)
                            cardViewHolder.allowClick = true
                        }
                    }
                }
            }
        } //end when
    }
}
