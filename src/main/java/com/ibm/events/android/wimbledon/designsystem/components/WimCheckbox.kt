/*
 * Compose checkbox controls whose colours depend on whether they are checked and enabled.
 * WimCheckbox draws a box next to label text, with an optional error line under it. Any part of
 * the label that matches a link text becomes a tappable URL through getAnnotatedTextWithLink.
 * WimCheckbox does not keep the state itself: a tap passes newState(state) to onCheckChanged, and
 * the caller must pass the new state back in. WimCheckboxWithOutText draws the box alone from a
 * Boolean, and the preview shows four WimCheckbox variants.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypeScaleTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative3PercentLetterSpacing

// Universal checkbox
@Composable
fun WimCheckbox(
    modifier: Modifier = Modifier,
    text: String,
    links: List<Pair<String, String>>,
    state: ToggleableState,
    enabled: Boolean = true,
    errorMessage: String? = null,
    accentColor: Color = AppColorTokens.Background.brand01,
    onCheckChanged: (ToggleableState) -> Unit
) {
    // Only On counts as checked, so an Indeterminate state gets the same colours and hidden mark
    // as Off.
    val isChecked = state == ToggleableState.On

    // Determine the background color based on state
    val onColour = if (enabled && isChecked) {
        accentColor
    } else if (!enabled && isChecked) {
        AppColorTokens.Icon.disabled
    } else {
        AppColorTokens.Icon.onColour
    }
    // animateColorAsState fades the fill between target colours when the state or enabled flag
    // changes, using its default animation spec.
    val animatedBackgroundColor by animateColorAsState(targetValue = onColour)

    // Determine the border color based on state
    val border = if (isChecked && enabled) {
        accentColor
    } else if (!enabled && isChecked) {
        AppColorTokens.Icon.disabled
    } else if (!enabled && !isChecked) {
        AppColorTokens.Icon.disabled
    } else {
        AppColorTokens.Icon.secondary
    }

    // The click target is the whole row, box and label together, with a minimum height from the
    // size48 token. The click only reports the next state and changes nothing here.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = SizeTokens.size48)
            .clickable(
                enabled = enabled,
                role = Role.Checkbox,
                onClick = { onCheckChanged(newState(state)) },
            ),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
        verticalAlignment = Alignment.Top,
    ) {
        // The box is drawn at the size16 token, with the same corner radius for the fill and the
        // one-unit border so the two line up.
        Box(
            modifier = Modifier
                .size(SizeTokens.size16)
                .background(animatedBackgroundColor, RoundedCornerShape(SizeTokens.size4))
                .border(SizeTokens.size1, border, RoundedCornerShape(SizeTokens.size4)),
            contentAlignment = Alignment.Center
        ) {
            // The fully qualified name calls the same AnimatedVisibility that is imported above. A
            // damping ratio of 1 makes the spring scale settle without overshoot, while the fade
            // runs for 600 ms.
            androidx.compose.animation.AnimatedVisibility(
                visible = isChecked,
                enter = scaleIn(animationSpec = spring(stiffness = 1500f, dampingRatio = 1f)) +
                        fadeIn(animationSpec = tween(600)),
                exit = scaleOut(animationSpec = spring(stiffness = 1500f, dampingRatio = 1f)) +
                        fadeOut(animationSpec = tween(600))
            ) {
            }
        }
        // weight(1f) gives the text column all the row width left after the box and the spacing
        // between them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getAnnotatedTextWithLink(
                    enabled,
                    text,
                    links,
                    accentColor
                ),  // Use AnnotatedString for links
                style = TypographyTokens.Body.Regular.body03,
                modifier = Modifier.fillMaxWidth()
            )
            // The error line appears only when errorMessage is non-null. An empty string still
            // adds a Text with its top padding.
            errorMessage?.let {
                Text(
                    text =it,
                    color = AppColorTokens.TextColor.error,
                    style = TypographyTokens.HelperText.helperText01,
                    modifier = Modifier.padding(top = SpacingTokens.spacing02)
                )
            }
        }
    }
}


/**
 * Preview: the first, second and fourth checkboxes link the word "links", which occurs once in the
 * sample text. The third links both "Privacy Policy" and "Terms of Use".
 */
