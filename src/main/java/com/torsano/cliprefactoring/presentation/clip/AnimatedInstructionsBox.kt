/*
 * Shows the clip instructions inside a rounded, coloured square box, as the body of an
 * animated-visibility block. The class is itself a composable function type with an
 * AnimatedVisibilityScope receiver, so an instance can be passed wherever such a content lambda is
 * expected. It ignores the scope, always shows the instructions enabled, and forwards its callback
 * as onStarted.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torsano.cliprefactoring.domain.usecase.clip.ClipVariant
import com.torsano.domain.entities.theme.builders.UiTheme

private class AnimatedInstructionsBox(
    private val size: Dp,
    private val backgroundColor: Color,
    private val theme: UiTheme.Theme,
    private val variant: ClipVariant,
    private val content: InstructionsStartedCallback
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // size sets width and height to the same value, and the 12 dp rounded shape is used only
        // to draw the background, so children are not clipped by it.
        Box(
            modifier = Modifier
                .size(size)
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(12.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            ClipInstructionsContent(
                modifier = Modifier.fillMaxSize(),
                theme = theme,
                variant = variant,
                enabled = true,
                onStarted = content
            )
        }
    }
}
