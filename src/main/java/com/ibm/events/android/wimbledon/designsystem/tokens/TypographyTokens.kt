/*
 * Builds the app's Compose text styles in two steps. Six base TextStyles fix a bundled font, a
 * weight and one shared LineHeightStyle, and each token then copies a base and overrides letter
 * spacing, line height and font size, plus an underline for links. Font sizes come from
 * TypeScaleTokens as sp, while most line heights and all letter spacing set through the helper
 * functions are em, so they scale with each token's own size. TypographyTokens nests the tokens by
 * role and family and feeds six of them into a Material 3 Typography. Its Dialog styles start from
 * TextStyle.Default instead of a base.
 */
package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.ibm.events.android.wimbledon.designsystem.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Shared by every base style below. Proportional alignment splits the extra space of a tall line
 * height above and below the glyphs in the ratio of the font's ascent to descent. Trim.Both drops
 * that extra space above the first line and below the last, so a single-line token ends at the
 * font's own ascent and descent rather than at the full line height.
 */
val defaultLineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Proportional,
    trim = LineHeightStyle.Trim.Both,
)

/**
 * Base of every Expressive heading, body and link token. copy keeps this font family, weight and
 * line height style in each token unless a copy call overrides them, so changing the font here
 * changes all of those tokens at once.
 */
val expressiveHeadingStyle = TextStyle.Default.copy(
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(R.font.acaslonpro_regular)),
    lineHeightStyle = defaultLineHeightStyle,
)

/**
 * Base of every Heading.Bold token; the Bold tokens change only spacing, line height and size, so
 * their weight and font come from here.
 */
val boldHeadingStyle = TextStyle.Default.copy(
    fontWeight = FontWeight.Bold,
    fontFamily = FontFamily(Font(R.font.gotham_bold)),
    lineHeightStyle = defaultLineHeightStyle,
)

/**
 * Base of every Heading.Medium token. It sets the same weight and font resource as
 * utilityStyleMedium, so a Medium heading and a Tag token with equal size, spacing and line height
 * come out identical.
 */
val mediumHeadingStyle = TextStyle.Default.copy(
    fontWeight = FontWeight.Medium,
    fontFamily = FontFamily(Font(R.font.gotham_medium)),
    lineHeightStyle = defaultLineHeightStyle,
)

/**
 * Base of every Body.Regular token; it matches utilityStyle field for field, so tokens built on
 * either base differ only by what their own copy calls set.
 */
val bodyStyle = TextStyle.Default.copy(
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(R.font.gotham_book)),
    lineHeightStyle = defaultLineHeightStyle,
)

/**
 * Base of the HelperText and Label.Regular tokens.
 */
val utilityStyle = TextStyle.Default.copy(
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(R.font.gotham_book)),
    lineHeightStyle = defaultLineHeightStyle,
)

/**
 * Base of the Link.Medium, Tag and Label.Medium tokens.
 */
val utilityStyleMedium = TextStyle.Default.copy(
    fontWeight = FontWeight.Medium,
    fontFamily = FontFamily(Font(R.font.gotham_medium)),
    lineHeightStyle = defaultLineHeightStyle,
)

/** Converts a letter spacing given in percent into em. */
fun figmaLetterSpacing(percent: Float) = (percent / 100f).em

/**
 * An em line height multiplies the font size of the style it ends up in. For example, 1.em gives
 * the 48sp Expressive heading01 a 48sp line, and lineHeight120Percent on a 24sp style gives
 * 28.8sp.
 */
fun lineHeight100Percent() = 1.em

fun lineHeight120Percent() = 1.2.em

fun lineHeight150Percent() = 1.5.em

/**
 * This line height is shorter than the font size: at 140sp it gives 133sp and at 32sp it gives
 * 30.4sp.
 */
fun lineHeight95Percent() = 0.95.em

/**
 * The letter spacing helpers pass a percent to figmaLetterSpacing, which divides it by 100. So -2
 * becomes -0.02.em, or -0.96sp on a 48sp style, and negative5PercentLetterSpacing gives -7sp on
 * the 140sp Bold heading01.
 */
fun negative2PercentLetterSpacing() = figmaLetterSpacing(-2f)

fun negative3PercentLetterSpacing() = figmaLetterSpacing(-3f)

fun negative5PercentLetterSpacing() = figmaLetterSpacing(-5f)

fun positive2PercentLetterSpacing() = figmaLetterSpacing(2f)