@StandardPreviews
@Composable
private fun WimCheckboxPreview(){
    // For testing purpose, let's assume there are multiple links and we define the identifiers to match part of the text
    var links = listOf(
        Pair("links", "https://developer.android.com/")
    )

    // state1 renders checked and state2 unchecked.
    val state1 = ToggleableState.On
    val state2 = ToggleableState.Off

    Column(
        Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Enabled Checked State - Single Link in text
        WimCheckbox(
            text = "Body text, that could include links for additional information Privacy Policy and the Terms of Use",
            links = links,
            state = state1,
            enabled = true,
            onCheckChanged = {}
        )
        // Enabled Unchecked State - Single Link in text
        links = listOf(
            Pair("links", "https://developer.android.com/")
        )
        WimCheckbox(
            text = "Body text, that could include links for additional information Privacy Policy and the Terms of Use",
            links = links,
            state = state2,
            enabled = true,
            onCheckChanged = {}
        )
        // Error State - Multiple Links in text + Error Message
        links = listOf(
            Pair("Privacy Policy", "https://developer.android.com/"),
            Pair("Terms of Use", "https://developer.android.com/")
        )
        WimCheckbox(
            text = "Body text, that could include links for additional information Privacy Policy and the Terms of Use",
            links = links,
            state = state2,
            enabled = true,
            errorMessage = "Lorem Ipsum Error Message",
            onCheckChanged = {}
        )
        // Disabled State - Single Link in text
        links = listOf(
            Pair("links", "https://developer.android.com/")
        )
        WimCheckbox(
            text = "Body text, that could include links for additional information Privacy Policy and the Terms of Use",
            links = links,
            state = state1,
            enabled = false,
            onCheckChanged = {}
        )
    }
}

// Universal Checkbox without Text
@Composable
fun WimCheckboxWithOutText(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    iconSize: Dp = IconSizeTokens.iconSize20,
    accentColor: Color = AppColorTokens.Background.brand01,
    onCheckChanged: () -> Unit
) {

    // Same colour rules as WimCheckbox, but taken from a Boolean, so there is no Indeterminate
    // case.
    val onColour = if (enabled && checked) {
        accentColor
    } else if (!enabled && checked) {
        AppColorTokens.Icon.disabled
    } else {
        AppColorTokens.Icon.onColour
    }
    val animatedBackgroundColor by animateColorAsState(targetValue = onColour)
    val border = if (checked && enabled) {
        accentColor
    } else if (!enabled && checked) {
        AppColorTokens.Icon.disabled
    } else if (!enabled && !checked) {
        AppColorTokens.Icon.disabled
    } else {
        AppColorTokens.Icon.secondary
    }

    // Here only the box is clickable, sized by iconSize. onCheckChanged gets no value, so the
    // caller works out the new checked value itself.
    Box(
        modifier = modifier
            .size(iconSize)
            .background(animatedBackgroundColor, RoundedCornerShape(SizeTokens.size4))
            .border(SizeTokens.size1, border, RoundedCornerShape(SizeTokens.size4))
            .clickable(
                enabled = enabled,
                role = Role.Checkbox,
                onClick = { onCheckChanged() }
            ),
        contentAlignment = Alignment.Center
    ) {
        AnimatedVisibility(
            visible = checked,
            enter = scaleIn(animationSpec = spring(stiffness = 1500f, dampingRatio = 1f)) +
                    fadeIn(animationSpec = tween(600)),
            exit = scaleOut(animationSpec = spring(stiffness = 1500f, dampingRatio = 1f)) +
                    fadeOut(animationSpec = tween(600))
        ) {
        }
    }
}

/**
 * This must be composable because it reads LocalUriHandler, which the link listeners use to open
 * URLs.
 */
