/*
 * Renders a profile hero block in one of two layouts chosen by ProfileHeroType. HEADER gives a
 * full-width header: a top bar with a partnership logo above the avatar, tag, name, email and
 * QR/settings buttons. Any other type gives a compact rounded card with avatar, tag, name and an
 * optional QR button. ProfileHero first resolves a ProfileHeroColors set from the ProfileHeroStyle
 * through getProfileHeroColors, then passes that set and the raw profile fields to the chosen
 * private layout, so both layouts share one style-to-colour mapping. Clicks leave only through
 * callbacks, and the header's top bar also calls onShowDiagnosticsPanel(true) from a secret tap
 * gesture.
 */
package com.ibm.events.android.wimbledon.pal.components.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.ibm.events.android.wimbledon.designsystem.components.SpaceVertical
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarStyle
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarType
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerAvatar
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTag
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.icons.BrandAssets
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.detectSecretTapGesture
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions
import com.ibm.events.android.wimbledon.pal.components.topbar.LargeTopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import timber.log.Timber

/**
 * Every type other than HEADER falls to the card branch, so a new ProfileHeroType value renders as
 * a card until this check changes. Only the header receives email, style and onSettingsClick, so
 * those arguments have no effect on the card.
 */
@Composable
fun ProfileHero(
    modifier: Modifier = Modifier,
    type: ProfileHeroType = ProfileHeroType.HEADER,
    style: ProfileHeroStyle = ProfileHeroStyle.DEFAULT,
    avatarUrl: String? = null,
    tag: String? = null,
    tagLabel: String? = null,
    name: String,
    email: String? = null,
    showQrButton: Boolean = true,
    onSettingsClick: () -> Unit = {},
    onQrClick: () -> Unit = {},
    onShowDiagnosticsPanel: (Boolean) -> Unit
) {
    // Resolved inside getProfileHeroColors with remember keyed on style, so a recomposition with
    // the same style reuses the same colour set.
    val colorSet = getProfileHeroColors(style)

    if (type == ProfileHeroType.HEADER) {
        ProfileHeroHeader(
            modifier = modifier,
            colorSet = colorSet,
            style = style,
            tag = tag,
            tagLabel = tagLabel,
            avatarUrl = avatarUrl,
            name = name,
            email = email,
            showQrButton = showQrButton,
            onSettingsClick = onSettingsClick,
            onQrClick = onQrClick,
            onShowDiagnosticsPanel = onShowDiagnosticsPanel
        )
    } else {
        ProfileHeroCard(
            modifier = modifier,
            tag = tag,
            tagLabel = tagLabel,
            colorSet = colorSet,
            avatarUrl = avatarUrl,
            name = name,
            showQrButton = showQrButton,
            onQrClick = onQrClick,
            onShowDiagnosticsPanel = onShowDiagnosticsPanel
        )
    }
}

/**
 * Draws the card layout: a rounded surface clamped between size116 and size156 in height. Its top
 * row holds the avatar on the left and the logo on the right. Its bottom row holds the tag and
 * name column beside an optional QR button. Explicit traversal indices 0 to 3 make screen readers
 * read avatar, tag, name, then QR button, whatever the visual placement.
 */
