/*
 * Builds trailing action slots for system banners. Each builder returns a composable lambda
 * instead of drawing anything, so a caller can create the slot outside composition and invoke it
 * later. The tint is resolved only when the lambda runs, by reading LocalContentColor at that
 * point. The icon and text therefore take whatever content color is in scope where the slot is
 * finally drawn.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp

import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

object SystemBannerActions {
    /**
     * Returns an icon-only close slot sized to SizeTokens.size20. Because there is no visible
     * label, contentDescription defaults to "Close" so the icon still has an accessible name.
     */
    fun close(
        @DrawableRes iconRes: Int = IconsLibrary.closeLarge,
        contentDescription: String = "Close",
        tint: Color? = null
    ): @Composable () -> Unit = {
        // Falls back to the surrounding content color when no tint is given
        val resolvedTint = tint ?: LocalContentColor.current
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(SizeTokens.size20),
            tint = resolvedTint,
        )
    }

    /**
     * Returns a label followed by a right-arrow icon, centered vertically and separated by
     * SpacingTokens.spacing02. The text and the arrow share one resolved tint, so their colors
     * always match.
     */
    fun textAction(text: String, tint: Color? = null): @Composable () -> Unit = {
        // Falls back to the surrounding content color when no tint is given
        val resolvedTint = tint ?: LocalContentColor.current
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02)
        ) {
            // The style copies the heading12 token and replaces its letter spacing with zero;
            // every other property of the token style is kept.
            Text(
                text = text,
                color = resolvedTint,
                style = TypographyTokens.Heading.Medium.heading12.copy(letterSpacing = 0.sp)
            )
            // The arrow's contentDescription is null, so accessibility services skip it and
            // announce only the label text.
            Icon(
                painter = painterResource(IconsLibrary.arrowRight),
                contentDescription = null,
                modifier = Modifier.size(SizeTokens.size20),
                tint = resolvedTint,
            )
        }
    }
}
