/*
 * Supplies the storyteller screen's back-arrow icon and its "Storyteller" heading as composable
 * lambdas. Both are built once, when the object loads, so every caller gets the same instances.
 * The pair mirrors the help and tours objects except for the heading text.
 */
package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

// Composable lambdas shared by the storyteller screen.
object ComposableSingletonsStoryTellerScreenKt {
    /**
     * The arrow mirrors itself in right-to-left locales, and "Back" is the label that
     * accessibility services read aloud.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
        )
    }

    /**
     * The text is a fixed English literal rather than a resource, so it is not localised.
     */
    internal val title: @Composable () -> Unit = {
        Text(
            text = "Storyteller",
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading11,
        )
    }
}