@Composable
private fun ProfileHeroCard(
    modifier: Modifier,
    colorSet: ProfileHeroColors,
    tag: String?,
    tagLabel: String?,
    avatarUrl: String?,
    name: String,
    showQrButton: Boolean,
    onQrClick: () -> Unit,
    onShowDiagnosticsPanel: (Boolean) -> Unit
) {
    // isTraversalGroup scopes the traversalIndex values set below to the card's own children, so
    // they order reading only among themselves and not against nodes outside the card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics { isTraversalGroup = true },
        contentAlignment = Alignment.Center
    ) {
        // Modifier order matters here: the first padding sits outside the background, so the
        // coloured surface is inset from the Box edges, while the last padding insets the content
        // inside the surface.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(
                    start = SpacingTokens.spacing05,
                    end = SpacingTokens.spacing05,
                    bottom = SpacingTokens.spacing06
                )
                .fillMaxWidth()
                .defaultMinSize(minHeight = SizeTokens.size116)
                .heightIn(min = SizeTokens.size116, max = SizeTokens.size156)
                .background(
                    color = colorSet.backgroundColor,
                    shape = ShapeTokens.roundedMedium
                )
                .then(
                    if (colorSet.backgroundColor == AppColorTokens.Background.white) {
                        // The border is added only when the resolved background equals the white
                        // token, which getProfileHeroColors returns only for DEFAULT; the three
                        // coloured styles draw no border.
                        Modifier.border(
                            width = SizeTokens.size1,
                            color = AppColorTokens.Border.strong,
                            shape = ShapeTokens.roundedMedium
                        )
                    } else {
                        // An empty Modifier leaves the chain unchanged, so non-white backgrounds
                        // get no border.
                        Modifier
                    }
                )
                .padding(SpacingTokens.spacing05)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // Read first at traversalIndex 0, and it announces the name as its description.
                PlayerAvatar(
                    modifier = Modifier.semantics {
                        @OptIn(ExperimentalComposeUiApi::class)
                        traversalIndex = 0f
                    },
                    type = AvatarType.PLAYER_STANDARD,
                    size = AvatarSize.SMALL,
                    style = AvatarStyle.DEFAULT,
                    colors = AvatarColors(
                        background = colorSet.avatarBgColor,
                        content = colorSet.textColor,
                        border = Color.Transparent
                    ),
                    imageUrl = avatarUrl,
                    contentDescription = name,
                )
                // The weighted Spacer takes all free width, pushing the logo icon to the far end
                // of the row.
                Spacer(Modifier.weight(1f))
                // The logo is decorative: a null contentDescription plus hideFromAccessibility
                // keep it out of the reading order, which is why indices skip it.
                Icon(
                    painter = painterResource(id = BrandAssets.myWimbledon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            width = SizeTokens.size109,
                            height = SizeTokens.size24
                        )
                        .semantics {
                            @OptIn(ExperimentalComposeUiApi::class)
                            hideFromAccessibility()
                        },
                    tint = colorSet.myWimbledonTint,
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column whatever width is left after the QR button and
                // the spacing06 gap. align(Bottom) pins it to the row's bottom even though the row
                // aligns its children to the top.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.Bottom),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With a null tag no chip is drawn, but the SpaceVertical below sits outside
                    // this check and still adds its gap above the name.
                    if (tag != null) {
                        ContentTag(
                            modifier = Modifier.clearAndSetSemantics {
                                // clearAndSetSemantics replaces the chip's own semantics. When
                                // tagLabel is null the text gets a prefix, so tag "Gold" reads as
                                // "Tag Gold", at traversal position 1.
                                contentDescription = tagLabel ?: "Tag $tag"
                                @OptIn(ExperimentalComposeUiApi::class)
                                traversalIndex = 1f
                            },
                            text = tag,
                            contentDescription = tagLabel,
                            maxLines = 1,
                            tagStyle = colorSet.contentTagStyle
                        )
                    }
                    SpaceVertical(height = SpacingTokens.spacing02)
                    // Long names are cut at two lines with an ellipsis. The description adds a
                    // prefix, so the preview's name reads as "Name Preview".
                    Text(
                        modifier = Modifier.semantics {
                            contentDescription = "Name $name"
                            @OptIn(ExperimentalComposeUiApi::class)
                            traversalIndex = 2f
                        },
                        text = name,
                        style = TypographyTokens.Heading.Bold.heading08SentenceCase,
                        color = colorSet.textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }

                // When showQrButton is false the button is omitted, and the weighted text column
                // takes the full row width.
                if (showQrButton) {
                    UtilityButton(
                        modifier = Modifier.clearAndSetSemantics { // Make the button accessible
                            role = Role.Button
                            contentDescription = "My Wimbledon ID"
                            @OptIn(ExperimentalComposeUiApi::class)
                            traversalIndex = 3f
                        },
                        iconRes = IconsLibrary.qrCode,
                        contentDesc = "My Wimbledon ID",
                        theme = colorSet.actionButtonTheme,
                        onClick = onQrClick)
                }
            }
        }
    }
}

/**
 * Draws the header layout: a background-coloured column with a large top bar showing a partnership
 * logo, then a small logo line, an avatar only when a URL is given, and a row with tag, name and
 * email beside the action buttons. Unlike the card it sets no traversal indices, so reading order
 * follows layout order, and the name is marked as a heading. The settings button is always drawn;
 * only the QR button depends on showQrButton.
 */
