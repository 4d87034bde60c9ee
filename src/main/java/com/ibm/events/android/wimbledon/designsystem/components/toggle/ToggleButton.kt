/*
 * Draws a fixed-size circular icon toggle in Jetpack Compose whose colours, screen-reader text,
 * clickability and content (icon or spinner) all follow from a state and a theme. ToggleButton
 * asks getToggleButtonColors for the colour set of the state and theme pair. It then picks that
 * set's normal or disabled slots, depending on whether the state accepts clicks. Focus is read
 * back from the same remembered interaction source that is handed to noRippleClickable, and it
 * switches on a focus border and an inner inset. A preview lays out every state in three
 * side-by-side columns, one per theme.
 */
package com.ibm.events.android.wimbledon.designsystem.components.toggle

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Stateless toggle: the caller owns the state and must pass a new ToggleButtonState after onClick
 * for the look to change. The modifier argument is applied first, so the caller's modifiers sit
 * outside the fixed size and semantics.
 */
@Composable
fun ToggleButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    state: ToggleButtonState = ToggleButtonState.DEFAULT,
    theme: ToggleButtonTheme = ToggleButtonTheme.DEFAULT,
    contentDescription: String? = null,
    onClick: () -> Unit
) {
    // Remembered so that one source outlives recompositions; a fresh source on each pass would
    // drop the focus value that isFocused reads.
    val source = remember { MutableInteractionSource() }
    // Delegated State, so any change in focus recomposes this function and re-evaluates the border
    // and padding below.
    val isFocused by source.collectIsFocusedAsState()
    // Rebuilt on each composition from state and theme; it is a plain lookup with no remembered
    // cache.
    val colors = getToggleButtonColors(state, theme)

    // LOADING counts as not enabled, so clicks are blocked and disabled colours are used. For
    // example, in the DEFAULT theme, LOADING paints buttonColors.disabled even though its colour
    // set lists secondary.
    val enabled = state != ToggleButtonState.DISABLED && state != ToggleButtonState.LOADING

    // An exhaustive when over the enum used as an expression, so adding a ToggleButtonState value
    // fails to compile here until it gets a label. The labels are fixed English strings.
    val stateDescription = when (state) {
        ToggleButtonState.TOGGLED -> "Selected"
        ToggleButtonState.DEFAULT -> "Not selected"
        ToggleButtonState.LOADING -> "Loading"
        ToggleButtonState.DISABLED -> "Disabled"
    }

    // Chooses between the two background slots of the colour set. DISABLED stores the disabled
    // colour in both slots, so it gets the same result either way.
    val backgroundColor = if (enabled) colors.backgroundColor else colors.disabledBackgroundColor
    // Modifier order matters here. The size comes first, so the box stays size44 even when
    // focused. The background and border share roundedFull, so they outline the same circle. The
    // padding comes last, so it insets only the centred content.
    Row(
        modifier = modifier
            .size(SizeTokens.size44)
            .semantics {
                // Announces the row as a button, because the Row itself has no built-in click
                // semantics.
                role = Role.Button
                // Only a non-null description is set. The Icon below passes null, so without this
                // the button exposes just its role and state text.
                if (contentDescription != null) {
                    this.contentDescription = contentDescription
                }
                // Gives screen readers the Selected, Not selected, Loading or Disabled text from
                // above.
                this.stateDescription = stateDescription
            }
            .background(backgroundColor, ShapeTokens.roundedFull)
            .then(
                if (isFocused) {
                    // The focus ring is drawn after the background, so it sits on top of the fill
                    // with the same rounded shape.
                    Modifier.border(
                        width = SizeTokens.size2,
                        color = AppColorTokens.Focus.default,
                        shape = ShapeTokens.roundedFull
                    )
                } else {
                    // An empty Modifier, which leaves the chain unchanged when the button is not
                    // focused.
                    Modifier
                }
            )
            .noRippleClickable(enabled, source, onClick)
            .padding(if (isFocused) SpacingTokens.spacing02 else SizeTokens.size0),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Keying on the (state, iconRes) pair makes a change to either value start a 200 ms
        // fade-in and fade-out that run at the same time. The lambda destructures the pair, so the
        // outgoing content keeps drawing with the values it was created with.
        AnimatedContent(
            targetState = (state to iconRes),
            transitionSpec = {
                fadeIn(tween(200)) togetherWith fadeOut(tween(200))
            },
            label = "ToggleButtonIconAnimation"
        ) { (state, res) ->
            when (state) {
                // While loading, the spinner replaces the icon rather than overlaying it, so the
                // icon fades out as the spinner fades in.
                ToggleButtonState.LOADING -> ProgressLoader(type = LoaderType.SMALL)
                else -> Icon(
                    painter = painterResource(id = res),
                    contentDescription = null,
                    modifier = Modifier.size(SizeTokens.size20),
                    tint = if (enabled) colors.iconTint else colors.disabledIconTint
                )
            }
        }
    }
}

