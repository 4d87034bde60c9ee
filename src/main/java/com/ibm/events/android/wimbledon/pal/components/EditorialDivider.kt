/*
 * Draws a full-width horizontal divider row, either a single line or two lines with a decorative
 * icon centred between them. The caller picks the layout through EditorialDividerStyle and the
 * icon through Iconography. The icon is resolved to a drawable first, and the style branch then
 * decides whether it is drawn. A private preview renders each of the four icon choices plus the
 * plain line inside the app theme.
 */
package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.DividerHorizontal
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Standard Editorial Divider
 */
@Composable
fun EditorialDivider(
    modifier: Modifier = Modifier,
    style: EditorialDividerStyle = EditorialDividerStyle.LINE_AND_ICON,
    iconography: Iconography = Iconography.DEFAULT,
) {
    /**
     * Resolve the drawable resource based on the [Iconography] argument
     */
    val florette = when (iconography) {
        // This when is used as an expression with no else branch, so the compiler requires it to
        // cover every Iconography case.
        Iconography.DEFAULT -> IconsLibrary.florette
        Iconography.TENNIS_BALL -> IconsLibrary.tennis_ball
        Iconography.TENNIS -> IconsLibrary.tennis
        Iconography.STRAWBERRY -> IconsLibrary.strawberry
    }

    // fillMaxWidth is chained onto the caller's modifier, so the row always spans the available
    // width and the weighted lines below share it.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (style) {
            EditorialDividerStyle.LINE_AND_ICON -> {
                // Both lines take weight 1f, so they split the width left after the padded icon
                // equally, which keeps the icon centred; in a 300dp row where the padded icon
                // takes 40dp, each line gets 130dp.
                DividerHorizontal(Modifier.weight(1f))
                Icon(
                    painter = painterResource(florette),
                    contentDescription = null, // Decorative
                    modifier = Modifier.padding(horizontal = SpacingTokens.spacing03)
                )
                DividerHorizontal(Modifier.weight(1f))
            }

            EditorialDividerStyle.LINE -> {
                // With one weighted line and no icon, this divider fills the whole row by itself.
                DividerHorizontal(Modifier.weight(1f))
            }
        }
    }
}

/**
 * Page preview top level blocks
 */
@StandardPreviews
@Composable
private fun EditorialDividerPreview() {
    // The theme wraps the previews so the design-system styling is in place for the components
    // shown.
    WimbledonTheme {
        // spacedBy puts spacing04 between each of the five dividers so the variants can be
        // compared side by side.
        Column(
            modifier = Modifier.padding(SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing04)
        ) {
            // Default Florette
            EditorialDivider(iconography = Iconography.DEFAULT)

            // Tennis Ball
            EditorialDivider(iconography = Iconography.TENNIS_BALL)

            // Tennis
            EditorialDivider(iconography = Iconography.TENNIS)

            // Strawberry
            EditorialDivider(iconography = Iconography.STRAWBERRY)

            // Simple Line
            EditorialDivider(style = EditorialDividerStyle.LINE)
        }
    }
}