@Composable
private fun getAnnotatedTextWithLink(
    enabled: Boolean,
    text: String,
    links: List<Pair<String, String>>,
    accentColor: Color
): AnnotatedString {
    // Context for opening URIs
    val uriHandler = LocalUriHandler.current

    // Determine text color based on enabled state
    val textColor = if (enabled) AppColorTokens.TextColor.secondaryDark else AppColorTokens.TextColor.disabled
    // Create the SpanStyle for non-linked text
    val regularTextStyle = SpanStyle(
        color = textColor,
    )
    // Create the AnnotatedString
    val annotatedString = buildAnnotatedString {
        // startIndex marks the end of the text already appended. Everything before it has been
        // emitted, either as plain text or as a link.
        var startIndex = 0
        // Each finding holds a start offset, an end offset (exclusive) and a URL. For example,
        // "Privacy Policy" inside "a Privacy Policy b" gives (2, 16, url).
        val findings = mutableListOf<Triple<Int, Int, String>>()

        // Find all occurrences for each link
        for ((linkText, url) in links) {
            // Each search restarts one character after the last match. This records every
            // occurrence of each link text, including ones that overlap.
            var index = text.indexOf(linkText)
            while (index != -1) {
                findings.add(Triple(index, index + linkText.length, url))
                index = text.indexOf(linkText, index + 1)
            }
        }

        // Sort findings to ensure proper ordering
        if (findings.size > 1) {
            // sortBy is stable, so matches that start at the same offset keep the order of the
            // links list. The first of them wins, and the rest are skipped by the start <
            // startIndex check below.
            findings.sortBy { it.first }
        }
        // Process each finding
        for ((start, end, url) in findings) {
            // A match that begins inside text already appended is skipped.
            if (start < startIndex) continue
            // The plain text between the previous link and this one gets the regular colour. It is
            // skipped when two links touch.
            if (start > startIndex) {
                withStyle(regularTextStyle) {
                    append(text.substring(startIndex, start))
                }
            }
            // Link text uses the accent colour, an underline and the medium font face. The same
            // style is built again for each finding.
            val style = TextLinkStyles(
                style = SpanStyle(
                    color = accentColor,
                    textDecoration = TextDecoration.Underline,
                    fontSize = TypeScaleTokens.fontSize14,
                    fontFamily = FontFamily(Font(R.font.gotham_medium)),
                    fontWeight = FontWeight.Medium,
                    letterSpacing = negative3PercentLetterSpacing()
                )
            )
            // Create a LinkInteractionListener to handle the click event
            val linkInteractionListener = LinkInteractionListener { annotation ->
                uriHandler.openUri((annotation as LinkAnnotation.Url).url)
            }
            // withLink marks the appended substring with a Url annotation. A tap calls the
            // listener, which casts the annotation back to Url and opens its address through
            // uriHandler.
            withLink(
                LinkAnnotation.Url(
                    url,
                    style,
                    linkInteractionListener
                )
            ) {
                append(text.substring(start, end))
            }
            // Moving startIndex to the link's end makes a later match that starts inside this link
            // be skipped. For example, with "Privacy" (2, 9) and "Privacy Policy" (2, 16), only
            // the one listed first in links is used.
            startIndex = end
        }

        // Append any remaining text
        if (startIndex < text.length) {
            // Text after the last link, or the whole label if nothing matched, is added in the
            // regular style.
            withStyle(regularTextStyle) {
                append(text.substring(startIndex))
            }
        }
    }
    return annotatedString
}

/**
 * The tap cycle goes from Off or Indeterminate to On, and from On to Off, so a tap can never
 * return to Indeterminate.
 */
private fun newState(state: ToggleableState): ToggleableState {

    return when (state) {
        ToggleableState.Indeterminate -> ToggleableState.On
        ToggleableState.On -> ToggleableState.Off
        ToggleableState.Off -> ToggleableState.On
    }
}
