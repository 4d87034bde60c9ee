/*
 * Supplies the label text for the date dialog's confirm and dismiss buttons. Each is a single Text
 * in the primary text color and label01 style.
 */
package com.ibm.events.android.wimbledon.designsystem.components.inputfield

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Content of the date dialog's text buttons with consistent styling
 */
@Composable
internal fun RowScope.renderOkButton() {
    Text(
        text = "Ok",
        color = AppColorTokens.TextColor.primary,
        style = TypographyTokens.Label.Regular.label01
    )
}

/**
 * Mirrors renderOkButton. Changing the color or style here without also changing the other would
 * make the two dialog buttons look different.
 */
@Composable
internal fun RowScope.renderCancelButton() {
    Text(
        text = "Cancel",
        color = AppColorTokens.TextColor.primary,
        style = TypographyTokens.Label.Regular.label01
    )
}
