/*
 * Draws the player's share icon from the theme and gives it a localized accessibility description,
 * so screen readers announce it as the share button.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torsano.R
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.ConditionalModifier

@Composable
fun ClipShareIcon(theme: UiTheme.Theme, modifier: Modifier) {
    // Resolved during composition, so the label follows the current locale.
    val shareDescription =
        stringResource(R.string.storyteller_accessibility_shareBtn)

    ConditionalModifier.ModifiedIcon(
        icon = theme.player.iconsTheme.share,
        modifier = modifier,
        contentDescription = shareDescription,
    )
}
