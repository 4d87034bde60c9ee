/*
 * Provides the tours screen's back-arrow icon and "Tours" heading as composable lambdas. Both are
 * created once, when the object loads, and are then shared by every caller. They match the help
 * and storyteller objects apart from the heading string.
 */
package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

// Composable lambdas shared by the tours screen.
object ComposableSingletonsToursScreenKt {
    /**
     * Auto-mirroring turns the arrow to suit the layout direction, and the literal "Back" is the
     * spoken accessibility label.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
        )
    }

    /**
     * The primary text colour and heading11 style keep this title consistent with the sibling
     * screens' headings.
     */
    internal val title: @Composable () -> Unit = {
        Text(
            text = "Tours",
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading11,
        )
    }
}
