/*
 * Draws a token-styled button with Jetpack Compose. BaseButton takes its colors from a
 * ButtonColors override, or else from resolveButtonColors using the style and state. It then
 * stacks a fixed-height rounded background, a focus ring, replaced accessibility semantics and a
 * ripple-free click handler, and shows either a loader or a text-and-icon row, centered.
 * PrimaryButton, SecondaryButton and TertiaryButton only fix the style and forward the rest, so
 * every visual rule lives in BaseButton and its private helpers. loaderTintFor picks the spinner
 * color for the LOADING state, and clearAndSetBaseButtonSemantics supplies the role and spoken
 * label.
 */
package com.ibm.events.android.wimbledon.designsystem.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BrandColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Base button implementation built from design tokens
 *
 * @param modifier Modifier for the button
 * @param style Button style (primary, secondary, tertiary)
 * @param state Current button state
 * @param config Icon configuration (optional)
 * @param text Text label (optional)
 * @param colors Custom color overrides (optional)
 * @param contentDescription Accessibility description (optional, falls back to text)
 * @param onClick Click callback
 */
@Composable
fun BaseButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.PRIMARY,
    state: ButtonState = ButtonState.DEFAULT,
    config: IconConfig? = null,
    text: String? = null,
    colors: ButtonColors? = null,
    contentDescription: String? = null,
    onClick: () -> Unit
) {
    // Get colors - either from custom override or style/state defaults
    val buttonColors = colors ?: resolveButtonColors(style, state)

    // Disabled for DISABLED and LOADING states
    val isEnabled = state != ButtonState.DISABLED && state != ButtonState.LOADING

    // The interaction source is remembered, so one instance survives recomposition. It is also
    // passed to clickable below, which emits focus interactions into it, and
    // collectIsFocusedAsState turns those into state that recomposes the button when focus
    // changes. A fresh source on each recomposition would not be the one clickable reports to, so
    // focus would never be seen.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Determine focus background color
    val backgroundColor = if (style == ButtonStyle.TERTIARY && isFocused) {
        // Only a focused TERTIARY button gets a fill: the focus color at 10% alpha, because its
        // own background is transparent. Every other case gets Color.Unspecified, so the extra
        // background layer below adds no fill and the style's own background stays visible.
        AppColorTokens.Focus.default.copy(alpha = 0.1f)
    } else Color.Unspecified

    // Build modifier
    val buttonModifier = modifier
        .height(SizeTokens.size44)
        .background(
            color = buttonColors.background,
            shape = ShapeTokens.roundedMedium
        )
        .then(
            if (isFocused) {
                // Order in this chain matters. The base background is drawn first, then the focus
                // fill and the border on top of it, all with the same rounded shape so their edges
                // match. They sit before padding, so the ring follows the outer edge of the button
                // rather than the content.
                Modifier
                    .background(backgroundColor, shape = ShapeTokens.roundedMedium)
                    .border(
                        width = SizeTokens.size2,
                        color = AppColorTokens.Focus.default,
                        shape = ShapeTokens.roundedMedium,
                    )
            } else Modifier
        )
        .clearAndSetSemantics {
            // Replace semantics with a button role and description
            clearAndSetBaseButtonSemantics(contentDescription, text, this)
        }
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = isEnabled,
            onClick = onClick
        )
        .padding(horizontal = SpacingTokens.spacing05)

    // Padding is the last modifier, so it lies inside the clickable area and a tap on the padding
    // still triggers onClick. indication = null turns off the ripple, leaving the focus ring and
    // the state colors as the only visual feedback. Because isEnabled is false for DISABLED and
    // LOADING, clickable ignores taps in those states, so onClick cannot fire while the loader
    // shows.
    Row(
        modifier = buttonModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // LOADING swaps out the text and icon entirely for the small loader. resolveButtonColors
        // maps LOADING to each style's default colors, so the background does not change. The
        // semantics label is still built from text, so a screen reader keeps announcing the label
        // while only the spinner is visible.
        if (state == ButtonState.LOADING) {
            ProgressLoader(
                color = loaderTintFor(style),
                type = LoaderType.SMALL
            )
        }
        else {
            // The text comes before the icon, so the icon always trails the label. Text is drawn
            // in the resolved content color, so a colors override changes the label as well as the
            // background.
            if (text != null) {
                Text(
                    text = text,
                    color = buttonColors.content,
                    textAlign = TextAlign.Center,
                    style = TypographyTokens.Heading.Medium.heading11SentenceCase,
                )
            }

            // The gap depends on config being non-null, not on config.icon. A config whose icon is
            // null still adds the spacing after the text, even though nothing is drawn after it.
            if (text != null && config != null) {
                Spacer(modifier = Modifier.width(SpacingTokens.spacing03))
            }

            // The icon has a null contentDescription because the button's own semantics already
            // carry the label. With no text, the tint is Color.Unspecified, so material3 Icon
            // applies no tint and the painter keeps its own colors. With text, the icon takes the
            // same content color as the label. Alpha is applied only when config.alpha is
            // non-null.
            if (config != null && config.icon != null) {
                Icon(
                    painter = painterResource(config.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(config.size)
                        .then(config.alpha?.let { Modifier.alpha(it) } ?: Modifier),
                    tint = if (text == null) Color.Unspecified else buttonColors.content
                )
            }
        }
    }
}

