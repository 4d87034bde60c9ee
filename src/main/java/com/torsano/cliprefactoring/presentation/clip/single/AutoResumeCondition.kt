/*
 * Answers, each time it is invoked, whether playback may auto-resume: only when auto-resume is
 * allowed and the shared pause reason reads NONE at that moment.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.MutableState
import com.torsano.cliprefactoring.presentation.clip.utils.PauseReason

internal class AutoResumeCondition(
    private val canAutoResume: Boolean,
    private val pauseReasonState: MutableState<PauseReason>,
) : () -> Boolean {

    override fun invoke(): Boolean {
        val pauseReason = pauseReasonState.value
        return canAutoResume && pauseReason == PauseReason.NONE
    }
}
