/*
 * Builds the Material type scale for the older screens, plus three standalone text styles. Each
 * copies a design-system base style and changes its size, and the standalone ones also take a
 * colour from Color.kt. Slots not set in wimTypography, such as h1, h2, subtitles, button, caption
 * and overline, keep Material's defaults.
 */
package com.ibm.events.android.wimbledon.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.style.TextAlign
import com.ibm.events.android.wimbledon.designsystem.tokens.TypeScaleTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.bodyStyle
import com.ibm.events.android.wimbledon.designsystem.tokens.boldHeadingStyle
import com.ibm.events.android.wimbledon.designsystem.tokens.expressiveHeadingStyle
import com.ibm.events.android.wimbledon.designsystem.tokens.mediumHeadingStyle

// The older screens' type scale, on the design system's fonts.
val wimTypography = Typography(
    h3 = expressiveHeadingStyle.copy(fontSize = TypeScaleTokens.fontSize24),
    h4 = expressiveHeadingStyle.copy(fontSize = TypeScaleTokens.fontSize20),
    h5 = mediumHeadingStyle.copy(fontSize = TypeScaleTokens.fontSize16),
    h6 = mediumHeadingStyle.copy(fontSize = TypeScaleTokens.fontSize14),
    body1 = bodyStyle.copy(fontSize = TypeScaleTokens.fontSize16),
    body2 = bodyStyle.copy(fontSize = TypeScaleTokens.fontSize14),
)

/**
 * White bold text at size 18, used on its own rather than through a typography slot.
 */
val headerStyle = boldHeadingStyle.copy(fontSize = TypeScaleTokens.fontSize18, color = white)

/**
 * Small grey body text at size 12.
 */
val dateTextStyle = bodyStyle.copy(fontSize = TypeScaleTokens.fontSize12, color = greyMid2)

/**
 * Dark grey body text centred within its own bounds.
 */
val loaderTextStyle = bodyStyle.copy(
    fontSize = TypeScaleTokens.fontSize14,
    color = greyVeryDark,
    textAlign = TextAlign.Center,
)