/**
 * Sets the button role and the content description (falling back to the text, then to empty)
 */
private fun clearAndSetBaseButtonSemantics(
    contentDescription: String?,
    text: String?,
    scope: SemanticsPropertyReceiver
) {
    // Runs inside clearAndSetSemantics, which drops the semantics of descendants. Without this,
    // the Text node would not be read on its own, and the button would have no label.
    with(scope) {
        role = Role.Button

        // The first non-null value wins. For example, contentDescription null with text "Button"
        // gives the label "Button". An icon-only button with neither value gets an empty label.
        // The wrappers below pass no contentDescription and require a non-null text, so through
        // them the label is always the text.
        this.contentDescription = contentDescription ?: text ?: ""
    }
}

/**
 * Preview of all button styles and states
 */
@StandardPreviews
@Composable
private fun BaseButtonPreview() {
    // The preview scrolls vertically and holds two equal-weight columns. The left column passes an
    // IconConfig and the right passes config = null. Each style group lists DEFAULT, ACTIVE,
    // LOADING and DISABLED in that order, so each row lines up the same state across both columns.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(SpacingTokens.spacing05),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Two columns showing all button styles and states
        Row(
            modifier = Modifier.fillMaxWidth().padding(SpacingTokens.spacing06),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing09),
            verticalAlignment = Alignment.Top
        ) {
            // Left column: Buttons with icon configuration and text
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing07),
                horizontalAlignment = Alignment.Start
            ) {
                // Primary Buttons
                Column(
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each preview button gets a fixed width and height. The button keeps its size
                    // when LOADING replaces the text and icon with the smaller loader.
                    PrimaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = IconConfig(
                            icon = IconsLibrary.tennis,
                        ),
                        state = ButtonState.DEFAULT,
                        text = "Button",
                        onClick = {}
                    )
                    PrimaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = IconConfig(
                            icon = IconsLibrary.tennis,
                        ),
                        state = ButtonState.ACTIVE,
                        text = "Button",
                        onClick = {}
                    )
                    // Shows only the loader, with no text or icon, and taps are ignored, even
                    // though a text and an icon config are passed.
                    PrimaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = IconConfig(
                            icon = IconsLibrary.tennis,
                        ),
                        state = ButtonState.LOADING,
                        text = "Button",
                        onClick = {}
                    )
                    // Drawn with the shared disabledColors for PRIMARY, and clickable is disabled.
                    PrimaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = IconConfig(
                            icon = IconsLibrary.tennis,
                        ),
                        state = ButtonState.DISABLED,
                        text = "Button",
                        onClick = {}
                    )
                }

                // The Spacer counts as a child of the spacedBy(spacing07) column, so the gap
                // between groups is spacing07 + size4 + spacing07, not just spacing07.
                Spacer(modifier = Modifier.height(SizeTokens.size4))

                // Secondary Buttons
                Column(
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Unlike its neighbors, this uses IconConfig's default arguments rather than
                    // the tennis icon, so what appears after the text depends on those defaults.
                    SecondaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = IconConfig(),
                        state = ButtonState.DEFAULT,
                        text = "Button",
                        onClick = {}
                    )
                    SecondaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = IconConfig(
                            icon = IconsLibrary.tennis,
                        ),
                        state = ButtonState.ACTIVE,
                        text = "Button",
                        onClick = {}
                    )
                    // LOADING on SECONDARY tints the loader with the brand primary token from
                    // loaderTintFor, not white.
                    SecondaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = IconConfig(
                            icon = IconsLibrary.tennis,
                        ),
                        state = ButtonState.LOADING,
                        text = "Button",
                        onClick = {}
                    )
                    SecondaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = IconConfig(
                            icon = IconsLibrary.tennis,
                        ),
                        state = ButtonState.DISABLED,
                        text = "Button",
                        onClick = {}
                    )
                }

                Spacer(modifier = Modifier.height(SizeTokens.size4))

                // Tertiary Buttons
                Column(
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Tertiary buttons have a transparent background in every state, so here only
                    // the content color varies between states. When focused, they also show the
                    // faint focus fill.
                    TertiaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = IconConfig(
                            icon = IconsLibrary.tennis,
                        ),
                        state = ButtonState.DEFAULT,
                        text = "Button",
                        onClick = {}
                    )
                    TertiaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = IconConfig(
                            icon = IconsLibrary.tennis,
                        ),
                        state = ButtonState.ACTIVE,
                        text = "Button",
                        onClick = {}
                    )
                    TertiaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = IconConfig(
                            icon = IconsLibrary.tennis,
                        ),
                        state = ButtonState.LOADING,
                        text = "Button",
                        onClick = {}
                    )
                    TertiaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = IconConfig(
                            icon = IconsLibrary.tennis,
                        ),
                        state = ButtonState.DISABLED,
                        text = "Button",
                        onClick = {}
                    )
                }
            }

            // Right column: Buttons with text only
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing07),
                horizontalAlignment = Alignment.Start
            ) {
                // Primary Buttons
                Column(
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    horizontalAlignment = Alignment.Start
                ) {
                    // With config null, neither the Spacer nor the Icon branch runs, so only the
                    // text is drawn.
                    PrimaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = null,
                        state = ButtonState.DEFAULT,
                        text = "Button",
                        onClick = {}
                    )
                    PrimaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = null,
                        state = ButtonState.ACTIVE,
                        text = "Button",
                        onClick = {}
                    )
                    // Even without an icon, LOADING still replaces the text with the loader.
                    PrimaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = null,
                        state = ButtonState.LOADING,
                        text = "Button",
                        onClick = {}
                    )
                    PrimaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = null,
                        state = ButtonState.DISABLED,
                        text = "Button",
                        onClick = {}
                    )
                }

                Spacer(modifier = Modifier.height(SizeTokens.size4))

                // Secondary Buttons
                Column(
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    horizontalAlignment = Alignment.Start
                ) {
                    SecondaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = null,
                        state = ButtonState.DEFAULT,
                        text = "Button",
                        onClick = {}
                    )
                    SecondaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = null,
                        state = ButtonState.ACTIVE,
                        text = "Button",
                        onClick = {}
                    )
                    SecondaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = null,
                        state = ButtonState.LOADING,
                        text = "Button",
                        onClick = {}
                    )
                    // Uses the same disabledColors as the primary disabled button, because
                    // resolveButtonColors shares that object between PRIMARY and SECONDARY.
                    SecondaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = null,
                        state = ButtonState.DISABLED,
                        text = "Button",
                        onClick = {}
                    )
                }

                Spacer(modifier = Modifier.height(SizeTokens.size4))

                // Tertiary Buttons
                Column(
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    horizontalAlignment = Alignment.Start
                ) {
                    TertiaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = null,
                        state = ButtonState.DEFAULT,
                        text = "Button",
                        onClick = {}
                    )
                    TertiaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = null,
                        state = ButtonState.ACTIVE,
                        text = "Button",
                        onClick = {}
                    )
                    TertiaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = null,
                        state = ButtonState.LOADING,
                        text = "Button",
                        onClick = {}
                    )
                    // TERTIARY DISABLED builds its own colors: a transparent background and the
                    // disabled text color instead of the shared disabled pair.
                    TertiaryButton(
                        modifier = Modifier.width(SizeTokens.size109).height(SizeTokens.size44),
                        config = null,
                        state = ButtonState.DISABLED,
                        text = "Button",
                        onClick = {}
                    )
                }
            }
        }

    }
}

