package com.ibm.events.android.wimbledon.designsystem.components.tag

import androidx.compose.ui.graphics.Color

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens

/**
 * Advanced color scheme for Tag with separate tag and content colors.
 *
 * Provides full control over both the tag background and content colors independently.
 *
 * @property tagBackgroundColor Background color of the tag
 * @property tagContentColor Color of the content (text/icon)
 */
sealed class TagColors(
    val tagBackgroundColor: Color,
    val tagContentColor: Color,
) {
    /**
     * Default color scheme using theme tokens.
     *
     * - Tag background: [AppColorTokens.Icon.secondary]
     * - Content color: [AppColorTokens.Data.white]
     */
    data object Default :
        TagColors(
            tagBackgroundColor = AppColorTokens.Icon.secondary,
            tagContentColor = AppColorTokens.Data.white,
        )

    /**
     * Custom color configuration with explicit color values.
     *
     * Use this when you need to override the default theme colors.
     *
     * @property customBackgroundColor Custom background color
     * @property customContentColor Custom content color
     */
    data class Custom(
        val customBackgroundColor: Color,
        val customContentColor: Color,
    ) : TagColors(customBackgroundColor, customContentColor)
}
