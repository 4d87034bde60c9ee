/*
 * Draws a square icon button whose background and icon colours come from a theme-by-state table,
 * unless the caller supplies its own colours. One remembered interaction source feeds the pressed
 * and focused flags. Pressing switches the colour lookup to ACTIVE, focus adds a border, and
 * clicks are disabled while the button is DISABLED or LOADING. A highlighted button, or an enabled
 * ON_COLOUR one, paints a blurred circular shadow and a filled circle in place of the shaped
 * background. The preview lays out every state for each of the five themes.
 */
package com.ibm.events.android.wimbledon.designsystem.components.button

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BlurTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShadowTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Applied through Modifier.size, so it sets both the width and the height; 44-sized buttons are
 * the default unless the caller passes another size.
 */
private val DEFAULT_SIZE = SizeTokens.size44

/**
 * Only DEFAULT and ACTIVE buttons respond to clicks. LOADING replaces the icon with a loader
 * tinted with the icon colour, and colors, when non-null, overrides the table lookup for every
 * state.
 */
@Composable
fun UtilityButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    testTag: String? = null,
    contentDesc: String,
    state: UtilityButtonState = UtilityButtonState.DEFAULT,
    theme: UtilityButtonTheme = UtilityButtonTheme.DEFAULT,
    highlighted: Boolean = false,
    colors: UtilityButtonColors? = null,
    size: Dp = DEFAULT_SIZE,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recompositions; it is also handed to
    // noRippleClickable below, and isPressed and isFocused only change when interactions are
    // emitted into this instance.
    val interactionSource = remember { MutableInteractionSource() }
    // Read through delegation, so each change in press or focus triggers a recomposition that
    // re-resolves the colours and the border.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The colour table is an exhaustive when over four states with no else, so this leaves exactly
    // DEFAULT and ACTIVE as clickable.
    val isInteractive =
        state != UtilityButtonState.DISABLED && state != UtilityButtonState.LOADING

    // Determine display state for colour lookup: pressing forces ACTIVE
    val displayState = if (isPressed) UtilityButtonState.ACTIVE else state
    // Caller colours win outright, so a custom UtilityButtonColors shows no press feedback.
    // Without them, an INVERSE button in DEFAULT state that is being pressed resolves as ACTIVE
    // and gets secondaryInverseActive as its background.
    val resolvedColors = colors ?: getUtilityButtonColors(displayState, theme)

    // buttonShape only shapes the plain background and the focus border; the shadow path below
    // always paints a circle, so a highlighted GHOST button is filled as a circle but focused with
    // a rounded-rectangle border.
    val buttonShape = when (theme) {
        UtilityButtonTheme.GHOST -> RoundedCornerShape(RadiusTokens.medium)
        else -> ShapeTokens.roundedFull
    }

    // Highlighted or ON_COLOUR enabled buttons get a soft shadow via nativeCanvas.drawCircle.
    val showsCircularShadow = highlighted ||
            (theme == UtilityButtonTheme.ON_COLOUR && displayState != UtilityButtonState.DISABLED)
    // Kept across recompositions so the draw lambda reuses one Paint; its colour and mask filter
    // are reassigned on every draw pass before use.
    val shadowPaint = remember {
        Paint().apply { isAntiAlias = true }
    }

    // Captured during composition so the draw lambda can turn the dp shadow offset into pixels.
    val density = LocalDensity.current

    // The caller's modifier comes first and the size after it, so the background, shadow and click
    // area all cover the size-by-size box inside whatever the caller adds.
    val sizedModifier = modifier.size(size)
    val backgroundModifier = if (showsCircularShadow) {
        sizedModifier.drawBehind {
            // Using minDimension keeps the circle inside the box if the caller's constraints make
            // it non-square; the centre at (radius, radius) pins it to the top-left corner. For a
            // box 44 by 44 px, radius and both centre coordinates are 22.
            val radius = this.size.minDimension / 2f
            val cx = radius
            val cy = radius
            // Shifts only the shadow downward; at density 3, a 2 dp offset would become 6 px,
            // putting the shadow's centre at (22, 28) in the 44 px example.
            val dy = with(density) { ShadowTokens.offsetY.toPx() }
            // Passed straight to BlurMaskFilter as its radius in pixels, with no density
            // conversion.
            val blur = BlurTokens.blur5
            shadowPaint.color = ShadowTokens.ambientColor.toArgb()
            // NORMAL blurs both inside and outside the circle's edge, giving a soft halo rather
            // than a hard ring.
            shadowPaint.maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
            // The shadow is drawn first so the fill circle painted next covers its upper part and
            // only the offset blurred edge shows below the button.
            drawContext.canvas.nativeCanvas.drawCircle(cx, cy + dy, radius, shadowPaint)
            // This fill replaces the background modifier on this branch, so the shadowed button is
            // always circular whatever its theme.
            drawCircle(color = resolvedColors.backgroundColor, radius = radius, center = Offset(cx, cy))
        }
    } else {
        // Without a shadow, the resolved background is painted in buttonShape: full rounding for
        // most themes, or a medium-radius rectangle for GHOST.
        sizedModifier.background(resolvedColors.backgroundColor, buttonShape)
    }
    // Modifier order matters: the background or shadow is drawn first, the focus border on top of
    // it, and then click handling, the test tag and the semantics wrap the whole box.
    Row(
        modifier = backgroundModifier
            .then(
                when {
                    // The 2-sized focus colour border follows buttonShape, so it matches the plain
                    // background but not necessarily the circle drawn on the shadow path.
                    isFocused -> Modifier.border(
                        width = SizeTokens.size2,
                        color = AppColorTokens.Focus.default,
                        shape = buttonShape
                    )

                    else -> Modifier
                }
            )
            .noRippleClickable(
                interactionSource = interactionSource,
                enabled = isInteractive,
                onClick = onClick
            )
            .testTag(testTag ?: "")
            .semantics(mergeDescendants = false) {
                // Declared here because the Icon below has a null contentDescription, which leaves
                // contentDesc as the button's only spoken label.
                role = Role.Button
                contentDescription = contentDesc
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The branch follows displayState, so pressing never swaps the loader out. Only LOADING
        // shows the loader, and every other state shows the icon.
        when (displayState) {
            UtilityButtonState.LOADING -> {
                // The Box fills the button so the small loader is centred in both axes inside the
                // Row.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The loader takes iconTint as its colour, so the LOADING entries in the
                    // colour table set the spinner colour.
                    ProgressLoader(
                        color = resolvedColors.iconTint,
                        type = LoaderType.SMALL
                    )
                }
            }

            else -> Icon(
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentSize(Alignment.Center)
                    .size(SizeTokens.size20),
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = resolvedColors.iconTint
            )
        }
    }
}

