package com.ibm.events.android.wimbledon.designsystem.tokens

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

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
             * Each token copies a shared base style and replaces only letter spacing, line height
             * and font size. Every other field, such as font family and weight, comes from the
             * base, so a change to the base moves every token built on it.
             */
            val Heading01 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize48,
                )

            val Heading02 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize32,
                )

            /**
             * This is built from the same arguments as Heading02. Each is a separate copy, so
             * editing one leaves the other unchanged.
             */
            val Heading02SentenceCase =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize32,
                )

            /**
             * This is the only expressive heading that uses lineHeight150Percent(); the others use
             * lineHeight100Percent().
             */
            val Heading03 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize24,
                )

            val Heading04 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize20,
                )

            val Heading05 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize14,
                )

            val Heading06 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize12,
                )
        }

        /** Definition of tokens related to the use of Medium Heading Type. */
        object Medium {
            /**
             * Numbering in this group starts at Heading05 and is separate from the Expressive and
             * Bold groups, so equal numbers do not mean equal sizes. Here Heading05 uses
             * fontSize40, while Expressive.Heading05 uses fontSize14.
             */
            val Heading05 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize40,
                )

            val Heading06 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize32,
                )

            /**
             * This differs from Heading06 only in line height, using lineHeight100Percent()
             * instead of lineHeight95Percent().
             */
            val Heading06SentenceCase =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight100Percent(),
                    fontSize = TypeScaleTokens.fontSize32,
                )

            val Heading07 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize28,
                )

            val Heading08 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize24,
                )

            /**
             * This differs from Heading08 only in line height, using lineHeight120Percent()
             * instead of lineHeight95Percent().
             */
            val Heading08SentenceCase =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize24,
                )

            val Heading09 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize20,
                )

            val Heading10 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                )

            /**
             * This differs from Heading10 only in line height, using lineHeight120Percent()
             * instead of lineHeight95Percent().
             */
            val Heading10SentenceCase =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                )

            val Heading11 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                )

            /**
             * This differs from Heading11 only in line height, using lineHeight120Percent()
             * instead of lineHeight95Percent().
             */
            val Heading11SentenceCase =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                )

            val Heading12 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize14,
                )

            /**
             * This is also passed as headlineSmall in Typography. Editing it changes every
             * Material component that reads that slot, not only direct users of this token.
             */
            val Heading13 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize12,
                )

            val Heading14 =
                mediumHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize10,
                )
        }

        /** Definition of tokens related to the use of Bold Heading Type. */
        object Bold {
            /**
             * This is also passed as headlineLarge in Typography, so any change here reaches the
             * Material components that read that slot.
             */
            val Heading01 =
                boldHeadingStyle.copy(
                    letterSpacing = negative5PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize140,
                )

            val Heading02 =
                boldHeadingStyle.copy(
                    letterSpacing = negative5PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize88,
                )

            val Heading03 =
                boldHeadingStyle.copy(
                    letterSpacing = negative5PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize64,
                )

            /**
             * From here down, the bold headings use negative3PercentLetterSpacing() instead of
             * negative5PercentLetterSpacing().
             */
            val Heading04 =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize56,
                )

            /**
             * This has the same arguments as Heading04. Every bold SentenceCase variant repeats
             * its base token's arguments, so a change to one of the pair must be repeated in the
             * other to keep them matching.
             */
            val Heading04SentenceCase =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize56,
                )

            val Heading05 =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize40,
                )

            val Heading05SentenceCase =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize40,
                )

            val Heading06 =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize32,
                )

            val Heading06SentenceCase =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize32,
                )

            val Heading07 =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize28,
                )

            val Heading07SentenceCase =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize28,
                )

            val Heading08 =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize24,
                )

            val Heading08SentenceCase =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize24,
                )

            val Heading09 =
                boldHeadingStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight95Percent(),
                    fontSize = TypeScaleTokens.fontSize20,
                )

            val Heading09SentenceCase =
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
             * Body styles in this group start from expressiveHeadingStyle, the same base as the
             * expressive headings and links. A change to that base moves all three groups
             * together.
             */
            val Body01 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize20,
                )

            /**
             * This has the same arguments as Body01, but it is its own copy, so the two can be
             * changed independently.
             */
            val Body01List =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize20,
                )

            val Body02 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                )

            val Body02List =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                )

            val Body03 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                )

            val Body04 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize14,
                )
        }

        /** Definition of tokens related to the use of Regular Body type. */
        object Regular {
            /**
             * This is also passed as bodyLarge in Typography, so changes reach the Material
             * components that use that slot by default.
             */
            val Body01 =
                bodyStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                )

            /**
             * This has the same arguments as Body01, but it is its own copy, so the two can be
             * changed independently.
             */
            val Body01List =
                bodyStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                )

            val Body02 =
                bodyStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                )

            /**
             * This has the same arguments as Body02, but it is its own copy, so the two can be
             * changed independently.
             */
            val Body02List =
                bodyStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                )

            /**
             * This is also passed as bodySmall in Typography, so changes reach the Material
             * components that use that slot.
             */
            val Body03 =
                bodyStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize14,
                )

            /**
             * Unlike the other Regular body styles, line height here is the fixed
             * TypeScaleTokens.lineHeight21 rather than a percent helper. It stays the same if the
             * font size here is changed.
             */
            val Body03List =
                bodyStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = TypeScaleTokens.lineHeight21,
                    fontSize = TypeScaleTokens.fontSize14,
                )

            val Body04 =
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
             * This uses the same base as the expressive headings and body and adds an underline.
             * copy keeps every other field of the base.
             */
            val Link01 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize20,
                    textDecoration = TextDecoration.Underline,
                )

            val Link02 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                    textDecoration = TextDecoration.Underline,
                )

            val Link03 =
                expressiveHeadingStyle.copy(
                    letterSpacing = positive2PercentLetterSpacing(), //only applies to Expressive body,heading & links
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                    textDecoration = TextDecoration.Underline,
                )

            val Link04 =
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
             * fontWeight is set explicitly on top of utilityStyleMedium, so these links keep
             * FontWeight.Medium even if the base weight changes. The Tag styles are built on the
             * same base without this override, so they follow the base instead.
             */
            val Link01 =
                utilityStyleMedium.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize18,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline,
                )

            val Link02 =
                utilityStyleMedium.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize16,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline,
                )

            val Link03 =
                utilityStyleMedium.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize14,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline,
                )

            /**
             * This uses lineHeight120Percent(), where the other medium links use
             * lineHeight150Percent().
             */
            val Link04 =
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
        val HelperText01 =
            utilityStyle.copy(
                letterSpacing = negative3PercentLetterSpacing(),
                lineHeight = lineHeight120Percent(),
                fontSize = TypeScaleTokens.fontSize12,
            )

        val HelperText02 =
            utilityStyle.copy(
                letterSpacing = negative3PercentLetterSpacing(),
                lineHeight = lineHeight120Percent(),
                fontSize = TypeScaleTokens.fontSize10,
            )
    }

    /** Definition of tokens related to the use of Tag Type. */
    object Tag {
        /** Definition of tokens related to the use of an Tag type. */
        val Tag01 =
            utilityStyleMedium.copy(
                letterSpacing = negative3PercentLetterSpacing(),
                lineHeight = lineHeight120Percent(),
                fontSize = TypeScaleTokens.fontSize14,
            )

        val Tag02 =
            utilityStyleMedium.copy(
                letterSpacing = negative3PercentLetterSpacing(),
                lineHeight = lineHeight120Percent(),
                fontSize = TypeScaleTokens.fontSize12,
            )

        val Tag03 =
            utilityStyleMedium.copy(
                letterSpacing = negative3PercentLetterSpacing(),
                lineHeight = lineHeight120Percent(),
                fontSize = TypeScaleTokens.fontSize10,
            )

        val Tag04 =
            utilityStyleMedium.copy(
                letterSpacing = negative3PercentLetterSpacing(),
                lineHeight = lineHeight120Percent(),
                fontSize = TypeScaleTokens.fontSize8,
            )

        val Tag05 =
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
             * This is also passed as labelLarge in Typography, so changes reach the Material
             * components that use that slot.
             */
            val Label01 =
                utilityStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight150Percent(),
                    fontSize = TypeScaleTokens.fontSize14,
                )

            val Label02 =
                utilityStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize12,
                )

            val Label03 =
                utilityStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize10,
                )

            val Label04 =
                utilityStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize8,
                )

            /**
             * This is also passed as labelSmall in Typography, so changes reach the Material
             * components that use that slot.
             */
            val Label05 =
                utilityStyle.copy(
                    letterSpacing = negative3PercentLetterSpacing(),
                    lineHeight = lineHeight120Percent(),
                    fontSize = TypeScaleTokens.fontSize6,
                )
        }
        /** Definition of tokens related to the use of an Medium Label Type. */
        object Medium {
            /**
             * This has the same arguments as Label.Regular.Label05 but copies utilityStyleMedium
             * instead of utilityStyle. Everything not set here comes from that base.
             */
            val Label05 =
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
    val Typography: Typography =
        Typography(
            // Material3 Headline styles map to Heading styles
            headlineLarge = Heading.Bold.Heading01,
            headlineSmall = Heading.Medium.Heading13,

            // Material3 Body styles map to Body styles
            bodyLarge = Body.Regular.Body01,
            bodySmall = Body.Regular.Body03,

            // Material3 Label styles map to Label styles
            labelLarge = Label.Regular.Label01,
            labelSmall = Label.Regular.Label05,
        )

    /**
     * Typography tokens specific to the dialog composable
     */
    object Dialog {
        //TODO: this is currently set to the default font, revisit later
        val Title = TextStyle.Default.copy(
            color = Color(0xFF1D1B20),
            fontSize = TypeScaleTokens.fontSize20,
            fontWeight = FontWeight(400),
        )

        // Like Title, this is built on TextStyle.Default, so it carries no design system font
        // family. It sets no color, which leaves the color unspecified, so the color comes from
        // wherever the text is drawn rather than from this token.
        val Message =
            TextStyle.Default.copy(
                letterSpacing = figmaLetterSpacing(2f),
                lineHeight = lineHeight150Percent(),
                fontSize = TypeScaleTokens.fontSize14,
            )

        // Letter spacing here is a fixed 0.1.sp and line height is a fixed token rather than the
        // percent helpers used elsewhere, so neither follows a change to the font size. Color and
        // weight are also set directly. Because the style starts from TextStyle.Default, it never
        // picks up changes to the design system base styles.
        val Button =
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