@Composable
private fun ProfileHeroHeader(
    modifier: Modifier,
    colorSet: ProfileHeroColors,
    style: ProfileHeroStyle,
    tag: String?,
    tagLabel: String?,
    avatarUrl: String?,
    name: String?,
    email: String?,
    showQrButton: Boolean,
    onSettingsClick: () -> Unit,
    onQrClick: () -> Unit,
    onShowDiagnosticsPanel: (Boolean) -> Unit
) {
    // Keyed on style, so the logo resource is re-picked only when style changes. DEFAULT, with its
    // white background, gets the standard logo, and every coloured style gets the white variant.
    val logo = remember(style) {
        if (style == ProfileHeroStyle.DEFAULT) BrandAssets.logoPartnershipUnofficial else BrandAssets.logoPartnershipUnofficialWhite
    }

    // The bottom padding lies outside the coloured column, so it leaves an uncoloured gap below
    // the header.
    Box(
        modifier = modifier
            .padding(bottom = SpacingTokens.spacing06)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorSet.backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the top bar carries the secret gesture. detectSecretTapGesture decides what
            // counts as the unlock tap, and the handler here just logs and calls
            // onShowDiagnosticsPanel(true).
            WimTopBar(
                type = TopBarType.Large(
                    largeTopBarType = LargeTopBarType.LOGOS,
                    topBarHeight = SizeTokens.size64
                ),
                modifier = Modifier.detectSecretTapGesture {
                    Timber.i("Secret diagnostic panel unlocked.")
                    onShowDiagnosticsPanel(true)
                },
            ) {
                AppTopBarActions.PartnershipLogo(
                    alignment = Alignment.BottomCenter,
                    logo = logo
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = SpacingTokens.spacing05,
                        end = SpacingTokens.spacing05,
                        bottom = SpacingTokens.spacing05
                    )
            ) {
                // The box fixes this line's height at size16 and aligns the decorative logo, which
                // has no contentDescription, to its bottom centre.
                Box(
                    modifier = Modifier.height(SizeTokens.size16),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    Icon(
                        painter = painterResource(id = BrandAssets.myWimbledon),
                        contentDescription = null,
                        tint = colorSet.myWimbledonTint
                    )
                }
                // With a null avatarUrl no avatar is drawn at all, unlike the card, which always
                // draws PlayerAvatar.
                if(avatarUrl != null) {
                    PlayerAvatar(
                        type = AvatarType.PLAYER_STANDARD,
                        size = AvatarSize.SMALL,
                        style = AvatarStyle.DEFAULT,
                        colors = AvatarColors(
                            background = colorSet.avatarBgColor,
                            content = colorSet.textColor,
                            border = Color.Transparent
                        ),
                        imageUrl = avatarUrl,
                        contentDescription = name,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.Bottom),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Here the tag may wrap to two lines and keeps its own semantics. The
                        // spacer sits inside this check, so no gap is added when there is no tag.
                        if (tag != null) {
                            ContentTag(
                                text = tag,
                                contentDescription = tagLabel,
                                maxLines = 2,
                                tagStyle = colorSet.contentTagStyle
                            )
                            SpaceVertical(height = SpacingTokens.spacing02)
                        }
                        // Display name + email
                        if (name != null) {
                            // heading() lets screen-reader users jump to the name by heading
                            // navigation; the description reads as, for example, "Name Preview".
                            Text(
                                modifier = Modifier.semantics {
                                    heading()
                                    contentDescription = "Name $name"
                                },
                                text = name,
                                style = TypographyTokens.Heading.Bold.heading08SentenceCase,
                                color = colorSet.textColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        }

                        // The email is shown only when non-null, with no line limit, and is
                        // announced with an "Email " prefix.
                        if (email != null) {
                            Text(
                                modifier = Modifier.semantics {
                                    contentDescription = "Email $email"
                                },
                                text = email,
                                color = colorSet.textColor,
                                style = TypographyTokens.Body.Regular.body04
                            )
                        }
                    }

                    // The fixed size57 height and bottom alignment keep the buttons level with the
                    // bottom of the text column however many lines it has. spacing02 separates the
                    // QR and settings buttons.
                    Row(
                        modifier = Modifier
                            .height(SizeTokens.size57)
                            .align(Alignment.Bottom),
                        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        if (showQrButton) {
                            UtilityButton(
                                iconRes = IconsLibrary.qrCode,
                                contentDesc = "My Wimbledon ID",
                                theme = colorSet.actionButtonTheme,
                                onClick = onQrClick
                            )
                        }

                        // Settings appears in every header, independent of showQrButton.
                        UtilityButton(
                            iconRes = IconsLibrary.ic_settings,
                            contentDesc = "Settings",
                            theme = colorSet.actionButtonTheme,
                            onClick = onSettingsClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Maps a style to the colour set used by both layouts, cached with remember keyed on style so the
 * object is rebuilt only when style changes. Background, avatar background and logo tint use
 * exhaustive when blocks over all four styles, so adding a style fails to compile until it is
 * mapped. Button theme, tag style and text colour only split DEFAULT from the rest. For example,
 * GOLD yields the brand03 background, OVERLAY buttons, the INVERSE tag style and inverse text.
 */
@Composable
private fun getProfileHeroColors(style: ProfileHeroStyle): ProfileHeroColors {
    return remember(style) {
        // DEFAULT is the only light style; the three two-way choices below branch on this flag
        // alone.
        val isDefaultStyle = style == ProfileHeroStyle.DEFAULT

        val backgroundColor = when (style) {
            ProfileHeroStyle.DEFAULT -> AppColorTokens.Background.white

            ProfileHeroStyle.INVERSE_GREEN -> AppColorTokens.Background.inverse01

            ProfileHeroStyle.INVERSE_PURPLE -> AppColorTokens.Background.inverse02

            ProfileHeroStyle.GOLD -> AppColorTokens.Background.brand03
        }

        val avatarBgColor = when (style) {
            ProfileHeroStyle.DEFAULT -> AppColorTokens.Miscellaneous.overlayFaint
            ProfileHeroStyle.INVERSE_GREEN -> AppColorTokens.Layer.inverse01
            ProfileHeroStyle.INVERSE_PURPLE -> AppColorTokens.Background.brand02
            // GOLD uses a literal ARGB colour here rather than a token, unlike the other three
            // styles.
            ProfileHeroStyle.GOLD -> Color(0xFFC9BCAA)
        }

        // All three coloured styles share OVERLAY, because this is a two-way split rather than a
        // per-style mapping.
        val actionButtonTheme =
            if (isDefaultStyle) UtilityButtonTheme.DEFAULT else UtilityButtonTheme.OVERLAY

        val myWimbledonTint = when (style) {
            ProfileHeroStyle.DEFAULT -> AppColorTokens.Miscellaneous.highlightBrand02
            ProfileHeroStyle.INVERSE_GREEN -> AppColorTokens.Miscellaneous.highlightBrand07
            ProfileHeroStyle.INVERSE_PURPLE -> AppColorTokens.Miscellaneous.highlightBrand08
            ProfileHeroStyle.GOLD -> AppColorTokens.Miscellaneous.highlightBrand10
        }

        val contentTagStyle =
            if (isDefaultStyle)
                // Only DEFAULT uses the GREEN tag style; INVERSE keeps the chip readable on the
                // darker coloured backgrounds.
                ContentTagStyle.GREEN
            else
                ContentTagStyle.INVERSE

        // Text colour also feeds the avatar's content colour in both layouts, so avatar initials
        // and names change colour together.
        val textColor = if (isDefaultStyle) AppColorTokens.TextColor.primary
        else AppColorTokens.TextColor.inverse

        // This instance is what remember returns on later recompositions until style changes.
        ProfileHeroColors(
            backgroundColor = backgroundColor,
            avatarBgColor = avatarBgColor,
            actionButtonTheme = actionButtonTheme,
            myWimbledonTint = myWimbledonTint,
            contentTagStyle = contentTagStyle,
            textColor = textColor
        )
    }
}

// region Preview
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun ProfileHeroPreview() {
    // Renders only the HEADER layout in DEFAULT style with no avatar, tag or email. Only the
    // logos, the name and both buttons appear, since showQrButton defaults to true.
    WimbledonTheme {
        ProfileHero(
            name = "Preview",
            type = ProfileHeroType.HEADER,
            style = ProfileHeroStyle.DEFAULT,
            onQrClick = { },
            onSettingsClick = {},
            onShowDiagnosticsPanel = {}
        )
    }
}
// endregion
