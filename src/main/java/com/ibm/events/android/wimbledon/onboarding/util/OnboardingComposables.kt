/*
 * Renders a string that may contain HTML anchor tags as one Compose Text. extractLinksFromHtml
 * first turns the tags into plain text plus (text, url) pairs. The builder then walks that plain
 * text from left to right. It emits grey body-styled runs between the links and underlined,
 * brand-coloured link spans whose clicks open the URL through LocalUriHandler.
 */
package com.ibm.events.android.wimbledon.onboarding.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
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

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypeScaleTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

/**
 * For "Read our <a href="u">policy</a> now", plainText is "Read our policy now". The loop appends
 * "Read our " (indices 0 to 9), then the link "policy", and moves currentIndex to 15. The tail "
 * now" is appended after the loop.
 */
@Composable
fun PrivacyPolicyText(text: String) {
    val uriHandler = LocalUriHandler.current
    val (plainText, links) = extractLinksFromHtml(text)

    val annotatedString = buildAnnotatedString {
        var currentIndex = 0
        // Ordering by first position lets one forward pass with currentIndex emit the text in
        // order. Links with equal text sort together, and the search from currentIndex then finds
        // their successive occurrences.
        val sortedLinks = links.sortedBy { (linkText, _) -> plainText.indexOf(linkText) }

        sortedLinks.forEach { (linkText, url) ->
            val startIndex = plainText.indexOf(linkText, currentIndex)
            // A link whose text isn't found at or after currentIndex is skipped, so its words stay
            // as ordinary body text.
            if (startIndex != -1) {
                if (startIndex > currentIndex) {
                    withStyle(SpanStyle(
                        color = AppColorTokens.TextColor.secondaryDark,
                        fontSize = TypeScaleTokens.fontSize14,
                        fontFamily = FontFamily(Font(R.font.gotham_book)),
                        letterSpacing = negative2PercentLetterSpacing()
                    )) {
                        append(plainText.substring(currentIndex, startIndex))
                    }
                }

                val linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = AppColorTokens.Background.brand01,
                        fontSize = TypeScaleTokens.fontSize14,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.gotham_medium)),
                        letterSpacing = negative2PercentLetterSpacing(),
                        textDecoration = TextDecoration.Underline
                    )
                )

                // The listener is keyed on uriHandler, so it is rebuilt only when the handler
                // changes. The cast holds because the listener is attached only to
                // LinkAnnotation.Url.
                val clickListener = remember(uriHandler) {
                    LinkInteractionListener { annotation ->
                        uriHandler.openUri((annotation as LinkAnnotation.Url).url)
                    }
                }

                withLink(LinkAnnotation.Url(url, styles = linkStyles, clickListener)) {
                    append(linkText)
                }

                // Advancing past the link stops later searches from matching text that has already
                // been emitted.
                currentIndex = startIndex + linkText.length
            }
        }

        // Adds whatever follows the last link, or the whole text when no link matched. Empty input
        // appends nothing.
        if (currentIndex < plainText.length) {
            withStyle(SpanStyle(
                color = AppColorTokens.TextColor.secondaryDark,
                fontSize = TypeScaleTokens.fontSize14,
                fontFamily = FontFamily(Font(R.font.gotham_book)),
                letterSpacing = negative2PercentLetterSpacing()
            )) {
                append(plainText.substring(currentIndex))
            }
        }
    }

    // The span styles override the colour, size and font of body03 for each run.
    Text(
        text = annotatedString,
        modifier = Modifier.fillMaxWidth(),
        style = TypographyTokens.Body.Regular.body03.copy(letterSpacing = negative2PercentLetterSpacing())
    )
}
