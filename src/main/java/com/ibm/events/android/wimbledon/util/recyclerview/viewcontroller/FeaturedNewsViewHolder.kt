/*
 * Holds a featured-news card that stacks one image view per news item in a single container, with
 * only the first one shown. The views are also kept in imageViews for later showing and hiding,
 * next to the type, title, action, dot indicator and progress bar found by id. imageViews stays
 * empty until initImageViews runs, and each call rebuilds both the container's children and that
 * list from the given items.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ibm.events.android.core.util.ImageHelper
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.util.StaticDotPageIndicator

class FeaturedNewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val gestureOverlayView: View? = view.findViewById(R.id.card_gesture_overlay)

    val imageViewContainer: FrameLayout? = view.findViewById(R.id.card_image_container)

    val typeTextView: TextView? = view.findViewById(R.id.card_type)

    val titleTextView: TextView? = view.findViewById(R.id.card_title)

    val actionTextView: TextView? = view.findViewById(R.id.card_action)

    val progressBar: ProgressBar? = view.findViewById(R.id.card_progressbar)

    val dotPageIndicator: StaticDotPageIndicator? = view.findViewById(R.id.dots_indicator)

    val imageViews: MutableList<ImageView> = arrayListOf()

    fun initImageViews(items: List<TimelineContentItem>) {
        // Clear image views left over from a previous call
        val context = itemView.context

        if (imageViews.isNotEmpty()) {
            imageViews.clear()
        }

        // The container and the list are emptied together so that entry i of imageViews keeps
        // matching the container's i-th child.
        if (imageViewContainer != null && imageViewContainer.childCount > 0) {
            imageViewContainer.removeAllViews()
        }

        // One image view per item; only the first one is visible
        for (i in items.indices) {
            val item = items[i]

            // Inflate an image view and add it to the container
            val inflater = LayoutInflater.from(context)
            // attachToRoot is false, so the container only supplies layout params and the view is
            // added by hand below. The as? cast gives null if the layout's root is not an
            // ImageView, and that item is then skipped.
            val imageView = inflater.inflate(R.layout.item_featured_news_image_view, imageViewContainer, false) as? ImageView

            if (imageView != null) {
                // Only the item's first image is used. With no images, photo is null and is passed
                // on as it is.
                val photo = item.images?.firstOrNull()
                ImageHelper.loadImage(AppApplication.getImageForDensity(context, photo), imageView)
                // For three items, index 0 keeps its inflated visibility while indexes 1 and 2
                // become GONE.
                if (i > 0) {
                    imageView.visibility = View.GONE
                }
                imageViewContainer?.addView(imageView)

                // Keep the view for later hiding and showing
                imageViews.add(imageView)
            }
        }
    }

    fun showLoading(shouldShow: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space.
        progressBar?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
}
