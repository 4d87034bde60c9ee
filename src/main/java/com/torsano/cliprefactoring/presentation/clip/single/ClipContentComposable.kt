/*
 * Wraps a clip's action button in a composable lambda that renders
 * ClipSingleComposables.ActionButton with the stored model, theme and callback; the Int passed to
 * invoke is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.updateChangedFlags
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.entities.theme.builders.UiTheme.Theme

internal class ClipContentComposable(
    private val model: ClipModel,
    private val theme: Theme,
    private val onAction: () -> Unit,
    private val changedBits: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, unused: Int) {
        // The stored change bits have bit 1 set and go through updateChangedFlags before the call,
        // so the button receives these adjusted flags rather than the invoke argument.
        ClipSingleComposables.ActionButton(
            model = model,
            theme = theme,
            onAction = onAction,
            composer = composer,
            changedBits = updateChangedFlags(changedBits or 1),
        )
    }
}
