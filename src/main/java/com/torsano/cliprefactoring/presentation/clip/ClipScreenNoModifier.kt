/*
 * Parameterless composable that shows ClipInstructionsScreen with the stored theme, variant and
 * callback, passing the callback as content. Unlike ClipScreenWithModifier, it supplies neither a
 * modifier nor an enabled flag, and it calls the screen rather than ClipInstructionsContent.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.compose.runtime.Composable
import com.torsano.cliprefactoring.domain.usecase.clip.ClipVariant
import com.torsano.domain.entities.theme.builders.UiTheme

private class ClipScreenNoModifier(
    private val theme: UiTheme.Theme,
    private val variant: ClipVariant,
    private val content: InstructionsStartedCallback
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClipInstructionsScreen(
            theme = theme,
            variant = variant,
            content = content
        )
    }
}
