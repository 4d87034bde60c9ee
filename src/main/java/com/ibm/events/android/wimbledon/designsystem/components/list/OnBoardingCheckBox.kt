package com.ibm.events.android.wimbledon.designsystem.components.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.components.image.checkmarkVector
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypeScaleTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing
import com.ibm.events.android.wimbledon.designsystem.tokens.negative3PercentLetterSpacing

/**
 * [OnBoardingCheckBox] is a composable function that displays a checkbox with custom text and links.
 * It is used to handle user input for checkbox selection,
 * with the ability to specify link mappings for specific parts of the text.
 *
 * @param modifier Modifier to be applied to the root [Row] containing the checkbox and text.
 * @param text The text to be displayed alongside the checkbox.
 * @param links A list of pairs where the first element is the clickable text and the second is the corresponding URL.
 * @param state The current state of the checkbox (checked, unchecked, or indeterminate).
 * @param enabled Boolean indicating whether the checkbox is enabled or not.
 * @param backgroundColor The background color of the checkbox when it is enabled and checked.
 * @param iconColor The color of the checkbox checkmark icon.
 * @param onCheckChanged Callback to notify the parent of state changes.
 */
@Composable
fun OnBoardingCheckBox(
    modifier: Modifier = Modifier,
    text: String,
    links: List<Pair<String, String>>,
    state: ToggleableState,
    enabled: Boolean = true,
    errorText: String? = null,
    secondErrorText: String? = null,
    backgroundColor: Color = AppColorTokens.Background.brand01,
    iconColor: Color = AppColorTokens.Icon.onColour,
    onCheckChanged: (ToggleableState) -> Unit
) {
    // Only On counts as checked, so an Indeterminate state is drawn as an unchecked box.
    val checked = state == ToggleableState.On

    // Row that holds the checkbox and the text
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = SizeTokens.size37)
                .clickable(
                    enabled = enabled,
                    role = Role.Checkbox,
                    onClick = { onCheckChanged(state.newState()) }
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Custom Checkbox without text
        Box(modifier = Modifier.size(SizeTokens.size20), contentAlignment = Alignment.Center) {
            // The inner box has its own clickable, but it calls the same callback with the same
            // next state as the row. A tap on the box or on the text therefore gives the same
            // result.
            WimCheckboxWithOutText(
                checked = checked,
                enabled = enabled,
                size = IconSizeTokens.iconSize15,
                color = backgroundColor,
                iconColor = iconColor,
                onCheckChanged = { onCheckChanged(state.newState()) }
            )
        }

        // Spacer between checkbox and text
        Spacer(Modifier.width(SpacingTokens.spacing03))

        // Weight 1 gives the text column the width left after the box and spacer, so long text
        // wraps instead of pushing past the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Text next to the checkbox with links that open URLs
            Text(
                text = getAnnotatedTextWithLink(enabled, text, links, backgroundColor), // Extracted function
                style =
                    TypographyTokens.Body.Regular.body03.copy(
                        letterSpacing = negative2PercentLetterSpacing()
                    ),
                modifier = Modifier.padding(top = SpacingTokens.spacing01)
            )

            // Each error line brings its own bottom spacer, so showing both error texts stacks two
            // spacers.
            if (errorText != null) {
                Text(
                    text = errorText,
                    color = AppColorTokens.TextColor.error,
                    style = TypographyTokens.HelperText.helperText01,
                    modifier = Modifier.padding(top = SpacingTokens.spacing03)
                )
                Spacer(Modifier.height(SpacingTokens.spacing05))
            }


            // This error line is indented further than the first one by an extra start padding.
            if (secondErrorText != null) {
                Text(
                    text = secondErrorText,
                    color = AppColorTokens.TextColor.error,
                    style = TypographyTokens.HelperText.helperText01,
                    modifier = Modifier.padding(top = SpacingTokens.spacing03).padding(start = SpacingTokens.spacing03)
                )
                Spacer(Modifier.height(SpacingTokens.spacing05))
            }
        }
    }
}

