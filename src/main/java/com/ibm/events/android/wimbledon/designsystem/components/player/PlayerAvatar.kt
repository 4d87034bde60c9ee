/*
 * Draws avatars for five kinds of person, either as a photo loaded from a URL or as an outlined or
 * filled circle with optional text. Each public wrapper fixes an AvatarType and forwards to
 * PlayerAvatar. PlayerAvatar picks a size modifier from the type and size, and takes colours from
 * the caller or from resolveAvatarColors. It then builds one of three layouts depending on the
 * type. Focus comes from a MutableInteractionSource that is both attached with focusable and read
 * back with collectIsFocusedAsState, so a focused avatar recomposes with a focus-coloured ring in
 * place of its normal border.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BrandColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Vertical brush laid over the no-background photo. It runs from fully transparent white at the
 * top, through half-opaque white, to solid white at the bottom, so the lower part of the image
 * fades into white. The three colours are spaced evenly, so the half-opaque stop falls at the
 * vertical midpoint.
 */
private val PlayerImageGradient = Brush.verticalGradient(
    colors = listOf(
        Color.White.copy(alpha = 0f),
        Color.White.copy(alpha = 0.50f),
        Color.White,
    ),
)

/**
 * Preview grid made of two bands stacked vertically: the first shows every variant in the default
 * state and the second repeats them with AvatarState.FILLED. Each band holds three columns side by
 * side: the three text-circle types (default style row above inverse style row),
 * PlayerStandardAvatar in four sizes, and PlayerNoBackgroundAvatar in four sizes plus X_LARGE.
 */
