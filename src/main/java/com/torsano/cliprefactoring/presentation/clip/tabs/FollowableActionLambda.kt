/*
 * On invocation, reads the current clip's followable action and records it, then hands it to the
 * view model.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import android.app.Activity
import androidx.compose.runtime.State

internal class FollowableActionLambda(
    private val stateHolder: State<ClipTabsState>,
    private val viewModel: IClipTabsViewModel,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        // If the clip, category or action is null, nothing happens.
        stateHolder.value.clip?.followableCategory?.action?.let { action ->
            viewModel.recordAction(action)
            viewModel.handleAction(activity, action)
        }
    }
}
