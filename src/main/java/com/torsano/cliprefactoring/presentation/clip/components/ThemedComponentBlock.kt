/*
 * Stores every argument of one ClipLikeAction call so that the call can be replayed through a
 * (Composer, Int) function. The Int passed in is ignored.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.torsano.domain.entities.theme.builders.UiTheme

private class ThemedComponentBlock(
    private val title: String,
    private val selected: Boolean,
    private val style: Int,
    private val theme: UiTheme.Theme,
    private val modifier: Modifier,
    private val checked: Boolean?,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composerInstance: Composer, ignored: Int) {
        // All arguments are positional, so their order must match ClipLikeAction. The changed
        // flags get their lowest bit set and pass through updateChangedFlags, while defaultFlags
        // is forwarded last without change.
        ClipLikeAction(
            title, selected, style, theme, modifier, checked, enabled, onClick,
            composerInstance, updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
