package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import com.ibm.events.android.wimbledon.designsystem.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Trim.Both drops the extra line-height space above the first line and below the last, so line
 * height only spaces lines apart.
 */
val DefaultLineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Proportional,
    trim = LineHeightStyle.Trim.Both,
)

val ExpressiveHeadingStyle = TextStyle.Default.copy(
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(R.font.acaslonpro_regular)),
    lineHeightStyle = DefaultLineHeightStyle,
)

val BoldHeadingStyle = TextStyle.Default.copy(
    fontWeight = FontWeight.Bold,
    fontFamily = FontFamily(Font(R.font.gotham_bold)),
    lineHeightStyle = DefaultLineHeightStyle,
)

val MediumHeadingStyle = TextStyle.Default.copy(
    fontWeight = FontWeight.Medium,
    fontFamily = FontFamily(Font(R.font.gotham_medium)),
    lineHeightStyle = DefaultLineHeightStyle,
)

val BodyStyle = TextStyle.Default.copy(
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(R.font.gotham_book)),
    lineHeightStyle = DefaultLineHeightStyle,
)

/**
 * Same fields as BodyStyle.
 */
val UtilityStyle = TextStyle.Default.copy(
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(R.font.gotham_book)),
    lineHeightStyle = DefaultLineHeightStyle,
)

val UtilityStyleMedium = TextStyle.Default.copy(
    fontWeight = FontWeight.Medium,
    fontFamily = FontFamily(Font(R.font.gotham_medium)),
    lineHeightStyle = DefaultLineHeightStyle,
)

/** Converts a letter spacing given in percent into em. */
fun figmaLetterSpacing(percent: Float) = (percent / 100f).em

/**
 * em scales with the font size: 1.2.em on 16.sp text is 19.2.sp.
 */
fun lineHeight100Percent() = 1.em

fun lineHeight120Percent() = 1.2.em

fun lineHeight150Percent() = 1.5.em

fun lineHeight95Percent() = 0.95.em

/**
 * -2 percent is -0.02.em, or -0.8.sp on 40.sp text.
 */
fun negative2PercentLetterSpacing() = figmaLetterSpacing(-2f)

fun negative3PercentLetterSpacing() = figmaLetterSpacing(-3f)

fun negative5PercentLetterSpacing() = figmaLetterSpacing(-5f)

fun positive2PercentLetterSpacing() = figmaLetterSpacing(2f)

/**
 * Rounds the Float's exact binary value half up: 0.125f gives 0.13. NaN or infinity throws
 * NumberFormatException.
 */
fun roundTwoDecimals(value: Float): Float = BigDecimal(value.toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()
