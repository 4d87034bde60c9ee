package com.ibm.events.android.wimbledon.settings.diagnostics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Draws only the "Close" label and has no click handler of its own.
 */
@Composable
fun renderCloseButton(scope: RowScope) {
    with(scope) {
        Text(
            "Close",
            style = TypographyTokens.Heading.Medium.heading13,
            color = AppColorTokens.TextColor.primary
        )
    }
}