// Convenience composable functions for specific button styles
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    config: IconConfig? = null,
    text: String,
    state: ButtonState = ButtonState.DEFAULT,
    colors: ButtonColors? = null,
    onClick: () -> Unit
) = BaseButton(
    modifier = modifier,
    style = ButtonStyle.PRIMARY,
    state = state,
    text = text,
    config = config,
    colors = colors,
    onClick = onClick
)

/**
 * Like PrimaryButton, this wrapper only fixes the style. It takes no contentDescription, so the
 * spoken label always comes from the required text.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    config: IconConfig? = null,
    text: String,
    state: ButtonState = ButtonState.DEFAULT,
    colors: ButtonColors? = null,
    onClick: () -> Unit
) = BaseButton(
    modifier = modifier,
    style = ButtonStyle.SECONDARY,
    state = state,
    text = text,
    config = config,
    colors = colors,
    onClick = onClick
)

/**
 * Passes ButtonStyle.TERTIARY, which enables the focus fill in BaseButton and the transparent
 * color sets in resolveButtonColors.
 */
@Composable
fun TertiaryButton(
    modifier: Modifier = Modifier,
    config: IconConfig? = null,
    text: String,
    state: ButtonState = ButtonState.DEFAULT,
    colors: ButtonColors? = null,
    onClick: () -> Unit
) = BaseButton(
    modifier = modifier,
    style = ButtonStyle.TERTIARY,
    state = state,
    text = text,
    config = config,
    colors = colors,
    onClick = onClick
)

