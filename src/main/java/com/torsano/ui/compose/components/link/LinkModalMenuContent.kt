/*
 * Builds the link modal's menu as a composable function object: a 200 dp column with a row of
 * three icon buttons on top, then share and open-in-browser text items. Every action and enabled
 * flag comes in through the constructor, so the menu keeps no state of its own and each click only
 * calls the matching lambda. The first two icons follow their enabled flags, and the third, drawn
 * by LinkModalMenuIcon3, takes no flag.
 */
package com.torsano.ui.compose.components.link

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.torsano.R

internal class LinkModalMenuContent(
    private val colors: LinkModalColors,
    private val fontFamily: FontFamily?,
    private val onShare: () -> Unit,
    private val onOpenInBrowser: () -> Unit,
    private val onRefresh: () -> Unit,
    private val refreshEnabled: Boolean,
    private val onSecondaryClick: () -> Unit,
    private val secondaryEnabled: Boolean,
    private val onThirdClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    // spacedBy(0.dp) stacks the row and the items with no gap between them, and the fixed width
    // keeps the menu the same size whatever the text length.
    Column(
        modifier = Modifier.width(200.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The three buttons sit side by side from the start edge in constructor order: refresh,
        // stop, then the third action.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When refreshEnabled is false, IconButton ignores clicks, so onRefresh cannot fire
            // while the icon is dimmed.
            IconButton(
                onClick = onRefresh, 
                enabled = refreshEnabled
            ) {
                // An enabled icon is tinted colors.primary; a disabled one uses colors.secondary
                // at 30% alpha. For example, refreshEnabled = false gives secondary with alpha
                // 0.3.
                Icon(
                    painter = painterResource(R.drawable.storyteller_ic_refresh_black),
                    contentDescription = stringResource(R.string.storyteller_accessibility_refreshBtn),
                    tint = if (refreshEnabled) colors.primary else colors.secondary.copy(alpha = 0.3f),
                    modifier = Modifier.size(24.dp)
                )
            }
            
            // This follows the same rule as the refresh button, with secondaryEnabled gating both
            // clicks on onSecondaryClick and the dimmed tint.
            IconButton(
                onClick = onSecondaryClick, 
                enabled = secondaryEnabled
            ) {
                Icon(
                    painter = painterResource(R.drawable.storyteller_ic_logo_linkmodal_stop),
                    contentDescription = stringResource(R.string.storyteller_accessibility_stop),
                    tint = if (secondaryEnabled) colors.primary else colors.secondary.copy(alpha = 0.3f),
                    modifier = Modifier.size(24.dp)
                )
            }
            
            // Refresh button, always enabled
            IconButton(
                onClick = onThirdClick,
                content = LinkModalMenuIcon3(colors)
            )
        }

        // Share option
        LinkModalMenuItem(
            text = stringResource(R.string.storyteller_share),
            colors = colors,
            fontFamily = fontFamily,
            onClick = onShare
        )
        
        // Open in browser option  
        LinkModalMenuItem(
            text = stringResource(R.string.storyteller_open_in_browser),
            colors = colors,
            fontFamily = fontFamily,
            onClick = onOpenInBrowser
        )
    }
}
}
