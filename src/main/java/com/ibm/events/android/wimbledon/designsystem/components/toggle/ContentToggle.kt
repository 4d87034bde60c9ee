package com.ibm.events.android.wimbledon.designsystem.components.toggle

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BlurTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShadowTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * A toggle button component that displays content with an optional icon and text.
 * 
 * The ContentToggle provides an interactive toggle with support for:
 * - **Icon + Text display**: Optional icon and text label with proper spacing
 * - **Loading states**: Visual feedback during loading operations
 * - **Multiple states**: Default, active, disabled, and loading states
 * - **Theme variants**: Support for on-colour and inverse theme styles
 * - **Custom styling**: Override colors for specific use cases
 * - **Consistent spacing**: Uses design system tokens for visual consistency
 *
 * ## Usage
 *
 * ```kotlin
 * // Basic usage with icon and text
 * ContentToggle(
 *     text = "Filter",
 *     icon = R.drawable.ic_filter,
 *     onClick = { /* handle click */ }
 * )
 * 
 * // Text only toggle
 * ContentToggle(
 *     text = "Category",
 *     onClick = { /* handle click */ }
 * )
 * 
 * // Active state
 * ContentToggle(
 *     text = "Selected",
 *     icon = R.drawable.ic_check,
 *     state = ContentToggleState.ACTIVE,
 *     onClick = { /* handle click */ }
 * )
 * 
 * // Loading state
 * ContentToggle(
 *     text = "Loading",
 *     state = ContentToggleState.LOADING,
 *     onClick = {}
 * )
 * 
 * // Inverse theme
 * ContentToggle(
 *     text = "Inverse",
 *     icon = R.drawable.ic_moon,
 *     theme = ContentToggleTheme.INVERSE,
 *     onClick = { /* handle click */ }
 * )
 * 
 * // Custom colors
 * ContentToggle(
 *     text = "Custom",
 *     icon = R.drawable.ic_custom,
 *     colors = ContentToggleColors(
 *         backgroundColor = Color.Green,
 *         content = Color.Black
 *     ),
 *     onClick = { /* handle click */ }
 * )
 * ```
 *
 * @param modifier Optional modifier for the toggle
 * @param text Requisite: The text to display in the toggle
 * @param icon Optional icon drawable resource to display alongside text
 * @param state The current state of the toggle (default, active, disabled, loading)
 * @param theme The theme variant for the toggle (on-colour, inverse)
 * @param colors Optional custom colors that override the theme defaults
 * @param onClick Callback when the toggle is clicked (not invoked when disabled or loading)
 */
