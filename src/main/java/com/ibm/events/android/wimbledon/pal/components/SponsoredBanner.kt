/*
 * Draws a sponsored image banner in one of two layouts: a padded, rounded 160-tall card or an
 * edge-to-edge 80-tall sticky strip with a close button. SponsoredBanner picks the layout, and
 * both layouts follow the same steps. Each tracks keyboard focus through its own interaction
 * source to thicken and recolour the border. Each hides the image and blocks pointer and
 * accessibility clicks while loading. Each finally layers BannerStateOverlay on top, so the loader
 * or the active tint covers the image.
 */
package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * SponsoredBanner shows a sponsored image banner, either in default or sticky form.
 *
 * @param modifier Optional [Modifier] for layout and style customization
 * @param imageUrl URL used by [WimAsyncImage] for loading the sponsored content
 * @param state Current [SponsoredBannerState] which controls default, active, and loading states
 * @param description Optional accessibility description (used for contentDescription/TalkBack)
 * @param sticky Optional [Boolean] to set sticky [SponsoredBannerSticky]
 * @param onCloseClick In case of sticky mode 👉 invoked by the close button of [SponsoredBannerSticky]
 * @param onBannerClick Triggered when the entire banner is clicked
 */

@Composable
fun SponsoredBanner(
    modifier: Modifier = Modifier,
    imageUrl: String,
    state: SponsoredBannerState,
    description: String? = null,
    sticky: Boolean = false,
    onCloseClick: (() -> Unit)? = null,
    onBannerClick: () -> Unit,
) {
    // In non-sticky mode onCloseClick is ignored, even when it is supplied.
    if (sticky) {
        // A sticky banner without a close callback throws IllegalStateException here, at first
        // composition. Passing the check also smart-casts onCloseClick to non-null for the call
        // below.
        checkNotNull(onCloseClick) { "onCloseClick must be provided for sticky SponsoredBanner" }

        SponsoredBannerSticky(
            modifier = modifier,
            imageUrl = imageUrl,
            state = state,
            description = description,
            onCloseClick = onCloseClick,
            onBannerClick = onBannerClick
        )
    } else {
        SponsoredBannerDefault(
            modifier = modifier,
            imageUrl = imageUrl,
            state = state,
            description = description,
            onBannerClick = onBannerClick
        )
    }
}

@Composable
private fun SponsoredBannerDefault(
    imageUrl: String,
    state: SponsoredBannerState,
    modifier: Modifier = Modifier,
    description: String? = null,
    onBannerClick: () -> Unit,
) {
    // The remembered source is handed to noRippleClickable, so focus interactions emitted into it
    // survive recomposition and drive isFocused.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The border is strong at width size1 when unfocused and switches to the focus colour at size2
    // when focused, with no other states.
    val focusBorderColor = if (isFocused) {
        AppColorTokens.Focus.default
    } else {
        AppColorTokens.Border.strong
    }

    val focusBorderWidth = if (isFocused) {
        SizeTokens.size2
    } else {
        SizeTokens.size1
    }

    // The order of modifiers matters. Padding comes first, so the clip, border and click area are
    // inset horizontally by spacing05. Clipping before the border keeps the image inside the same
    // rounded shape the border traces.
    Box(
        modifier = modifier
            .padding(horizontal = SpacingTokens.spacing05)
            .fillMaxWidth()
            .height(SizeTokens.size160)
            .clip(ShapeTokens.roundedMedium)
            .border(
                width = focusBorderWidth,
                color = focusBorderColor,
                shape = ShapeTokens.roundedMedium
            )
            .noRippleClickable(
                interactionSource = interactionSource,
                enabled = state != SponsoredBannerState.LOADING,
                onClick = onBannerClick
            )
            .clearAndSetSemantics {
                // A null description becomes an empty string, so the text is "Marketing Banner "
                // with a trailing space. For example, "Tickets" gives "Marketing Banner Tickets".
                contentDescription = "Marketing Banner ${description ?: ""}"
                // clearAndSetSemantics drops every child's semantics, so this label and action are
                // all that accessibility services see for the card. The action mirrors the pointer
                // rule.
                onClick(label = "Activate") {
                    if (state != SponsoredBannerState.LOADING) onBannerClick()
                    // The lambda's result reports whether the action was handled, which is false
                    // while loading. This matches the disabled pointer click.
                    state != SponsoredBannerState.LOADING
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // While loading, no image is composed at all, so nothing is requested until the state
        // leaves LOADING.
        if (state != SponsoredBannerState.LOADING) {
            WimAsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SizeTokens.size160),
                imageUrl = imageUrl
            )
        }

        // The overlay is declared after the image, so the Box draws it above the image.
        BannerStateOverlay(state = state)
    }
}

/**
 * Unlike the default card, the strip spans the full width with no padding or clip, and its border
 * uses the default rectangular shape. Its semantics merge descendants instead of clearing them,
 * while the banner still carries its own description and Activate action.
 */
