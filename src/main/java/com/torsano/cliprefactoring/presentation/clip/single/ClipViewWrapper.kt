/*
 * Wraps a native ad view in a composable lambda that renders ClipSingleComposables.NativeAdHost
 * with the stored view, enabled flag, click callback and modifier; the Int passed to invoke is not
 * used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torsano.cliprefactoring.presentation.clip.single

import android.view.View
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ClipViewWrapper(
    private val view: View,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changedBits: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, unused: Int) {
        // As in ClipContentComposable, the stored change bits have bit 1 set and pass through
        // updateChangedFlags before they reach the host.
        ClipSingleComposables.NativeAdHost(
            view = view,
            enabled = enabled,
            onClick = onClick,
            modifier = modifier,
            composer = composer,
            changedBits = updateChangedFlags(changedBits or 1),
        )
    }
}
