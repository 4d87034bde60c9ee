/*
 * Captures all the inputs of LinkModalMenu and replays them on invoke, so the whole menu can be
 * handed around as a composable () -> Unit.
 */
package com.torsano.ui.compose.components.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

internal class LinkModalMenuRestart(
    private val colors: LinkModalColors,
    private val fontFamily: FontFamily,
    private val refreshEnabled: Boolean,
    private val secondaryEnabled: Boolean,
    private val onShare: () -> Unit,
    private val onOpenInBrowser: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onThirdClick: () -> Unit,
    private val onIconClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments go by position, so their order must match LinkModalMenu's parameters. Six
        // of them share the () -> Unit type, so a reordering there would still compile but wire
        // clicks to the wrong actions.
        LinkModalMenu(
            colors,
            fontFamily,
            refreshEnabled,
            secondaryEnabled,
            onShare,
            onOpenInBrowser,
            onRefresh,
            onSecondaryClick,
            onThirdClick,
            onIconClick
        )
    }
}