/**
 * Five equal-weight columns, one per theme, each stack DEFAULT, ACTIVE, LOADING and DISABLED from
 * top to bottom, using empty descriptions and no-op clicks.
 */
@StandardPreviews
@Composable
private fun UtilityButtonPreview() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SizeTokens.size8),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // DEFAULT
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f), 
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same icon is used throughout, so any difference between rows comes only from the
            // state's colours or from the loader.
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.DEFAULT,
                theme = UtilityButtonTheme.DEFAULT
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.ACTIVE,
                theme = UtilityButtonTheme.DEFAULT
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.LOADING,
                theme = UtilityButtonTheme.DEFAULT
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.DISABLED,
                theme = UtilityButtonTheme.DEFAULT
            ) {}
        }
        // ON_COLOUR
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Three of these four draw the circular shadow; the DISABLED one falls back to the
            // plain shaped background.
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.DEFAULT,
                theme = UtilityButtonTheme.ON_COLOUR
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.ACTIVE,
                theme = UtilityButtonTheme.ON_COLOUR
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.LOADING,
                theme = UtilityButtonTheme.ON_COLOUR
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.DISABLED,
                theme = UtilityButtonTheme.ON_COLOUR
            ) {}
        }

        // INVERSE
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The INVERSE colours come entirely from the inverse token variants, including the
            // disabled pair.
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.DEFAULT,
                theme = UtilityButtonTheme.INVERSE
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.ACTIVE,
                theme = UtilityButtonTheme.INVERSE
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.LOADING,
                theme = UtilityButtonTheme.INVERSE
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.DISABLED,
                theme = UtilityButtonTheme.INVERSE
            ) {}
        }

        // OVERLAY
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // DEFAULT, ACTIVE and LOADING share the same overlay colours here, so only the loader
            // tells them apart.
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.DEFAULT,
                theme = UtilityButtonTheme.OVERLAY
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.ACTIVE,
                theme = UtilityButtonTheme.OVERLAY
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.LOADING,
                theme = UtilityButtonTheme.OVERLAY
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.DISABLED,
                theme = UtilityButtonTheme.OVERLAY
            ) {}
        }
        // GHOST
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The only column drawn with a medium-radius rectangle instead of full rounding.
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.DEFAULT,
                theme = UtilityButtonTheme.GHOST
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.ACTIVE,
                theme = UtilityButtonTheme.GHOST
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.LOADING,
                theme = UtilityButtonTheme.GHOST
            ) {}
            UtilityButton(
                iconRes = IconsLibrary.tennis,
                contentDesc = "",
                state = UtilityButtonState.DISABLED,
                theme = UtilityButtonTheme.GHOST
            ) {}
        }
    }
}