/**
 * Builds the BigDecimal from the float's exact binary value before rounding half up to two places.
 * So 0.125f, which is exact in binary, becomes 0.13, while 1.005f, stored as about 1.0049999952,
 * becomes 1.0. A NaN or infinite input makes the BigDecimal constructor throw
 * NumberFormatException.
 */
fun roundTwoDecimals(value: Float): Float = BigDecimal(value.toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()

/**
 *  Description:
 *  Design token definitions for application typography.
 *
 */

/** Definition of Typography tokens. */
object TypographyTokens {
    /** Class definition for tokens related to the use of the Heading typography. */
    object Heading {
        /** Definition of tokens related to the use of Expressive Heading Type. */
        object Expressive {
            /**
             * Every Expressive heading except heading03 uses a line height equal to its size; here
             * 48sp text gets a 48sp line and 0.96sp of extra letter spacing.
             */
            val heading01 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize48,
                )

            val heading02 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize32,
                )

            /**
             * Built from the same base and arguments as heading02. TextStyle has no
             * case-conversion setting, so the two tokens style text identically and the casing
             * comes from the string shown.
             */
            val heading02SentenceCase =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize32,
                )

            /**
             * The only Expressive heading with a 150% line height: 24sp text gets a 36sp line,
             * taller than heading02's 32sp line at 32sp text.
             */
            val heading03 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize24,
                )

            val heading04 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize20,
                )

            val heading05 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize14,
                )

            /**
             * The smallest Expressive heading is 12sp text on a 12sp line with 0.24sp of extra
             * letter spacing.
             */
            val heading06 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize12,
                )
        }

        /** Definition of tokens related to the use of Medium Heading Type. */
        object Medium {
            /**
             * Medium headings start at heading05, and all of them use -3% letter spacing. At 40sp
             * that tightens each gap by 1.2sp, and the line height equals the size.
             */
            val heading05 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize40,
                )

            /**
             * Uses a 95% line height, 30.4sp at 32sp, whereas heading06SentenceCase below uses
             * 100%, 32sp, so the two differ in line height only.
             */
            val heading06 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize32,
                )

            val heading06SentenceCase =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize32,
                )

            /**
             * At 120%, 28sp text sits on a 33.6sp line.
             */
            val heading07 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize28,
                )

            val heading08 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize24,
                )

            /**
             * Unlike heading08's 95% line height, which is 22.8sp at 24sp, this variant uses 120%
             * and gives 28.8sp. heading10 and heading11 pair with their SentenceCase variants the
             * same way, e.g. 17.1sp versus 21.6sp at 18sp.
             */
            val heading08SentenceCase =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize24,
                )

            val heading09 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize20,
                )

            val heading10 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                )

            val heading10SentenceCase =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                )

            val heading11 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                )

            val heading11SentenceCase =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                )

            val heading12 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize14,
                )

            /**
             * This is the style given to Material 3 headlineSmall in typography below: 12sp text
             * on a 14.4sp line.
             */
            val heading13 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize12,
                )

            /**
             * The smallest Medium heading is 10sp text on a 12sp line, with letters 0.3sp closer.
             */
            val heading14 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize10,
                )
        }

        /** Definition of tokens related to the use of Bold Heading Type. */
        object Bold {
            /**
             * Bold headings 01 to 03 use -5% spacing and the rest use -3%, and every Bold token
             * uses the 95% line height. So this token sets 140sp text on a 133sp line with letters
             * pulled 7sp closer. It is also Material 3 headlineLarge in typography below.
             */
            val heading01 =
                boldHeadingStyle.copy(
                    letterSpacing = negative5PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize140,
                )

            val heading02 =
                boldHeadingStyle.copy(
                    letterSpacing = negative5PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize88,
                )

            val heading03 =
                boldHeadingStyle.copy(
                    letterSpacing = negative5PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize64,
                )

            /**
             * From here down the spacing eases to -3%: 56sp text loses 1.68sp per gap and sits on
             * a 53.2sp line.
             */
            val heading04 =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize56,
                )

            /**
             * Each Bold SentenceCase token repeats its plain counterpart's base and arguments, so
             * each pair renders alike; unlike the Medium pairs, none of them changes the line
             * height.
             */
            val heading04SentenceCase =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize56,
                )

            val heading05 =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize40,
                )

            val heading05SentenceCase =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize40,
                )

            val heading06 =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize32,
                )

            val heading06SentenceCase =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize32,
                )

            val heading07 =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize28,
                )

            val heading07SentenceCase =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize28,
                )

            val heading08 =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize24,
                )

            val heading08SentenceCase =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize24,
                )

            val heading09 =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize20,
                )

            /**
             * The smallest Bold token is 20sp text on a 19sp line.
             */
            val heading09SentenceCase =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize20,
                )
        }
    }

    /** Definition of tokens related to the use of Body Type. */
    object Body {
        /** Definition of tokens related to the use of Expressive Body type. */
        object Expressive {
            /**
             * Expressive body tokens copy expressiveHeadingStyle rather than a body base, so they
             * share the Expressive headings' font and weight; 20sp at 150% gives a 30sp line.
             */
            val body01 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize20,
                )

            /**
             * Same base and arguments as body01, and TextStyle holds nothing list-specific, so
             * body01List and body01 are equal styles; the same holds for body02List and body02.
             */
            val body01List =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize20,
                )

            val body02 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                )

            val body02List =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                )

            val body03 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                )

            /**
             * The smallest Expressive body token is 14sp text on a 21sp line.
             */
            val body04 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize14,
                )
        }

        /** Definition of tokens related to the use of Regular Body type. */
        object Regular {
            /**
             * Regular body tokens tighten spacing by 3%, against the Expressive +2%, which at 18sp
             * is -0.54sp per gap on a 27sp line. This token is Material 3 bodyLarge in typography
             * below.
             */
            val body01 =
                bodyStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                )

            val body01List =
                bodyStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                )

            val body02 =
                bodyStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                )

            val body02List =
                bodyStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                )

            /**
             * Material 3 bodySmall in typography below; 14sp text on a 21sp line.
             */
            val body03 =
                bodyStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize14,
                )

            /**
             * Gives its line height as an absolute 21sp rather than 150%. At 14sp both come to
             * 21sp, so it equals body03, but a later copy that changes fontSize keeps the 21sp
             * line instead of scaling it.
             */
            val body03List =
                bodyStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = TypeScaleTokens.lineHeight21,
                    fontSize = TypeScaleTokens.fontSize14,
                )

            /**
             * The only Regular body token at 120%: 12sp text on a 14.4sp line.
             */
            val body04 =
                bodyStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize12,
                )
        }
    }

    /** Definition of tokens related to the use of Link Type. */
    object Link {
        /** Definition of tokens related to the use of Expressive Link Type. */
        object Expressive {
            /**
             * Each Expressive link has the settings of the Expressive body token of equal size
             * plus an underline; link01 is body01 with TextDecoration.Underline, and link02 to
             * link04 match body02 to body04 the same way.
             */
            val link01 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize20,
                    textDecoration = TextDecoration.Underline,
                )

            val link02 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                    textDecoration = TextDecoration.Underline,
                )

            val link03 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                    textDecoration = TextDecoration.Underline,
                )

            val link04 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize14,
                    textDecoration = TextDecoration.Underline,
                )
        }

        /** Definition of tokens related to the use of Medium Link type. */
        object Medium {
            /**
             * Medium links copy utilityStyleMedium, which already sets FontWeight.Medium, so the
             * explicit weight here leaves the style unchanged. 18sp text gets a 27sp line and a
             * gap 0.54sp tighter.
             */
            val link01 =
                utilityStyleMedium.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline,
                )

            val link02 =
                utilityStyleMedium.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline,
                )

            val link03 =
                utilityStyleMedium.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize14,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline,
                )

            /**
             * The smallest Medium link switches to 120%: 12sp text on a 14.4sp line.
             */
            val link04 =
                utilityStyleMedium.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize12,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline,
                )
        }
    }

    /** Definition of tokens related to the use of Helper Type. */
    object HelperText {
        /** Definition of tokens related to the use of Regular Helper type. */
        val helperText01 =
            utilityStyle.copy(
                letterSpacing = negative3PercentLetterSpacing(),
                lineHeight = lineHeight120Percent(),
                fontSize = TypeScaleTokens.fontSize12,
            )

        /**
         * helperText01 above and this token share base, spacing and the 120% line height and
         * differ only in size: 12sp on 14.4sp versus 10sp on 12sp.
         */
        val helperText02 =
            utilityStyle.copy(
                letterSpacing = negative3PercentLetterSpacing(),
                lineHeight = lineHeight120Percent(),
                fontSize = TypeScaleTokens.fontSize10,
            )
    }

    /** Definition of tokens related to the use of Tag Type. */
    object Tag {
        /** Definition of tokens related to the use of an Tag type. */
        val tag01 =
            utilityStyleMedium.copy(
                letterSpacing = negative3PercentLetterSpacing(),
                lineHeight = lineHeight120Percent(),
                fontSize = TypeScaleTokens.fontSize14,
            )

        /**
         * Tag tokens step down by 2sp from tag01's 14sp, all with a 120% line height and -3%
         * spacing. At 12sp this token matches Heading.Medium.heading13 exactly, since both bases
         * set the same weight and font.
         */
        val tag02 =
            utilityStyleMedium.copy(
                letterSpacing = negative3PercentLetterSpacing(),
                lineHeight = lineHeight120Percent(),
                fontSize = TypeScaleTokens.fontSize12,
            )

        val tag03 =
            utilityStyleMedium.copy(
                letterSpacing = negative3PercentLetterSpacing(),
                lineHeight = lineHeight120Percent(),
                fontSize = TypeScaleTokens.fontSize10,
            )

        val tag04 =
            utilityStyleMedium.copy(
                letterSpacing = negative3PercentLetterSpacing(),
                lineHeight = lineHeight120Percent(),
                fontSize = TypeScaleTokens.fontSize8,
            )

        /**
         * The smallest tag is 6sp text on a 7.2sp line with -0.18sp spacing; as sp it still grows
         * with the user's system font scale.
         */
        val tag05 =
            utilityStyleMedium.copy(
                letterSpacing = negative3PercentLetterSpacing(),
                lineHeight = lineHeight120Percent(),
                fontSize = TypeScaleTokens.fontSize6,
            )
    }

    /** Definition of tokens related to the use of Label Type. */
    object Label {
        /** Definition of tokens related to the use of a Regular Label type. */
        object Regular {
            /**
             * Only label01 uses 150%, putting 14sp text on a 21sp line. It is Material 3
             * labelLarge in typography below, and label05 is labelSmall.
             */
            val label01 =
                utilityStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize14,
                )

            val label02 =
                utilityStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize12,
                )

            val label03 =
                utilityStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize10,
                )

            /**
             * 8sp text on a 9.6sp line.
             */
            val label04 =
                utilityStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize8,
                )

            val label05 =
                utilityStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize6,
                )
        }
        /** Definition of tokens related to the use of an Medium Label Type. */
        object Medium {
            /**
             * This has the same arguments as Label.Regular.label05 but copies utilityStyleMedium
             * instead of utilityStyle. Everything not set here comes from that base.
             */
            val label05 =
                utilityStyleMedium.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize6,
                )
        }
    }

    /**
     * The Material 3 component typography mapped to the design system typography tokens.
     * Styles not set here keep the Material 3 defaults.
     */
    val typography: Typography =
        Typography(
            // Material3 Headline styles map to Heading styles
            headlineLarge = Heading.Bold.heading01,
            headlineSmall = Heading.Medium.heading13,

            // Material3 Body styles map to Body styles
            bodyLarge = Body.Regular.body01,
            bodySmall = Body.Regular.body03,

            // Material3 Label styles map to Label styles
            labelLarge = Label.Regular.label01,
            labelSmall = Label.Regular.label05,
        )

    /**
     * Typography tokens specific to the dialog composable
     */
    object Dialog {
        //TODO: this is currently set to the default font, revisit later
        val title = TextStyle.Default.copy(
            color = Color(0xFF1D1B20),
            fontSize = TypeScaleTokens.fontSize20,
            fontWeight = FontWeight(400),
        )

        // Starts from TextStyle.Default rather than a base style, so it takes no bundled font and
        // no defaultLineHeightStyle. 2% of 14sp adds 0.28sp between letters, and 150% gives a 21sp
        // line.
        val message =
            TextStyle.Default.copy(
                letterSpacing = figmaLetterSpacing(2f),
                lineHeight = lineHeight150Percent(),
                fontSize = TypeScaleTokens.fontSize14,
            )

        // Also built on TextStyle.Default. FontWeight(500) is the same weight as
        // FontWeight.Medium. Letter spacing is a fixed 0.1sp rather than em, so unlike the
        // helper-based spacing it does not scale with fontSize, and the line height is the
        // absolute 20sp token.
        val button =
            TextStyle.Default.copy(
                color = Color(0xFF6750A4),
                fontWeight = FontWeight(500),
                fontSize = TypeScaleTokens.fontSize14,
                letterSpacing = 0.1.sp,
                lineHeight = TypeScaleTokens.lineHeight20,
                textAlign = TextAlign.Center,
            )
    }
}
