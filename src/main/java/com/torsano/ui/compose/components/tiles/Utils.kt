package com.torsano.ui.compose.components.tiles

import androidx.compose.ui.graphics.Color

/**
 * First and last stops are the same colour, so the gradient starts and ends on the same shade.
 */
val placeholderTitleLightGradient: List<Color> = listOf(
    Color(0xFFF1F2F3),
    Color(0xFFDCDDDF),
    Color(0xFFF1F2F3)
)

val placeholderTitleDarkGradient: List<Color> = listOf(
    Color(0xFF2B2C2D),
    Color(0xFF252627),
    Color(0xFF2B2C2D)
)

val placeholderImageLightGradient: List<Color> = listOf(
    Color(0xFFF1F2F3),
    Color(0xFFDCDDDF)
)

val placeholderImageDarkGradient: List<Color> = listOf(
    Color(0xFF2B2C2D),
    Color(0xFF252627),
)

internal const val CROSS_FADE_DURATION = 300

/**
 * Calculates the content description based on the given parameters.
 *
 * @param title The title of the content.
 * @param isUnread Indicates whether the content is unread.
 * @param isPinned Indicates whether the content is pinned.
 * @param isLive Indicates whether the content is live.
 * @param isStory Indicates whether the content is a story.
 *
 * @return The calculated content description.
 */
fun calculateContentDescription(
    title: String,
    isUnread: Boolean,
    isPinned: Boolean,
    isLive: Boolean,
    isStory: Boolean
): String {
    // Stories always get a read state ("Unread " or "Read "), while clips are only marked when
    // unread. An unread pinned story titled "News" becomes "Unread Pinned Story News"; a read live
    // clip titled "Goal" becomes "Live Clip Goal".
    val baseDescription = StringBuilder(if (isStory) if (isUnread) "Unread " else "Read " else if (isUnread) "Unread " else "")
    if (isPinned)baseDescription.append( "Pinned ")
    if (isLive) baseDescription.append( "Live ")
    baseDescription.append( if (isStory) "Story " else "Clip ")

    baseDescription.append(title)
    return baseDescription.toString()
}
