package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.components.Link
import com.ibm.events.android.wimbledon.designsystem.components.LinkVariant
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Renders a section header with optional subtitle, optional help action, and optional link.
 *
 * Behaviour summary:
 * - `LARGE`/`SMALL`: title style and link variant follow the type; subtitle and help are not shown.
 * - `MEDIUM`: supports subtitle (vertical or horizontal) + help.
 * - The link is shown whenever link text is given and no horizontal subtitle takes its place.
 *
 * @param modifier          external modifier.
 * @param type              header scale variant.
 * @param title             section title text.
 * @param subtitle          optional subtitle text (MEDIUM only).
 * @param alignment         subtitle alignment (applies to MEDIUM).
 * @param showHelp          show help utility button.
 * @param linkText          optional link text.
 * @param onLinkClick       callback for link click.
 * @param onHelpClick       callback for help click.
 *
 * Usage Example
 * ```kotlin
 * SectionHeader(
 *   modifier = Modifier.fillMaxWidth(),
 *   type = SectionHeaderType.MEDIUM,
 *   title = "Sessions",
 * )
 * ```
 */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    type: SectionHeaderType = SectionHeaderType.MEDIUM,
    title: String,
    subtitle: String? = null,
    alignment: SubtitleAlignment = SubtitleAlignment.VERTICAL,
    showHelp: Boolean = false,
    linkText: String? = null,
    onLinkClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
) {
        // Safe defaults for LARGE/SMALL
        val effectiveAlignment = if (type == SectionHeaderType.MEDIUM) alignment else SubtitleAlignment.VERTICAL
        // LARGE and SMALL always drop the subtitle, so the two flags below are false for them
        // whatever alignment was passed.
        val effectiveSubtitle = if (type == SectionHeaderType.MEDIUM) subtitle else null

        // The two flags are mutually exclusive, and both are false when there is no subtitle.
        val isHorizontal = effectiveSubtitle != null && effectiveAlignment == SubtitleAlignment.HORIZONTAL
        val isVertical = effectiveSubtitle != null && effectiveAlignment == SubtitleAlignment.VERTICAL

        // Help only applies to MEDIUM variant and is hidden when a vertical subtitle is shown.
        val showHelpResolved = type == SectionHeaderType.MEDIUM && showHelp && !isVertical

        // This is an exhaustive when over the enum, so adding a SectionHeaderType will not compile
        // until it gets a style here and a link variant below.
        val titleStyle = when (type) {
            SectionHeaderType.LARGE -> TypographyTokens.Heading.Medium.heading08SentenceCase
            SectionHeaderType.MEDIUM -> TypographyTokens.Heading.Medium.heading11SentenceCase
            SectionHeaderType.SMALL -> TypographyTokens.Heading.Medium.heading12
        }

        val linkVariant = when (type) {
            SectionHeaderType.LARGE -> LinkVariant.LARGE
            SectionHeaderType.MEDIUM -> LinkVariant.MEDIUM
            SectionHeaderType.SMALL -> LinkVariant.SMALL
        }

        // The bottom gap depends on the type: LARGE uses size10 and the others use size12. The top
        // padding is always zero.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = SpacingTokens.spacing05,
                    end = SpacingTokens.spacing05,
                    top = 0.dp,
                    bottom = if (type == SectionHeaderType.LARGE) SizeTokens.size10 else SizeTokens.size12
                ),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Left column: title + (optional vertical subtitle + optional help row)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Title scales based on type.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight gives the title only the width left after the help button, so a
                    // long title ellipsizes on one line rather than pushing the button out.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .semantics { heading() },
                        text = title,
                        style = titleStyle,
                        color = AppColorTokens.TextColor.primary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                    )

                    // Help action (IC_HELP + ghost)
                    if (showHelpResolved) {
                        // The help button is shown only for MEDIUM with showHelp set and no
                        // vertical subtitle. A horizontal subtitle still allows help.
                        UtilityButton(
                            modifier = Modifier.padding(horizontal = SpacingTokens.spacing04, vertical = 0.dp),
                            iconRes = IconsLibrary.ic_help,
                            theme = UtilityButtonTheme.GHOST,
                            state = UtilityButtonState.DEFAULT,
                            size = SizeTokens.size20,
                            onClick = { onHelpClick() },
                            contentDesc = "Help"
                        )
                    }
                }

                // Vertical subtitle (only for MEDIUM)
                if (effectiveSubtitle != null && !isHorizontal) {
                    // This condition matches isVertical: a non-null subtitle that isn't horizontal
                    // can only be vertical, because alignment was already resolved. When it is
                    // shown, the help button is suppressed.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = effectiveSubtitle,
                        style = TypographyTokens.Heading.Medium.heading12,
                        color = AppColorTokens.TextColor.secondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                    )
                }
            }

            // Right side: either horizontal subtitle, or link
            if (effectiveSubtitle != null && isHorizontal) {
                // A horizontal subtitle takes the link's slot, so the link is hidden even when
                // linkText is given. Both sit on the Row's bottom edge.
                Text(
                    modifier = Modifier.align(Alignment.Bottom),
                    text = effectiveSubtitle,
                    style = TypographyTokens.Heading.Medium.heading12,
                    color = AppColorTokens.TextColor.secondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                )
            } else if (!linkText.isNullOrEmpty()) {
                // An empty string counts as no link. The isNullOrEmpty check also lets linkText be
                // used as a non-null String here.
                Link(
                    modifier = Modifier.align(Alignment.Bottom),
                    text = linkText,
                    variant = linkVariant,
                    color = AppColorTokens.Link.primary,
                    onLinkClick = { onLinkClick() }
               )
            }
        }
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
fun SectionHeaderPreview() {
    WimbledonTheme {
    }
}