/**
 * Adds the given modifiers only when condition is true. The block is run on a fresh Modifier and
 * then chained onto the receiver, so applyIf(false) { border(...) } returns the receiver
 * untouched.
 */
fun Modifier.applyIf(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) this.then(modifier(Modifier)) else this

/**
 * Maps each of the twelve theme and state pairs to a colour set. Within a theme, the disabled
 * slots never change between states; only the background and icon tint vary.
 */
private fun getToggleButtonColors(state: ToggleButtonState, theme: ToggleButtonTheme): ToggleButtonColors {
    // Short local aliases for the token groups; the values used are read from them.
    val buttonColors = AppColorTokens.Button
    val iconColors = AppColorTokens.Icon
    return when (theme) {
        // DEFAULT theme: the toggled state fills with primary, and the untoggled and loading
        // states use secondary.
        ToggleButtonTheme.DEFAULT -> {
            // Shared by every state of this theme, so a state that is not enabled always falls
            // back to the same disabled pair.
            val disabledColor = buttonColors.disabled
            val disabledIconColor = iconColors.disabled
            when (state) {
                // Toggled pairs the primary fill with the onColour icon tint.
                ToggleButtonState.TOGGLED -> {
                    ToggleButtonColors(
                        backgroundColor = buttonColors.primary,
                        iconTint = iconColors.onColour,
                        disabledBackgroundColor = disabledColor,
                        disabledIconTint = disabledIconColor,
                    )
                }

                // Untoggled uses the secondary fill with a primary icon.
                ToggleButtonState.DEFAULT -> {
                    ToggleButtonColors(
                        backgroundColor = buttonColors.secondary,
                        iconTint = iconColors.primary,
                        disabledBackgroundColor = disabledColor,
                        disabledIconTint = disabledIconColor,
                    )
                }

                // Same colours as DEFAULT. Because LOADING is not enabled, only the disabled slots
                // are actually shown.
                ToggleButtonState.LOADING -> {
                    ToggleButtonColors(
                        backgroundColor = buttonColors.secondary,
                        iconTint = iconColors.primary,
                        disabledBackgroundColor = disabledColor,
                        disabledIconTint = disabledIconColor,
                    )
                }

                // All four slots hold disabled colours, so the result does not depend on which
                // slots ToggleButton chooses.
                ToggleButtonState.DISABLED -> {
                    ToggleButtonColors(
                        backgroundColor = disabledColor,
                        iconTint = disabledIconColor,
                        disabledBackgroundColor = disabledColor,
                        disabledIconTint = disabledIconColor,
                    )
                }
            }
        }

        // ON_COLOUR matches DEFAULT except for the untoggled and loading backgrounds, which use
        // secondaryOnColour.
        ToggleButtonTheme.ON_COLOUR -> {
            val disabledColor = buttonColors.disabled
            val disabledIconColor = iconColors.disabled
            when (state) {
                // Same toggled colours as the DEFAULT theme.
                ToggleButtonState.TOGGLED -> {
                    ToggleButtonColors(
                        backgroundColor = buttonColors.primary,
                        iconTint = iconColors.onColour,
                        disabledBackgroundColor = disabledColor,
                        disabledIconTint = disabledIconColor,
                    )
                }

                // Here the background is secondaryOnColour instead of secondary.
                ToggleButtonState.DEFAULT -> {
                    ToggleButtonColors(
                        backgroundColor = buttonColors.secondaryOnColour,
                        iconTint = iconColors.primary,
                        disabledBackgroundColor = disabledColor,
                        disabledIconTint = disabledIconColor,
                    )
                }

                // Copies the DEFAULT state of this theme; only its disabled slots are used.
                ToggleButtonState.LOADING -> {
                    ToggleButtonColors(
                        backgroundColor = buttonColors.secondaryOnColour,
                        iconTint = iconColors.primary,
                        disabledBackgroundColor = disabledColor,
                        disabledIconTint = disabledIconColor,
                    )
                }

                // All slots are disabled, as in the other themes.
                ToggleButtonState.DISABLED -> {
                    ToggleButtonColors(
                        backgroundColor = disabledColor,
                        iconTint = disabledIconColor,
                        disabledBackgroundColor = disabledColor,
                        disabledIconTint = disabledIconColor,
                    )
                }
            }
        }

        // INVERSE uses its own disabledInverse pair for the disabled slots and the inverse icon
        // tint in every enabled state.
        ToggleButtonTheme.INVERSE -> {
            // These differ from the disabled tokens of the other two themes, so an INVERSE button
            // that is disabled or loading looks different from the same state elsewhere.
            val disabledColor = buttonColors.disabledInverse
            val disabledIconColor = iconColors.disabledInverse
            when (state) {
                // Toggled keeps the primary fill but swaps the icon tint to inverse.
                ToggleButtonState.TOGGLED -> {
                    ToggleButtonColors(
                        backgroundColor = buttonColors.primary,
                        iconTint = iconColors.inverse,
                        disabledBackgroundColor = disabledColor,
                        disabledIconTint = disabledIconColor,
                    )
                }

                // Untoggled uses secondaryInverse for the background.
                ToggleButtonState.DEFAULT -> {
                    ToggleButtonColors(
                        backgroundColor = buttonColors.secondaryInverse,
                        iconTint = iconColors.inverse,
                        disabledBackgroundColor = disabledColor,
                        disabledIconTint = disabledIconColor,
                    )
                }

                // Same colours as DEFAULT in this theme; as not enabled, it shows disabledInverse.
                ToggleButtonState.LOADING -> {
                    ToggleButtonColors(
                        backgroundColor = buttonColors.secondaryInverse,
                        iconTint = iconColors.inverse,
                        disabledBackgroundColor = disabledColor,
                        disabledIconTint = disabledIconColor,
                    )
                }

                // All slots hold the inverse disabled colours.
                ToggleButtonState.DISABLED -> {
                    ToggleButtonColors(
                        backgroundColor = disabledColor,
                        iconTint = disabledIconColor,
                        disabledBackgroundColor = disabledColor,
                        disabledIconTint = disabledIconColor,
                    )
                }
            }
        }
    }
}

