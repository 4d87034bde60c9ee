package com.ibm.events.android.wimbledon.designsystem.components.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.util.HtmlTextSegment
import com.ibm.events.android.wimbledon.designsystem.util.parseHtmlLinks

/**
 * A composable that renders HTML content with clickable links.
 *
 * This component:
 * - Parses HTML content to extract links
 * - Renders text as one annotated string with styled links
 * - Handles link clicks with callback or URI handler
 * - Provides generic HTML link rendering functionality
 *
 * @param htmlText The HTML-formatted text containing links (e.g., `<a href="url">Link Text</a>`)
 * @param modifier Modifier for styling the text container
 * @param style Text style for the text
 * @param linkColor Color for link text (defaults to primary link color)
 * @param textColor Color for non-link text (defaults to secondary text color)
 * @param onLinkClick Optional callback when a link is clicked. If not provided, uses [androidx.compose.ui.platform.UriHandler]
 */
@Composable
fun ClickableHtmlText(
    htmlText: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TypographyTokens.Body.Regular.body04,
    linkColor: Color = AppColorTokens.Link.primary,
    textColor: Color = AppColorTokens.TextColor.secondary,
    onLinkClick: ((String) -> Unit)? = null
) {
    val uriHandler = LocalUriHandler.current
    val segments = parseHtmlLinks(htmlText)

    val annotatedString = buildAnnotatedString {
        segments.forEach { segment ->
            when (segment) {
                is HtmlTextSegment.Plain -> {
                    append(segment.text)
                }

                is HtmlTextSegment.Link -> {
                    // The URL serves as both tag and value, so the click handler can look up each
                    // link's range by its own URL.
                    pushStringAnnotation(tag = segment.url, annotation = segment.url)
                    // The span color overrides the text color applied through the style, so links
                    // keep the link color.
                    withStyle(
                        style = SpanStyle(
                            color = linkColor,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(segment.text)
                    }
                    // This closes the annotation, so text appended after this link is not part of
                    // its clickable range.
                    pop()
                }
            }
        }
    }

    // Apply text color to the entire text
    val styledText = style.copy(color = textColor)

    // The handler is rebuilt whenever the segments, text, callback or URI handler change, so it
    // never uses stale link ranges.
    val onClick = remember(segments, annotatedString, onLinkClick, uriHandler) {
        { offset: Int ->
            segments.filterIsInstance<HtmlTextSegment.Link>().distinctBy { it.url }.forEach { segment ->
                // A zero-width range at the tapped offset finds only annotations covering that
                // character, so taps on plain text do nothing.
                annotatedString
                    .getStringAnnotations(
                        tag = segment.url,
                        start = offset,
                        end = offset
                    )
                    .firstOrNull()?.let {
                        // Link was clicked
                        onLinkClick?.invoke(segment.url) ?: uriHandler.openUri(segment.url)
                    }
            }
        }
    }

    // The style's color applies to plain text only.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = styledText,
        onClick = onClick
    )
}