@Composable
@StandardPreviews
private fun AvatarPreview() {
    // Both scroll modifiers are applied so the grid can be panned along either axis when it
    // exceeds the preview canvas; each rememberScrollState call gives its axis a separate state.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey)
            .verticalScroll(rememberScrollState())
            .horizontalScroll(rememberScrollState())
            .padding(all = SpacingTokens.spacing03),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(all = SpacingTokens.spacing03),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            verticalAlignment = Alignment.Top,
        ) {
            // Guest, member and debenture circles at X_SMALL with no text, so only their border
            // and fill colours are visible.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Default style variants
                    GuestAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.DEFAULT,
                    )
                    MemberAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.DEFAULT,
                    )
                    DebentureAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.DEFAULT,
                    )
                }
                // Inverse style in the default state gives all three types the same white outline,
                // so this row looks identical across types.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Inverse variants
                    GuestAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.INVERSE,
                    )
                    MemberAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.INVERSE,
                    )
                    DebentureAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.INVERSE,
                    )
                }
            }

            // Gap between columns, wider than the spacing used inside a column.
            Spacer(modifier = Modifier.width(SpacingTokens.spacing06))

            // Standard photo avatars at X_SMALL and SMALL, then MEDIUM and LARGE; X_LARGE would
            // render the same size120 circle as LARGE.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Standard player
                    PlayerStandardAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.DEFAULT,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                    PlayerStandardAvatar(
                        size = AvatarSize.SMALL,
                        style = AvatarStyle.DEFAULT,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.Top,
                ) {
                    PlayerStandardAvatar(
                        size = AvatarSize.MEDIUM,
                        style = AvatarStyle.DEFAULT,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                    PlayerStandardAvatar(
                        size = AvatarSize.LARGE,
                        style = AvatarStyle.DEFAULT,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                }
            }

            Spacer(modifier = Modifier.width(SpacingTokens.spacing06))

            // No-background photos in four sizes, with X_LARGE on its own line below.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.Top,
                ) {
                    PlayerNoBackgroundAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.DEFAULT,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                    PlayerNoBackgroundAvatar(
                        size = AvatarSize.SMALL,
                        style = AvatarStyle.DEFAULT,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.Top,
                ) {
                    PlayerNoBackgroundAvatar(
                        size = AvatarSize.MEDIUM,
                        style = AvatarStyle.DEFAULT,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                    PlayerNoBackgroundAvatar(
                        size = AvatarSize.LARGE,
                        style = AvatarStyle.DEFAULT,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                }
                // This padding goes on the caller modifier, which PlayerAvatar chains before
                // focusable and the size, so it adds space above the box rather than shrinking it.
                PlayerNoBackgroundAvatar(
                    modifier = Modifier.padding(top = SpacingTokens.spacing03),
                    size = AvatarSize.X_LARGE,
                    style = AvatarStyle.DEFAULT,
                    imageUrl = "https://images.example/square/player.jpg",
                )
            }
        }

        // Vertical gap before the second band.
        Spacer(modifier = Modifier.height(SpacingTokens.spacing06))

        // Second band: same layout as the first, but every avatar passes state =
        // AvatarState.FILLED.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(all = SpacingTokens.spacing03),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            verticalAlignment = Alignment.Top,
        ) {
            // Filled text circles. In DEFAULT style the fill is the type's brand colour with white
            // content. In INVERSE style the fill is white and the type colour moves to the
            // content.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Filled variants
                    GuestAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.DEFAULT,
                        state = AvatarState.FILLED,
                    )
                    MemberAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.DEFAULT,
                        state = AvatarState.FILLED,
                    )
                    DebentureAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.DEFAULT,
                        state = AvatarState.FILLED,
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.Top,
                ) {
                    GuestAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.INVERSE,
                        state = AvatarState.FILLED,
                    )
                    MemberAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.INVERSE,
                        state = AvatarState.FILLED,
                    )
                    DebentureAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.INVERSE,
                        state = AvatarState.FILLED,
                    )
                }
            }

            Spacer(modifier = Modifier.width(SpacingTokens.spacing06))

            // Filled standard photos resolve to an overlayFaint circle behind the image, still
            // inside the white ring.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.Top,
                ) {
                    PlayerStandardAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.DEFAULT,
                        state = AvatarState.FILLED,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                    PlayerStandardAvatar(
                        size = AvatarSize.SMALL,
                        style = AvatarStyle.DEFAULT,
                        state = AvatarState.FILLED,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.Top,
                ) {
                    PlayerStandardAvatar(
                        size = AvatarSize.MEDIUM,
                        style = AvatarStyle.DEFAULT,
                        state = AvatarState.FILLED,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                    PlayerStandardAvatar(
                        size = AvatarSize.LARGE,
                        style = AvatarStyle.DEFAULT,
                        state = AvatarState.FILLED,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                }
            }

            Spacer(modifier = Modifier.width(SpacingTokens.spacing06))

            // Filled no-background photos get an overlayFaint rounded background behind the image
            // and gradient.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.Top,
                ) {
                    PlayerNoBackgroundAvatar(
                        size = AvatarSize.X_SMALL,
                        style = AvatarStyle.DEFAULT,
                        state = AvatarState.FILLED,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                    PlayerNoBackgroundAvatar(
                        size = AvatarSize.SMALL,
                        style = AvatarStyle.DEFAULT,
                        state = AvatarState.FILLED,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.Top,
                ) {
                    PlayerNoBackgroundAvatar(
                        size = AvatarSize.MEDIUM,
                        style = AvatarStyle.DEFAULT,
                        state = AvatarState.FILLED,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                    PlayerNoBackgroundAvatar(
                        size = AvatarSize.LARGE,
                        style = AvatarStyle.DEFAULT,
                        state = AvatarState.FILLED,
                        imageUrl = "https://images.example/square/player.jpg",
                    )
                }
                PlayerNoBackgroundAvatar(
                    modifier = Modifier.padding(top = SpacingTokens.spacing03),
                    size = AvatarSize.X_LARGE,
                    style = AvatarStyle.DEFAULT,
                    state = AvatarState.FILLED,
                    imageUrl = "https://images.example/square/player.jpg",
                )
            }
        }
    }
}

/**
 * Renders one avatar of any AvatarType. A non-null colors replaces the resolved palette. imageUrl
 * is read only by the two player photo types and text only by GUEST, MEMBER and DEBENTURE.
 * contentDescription is wrapped in a string resource for the image. A null state is accepted only
 * when colors is given; otherwise resolveAvatarColors reaches a throwing branch. The default
 * source is remembered per call site, while passing one in lets the caller share or observe this
 * avatar's focus.
 */