@Composable
fun ContentToggle(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int? = null,
    state: ContentToggleState = ContentToggleState.DEFAULT,
    theme: ContentToggleTheme = ContentToggleTheme.ON_COLOUR,
    colors: ContentToggleColors? = null,
    onClick: () -> Unit
) {
    // A non-null colors argument replaces the whole state/theme lookup, so custom colors stay the
    // same across every state; state then only affects clickability and the loader.
    val contentToggleColors = colors ?: getContentToggleColors(state, theme)
    
    // Both DISABLED and LOADING turn off clickable, so onClick never fires while the loader is
    // shown.
    val isEnabled = state != ContentToggleState.DISABLED && state != ContentToggleState.LOADING

    // Reusable paint for shadow rendering
    val shadowPaint = remember {
        // Remembered so the draw pass reuses one Paint across recompositions instead of allocating
        // one each frame.
        Paint().apply { isAntiAlias = true }
    }

    // Read here in composition because toPx() runs inside drawBehind, which cannot read
    // composition locals.
    val density = LocalDensity.current
    val shadowColor = ShadowTokens.ambientColor
    // Passed straight to BlurMaskFilter, so this is a raw pixel radius that is not scaled by
    // density. BlurMaskFilter requires it to be greater than zero.
    val shadowBlurRadius = BlurTokens.blur5
    val shadowOffsetY = ShadowTokens.offsetY

    // Modifier order matters. The shadow and background are drawn at the outer size, then the
    // padding is applied, so clickable covers only the inner area and excludes spacing05 on each
    // side.
    Row(
        modifier = modifier.drawBehind {
            // Skips drawing before layout or when the modifier gives a zero size, so no empty rect
            // or blur is drawn.
            if (size.width > 0f && size.height > 0f) {
                val cornerRadiusPx = with(density) { SizeTokens.size49.toPx() }
                val offsetYPx = with(density) { shadowOffsetY.toPx() }

                // Draw blurred shadow with the remembered paint, shifted down by the offset
                shadowPaint.color = shadowColor.toArgb()
                // A new filter is allocated on every draw pass, even though the Paint is reused.
                shadowPaint.maskFilter = BlurMaskFilter(shadowBlurRadius, BlurMaskFilter.Blur.NORMAL)

                // Same size as the toggle, shifted down by offsetYPx, so only a band at the bottom
                // shows past the background. For example, 2.dp at density 3.0 gives a 6px band.
                val rect = RectF(0f, offsetYPx, size.width, size.height + offsetYPx)
                // The native canvas is used because the Compose drawRoundRect has no mask filter.
                // The shadow must be drawn before the background so the background covers its
                // upper part.
                drawContext.canvas.nativeCanvas.drawRoundRect(
                    rect,
                    cornerRadiusPx,
                    cornerRadiusPx,
                    shadowPaint
                )
                
                // Draw solid rounded background on top of the shadow
                drawRoundRect(
                    color = contentToggleColors.backgroundColor,
                    topLeft = Offset.Zero,
                    size = size,
                    cornerRadius = CornerRadius(cornerRadiusPx)
                )
            }
        }
        .padding(horizontal = SpacingTokens.spacing05)
        .clickable(
            enabled = isEnabled,
            onClick = onClick
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // LOADING replaces both icon and text, so the label is not shown while loading.
        when (state) {
            ContentToggleState.LOADING -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Sits inside a fillMaxSize Box so the loader is centred in the full toggle
                    // area.
                    ProgressLoader(
                        color = contentToggleColors.content,
                        type = LoaderType.SMALL,
                    )
                }
            }

            else -> {
                // Icon
                icon?.let {
                    // No content description is set because the Text below already supplies the
                    // label.
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(SizeTokens.size16),
                        tint = contentToggleColors.content
                    )
                }

                // The gap is added only when an icon is shown, so a text-only toggle stays
                // centred.
                if (icon != null) {
                    Spacer(modifier = Modifier.width(SizeTokens.size8))
                }

                // Text
                Text(
                    text = text,
                    color = contentToggleColors.content,
                    textAlign = TextAlign.Center,
                    style = TypographyTokens.Heading.Medium.heading12
                )
            }
        }
    }
}

/**
 * Renders every state under both themes side by side at the same fixed size.
 */
