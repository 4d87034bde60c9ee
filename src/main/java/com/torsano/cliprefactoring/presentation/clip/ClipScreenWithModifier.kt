/*
 * Parameterless composable that forwards every stored value to ClipInstructionsContent, with the
 * callback going in as onStarted. AnimatedInstructionsBox and CenteredAnimatedContent fix enabled
 * to true or false and build their own modifiers. This class lets the caller choose both the
 * modifier and enabled.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsano.cliprefactoring.domain.usecase.clip.ClipVariant
import com.torsano.domain.entities.theme.builders.UiTheme

private class ClipScreenWithModifier(
    private val modifier: Modifier,
    private val theme: UiTheme.Theme,
    private val variant: ClipVariant,
    private val enabled: Boolean,
    private val content: InstructionsStartedCallback
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClipInstructionsContent(
            modifier = modifier,
            theme = theme,
            variant = variant,
            enabled = enabled,
            onStarted = content
        )
    }
}
