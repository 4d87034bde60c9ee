package com.ibm.events.android.wimbledon.designsystem.components.tag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.text.CapHeightMultiLineText
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

import java.util.Locale

/**
 * Tag component that displays its text in uppercase.
 *
 * Uses `TypographyTokens.Tag.tag02` and the color of the given [ContentTagStyle].
 *
 * @param modifier Modifier for the tag
 * @param text The text to display in uppercase
 * @param contentDescription Semantic description for accessibility; falls back to [text]
 * @param maxLines Maximum number of lines for text
 * @param tagStyle Color of the tag text
 */
@Composable
fun ContentTag(
    modifier: Modifier = Modifier,
    text: String,
    contentDescription: String? = null,
    maxLines: Int = 1,
    tagStyle: ContentTagStyle,
) {
    // Semantics go after the caller's modifier, so this description replaces any description the
    // caller set earlier in the chain.
    val updatedModifier =
        modifier
            .semantics {
                // Falls back to the original-case text, not the uppercased string shown on screen.
                this.contentDescription =
                    contentDescription
                        ?: text
            }

    // Locale.ROOT keeps the result the same on every device; under a Turkish locale "i" would
    // become a dotted "İ". For example, "Featured" becomes "FEATURED".
    val uppercaseText = text.uppercase(Locale.ROOT)
    CapHeightMultiLineText(
        modifier = updatedModifier,
        text = uppercaseText,
        textStyle = TypographyTokens.Tag.tag02,
        textColor = tagStyle.color,
        maxLines = maxLines,
    )
}

@StandardPreviews
@Composable
private fun ContentTagPreview() {
    // Shows one tag for each style, plus a custom color.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ContentTag(text = "Tag", maxLines = 1, tagStyle = ContentTagStyle.DEFAULT)
        ContentTag(text = "Featured", maxLines = 1, tagStyle = ContentTagStyle.GOLD)
        ContentTag(text = "Member", maxLines = 1, tagStyle = ContentTagStyle.GREEN)
        ContentTag(text = "Player", maxLines = 1, tagStyle = ContentTagStyle.PURPLE)
        ContentTag(
            text = "Custom",
            maxLines = 1,
            tagStyle = ContentTagStyle.Custom(Color.Blue),
        )
    }
}