/**
 * [WimCheckboxWithOutText] is a composable function that displays a checkbox without any associated text.
 * The checkbox is customized with background, border, and checkmark animation based on its state.
 * It allows you to control the size, color, and behavior of the checkbox, especially useful in minimalist UI designs.
 *
 * @param modifier Modifier for the checkbox, allowing customization of appearance and layout.
 * @param checked Boolean indicating whether the checkbox is checked.
 * @param enabled Boolean indicating whether the checkbox is enabled or disabled. Defaults to true.
 * @param size The size of the checkbox. Defaults to `IconSizeTokens.iconSize20`.
 * @param color The background color of the checkbox when it is checked and enabled.
 * @param iconColor The color of the checkmark when the checkbox is checked.
 * @param onCheckChanged Callback function that is triggered when the checkbox is clicked. It notifies the parent about the click action.
 */
@Composable
fun WimCheckboxWithOutText(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    size: Dp = IconSizeTokens.iconSize20,
    color: Color = AppColorTokens.Background.brand01,
    iconColor: Color = AppColorTokens.Icon.onColour,
    onCheckChanged: () -> Unit
) {
    // Every unchecked box, enabled or not, is filled with iconColor, the same color used for the
    // checkmark.
    val backgroundColor =
        when {
            // checked in enabled state
            enabled && checked -> color
            // Disabled and checked
            !enabled && checked -> AppColorTokens.Icon.disabled
            // Unselected
            else -> iconColor
        }
    // The border switches color at once, while the fill below animates toward its new color.
    val borderColor =
        when {
            // checked in enabled state
            checked && enabled -> color
            // Disabled and checked
            !enabled && checked -> AppColorTokens.Icon.disabled
            // Disabled and unselected
            !enabled && !checked -> AppColorTokens.Icon.disabled
            // Enabled and unselected
            else -> AppColorTokens.Icon.secondary
        }

    // This uses the default animation spec, so the fill fades between states instead of jumping.
    val animatedColor by animateColorAsState(targetValue = backgroundColor)

    val shape = RoundedCornerShape(SizeTokens.size4)

    Box(
        modifier =
            modifier
                .size(size)
                .background(animatedColor, shape)
                .border(SizeTokens.size1, borderColor, shape)
                .clickable(
                    enabled = enabled,
                    role = Role.Checkbox,
                    onClick = { onCheckChanged() }
                ),
        contentAlignment = Alignment.Center
    ) {
        // AnimatedVisibility keeps the checkmark composed until the exit finishes. A damping ratio
        // of 1 means the scale never overshoots, and the 600 ms fade can outlast the spring.
        AnimatedVisibility(
            visible = checked,
            enter =
                scaleIn(
                    animationSpec = spring(dampingRatio = 1f, stiffness = 1500f)
                ) + fadeIn(animationSpec = tween(durationMillis = 600)),
            exit =
                scaleOut(
                    animationSpec = spring(dampingRatio = 1f, stiffness = 1500f)
                ) + fadeOut(animationSpec = tween(durationMillis = 600))
        ) {
            renderCheckmarkContent()
        }
    }
}

/**
 * Generates an annotated string with clickable links.
 * The [text] parameter contains the base text that can include keywords that act as links.
 *
 * @param enabled The enabled state of the composable.
 *
 * @param text The base text containing keywords that will be replaced with clickable links.
 * @param links A list of pairs where the first element is the keyword in the text and the second is the corresponding URL.
 * @param linkColor The color to be applied to the link text.
 * @return AnnotatedString with clickable links.
 */
