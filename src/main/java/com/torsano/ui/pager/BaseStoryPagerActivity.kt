package com.torsano.ui.pager

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torsano.data.PlayerScope
import com.torsano.data.platform.LoggingService
import com.torsano.data.storage.PrefsServiceImpl
import com.torsano.data.stories.StoriesReadStatus
import com.torsano.data.stories.StoriesRepository
import com.torsano.domain.entities.PlaybackMode
import com.torsano.ui.common.utils.requireScope
import com.torsano.ui.customviews.StorytellerPlayerImpl
import com.torsano.ui.di.UiComponentHolder
import com.torsano.ui.di.UiComponentImpl

/**
 * The story player's screen: what it is opened on (its scope, start story, playback mode, whether
 * it animates in), the parts it works with, and its layout ([contentLayoutId], shown once the start
 * arguments were read). A screen whose start arguments can't be read closes at once.
 */
internal abstract class BaseStoryPagerActivity(@LayoutRes val contentLayoutId: Int) : AppCompatActivity() {
    lateinit var storytellerDataManager: StoriesRepository
    lateinit var loggingService: LoggingService
    lateinit var prefsService: PrefsServiceImpl
    lateinit var storytellerPlayer: StorytellerPlayerImpl
    lateinit var storyNavigator: StoryNavigator
    lateinit var interactionTracker: StoriesReadStatus
    var keyEventHandler: PagerKeyEventHandler? = null

    /** Whether the start arguments were read and the screen is set up. */
    var isReady = false
        private set

    val dataComponent: Lazy<UiComponentImpl> = lazy { UiComponentHolder.component() }
    val scope: Lazy<PlayerScope> = lazy { intent.requireScope() }
    val startStoryId: Lazy<String?> = lazy { intent.getStringExtra("ARG_STORY_ID") }
    val playbackMode: Lazy<PlaybackMode> = lazy { PlaybackMode.fromString(intent.getStringExtra("ARG_PLAYBACK_MODE").orEmpty()) }
    val isTransitionEnabled: Lazy<Boolean> = lazy { intent.getBooleanExtra("ARG_ANIMATE", true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = this as StoryPagerActivity
        if (pager.startArgs == null) {
            finish()
            return
        }
        setContentView(pager.binding.root)
        isReady = true
    }

    fun pagerAdapter(): RecyclerView.Adapter<*>? = (this as StoryPagerActivity).binding.storytellerStoryPager.adapter
}
