/*
 * Runs a rotating featured-news carousel inside a RecyclerView row. bindViewHolder saves the model
 * and holder, shows item 0 and starts a timer coroutine that moves to the next index every
 * delayMs. Every index change goes through updateNewsItem, which runs on the main dispatcher to
 * crossfade image views and rewrite the texts and dot indicator. Touches on an overlay pause the
 * timer on down; on up or cancel they choose the next index from the swipe distance and restart
 * the timer. onPause, onDestroy and recycleView cancel the timer, and onResume restarts it from
 * the saved holder and model, with currentIndex shared by all these paths.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.core.util.recyclerview.ModularViewRenderer
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.util.recyclerview.utils.AppModularViewItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * This class handles the users actions, view state and interaction with the data
 *
 * timerJob manages the automatic rotation of news items (by default every 3 seconds)
 */
class FeaturedNewsViewRenderer(
    private var coroutineScope: CoroutineScope?,
    private var delayMs: Long = 3000L,
    private val onItemClick: ((TimelineContentItem?, onComplete: () -> Unit) -> Unit)
) : ModularViewRenderer<FeaturedNewsViewItem, FeaturedNewsViewHolder>(AppModularViewItem.Type.FEATURED_NEWS.ordinal) {

    private val TAG = FeaturedNewsViewRenderer::class.java.simpleName

    /**
     * Minimum horizontal travel, in touch X units, for a release to count as a swipe; shorter
     * moves keep the current item.
     */
    private val SWIPE_THRESHOLD = 50.0f
    /**
     * -1 means nothing is shown yet, so updateNewsItem applies any index and skips the crossfade.
     */
    private var currentIndex = -1
    private var timerJob: Job? = null
    private var holder: FeaturedNewsViewHolder? = null
    private var model: FeaturedNewsViewItem? = null
    private var startX = 0.0f
    /**
     * Stays zero until the first bind reads the platform long animation time, and is reused after
     * that.
     */
    private var animationDuration = 0L

    // Without a swipe distance the carousel simply advances to the next item
    private fun calculateNextIndex(size: Int, xDiff: Float? = null): Int {
        // Example with size 4 and currentIndex 0: xDiff 80 wraps back to 3, xDiff -80 gives 1,
        // xDiff 30 keeps 0 and null advances to 1. With size 0 the result is 0, which getOrNull
        // later ignores.
        return if (xDiff != null && !(Math.abs(xDiff) > SWIPE_THRESHOLD)) {
            currentIndex
        } else if (xDiff != null && xDiff > 0) {
            if (currentIndex - 1 < 0) size - 1 else currentIndex - 1
        } else {
            if (currentIndex + 1 >= size) 0 else currentIndex + 1
        }
    }

    private fun startTimer(coroutineScope: CoroutineScope?, delayMs: Long, callback: () -> Unit) {
        // The previous job is cancelled first, so bind, resume and touch release don't leave two
        // timers rotating at once.
        timerJob?.cancel()
        timerJob = coroutineScope?.launch(Dispatchers.Default) {
            Utils.log(TAG, "featuredNews [startTimer]")
            try {
                while (isActive) {
                    Utils.log(TAG, "featuredNews [startTimer] updating carousel")
                    // The delay comes before the callback, so the first advance happens a full
                    // delayMs after start, not at once.
                    delay(delayMs)
                    callback()
                }
            } catch (ex: CancellationException) {
                Utils.log(TAG, "[startTimer] timer coroutine canceled.")
            }
        }
    }

    private fun cancelTimer() {
        Utils.log(TAG, "[cancelTimer]")
        timerJob?.cancel()
    }

    private fun crossfade(fromView: View?, toView: View?, animationDuration: Long) {
        // Make the "to" view visible but transparent
        toView?.visibility = GONE
        toView?.let {
            it.alpha = 0f
            it.visibility = VISIBLE

            // Animate the "to" view to 100% opacity, and clear any animation listener set on the view.
            it.animate().alpha(1f).setDuration(animationDuration).setListener(null)
        }
        // Animate the "from" view to 0% opacity. After the animation ends, set its visibility to GONE as an optimization step (it won't participate in layout passes, etc.)
        fromView?.animate()?.alpha(0f)?.setDuration(animationDuration)?.setListener(object : AnimatorListenerAdapter() {
            // The old view is hidden only after its fade ends, so both views overlap while the new
            // one fades in.
            override fun onAnimationEnd(animation: Animator) {
                fromView.visibility = GONE
            }
        })
    }

    internal fun updateNewsItem(holder: FeaturedNewsViewHolder, items: List<TimelineContentItem>, index: Int) {
        // The timer calls this from Dispatchers.Default, so the view work is moved to Main;
        // nothing runs if coroutineScope is null.
        coroutineScope?.launch(Dispatchers.Main) {
            // A request for the same index, such as a short tap, changes nothing, and an
            // out-of-range index is dropped by getOrNull.
            if (currentIndex != index) {
                items.getOrNull(index)?.let { news ->
                    val nextIndex = index
                    // Cross-fade into the next imageView
                    if (currentIndex >= 0) {
                        // Expects imageViews to be indexed in step with items; there is no fade on
                        // the first show, when currentIndex is still -1.
                        crossfade(holder.imageViews.get(currentIndex), holder.imageViews.get(nextIndex), animationDuration)
                    }
                    holder.typeTextView?.setText(news.type)
                    holder.titleTextView?.setText(news.title)
                    // Only the exact type "news" gets the read label; every other type, null
                    // included, gets the watch label.
                    holder.actionTextView?.setText(if (news.type == "news")
                        holder.itemView.context.getString(R.string.featured_news_action_read) else
                        holder.itemView.context.getString(R.string.featured_news_action_watch)
                    )
                    // Set only after the UI is updated, so the next calculateNextIndex works from
                    // the index that was last applied.
                    currentIndex = nextIndex
                    holder.dotPageIndicator?.setSelection(currentIndex)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Utils.log(TAG, "featuredNews [onDestroy]")
        cancelTimer()
    }

    override fun onPause() {
        super.onPause()
        Utils.log(TAG, "[onPause]")
        cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        Utils.log(TAG, "[onResume]")
        // Uses the holder and model saved by the last bind and does nothing if no bind has
        // happened yet.
        startTimer(coroutineScope, delayMs = delayMs, callback = {
            holder?.let { holder ->
                model?.let { model ->
                    val nextIndex = calculateNextIndex(model.items.size)
                    updateNewsItem(holder, model.items, nextIndex)
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindViewHolder(model: FeaturedNewsViewItem, holder: FeaturedNewsViewHolder, position: Int) {
        this.model = model
        this.holder = holder
        holder.initImageViews(model.items)

        //retrieves default animation duration
        if (animationDuration == 0L) {
            // If the resource lookup throws, the current value of 0 is kept and crossfades run
            // with no duration.
            animationDuration = try {
                holder.itemView.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            } catch (ex: Exception) {
                animationDuration
            }
        }

        holder.showLoading(false)
        holder.dotPageIndicator?.initialize(model.items.size)
        // Reset so that the index-0 update always applies, without a crossfade, even when a holder
        // that showed another item is rebound.
        currentIndex = -1
        updateNewsItem(holder, model.items, 0)

        // We add a transparent view on top of the carousel to handle the user touch events.
        holder.gestureOverlayView?.setOnTouchListener { _, event ->
            model.let {
                val x = event.getX()

                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Saves the down position and pauses auto-rotation while the finger is on
                        // the carousel.
                        startX = x
                        cancelTimer()
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // A positive difference (finger moved right) goes back one item and a
                        // negative one goes forward.
                        val nextIndex = calculateNextIndex(model.items.size, x - startX)
                        updateNewsItem(holder, model.items, nextIndex)
                        // The timer restarts on each release, so the next auto-advance comes
                        // delayMs after the touch ends.
                        startTimer(coroutineScope, delayMs = delayMs) {
                            val nextIndex = calculateNextIndex(model.items.size)
                            updateNewsItem(holder, model.items, nextIndex)
                        }
                        holder.itemView.context?.let { context ->
                            AnalyticsWrapper.trackAction(context.getString(R.string.metrics_home), context.getString(R.string.metrics_hero_content_swipe))
                        }
                    }
                }
                // Every event is consumed, so the overlay keeps getting the gesture through to its
                // up or cancel.
                true
            }
        }

        holder.actionTextView?.setOnClickListener {
            // Loading stays visible until onItemClick calls the completion lambda; the item passed
            // is the one at currentIndex, or null if there is none.
            holder.showLoading(true)
            onItemClick(model.items.getOrNull(currentIndex)) {
                holder.showLoading(false)
            }
        }

        startTimer(coroutineScope, delayMs = delayMs) {
            val nextIndex = calculateNextIndex(model.items.size)
            updateNewsItem(holder, model.items, nextIndex)
        }
    }

    override fun createViewHolder(parent: ViewGroup?): FeaturedNewsViewHolder {
        return FeaturedNewsViewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_featured_news, parent, false)
        )
    }

    override fun recycleView(holder: FeaturedNewsViewHolder) {
        super.recycleView(holder)
        Utils.log(TAG, "featuredNews [recycleView]")
        // Stops rotation when the row is recycled; the saved holder and model stay set.
        cancelTimer()
    }
}