@Composable
fun PlayerAvatar(
    modifier: Modifier = Modifier,
    type: AvatarType,
    size: AvatarSize,
    style: AvatarStyle,
    state: AvatarState? = AvatarState.DEFAULT,
    colors: AvatarColors? = null,
    imageUrl: String? = null,
    text: String? = null,
    contentDescription: String? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Becomes true when the focusable modifier below, bound to the same source, gains focus. That
    // change recomposes this function and swaps every border to the focus colour.
    val isFocused by source.collectIsFocusedAsState()

    // Keyed on type and size only, so the size modifier is rebuilt when either changes.
    // No-background photos get a box with separate width and height tokens; every other type gets
    // a square from a single token.
    val sizeModifier = remember(type, size) {
        when (type) {
            AvatarType.PLAYER_NO_BACKGROUND -> when (size) {
                // Each size pairs a width token with a larger height token, for example X_SMALL
                // gives width size60 and height size80.
                AvatarSize.X_SMALL -> Modifier.size(
                    SizeTokens.size60,
                    SizeTokens.size80,
                )
                AvatarSize.SMALL -> Modifier.size(
                    SizeTokens.size90,
                    SizeTokens.size120,
                )
                AvatarSize.MEDIUM -> Modifier.size(
                    SizeTokens.size148,
                    SizeTokens.size197,
                )
                AvatarSize.LARGE -> Modifier.size(
                    SizeTokens.size200,
                    SizeTokens.size267,
                )
                AvatarSize.X_LARGE -> Modifier.size(
                    SizeTokens.size416,
                    SizeTokens.size555,
                )
                else -> modifier
            }

            else -> when (size) {
                // Circle diameters run from size44 at X_SMALL to size120, which LARGE and X_LARGE
                // share.
                AvatarSize.X_SMALL -> Modifier.size(SizeTokens.size44)
                AvatarSize.SMALL -> Modifier.size(SizeTokens.size64)
                AvatarSize.MEDIUM -> Modifier.size(SizeTokens.size80)
                AvatarSize.LARGE, AvatarSize.X_LARGE -> Modifier.size(SizeTokens.size120)
                else -> Modifier
            }
        }
    }

    // resolveAvatarColors is called only when colors is null, so a null state with explicit colors
    // never reaches its throwing branch.
    val resolvedColors = colors ?: resolveAvatarColors(
        style = style,
        type = type,
        state = state,
    )

    when (type) {
        // Photo in a rounded box with the gradient overlay. When imageUrl is null this branch
        // emits nothing, so the avatar takes no space at all.
        AvatarType.PLAYER_NO_BACKGROUND -> {
            if (imageUrl != null) {
                // FILLED adds a rounded overlayFaint background behind the photo, clipped to the
                // same shape. The caller modifier comes first, then focusable, then the fixed
                // size.
                val baseModifier = if (state == AvatarState.FILLED) {
                    modifier
                        .focusable(interactionSource = source)
                        .then(sizeModifier)
                        .clip(ShapeTokens.roundedSmall)
                        .background(resolvedColors.background, ShapeTokens.roundedSmall)
                } else {
                    modifier
                        .focusable(interactionSource = source)
                        .then(sizeModifier)
                }
                // The border is drawn on the already sized box, and padding of the same width
                // pulls the content inward. The photo therefore shrinks by size2 on each side
                // while focused, instead of the avatar growing. For example, at X_SMALL the box
                // stays size60 by size80, and the image area loses twice size2 in each direction.
                val focusModifier = if (isFocused) {
                    Modifier
                        .border(
                            width = SizeTokens.size2,
                            color = AppColorTokens.Focus.default,
                            shape = ShapeTokens.roundedSmall,
                        )
                        .padding(all = SizeTokens.size2)
                } else {
                    Modifier
                }
                // This clip comes after the focus padding, so the image and gradient are cropped
                // to the rounded shape inside the ring rather than drawing under it.
                Box(
                    modifier = baseModifier
                        .then(focusModifier)
                        .clip(ShapeTokens.roundedSmall),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The caller's text is formatted into the image_content_description resource;
                    // without it the image gets a null description.
                    val description = if (contentDescription != null) {
                        stringResource(
                            R.string.image_content_description,
                            contentDescription
                        )
                    } else {
                        null
                    }
                    // Crop fills the box while keeping the image's aspect ratio, and TopCenter
                    // keeps the top of the image in view when the box cuts it off.
                    WimAsyncImage(
                        modifier = Modifier
                            .matchParentSize(),
                        imageUrl = imageUrl,
                        contentDescription = description,
                        contentScale = ContentScale.Crop,
                        alignment = Alignment.TopCenter,
                    )
                    // Placed after the image in the same Box, so the gradient draws on top of it
                    // at exactly the same size.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(
                                brush = PlayerImageGradient,
                            ),
                    )
                }
            }
        }

        // Circular photo. The ring lives on this outer Box, which has no size of its own, and
        // padding equal to the ring width places the image inside it. The avatar therefore
        // measures the circle size plus twice the ring width. For example, LARGE unfocused is a
        // size120 circle plus size1 on each side; when focused, both ring and padding become
        // size2, so focus enlarges this avatar slightly.
        AvatarType.PLAYER_STANDARD -> Box(
            modifier = modifier
                .focusable(interactionSource = source)
                .border(
                    width = if (isFocused) SizeTokens.size2 else borderWidth(size),
                    color = if (isFocused) AppColorTokens.Focus.default else resolvedColors.border,
                    shape = CircleShape,
                )
                .padding(
                    all = if (isFocused) SizeTokens.size2 else borderWidth(size),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The background circle is part of the image's own modifier, so it is drawn only when
            // an image is placed.
            val innerModifier = sizeModifier
                .background(resolvedColors.background, CircleShape)
                .clip(CircleShape)

            if (imageUrl != null) {
                val description = if (contentDescription != null) {
                    stringResource(
                        R.string.image_content_description,
                        contentDescription
                    )
                } else {
                    null
                }
                // Crop with the default alignment centres the image inside the clipped circle.
                WimAsyncImage(
                    modifier = innerModifier,
                    imageUrl = imageUrl,
                    contentDescription = description,
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // Text circles: a single Box whose modifier chain carries focus, the fixed size, the
        // circular clip, an optional ring and the fill.
        AvatarType.GUEST, AvatarType.MEMBER, AvatarType.DEBENTURE -> {
            // The clip is applied before the ring, so both the border and the fill are drawn
            // inside the circular clip bounds.
            var innerModifier = Modifier
                .then(modifier)
                .focusable(
                    interactionSource = source,
                )
                .then(sizeModifier)
                .clip(CircleShape)

            // Draw a border only when focused or when the colours define a visible one
            if (isFocused || resolvedColors.border != Color.Transparent) {
                // When focused the ring uses size4, otherwise borderWidth gives size1_1 or size1.
                // Padding of the same width then insets the fill so it sits inside the ring. For
                // example, DEFAULT GUEST has a brand-purple border, so at X_SMALL it draws a
                // size1_1 ring around a transparent centre. FILLED GUEST has a transparent border,
                // so unfocused it gets no ring and its fill covers the whole size44 circle.
                innerModifier = innerModifier
                    .border(
                        width = if (isFocused) SizeTokens.size4 else borderWidth(size),
                        color = if (isFocused) AppColorTokens.Focus.default else resolvedColors.border,
                        shape = CircleShape,
                    )
                    .padding(all = if (isFocused) SizeTokens.size4 else borderWidth(size))
            }

            // The fill comes last, inside any ring padding. When text is null the Box is empty and
            // shows only its ring and fill.
            Box(
                modifier = innerModifier.background(resolvedColors.background, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                if (text != null) {
                    // The text uses the resolved content colour: for example, white on the filled
                    // brand colour in DEFAULT style, or the brand colour on white in INVERSE
                    // FILLED.
                    Text(
                        text = text,
                        color = resolvedColors.content,
                        style = TypographyTokens.Heading.Medium.heading11,
                    )
                }
            }
        }
    }
}

/**
 * Photo-only avatar with no circle. It forwards neither colors nor contentDescription, so colours
 * always come from resolveAvatarColors and the image has no description. A null state throws here,
 * and a null imageUrl draws nothing.
 */
@Composable
fun PlayerNoBackgroundAvatar(
    modifier: Modifier = Modifier,
    size: AvatarSize,
    style: AvatarStyle,
    state: AvatarState? = AvatarState.DEFAULT,
    imageUrl: String? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    PlayerAvatar(
        modifier = modifier,
        type = AvatarType.PLAYER_NO_BACKGROUND,
        size = size,
        style = style,
        state = state,
        imageUrl = imageUrl,
        source = source,
    )
}

/**
 * Circular photo avatar. It forwards colors and imageUrl but no contentDescription, so the image
 * always gets a null description.
 */
@Composable
fun PlayerStandardAvatar(
    modifier: Modifier = Modifier,
    size: AvatarSize,
    style: AvatarStyle,
    state: AvatarState? = AvatarState.DEFAULT,
    colors: AvatarColors? = null,
    imageUrl: String? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    PlayerAvatar(
        modifier = modifier,
        type = AvatarType.PLAYER_STANDARD,
        size = size,
        style = style,
        state = state,
        colors = colors,
        imageUrl = imageUrl,
        source = source,
    )
}

/**
 * Guest text circle. It forwards text but no imageUrl, and its colours are resolved unless the
 * caller supplies colors.
 */
@Composable
fun GuestAvatar(
    modifier: Modifier = Modifier,
    size: AvatarSize,
    style: AvatarStyle,
    state: AvatarState? = AvatarState.DEFAULT,
    colors: AvatarColors? = null,
    text: String? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    PlayerAvatar(
        modifier = modifier,
        type = AvatarType.GUEST,
        size = size,
        style = style,
        state = state,
        colors = colors,
        text = text,
        source = source,
    )
}

/**
 * Member text circle, forwarding the same parameters as GuestAvatar but with type MEMBER.
 */
@Composable
fun MemberAvatar(
    modifier: Modifier = Modifier,
    size: AvatarSize,
    style: AvatarStyle,
    state: AvatarState? = AvatarState.DEFAULT,
    colors: AvatarColors? = null,
    text: String? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    PlayerAvatar(
        modifier = modifier,
        type = AvatarType.MEMBER,
        size = size,
        style = style,
        state = state,
        colors = colors,
        text = text,
        source = source,
    )
}

/**
 * Debenture text circle, forwarding the same parameters as GuestAvatar but with type DEBENTURE.
 */
@Composable
fun DebentureAvatar(
    modifier: Modifier = Modifier,
    size: AvatarSize,
    style: AvatarStyle,
    state: AvatarState? = AvatarState.DEFAULT,
    colors: AvatarColors? = null,
    text: String? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    PlayerAvatar(
        modifier = modifier,
        type = AvatarType.DEBENTURE,
        size = size,
        style = style,
        state = state,
        colors = colors,
        text = text,
        source = source,
    )
}

/**
 * Unfocused ring width shared by the standard photo and the text circles. X_SMALL uses size1_1,
 * every other listed size uses size1, and any other value also falls back to size1.
 */
private fun borderWidth(size: AvatarSize) =
    when (size) {
        AvatarSize.X_SMALL -> SizeTokens.size1_1
        AvatarSize.SMALL, AvatarSize.MEDIUM, AvatarSize.LARGE, AvatarSize.X_LARGE -> SizeTokens.size1
        else -> SizeTokens.size1
    }

/**
 * Chooses an AvatarColors by style, then state, then type. Every result sets background, content
 * and border. A transparent border is what makes PlayerAvatar skip the ring for text circles.
 */
@Composable
private fun resolveAvatarColors(
    style: AvatarStyle,
    type: AvatarType,
    state: AvatarState?,
): AvatarColors {
    return when (style) {
        AvatarStyle.DEFAULT -> {
            // A null state has no palette in this style and throws NoWhenBranchMatchedException,
            // so any caller that may pass null must supply colors.
            when (state) {
                // Default state: text circles are outlined, with a transparent inside and border
                // and text in the type's brand colour. Standard photos get a grey circle with a
                // white ring.
                AvatarState.DEFAULT -> when (type) {
                    AvatarType.PLAYER_NO_BACKGROUND -> AvatarColors(
                        background = Color.Transparent,
                        content = AppColorTokens.Background.selected,
                        border = Color.Transparent,
                    )

                    AvatarType.PLAYER_STANDARD -> AvatarColors(
                        background = AppColorTokens.Background.grey,
                        content = AppColorTokens.TextColor.primary,
                        border = AppColorTokens.Background.white,
                    )

                    AvatarType.GUEST -> AvatarColors(
                        background = Color.Transparent,
                        content = BrandColorTokens.Primary.wimbledonPurpleBase,
                        border = BrandColorTokens.Primary.wimbledonPurpleBase,
                    )

                    AvatarType.MEMBER -> AvatarColors(
                        background = Color.Transparent,
                        content = BrandColorTokens.Primary.wimbledonGreenBase,
                        border = BrandColorTokens.Primary.wimbledonGreenBase,
                    )

                    AvatarType.DEBENTURE -> AvatarColors(
                        background = Color.Transparent,
                        content = BrandColorTokens.Secondary.wimbledonGoldBase,
                        border = BrandColorTokens.Secondary.wimbledonGoldBase,
                    )
                }

                // Filled state: text circles switch to a solid brand fill with white text and no
                // border. Both photo types use overlayFaint as their background.
                AvatarState.FILLED -> when (type) {
                    AvatarType.PLAYER_NO_BACKGROUND -> AvatarColors(
                        background = AppColorTokens.Miscellaneous.overlayFaint,
                        content = AppColorTokens.TextColor.primary,
                        border = AppColorTokens.Background.transparent,
                    )

                    AvatarType.PLAYER_STANDARD -> AvatarColors(
                        background = AppColorTokens.Miscellaneous.overlayFaint,
                        content = AppColorTokens.TextColor.primary,
                        border = AppColorTokens.Background.white,
                    )

                    AvatarType.GUEST -> AvatarColors(
                        background = BrandColorTokens.Primary.wimbledonPurpleBase,
                        content = BaseColorTokens.white,
                        border = Color.Transparent,
                    )

                    AvatarType.MEMBER -> AvatarColors(
                        background = BrandColorTokens.Primary.wimbledonGreenBase,
                        content = BaseColorTokens.white,
                        border = Color.Transparent,
                    )

                    AvatarType.DEBENTURE -> AvatarColors(
                        background = BrandColorTokens.Secondary.wimbledonGoldBase,
                        content = BaseColorTokens.white,
                        border = Color.Transparent,
                    )
                }

                null -> throw NoWhenBranchMatchedException()
            }
        }

        // INVERSE DEFAULT returns one white-outline palette whatever the type, so types cannot be
        // told apart by colour in that state.
        AvatarStyle.INVERSE -> {
            when (state) {
                AvatarState.DEFAULT -> AvatarColors(
                    background = Color.Transparent,
                    content = BaseColorTokens.white,
                    border = BaseColorTokens.white,
                )

                // INVERSE FILLED uses a white fill with the type colour as content, and both photo
                // types fall to the else branch. For example, an INVERSE FILLED MEMBER gets a
                // white background, green content and a transparent border, so PlayerAvatar draws
                // no ring until it is focused.
                AvatarState.FILLED -> when (type) {
                    AvatarType.GUEST -> AvatarColors(
                        background = BaseColorTokens.white,
                        content = BrandColorTokens.Primary.wimbledonPurpleBase,
                        border = Color.Transparent,
                    )

                    AvatarType.MEMBER -> AvatarColors(
                        background = BaseColorTokens.white,
                        content = BrandColorTokens.Primary.wimbledonGreenBase,
                        border = Color.Transparent,
                    )

                    AvatarType.DEBENTURE -> AvatarColors(
                        background = BaseColorTokens.white,
                        content = BrandColorTokens.Secondary.wimbledonGoldBase,
                        border = Color.Transparent,
                    )

                    else -> AvatarColors(
                        background = BaseColorTokens.white,
                        content = AppColorTokens.TextColor.primary,
                        border = Color.Transparent,
                    )
                }

                // The same null-state rule as in DEFAULT style: without explicit colors, a null
                // state ends here with an exception.
                null -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
