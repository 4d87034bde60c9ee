/*
 * Ties an ExoPlayer to a LifecycleOwner for as long as a disposable effect is active. On entry it
 * builds a lifecycle observer with createLifecycleObserver, which consults an AutoResumeCondition
 * to decide whether to resume. It then registers the observer on the owner's lifecycle and returns
 * a LifecycleObserverDisposable that holds the same owner and observer for when the effect is
 * disposed.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.presentation.clip.utils.PauseReason
import com.torsano.ui.player.createLifecycleObserver

internal class ClipLifecycleEffect(
    private val player: ExoPlayer,
    private val clip: ClipModel,
    private val owner: LifecycleOwner,
    private val autoResume: Boolean,
    private val pauseReason: MutableState<PauseReason>,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Auto-resume is evaluated when the observer asks, so later pauseReason changes apply
        // without re-running this effect.
        // A live clip resumes at its live edge.
        val observer = createLifecycleObserver(
            exoPlayer = player,
            resetPlayBackPosition = clip.isLive,
            shouldResumePlayback = AutoResumeCondition(
                canAutoResume = autoResume,
                pauseReasonState = pauseReason,
            ),
        )
        // The observer is registered before the disposable is built, so each invocation registers
        // exactly one observer, and that same observer is handed to the returned result.
        owner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(
            owner = owner,
            observer = observer,
        )
    }
}
