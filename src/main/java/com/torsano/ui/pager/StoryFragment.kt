/*
 * Builds a story's screen in code: a black frame holding an image, a hidden video view and a row
 * of progress bars, with one bar per page added once the view exists. While the view is resumed,
 * it combines the view model's story index, this story's page index and the pause flag. Each
 * combination redraws the page through show, and when this story is the one shown and playback
 * isn't paused, it runs play. collectLatest cancels a running play on any new value, and
 * playedPage and playedMs keep the position reached. A page that runs to its end calls nextPage,
 * whose new page index starts the next round.
 */
package com.torsano.ui.pager

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import coil.request.ImageRequest
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.remote.dtos.PageType
import com.torsano.ui.common.ViewModelSource
import com.torsano.ui.di.UiComponentHolder
import com.torsano.ui.pager.gestures.DragEndEvent
import com.torsano.ui.pager.gestures.VerticalDragEvent
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * One story in the player: its pages one at a time (an image, or a video over its play card), a
 * progress bar a page, and the page's time running while the story is the one shown and the player
 * plays; when it has run, the next page shows. A tap on the left third shows the previous page,
 * elsewhere the next; a vertical drag is handed to the player, which closes when dragged far enough.
 */
class StoryFragment : Fragment() {
    companion object {
        fun newInstance(storyId: String): StoryFragment = StoryFragment().apply { arguments = bundleOf("ARG_STORY_ID" to storyId) }
    }

    internal val adController: Lazy<AdController> = lazy { AdController(this) }

    private val storyId: String
        get() = requireArguments().getString("ARG_STORY_ID")
            ?: throw IllegalArgumentException("Bundle missing required extra: [storyId] ARG_STORY_ID")

    /**
     * Looked up on each read: the activity must be a ViewModelSource that provides a
     * StoryPagerViewModel, and reading it while detached throws.
     */
    internal val viewModel: StoryPagerViewModel
        get() = (requireActivity() as ViewModelSource).provideViewModel() as StoryPagerViewModel

    private val pagerActivity: StoryPagerActivity
        get() = requireActivity() as StoryPagerActivity

    /** The story this page of the player shows; null while the player has no such story. */
    val story: Story?
        get() = viewModel.stories.value.firstOrNull { it.id == storyId }

    /** The story's page on screen. */
    var shownPage: Page? = null
        private set

    /**
     * Where the last page played stopped: play resumes from playedMs only when playedPage is the
     * page it starts, and clears playedPage when that page ran to its end.
     */
    private var playedPage: Page? = null
    private var playedMs = 0L