@Composable
fun SponsoredBannerSticky(
    imageUrl: String,
    state: SponsoredBannerState,
    modifier: Modifier = Modifier,
    description: String? = null,
    onCloseClick: () -> Unit,
    onBannerClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    val focusBorderColor = if (isFocused) {
        AppColorTokens.Focus.default
    } else {
        AppColorTokens.Border.strong
    }

    val focusBorderWidth = if (isFocused) {
        SizeTokens.size2
    } else {
        SizeTokens.size1
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(SizeTokens.size80)
            .border(
                width = focusBorderWidth,
                color = focusBorderColor
            )
            .noRippleClickable(
                interactionSource = interactionSource,
                enabled = state != SponsoredBannerState.LOADING,
                onClick = onBannerClick
            )
            .semantics(mergeDescendants = true) {
                // The same description rule applies here: a null description leaves "Marketing
                // Banner " with a trailing space.
                contentDescription = "Marketing Banner ${description ?: ""}"
                onClick(label = "Activate") {
                    if (state != SponsoredBannerState.LOADING) onBannerClick()
                    // This returns false while loading, so the accessibility action reports that
                    // it was not handled.
                    state != SponsoredBannerState.LOADING
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        if (state != SponsoredBannerState.LOADING) {
            WimAsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SizeTokens.size80),
                imageUrl = imageUrl
            )

            // The close button is composed only alongside the image, so a loading strip shows no
            // close control. Its click goes straight to onCloseClick, separate from the banner's
            // own click.
            UtilityButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(SpacingTokens.spacing03),
                iconRes = IconsLibrary.closeLarge,
                contentDesc = "Close sponsored banner",
                state = state.toUtilityButtonState(),
                theme = UtilityButtonTheme.DEFAULT,
                onClick = onCloseClick
            )
        }

        // This is drawn last, so a LOADING or ACTIVE overlay covers the whole 80-tall strip.
        BannerStateOverlay(state)
    }
}

/**
 * The overlay fills whatever Box it is placed in, so it always takes that banner's full height and
 * width.
 */
@Composable
private fun BannerStateOverlay(state: SponsoredBannerState) {
    when (state) {
        // The loader sits on a transparent full-size box, centred, and replaces the missing image.
        SponsoredBannerState.LOADING -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = AppColorTokens.Background.transparent
                    ),
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader(
                    color = AppColorTokens.Icon.interactive1,
                    type = LoaderType.SMALL
                )
            }
        }

        // ACTIVE adds only a full-size tint in the active background colour over the image, with
        // no other content.
        SponsoredBannerState.ACTIVE -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = AppColorTokens.Background.active,
                    )
            )
        }

        // DEFAULT adds nothing, leaving the image alone under the border.
        SponsoredBannerState.DEFAULT -> Unit
    }
}

/**
 * Each banner state maps to the button state of the same name. Because the when is exhaustive,
 * adding a banner state forces a new branch here.
 */
private fun SponsoredBannerState.toUtilityButtonState(): UtilityButtonState =
    when (this) {
        SponsoredBannerState.LOADING -> UtilityButtonState.LOADING
        SponsoredBannerState.ACTIVE -> UtilityButtonState.ACTIVE
        SponsoredBannerState.DEFAULT -> UtilityButtonState.DEFAULT
    }

@StandardPreviews
@Composable
fun SponsoredBannerPreview() {
    // The column scrolls vertically, so all six banners stay reachable on short preview screens.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.Start) {

        // The first three previews use the default card, one in each state. None of them needs
        // onCloseClick.
        SponsoredBanner(
            imageUrl = "https://as2.ftcdn.net/v2/jpg/12/17/44/47/1000_F_1217444764_QmkiP6Rt1oixP3JX5ibrYRdCRyjH0R0e.webp",
            state = SponsoredBannerState.DEFAULT,
            onBannerClick = {}
        )

        SponsoredBanner(
            imageUrl = "https://picsum.photos/1200/260?random=2",
            state = SponsoredBannerState.ACTIVE,
            onBannerClick = {}
        )

        SponsoredBanner(
            imageUrl = "https://www.bannerbuzz.co.uk/blog/wp-content/uploads/2024/07/Custom-Banners-to-Celebrate-Wimbledon.webp",
            state = SponsoredBannerState.LOADING,
            onBannerClick = {}
        )

        // The sticky previews must pass onCloseClick, or the check in SponsoredBanner would throw
        // during preview.
        SponsoredBanner(
            imageUrl = "https://picsum.photos/1200/200?random=4",
            state = SponsoredBannerState.DEFAULT,
            sticky = true,
            onCloseClick = {},
            onBannerClick = {}
        )

        SponsoredBanner(
            imageUrl = "https://picsum.photos/1200/200?random=5",
            state = SponsoredBannerState.ACTIVE,
            sticky = true,
            onCloseClick = {},
            onBannerClick = {}
        )

        // A loading sticky strip shows only the loader: no image and no close button.
        SponsoredBanner(
            imageUrl = "https://picsum.photos/1200/200?random=6",
            state = SponsoredBannerState.LOADING,
            sticky = true,
            onCloseClick = {},
            onBannerClick = {}
        )
    }
}