/**
 * Loader tint for each button style
 *
 * - Primary: White
 * - Secondary/Tertiary: Wimbledon Green
 */
private fun loaderTintFor(style: ButtonStyle): Color = when (style) {
    // PRIMARY uses the white border token for the loader, which sits on the filled primary
    // background, since LOADING keeps the default colors.
    ButtonStyle.PRIMARY -> AppColorTokens.Border.white

    // This when has no else branch, so adding a ButtonStyle value breaks compilation here until it
    // gets a loader tint.
    ButtonStyle.SECONDARY,
    ButtonStyle.TERTIARY -> BrandColorTokens.Primary.wimbledonGreenBase
}

/**
 * Helper to resolve colors from AppColorTokens based on style and state
 */
private fun resolveButtonColors(style: ButtonStyle, state: ButtonState): ButtonColors {
    // Called only when BaseButton gets no colors override. An override replaces these colors in
    // every state, so for example a DISABLED button with custom colors keeps them, though taps are
    // still ignored. The disabled pair is built once and shared by PRIMARY and SECONDARY.
    val buttonTokens = AppColorTokens.Button
    val disabledColors = ButtonColors(
        background = buttonTokens.disabled,
        content = AppColorTokens.Icon.disabled
    )

    // Picks the style first and then the state. For example, SECONDARY with ACTIVE gives the
    // secondaryActive background with TextColor.primary content. Both this when and the inner ones
    // are exhaustive without else, so a new style or state must be mapped here.
    return when (style) {
        ButtonStyle.PRIMARY -> {
            // PRIMARY keeps the inverse text color in both DEFAULT and ACTIVE; only the background
            // changes.
            val activeColors = ButtonColors(
                background = buttonTokens.primaryActive,
                content = AppColorTokens.TextColor.inverse
            )
            val defaultColors = ButtonColors(
                background = buttonTokens.primary,
                content = AppColorTokens.TextColor.inverse
            )
            when (state) {
                ButtonState.DEFAULT -> defaultColors
                ButtonState.ACTIVE -> activeColors
                // LOADING reuses the default colors, so a loading button looks like its default
                // state except for its content.
                ButtonState.LOADING -> defaultColors
                ButtonState.DISABLED -> disabledColors
            }
        }

        ButtonStyle.SECONDARY -> {
            // SECONDARY uses TextColor.primary content on the secondary background tokens, in
            // contrast to the inverse content of PRIMARY.
            val defaultColors = ButtonColors(
                background = buttonTokens.secondary,
                content = AppColorTokens.TextColor.primary
            )
            val activeColors = ButtonColors(
                background = buttonTokens.secondaryActive,
                content = AppColorTokens.TextColor.primary
            )
            when (state) {
                ButtonState.DEFAULT -> defaultColors
                ButtonState.ACTIVE -> activeColors
                ButtonState.LOADING -> defaultColors
                ButtonState.DISABLED -> disabledColors
            }
        }

        ButtonStyle.TERTIARY -> {
            // TERTIARY keeps a transparent background and marks its states only by the content
            // color taken from the button tokens.
            val defaultColors = ButtonColors(
                background = AppColorTokens.Background.transparent,
                content = buttonTokens.tertiary
            )
            val activeColors = ButtonColors(
                background = AppColorTokens.Background.transparent,
                content = buttonTokens.tertiaryActive
            )
            when (state) {
                ButtonState.DEFAULT -> defaultColors
                ButtonState.ACTIVE -> activeColors
                ButtonState.LOADING -> defaultColors
                // The disabled content here comes from TextColor, while the shared disabledColors
                // take theirs from the Icon tokens.
                ButtonState.DISABLED -> ButtonColors(
                    background = AppColorTokens.Background.transparent,
                    content = AppColorTokens.TextColor.disabled
                )
            }
        }
    }
}
