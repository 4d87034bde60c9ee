package com.ibm.events.android.wimbledon.designsystem.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * A reusable bullet/dot separator for inline text layouts.
 *
 * Renders a small • character with configurable color and style.
 * Can be used for location separators, tag separators, details separators, etc.
 *
 * @param modifier The modifier to be applied to the dot separator
 * @param color Text color for the dot
 * @param style Text style for the dot
 */
@Composable
fun DotSeparatorText(
    modifier: Modifier = Modifier,
    color: Color = AppColorTokens.TextColor.secondary,
    style: TextStyle = TypographyTokens.Label.Regular.label02
) {
    // The bullet is purely visual, so it is hidden from screen readers and is not announced
    // between the items it separates. Keeping descendants unmerged means it adds nothing to any
    // surrounding semantics.
    Text(
        text = "•",
        modifier = modifier.semantics(mergeDescendants = false) { hideFromAccessibility() },
        color = color,
        style = style
    )
}