    private lateinit var image: ImageView
    private lateinit var video: PlayerView
    private lateinit var bars: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val dp = resources.displayMetrics.density
        image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        video = PlayerView(context).apply {
            useController = false
            isVisible = false
        }
        bars = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding((8 * dp).toInt(), (8 * dp).toInt(), (4 * dp).toInt(), 0)
        }
        return FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(video, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(bars, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
            // The listener gets every touch on the page, since onTouch always returns true.
            setOnTouchListener(TouchHandler())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the story the page stays black: no bars and no playing.
        val story = story ?: return
        val dp = resources.displayMetrics.density
        // One bar per page, each with max 1000 so progress counts thousandths of the page's time,
        // and weight 1 so all bars share the row equally.
        story.pages.forEach { _ ->
            val bar = ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal).apply { max = 1000 }
            bars.addView(bar, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply { marginEnd = (4 * dp).toInt() })
        }
        val model = viewModel
        // Draws the page at once, before the view ever reaches the resumed state.
        show(story, model.pageIndex(story.id).value)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view resumes and is cancelled when it pauses; a
            // cancelled play pauses its player and keeps its position.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The stories list is read at emission time, not combined, so a change to it alone
                // triggers nothing.
                combine(model.storyIndex, model.pageIndex(story.id), model.isPlaybackPaused) { index, page, paused ->
                    Triple(model.stories.value.getOrNull(index)?.id == story.id, page, paused)
                }.collectLatest { (isShown, page, paused) ->
                    show(story, page)
                    // play suspends until the page has run; a new triple cancels it first, so a
                    // pause keeps the page shown but stops its time.
                    if (isShown && !paused) play(story, page)
                }
            }
        }
    }

    private fun show(story: Story, index: Int) {
        val page = story.pages.getOrNull(index) ?: return
        // Skips equal re-emissions, such as a pause toggle, so the image isn't reloaded and the
        // bars aren't reset.
        if (shownPage == page) return
        shownPage = page
        // Bars before the page are full and the rest empty: page 2 of 4 gives 1000, 1000, 0, 0.
        for (i in 0 until bars.childCount) (bars.getChildAt(i) as ProgressBar).progress = if (i < index) 1000 else 0
        val uri = if (page.type == PageType.VIDEO) page.playCardUri else pagerActivity.backgroundUri(page)
        image.setImageDrawable(null)
        UiComponentHolder.component().imageLoaderProvider.get()
            .enqueue(ImageRequest.Builder(requireContext()).data(uri).target(image).build())
        video.isVisible = false
    }

    /** Runs the page's time (a video's length once known, else the page's duration), then moves on. */
    private suspend fun play(story: Story, index: Int) {
        val page = story.pages.getOrNull(index) ?: return
        val bar = bars.getChildAt(index) as? ProgressBar ?: return
        // A video page without a uri runs on its duration like an image.
        val player = if (page.type == PageType.VIDEO && page.uri != null) pagerActivity.storytellerPlayer.obtain() else null
        val from = if (playedPage == page) playedMs else 0L
        try {
            if (player != null) {
                video.player = player
                video.isVisible = true
                player.setMediaItem(MediaItem.fromUri(page.uri!!), from)
                player.prepare()
                player.play()
            }
            // Shifted back by from so that elapsed resumes there: from 3000 gives an elapsed of
            // 3000 at once.
            val start = SystemClock.uptimeMillis() - from
            while (true) {
                // Until the player reports a positive duration, the page's duration times 1000 is
                // used.
                val length = player?.duration?.takeIf { it > 0 } ?: (page.duration * 1000L)
                val elapsed = player?.currentPosition ?: (SystemClock.uptimeMillis() - start)
                // Thousandths, capped at 1000, with a divisor of at least 1 so a zero length can't
                // divide by zero: 2500 of 5000 ms gives 500.
                bar.progress = (elapsed * 1000 / length.coerceAtLeast(1)).toInt().coerceAtMost(1000)
                playedPage = page
                playedMs = elapsed
                if (elapsed >= length) break
                delay(50)
            }
            // Reached only when the page ran to its end; cancellation leaves playedPage set for
            // the resume.
            playedPage = null
        } finally {
            player?.pause()
            video.player = null
        }
        // Not reached on cancellation; the page index it moves starts the next show and play
        // through the collector.
        viewModel.nextPage(story)
    }

    private inner class TouchHandler : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var dragging = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val model = viewModel
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.rawY - downY
                    // A drag starts once the vertical move passes the touch slop and outruns the
                    // horizontal one; after that, every move reports its dy from the down point.
                    if (dragging || (abs(dy) > ViewConfiguration.get(v.context).scaledTouchSlop && abs(dy) > abs(event.rawX - downX))) {
                        dragging = true
                        model.gestureEvents.tryEmit(VerticalDragEvent(dy))
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (dragging) {
                        model.gestureEvents.tryEmit(DragEndEvent)
                    } else {
                        // A tap left of a third of the width goes back: at a width of 1080, that
                        // is x below 360.
                        story?.let { if (event.x < v.width / 3f) model.previousPage(it) else model.nextPage(it) }
                        v.performClick()
                    }
                }
                // A cancelled touch ends a drag but is never taken as a tap.
                MotionEvent.ACTION_CANCEL -> if (dragging) model.gestureEvents.tryEmit(DragEndEvent)
            }
            return true
        }
    }
}

/** An ad page's controls: while the user interacts with an ad, back ends the interaction. */
internal class AdController(private val fragment: StoryFragment) {
    fun handleBackPress() {
        fragment.viewModel.adInteractionActive.value = false
    }
}
