/*
 * Behaves the same as ClipRenderBlock. It keeps every argument of one ClipProgressManager call and
 * replays the call through a (Composer, Int) function, which lets the same content be rendered
 * again from a saved set of inputs.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.entities.theme.builders.UiTheme

private class ClipRenderBlockAlt(
    private val clip: ClipModel,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val enabled: Boolean,
    private val onClick: (Boolean) -> Unit,
    private val onSecondaryClick: (Boolean) -> Unit,
    private val content: @Composable ColumnScope.() -> Unit,
    private val onStateChange: (InteractionSource) -> Unit,
    private val modifier: Modifier,
    private val theme: UiTheme.Theme,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The caller's Int is discarded, and only the stored changedFlags decide the flags that are
     * forwarded.
     */
    override fun invoke(composerInstance: Composer, ignored: Int) {
        // Positional call, so a new or reordered ClipProgressManager parameter must be mirrored
        // here. The supplied composer comes after theme, and the flags are changedFlags OR 1
        // passed through updateChangedFlags.
        ClipProgressManager(
            clip, backgroundColor, contentColor, enabled, onClick, onSecondaryClick, content,
            onStateChange, modifier, theme, composerInstance, updateChangedFlags(changedFlags or 1)
        )
    }
}