@Composable
private fun getAnnotatedTextWithLink(
    enabled: Boolean,
    text: String,
    links: List<Pair<String, String>>,
    linkColor: Color
): AnnotatedString {
    // The handler must be read here because CompositionLocals are only available during
    // composition. The link listener captures it for use at click time.
    val uriHandler = LocalUriHandler.current

    // Only plain text takes the disabled color. Links keep linkColor whether enabled or not.
    val textColor =
        if (enabled) {
            AppColorTokens.TextColor.secondaryDark
        } else {
            AppColorTokens.TextColor.disabled
        }

    val spanStyle = SpanStyle(color = textColor)

    // Generate AnnotatedString with clickable links directly inside this function
    return buildAnnotatedString {
        // This holds the end of the text already appended. Whatever lies beyond it is still
        // pending.
        var lastIndex = 0

        // Collect all keyword matches and their start and end positions
        val linkRanges = mutableListOf<Triple<Int, Int, String>>()

        // Ranges are collected per keyword, so they are not in text order until the sort below
        // runs. Every occurrence of a keyword becomes a link, not only the first one.
        links.forEach { (keyword, url) ->
            var start = text.indexOf(keyword)
            while (start != -1) {
                // The end index is exclusive, matching substring and the keyword length.
                val end = start + keyword.length
                linkRanges.add(Triple(start, end, url))
                // The search restarts at start + 1 rather than at end, so occurrences that overlap
                // each other are also recorded.
                start = text.indexOf(keyword, start + 1)
            }
        }

        // Sort linkRanges by start position
        linkRanges.sortBy { it.first }

        // Ranges must be visited in ascending start order so each stretch of plain text is
        // appended before its link. For "Read Terms and Privacy" with links [("Privacy", u2),
        // ("Terms", u1)], the sorted ranges are (5, 10, u1) and (15, 22, u2). The output is "Read
        // " styled, then "Terms" linked, then " and " styled, then "Privacy" linked, and nothing
        // remains because lastIndex 22 equals the length.
        linkRanges.forEach { (start, end, url) ->
            // A range that begins inside text already appended is skipped.
            if (start < lastIndex) return@forEach

            // Append the text before the keyword (styled)
            if (start > lastIndex) {
                withStyle(spanStyle) { append(text.substring(lastIndex, start)) }
            }

            // Define TextLinkStyles
            val textLinkStyles =
                TextLinkStyles(
                    style =
                        SpanStyle(
                            color = linkColor,
                            fontSize = TypeScaleTokens.fontSize14,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamily(Font(R.font.gotham_medium)),
                            letterSpacing = negative3PercentLetterSpacing(),
                            textDecoration = TextDecoration.Underline
                        )
                )

            // Append the keyword with the style; clicking it opens the URL
            withLink(
                LinkAnnotation.Url(
                    url = url,
                    styles = textLinkStyles,
                    linkInteractionListener = LinkInteractionListener { annotation ->
                        uriHandler.openUri((annotation as LinkAnnotation.Url).url)
                    }
                )
            ) {
                // The link text is cut from text itself, so it keeps the casing used in text.
                append(text.substring(start, end))
            }

            // Plain text after this range starts here, so the characters of the keyword are not
            // appended twice.
            lastIndex = end
        }

        // Append the remaining text (styled)
        if (lastIndex < text.length) {
            withStyle(spanStyle) { append(text.substring(lastIndex)) }
        }
    }
}

// Clicking cycles the state: an indeterminate or unchecked box becomes checked, a checked one unchecked
private fun ToggleableState.newState(): ToggleableState {
    // The when is exhaustive over all three states, so adding a ToggleableState value would fail
    // to compile here. Both Off and Indeterminate lead to On.
    return when (this) {
        ToggleableState.Indeterminate -> ToggleableState.On
        ToggleableState.On -> ToggleableState.Off
        ToggleableState.Off -> ToggleableState.On
    }
}

/**
 * Declared on AnimatedVisibilityScope, so it can only be called inside AnimatedVisibility content.
 */
@Composable
private fun AnimatedVisibilityScope.renderCheckmarkContent() {
    // A null contentDescription makes accessibility services skip this decorative checkmark. Its
    // tint is fixed rather than state-driven.
    Icon(
        imageVector = checkmarkVector,
        contentDescription = null,
        modifier = Modifier.padding(SizeTokens.size2),
        tint = AppColorTokens.Icon.onColour
    )
}