@StandardPreviews
@Composable
private fun ContentTogglePreview() {
    // Padding is applied twice: size8 outside the grey background and size24 inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SizeTokens.size8)
            .background(AppColorTokens.Background.grey)
            .padding(SizeTokens.size24),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.Start
    ) {
        // Side-by-side layout for on-colour and inverse states
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // On Colour states
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ContentToggle(
                    modifier = Modifier.width(SizeTokens.size111).height(SizeTokens.size44),
                    text = "Content",
                    icon = IconsLibrary.tennis,
                    state = ContentToggleState.DEFAULT,
                    theme = ContentToggleTheme.ON_COLOUR,
                    onClick = {},
                )

                ContentToggle(
                    modifier = Modifier.width(SizeTokens.size111).height(SizeTokens.size44),
                    text = "Content",
                    icon = IconsLibrary.tennis,
                    state = ContentToggleState.ACTIVE,
                    theme = ContentToggleTheme.ON_COLOUR,
                    onClick = {},
                )

                ContentToggle(
                    modifier = Modifier.width(SizeTokens.size111).height(SizeTokens.size44),
                    text = "Content",
                    icon = IconsLibrary.tennis,
                    state = ContentToggleState.LOADING,
                    theme = ContentToggleTheme.ON_COLOUR,
                    onClick = {},
                )

                ContentToggle(
                    modifier = Modifier.width(SizeTokens.size111).height(SizeTokens.size44),
                    text = "Content",
                    icon = IconsLibrary.tennis,
                    state = ContentToggleState.DISABLED,
                    theme = ContentToggleTheme.ON_COLOUR,
                    onClick = {},
                )
            }

            // Inverse states
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ContentToggle(
                    modifier = Modifier.width(SizeTokens.size111).height(SizeTokens.size44),
                    text = "Content",
                    icon = IconsLibrary.tennis,
                    state = ContentToggleState.DEFAULT,
                    theme = ContentToggleTheme.INVERSE,
                    onClick = {},
                )

                ContentToggle(
                    modifier = Modifier.width(SizeTokens.size111).height(SizeTokens.size44),
                    text = "Content",
                    icon = IconsLibrary.tennis,
                    state = ContentToggleState.ACTIVE,
                    theme = ContentToggleTheme.INVERSE,
                    onClick = {},
                )

                ContentToggle(
                    modifier = Modifier.width(SizeTokens.size111).height(SizeTokens.size44),
                    text = "Content",
                    icon = IconsLibrary.tennis,
                    state = ContentToggleState.LOADING,
                    theme = ContentToggleTheme.INVERSE,
                    onClick = {},
                )

                ContentToggle(
                    modifier = Modifier.width(SizeTokens.size111).height(SizeTokens.size44),
                    text = "Content",
                    icon = IconsLibrary.tennis,
                    state = ContentToggleState.DISABLED,
                    theme = ContentToggleTheme.INVERSE,
                    onClick = {},
                )
            }
        }
    }
}

/**
 * Helper function to get colors for a specific state and theme.
 */
private fun getContentToggleColors(
    state: ContentToggleState,
    theme: ContentToggleTheme
): ContentToggleColors {
    // Both when blocks cover every enum value with no else branch, so adding a state or theme
    // fails to compile until it is mapped here.
    return when (theme) {
        ContentToggleTheme.ON_COLOUR -> when (state) {
            ContentToggleState.DEFAULT -> ContentToggleColors(
                backgroundColor = AppColorTokens.Layer.layer01,
                content = AppColorTokens.TextColor.primary
            )
            ContentToggleState.ACTIVE -> ContentToggleColors(
                backgroundColor = AppColorTokens.Button.secondaryOnColourActive,
                content = AppColorTokens.TextColor.primary
            )
            ContentToggleState.DISABLED -> ContentToggleColors(
                backgroundColor = AppColorTokens.Button.secondaryOnColour,
                content = AppColorTokens.TextColor.disabled
            )
            // In ON_COLOUR, LOADING shares the DISABLED background but uses onColor content, which
            // tints the loader.
            ContentToggleState.LOADING -> ContentToggleColors(
                backgroundColor = AppColorTokens.Button.secondaryOnColour,
                content = AppColorTokens.TextColor.onColor
            )
        }
        ContentToggleTheme.INVERSE -> when (state) {
            ContentToggleState.DEFAULT -> ContentToggleColors(
                backgroundColor = AppColorTokens.Button.tertiary,
                content = AppColorTokens.TextColor.inverse
            )
            ContentToggleState.ACTIVE -> ContentToggleColors(
                backgroundColor = AppColorTokens.Button.tertiaryActive,
                content = AppColorTokens.TextColor.inverse
            )
            ContentToggleState.DISABLED -> ContentToggleColors(
                backgroundColor = AppColorTokens.Button.disabledInverse,
                content = AppColorTokens.TextColor.disabledInverse
            )
            // In INVERSE, LOADING uses the same colors as DEFAULT, so only the loader itself
            // signals loading.
            ContentToggleState.LOADING -> ContentToggleColors(
                backgroundColor = AppColorTokens.Button.tertiary,
                content = AppColorTokens.TextColor.inverse
            )
        }
    }
}