/**
 * Preview grid with one column per theme. Each column shows, from top to bottom: DEFAULT, TOGGLED,
 * DEFAULT, DISABLED, LOADING.
 */
@StandardPreviews
@Composable
private fun ToggleButtonPreview() {
    // Equal-weight columns share the width, so the three themes line up row by row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // DEFAULT theme column.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The DEFAULT entries pass no contentDescription, so the semantics block gets only the
            // role and state text.
            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.DEFAULT,
                theme = ToggleButtonTheme.DEFAULT,
                onClick = {}
            )

            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.TOGGLED,
                theme = ToggleButtonTheme.DEFAULT,
                onClick = {}
            )

            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.DEFAULT,
                theme = ToggleButtonTheme.DEFAULT,
                onClick = {}
            )

            // DISABLED shows the disabled colours, and its click handler is not enabled.
            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.DISABLED,
                theme = ToggleButtonTheme.DEFAULT,
                onClick = {}
            )

            // LOADING shows ProgressLoader instead of the tennis icon.
            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.LOADING,
                theme = ToggleButtonTheme.DEFAULT,
                onClick = {}
            )
        }

        // ON_COLOUR theme column, in the same state order as the first column.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.DEFAULT,
                theme = ToggleButtonTheme.ON_COLOUR,
                onClick = {}
            )

            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.TOGGLED,
                theme = ToggleButtonTheme.ON_COLOUR,
                onClick = {}
            )

            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.DEFAULT,
                theme = ToggleButtonTheme.ON_COLOUR,
                onClick = {}
            )

            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.DISABLED,
                theme = ToggleButtonTheme.ON_COLOUR,
                onClick = {}
            )

            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.LOADING,
                theme = ToggleButtonTheme.ON_COLOUR,
                onClick = {}
            )
        }
        // INVERSE theme column, which uses the inverse disabled tokens for its disabled and
        // loading entries.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.DEFAULT,
                theme = ToggleButtonTheme.INVERSE,
                onClick = {}
            )

            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.TOGGLED,
                theme = ToggleButtonTheme.INVERSE,
                onClick = {}
            )

            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.DEFAULT,
                theme = ToggleButtonTheme.INVERSE,
                onClick = {}
            )

            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.DISABLED,
                theme = ToggleButtonTheme.INVERSE,
                onClick = {}
            )

            // Last entry: an INVERSE spinner on the disabledInverse background.
            ToggleButton(
                iconRes = R.drawable.ic_tennis_white,
                state = ToggleButtonState.LOADING,
                theme = ToggleButtonTheme.INVERSE,
                onClick = {}
            )
        }
    }
}