/**
 * A nested exhaustive when with no else: adding a theme or state fails to compile until every pair
 * has an entry here. It is called with displayState, and only when the caller passed no colours.
 */
private fun getUtilityButtonColors(
    state: UtilityButtonState,
    theme: UtilityButtonTheme
): UtilityButtonColors = when (theme) {

    // Transparent at rest and when disabled, so a GHOST button shows a fill only when ACTIVE or
    // pressed (overlayLight) or LOADING (overlayTransparent).
    UtilityButtonTheme.GHOST -> when (state) {
        UtilityButtonState.LOADING -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Miscellaneous.overlayTransparent,
            iconTint = AppColorTokens.Icon.primary
        )

        UtilityButtonState.DEFAULT -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.transparent,
            iconTint = AppColorTokens.Icon.primary
        )

        UtilityButtonState.ACTIVE -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Miscellaneous.overlayLight,
            iconTint = AppColorTokens.Icon.primary
        )

        UtilityButtonState.DISABLED -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.transparent,
            iconTint = AppColorTokens.Icon.disabled
        )
    }

    UtilityButtonTheme.DEFAULT -> when (state) {
        // LOADING keeps the resting background but switches the tint to interactive1, which
        // becomes the loader colour.
        UtilityButtonState.LOADING -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.secondary,
            iconTint = AppColorTokens.Icon.interactive1
        )

        UtilityButtonState.DEFAULT -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.secondary,
            iconTint = AppColorTokens.Icon.primary
        )

        // Only the background changes from DEFAULT to ACTIVE; the icon tint stays primary.
        UtilityButtonState.ACTIVE -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.secondaryActive,
            iconTint = AppColorTokens.Icon.primary
        )

        // This disabled pair is shared with ON_COLOUR.
        UtilityButtonState.DISABLED -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.disabled,
            iconTint = AppColorTokens.Icon.disabled
        )
    }

    // Enabled ON_COLOUR buttons also get the circular shadow, so these backgrounds are painted as
    // circles on that path.
    UtilityButtonTheme.ON_COLOUR -> when (state) {
        UtilityButtonState.LOADING -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.secondaryOnColour,
            iconTint = AppColorTokens.Icon.interactive1
        )

        UtilityButtonState.DEFAULT -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.secondaryOnColour,
            iconTint = AppColorTokens.Icon.primary
        )

        // The pressed or ACTIVE look uses the hover token for this theme.
        UtilityButtonState.ACTIVE -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.secondaryOnColourHover,
            iconTint = AppColorTokens.Icon.primary
        )

        UtilityButtonState.DISABLED -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.disabled,
            iconTint = AppColorTokens.Icon.disabled
        )
    }

    // Every entry uses the inverse variants, so this theme stays in its own colour family across
    // all four states.
    UtilityButtonTheme.INVERSE -> when (state) {
        UtilityButtonState.LOADING -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.secondaryInverse,
            iconTint = AppColorTokens.Icon.interactiveInverse
        )

        UtilityButtonState.DEFAULT -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.secondaryInverse,
            iconTint = AppColorTokens.Icon.inverse
        )

        UtilityButtonState.ACTIVE -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.secondaryInverseActive,
            iconTint = AppColorTokens.Icon.inverse
        )

        UtilityButtonState.DISABLED -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.disabledInverse,
            iconTint = AppColorTokens.Icon.disabledInverse
        )
    }

    // The three enabled states share identical colours, so pressing an OVERLAY button changes
    // nothing visible unless colours are passed in.
    UtilityButtonTheme.OVERLAY -> when (state) {
        UtilityButtonState.LOADING -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Miscellaneous.overlayMedium,
            iconTint = AppColorTokens.Icon.onColour
        )

        UtilityButtonState.DEFAULT -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Miscellaneous.overlayMedium,
            iconTint = AppColorTokens.Icon.onColour
        )

        UtilityButtonState.ACTIVE -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Miscellaneous.overlayMedium,
            iconTint = AppColorTokens.Icon.onColour
        )

        // Disabled is the only OVERLAY state that drops the overlay, leaving a transparent
        // background with a disabled tint.
        UtilityButtonState.DISABLED -> UtilityButtonColors(
            backgroundColor = AppColorTokens.Button.transparent,
            iconTint = AppColorTokens.Icon.disabled
        )
    }
}
