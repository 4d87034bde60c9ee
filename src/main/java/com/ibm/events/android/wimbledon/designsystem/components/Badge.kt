/*
 * Wraps the Material 3 Badge in three app-styled composables whose colors default to the brand
 * background token, plus a preview that shows them together. IndicatorBadge and NotificationBadge
 * put a badge on caller-supplied content through BadgedBox. NotificationBadge also prints a label
 * inside the badge. StandaloneBadge draws a badge with no anchor. In each wrapper the modifier
 * goes to the Badge itself, never to the surrounding box.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Passes empty content lambdas, so the preview shows the badges without anchored content.
 */
@StandardPreviews
@Composable
private fun BadgePreview() {
    Column(
        modifier = Modifier.padding(
            start = SpacingTokens.spacing06,
            top = SpacingTokens.spacing11,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Notification Badge")

        NotificationBadge(text = "12", content = {})

        SpaceVertical(height = SpacingTokens.spacing05)

        Text("Indicator Badge")

        IndicatorBadge(content = {})

        SpaceVertical(height = SpacingTokens.spacing05)

        StandaloneBadge()
    }

}

@Composable
fun IndicatorBadge(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    color: Color = AppColorTokens.Background.brand01
) {
    // Because the modifier targets the Badge, caller padding or sizing changes the badge, not the
    // wrapped content.
    BadgedBox(
        badge = {
            Badge(
                modifier = modifier,
                containerColor = color,
            )
        },
        content = { content() }
    )
}

@Composable
fun NotificationBadge(
    modifier: Modifier = Modifier,
    text: String,
    content: @Composable () -> Unit,
    color: Color = AppColorTokens.Background.brand01,
    contentColor: Color = BaseColorTokens.white
) {
    BadgedBox(
        badge = {
            Badge(
                modifier = modifier,
                containerColor = color,
            ) {
                // With the preview value "12", the label shows white in the brand color, centered
                // in tag02 style.
                Text(
                    text = text,
                    color = contentColor,
                    textAlign = TextAlign.Center,
                    style = TypographyTokens.Tag.tag02
                )
            }
        },
        content = { content() }
    )
}

@Composable
fun StandaloneBadge(
    modifier: Modifier = Modifier,
    color: Color = AppColorTokens.Background.brand01
) {
    // No BadgedBox is used, so the badge sits in its parent's normal layout flow.
    Badge(
        modifier = modifier,
        containerColor = color,
        content = {},
    )
}
