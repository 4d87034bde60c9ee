/*
 * Fills all available space with a background colour and shows the clip instructions centred in
 * it, as an animated-visibility body. Like AnimatedInstructionsBox, it ignores the scope. Unlike
 * it, it passes enabled = false while still forwarding the callback.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.torsano.cliprefactoring.domain.usecase.clip.ClipVariant
import com.torsano.domain.entities.theme.builders.UiTheme

private class CenteredAnimatedContent(
    private val backgroundColor: Color,
    private val theme: UiTheme.Theme,
    private val variant: ClipVariant,
    private val content: InstructionsStartedCallback
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            // The child is given fillMaxSize, so the Box's centre alignment only has an effect
            // where the child measures smaller than the box.
            ClipInstructionsContent(
                modifier = Modifier.fillMaxSize(),
                theme = theme,
                variant = variant,
                enabled = false,
                onStarted = content
            )
        }
    }
}
