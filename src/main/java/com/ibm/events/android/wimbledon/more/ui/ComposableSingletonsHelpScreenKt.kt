/*
 * Holds two fixed composable lambdas for the help screen: a back-arrow icon and a "Help" heading.
 * Each is created once, when the object is first loaded, so every caller reuses the same lambda
 * instance.
 */
package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

// Composable lambdas shared by the help screen.
object ComposableSingletonsHelpScreenKt {
    /**
     * The auto-mirrored arrow flips in right-to-left layouts, and screen readers announce the
     * fixed English description.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
        )
    }

    /**
     * Colour and style come from the shared design tokens, so this heading looks the same as the
     * storyteller and tours headings.
     */
    internal val title: @Composable () -> Unit = {
        Text(
            text = "Help",
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading11,
        )
    }
}
