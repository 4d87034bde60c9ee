package com.torsano.ui.pager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.torsano.Storyteller
import com.torsano.cliprefactoring.presentation.clip.ClipActivity
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.audio.MuteContext
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.ui.ThemeHelper
import com.torsano.ui.common.utils.IntentArgs.getResultReceiver
import com.torsano.ui.pager.screenevents.DismissScreenCompletionCoordinator

/** The player's intent extras. */
internal class PagerExtrasLazy(private val activity: StoryPagerActivity) : () -> Bundle? {
    override fun invoke(): Bundle? = activity.intent.extras
}

/** The analytics context the player was opened with; null when none was given. */
internal class AnalyticsContextLazy(private val activity: StoryPagerActivity) : () -> Map<*, *>? {
    override fun invoke(): Map<*, *>? = activity.startArgs?.analyticsContext
}

/** Where the player hands a pending story action back to its opener; null when none was given. */
internal class ResultReceiverLazy(private val activity: StoryPagerActivity) : () -> ResultReceiver? {
    override fun invoke(): ResultReceiver? = activity.intent.getResultReceiver()
}

/** The theme settings of the SDK's settings; null until the backend has sent them. */
internal class SettingsThemeLazy(private val activity: StoryPagerActivity) : () -> SettingsTheme? {
    override fun invoke(): SettingsTheme? =
        (activity.dataComponent.value.appComponent.settingsRepositoryProvider.get() as SettingsRepository).getSettings().theme
}

/** Builds the player's view model for its scope and start story. */
internal class StoryPagerViewModelFactoryProducer(private val activity: StoryPagerActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = StoryPagerViewModel.Factory {
        StoryPagerViewModel(
            activity.storytellerDataManager,
            activity.interactionTracker,
            activity.scope.value,
            activity.startStoryId.value,
            activity.loggingService,
            requireNotNull(activity.startArgs).reason,
        )
    }
}

/** Tells the view model which story the pager shows. */
internal class PageChangeCallbackLazy(private val activity: StoryPagerActivity) : () -> ViewPager2.OnPageChangeCallback {
    override fun invoke(): ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            activity.provideViewModel()?.onStorySelected(position)
        }
    }
}

/**
 * The theme the player shows: the one of the list it was opened from (ARG_THEME), else the app's,
 * else the default.
 */
internal class ThemeHelperLazy(private val activity: StoryPagerActivity) : () -> ThemeHelper {
    override fun invoke(): ThemeHelper {
        val listTheme = activity.intent.getStringExtra("ARG_THEME")?.let {
            ClipActivity.json.decodeFromString(UiTheme.Theme.serializer(), it)
        }
        if (listTheme != null) return ThemeHelper(UiTheme(listTheme, listTheme), StorytellerListViewStyle.LIGHT)
        val theme = Storyteller.theme ?: UiThemeBuilder().apply { name = "default" }.build(ThemeType.LIGHT_AND_DARK)
        return ThemeHelper(theme, StorytellerListViewStyle.AUTO)
    }
}

/** The coordinator of the screens waiting for the player's dismissal. */
internal object DismissCoordinatorLazy : () -> DismissScreenCompletionCoordinator {
    override fun invoke(): DismissScreenCompletionCoordinator = DismissScreenCompletionCoordinator()
}

/** Runs [onEnd] when an animation ends. */
internal class AnimationEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onEnd()
}

/** The end of the spring back after a drag: nothing is left to do. */
internal object DragResetEndAction : () -> Unit {
    override fun invoke() = Unit
}

/** Mutes the stories while the ringer is silent, when the settings make the player follow the ringer. */
internal class RingerModeReceiver(private val activity: StoryPagerActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (activity.settingsTheme.value?.isFollowingRingerMode != true) return
        activity.globalMuteStateManager.setMuteState(
            activity.storyAudioFocusManager.isRingerSilent(), MuteContext.STORIES, false, false
        )
    }
}

/** The player's keys: left and right (a remote's, a keyboard's) show the previous and the next page. */
internal class PagerKeyEventHandler(private val viewModel: StoryPagerViewModel) {
    private var pressed: Int? = null

    fun handle(event: KeyEvent): Boolean {
        if (event.keyCode != KeyEvent.KEYCODE_DPAD_LEFT && event.keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) return false
        if (event.action == KeyEvent.ACTION_DOWN) {
            pressed = event.keyCode
        } else if (event.action == KeyEvent.ACTION_UP && pressed == event.keyCode) {
            pressed = null
            viewModel.currentStory()?.let {
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) viewModel.nextPage(it) else viewModel.previousPage(it)
            }
        }
        return true
    }

    /** Forgets a key held when a drag starts. */
    fun reset() {
        pressed = null
    }
}
