package com.ibm.events.android.wimbledon.pal.components.richtextstyle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import be.digitalia.compose.htmlconverter.HtmlStyle
import be.digitalia.compose.htmlconverter.htmlToAnnotatedString

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

import org.jsoup.Jsoup

/**
 * A composable that renders rich body text by converting HTML markup into styled Compose [Text] elements.
 *
 * This component parses the given [htmlText], splits it into segments based on block-level HTML tags
 * (e.g., paragraphs, headings, unordered lists), and applies typography styles to each segment
 * using a selected [TextStyles] mapping.
 *
 * It supports:
 *  - **Editorial** and **Common** text styles for headings and body content
 *  - Styled inline links
 *  - Custom spacing between HTML block elements
 *  - Unordered lists (`<ul> <li>`) rendered with indentation and bullets
 *  - Semantics for accessibility (headings, content descriptions)
 *
 * @param modifier Modifier applied to the containing `Column`.
 * @param htmlText The raw HTML string to render. E.g:
 * ```
 *    <h2>Title</h2>
 *    <h3>Subtitle /Short description</h3>
 *    <p>
 *        <strong>Start</strong>, consectetur adipiscing elit, sed do eiusmod tempor
 *        incididunt ut labore et dolore magna aliqua.
 *   </p>
 * <ul>
 *    <li>Sed ut perspiciatis unde omnis iste natus error sit voluptatem</li>
 *    <li>Ut enim ad minima veniam</li>
 * </ul>
 * ```
 * @param styles The [TextStyles] instance used to map HTML tags to `TextStyle`s. Defaults to
 *               [TextStyles.EditorialRichText].
 * @param onLinkClick Callback triggered when a hyperlink (`<a>`) is clicked. Provides the link URL.
 *
 * @see [splitIntoSegmentsByTag] for how the HTML string is divided into meaningful blocks.
 * @see [tagsStyle] for how tag-specific styles are resolved.
 * @see [contentGapDp] for spacing logic between different tag pairs.
 * @see [HtmlUnorderedList] for list rendering logic.
 */
@Composable
fun RichTextStyle(
    modifier: Modifier = Modifier,
    htmlText: String,
    styles: TextStyles? = TextStyles.EditorialRichText,
    onLinkClick: (url: String) -> Unit = {}
) {
    val mapping = tagsStyle(styles)
    // Each segment carries the block tag that decides its style, its gap and whether it is drawn
    // as a list.
    val segments = splitIntoSegmentsByTag(htmlText, BOUNDARY_TAGS)

    // The link span is derived once per mapping. When the mapping has no entry for the anchor tag,
    // links fall back to TypographyTokens.Link.Medium.link01.
    val linkSpan = remember(mapping) {
        val tokenLinkStyle = mapping[HtmlTag.A.tag] ?: TypographyTokens.Link.Medium.link01
        tokenLinkStyle.toSpanStyle()
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        segments.forEachIndexed { index, segment ->
            val baseStyle = mapping[segment.tag]
            val headings= setOf(HtmlTag.H1.tag, HtmlTag.H2.tag, HtmlTag.H3.tag, HtmlTag.H4.tag, HtmlTag.H5.tag, HtmlTag.H6.tag)
            // A heading segment uses the same conversion as a paragraph, but it also gets heading
            // semantics.
            val isHeading = segment.tag in headings
            // A ul segment is not converted as one block. Each li becomes its own row so bullets
            // and wrapping can be laid out.
            val isUl = segment.tag == HtmlTag.UL.tag

            if (isUl) {
                // Unordered list: render each <li> as a bullet item with proper wrapping
                val liStyle = mapping[HtmlTag.LI.tag] ?: TypographyTokens.Body.Expressive.body02.copy(color = AppColorTokens.TextColor.primary)
                HtmlUnorderedList(
                    html = segment.html,
                    textStyle = liStyle,
                    linkStyle = linkSpan,
                    onLinkClick = onLinkClick
                )
            } else {
                // Paragraph/heading/unknown: convert HTML → AnnotatedString with real links
                if (isHeading) {
                    // Only LinkAnnotation.Url links reach onLinkClick. Any other link annotation
                    // is dropped by the safe cast.
                    val contentAnnotated = remember(segment.html, linkSpan, onLinkClick) {
                        htmlToAnnotatedString(
                            segment.html,
                            false,
                            HtmlStyle(
                                textLinkStyles = TextLinkStyles(style = linkSpan),
                                isTextColorEnabled = true,
                            )
                        ) { link -> (link as? LinkAnnotation.Url)?.url?.let(onLinkClick) }
                    }
                    Text(
                        text = contentAnnotated,
                        modifier = Modifier.semantics {
                            // Marking h1–h6 as headings lets accessibility services jump between
                            // them.
                            this.heading()
                            // AnnotatedString.toString() gives the plain text, so screen readers
                            // read the words without markup.
                            this.contentDescription = contentAnnotated.toString()
                        },
                        style = baseStyle ?: LocalTextStyle.current
                    )
                } else {
                    // Paragraphs and unmapped tags are converted the same way as headings, and
                    // links are forwarded the same way.
                    val contentAnnotated = remember(segment.html, linkSpan, onLinkClick) {
                        htmlToAnnotatedString(
                            segment.html,
                            false,
                            HtmlStyle(
                                textLinkStyles = TextLinkStyles(style = linkSpan),
                                isTextColorEnabled = true,
                            )
                        ) { link -> (link as? LinkAnnotation.Url)?.url?.let(onLinkClick) }
                    }
                    // Without a mapped style the Text keeps its default style, which is
                    // LocalTextStyle.current.
                    if (baseStyle != null) {
                        Text(
                            text = contentAnnotated,
                            modifier = Modifier.semantics {
                                this.contentDescription = contentAnnotated.toString()
                            },
                            style = baseStyle
                        )
                    } else {
                        Text(
                            text = contentAnnotated,
                            modifier = Modifier.semantics {
                                this.contentDescription = contentAnnotated.toString()
                            }
                        )
                    }
                }
            }

            val currentTag = segment.tag
            // getOrNull yields null past the last segment, so no spacer follows the final block.
            val nextTag = segments.getOrNull(index + 1)?.tag

            if (nextTag != null) {
                // Dynamically calculate the gap based on [currentTag] and [nextTag]
                val gapDp = contentGapDp(currentTag, nextTag, styles = styles)

                // A zero gap adds no Spacer, so tag pairs with no spacing leave no empty node in
                // the Column.
                if (gapDp > 0.dp)
                    Spacer(Modifier.height(gapDp))
            }
        }
    }
}

/**
 * Renders an unordered list (`<ul> <li>`) with standard padding and bullets.
 *
 * This function parses the `<li>` elements within the provided [html] string and renders each as a
 * separate row with a bullet (•) and formatted text. It supports inline links and applies consistent
 * padding and alignment to align bullets and text across lines.
 *
 * @param html The raw HTML string from `<ul> <li></li> </ul>` tags.
 * @param textStyle The `TextStyle` to apply to each list item.
 * @param linkStyle The `SpanStyle` for styling hyperlinks within list items.
 * @param onLinkClick Callback triggered when a hyperlink (`<a>`) is clicked. Provides the link URL.
 */
@Composable
private fun HtmlUnorderedList(
    html: String,
    textStyle: TextStyle,
    linkStyle: SpanStyle,
    onLinkClick: (url: String) -> Unit
) {
    // Parsing and conversion are redone only when the markup, the link style or the click
    // callback changes, so recomposition does not rerun Jsoup.
    val listItems = remember(html, linkStyle, onLinkClick) {
        val doc = Jsoup.parseBodyFragment(html)
        // Only the first top-level ul in the fragment is used. Any siblings after it are ignored.
        val ul = doc.body().children().firstOrNull { it.tagName().equals("ul", ignoreCase = true) }
        // Only direct li children are taken; a nested list is drawn inside its parent item.
        // With no top-level ul the list is empty and nothing is drawn.
        val items = ul?.children()?.filter { it.tagName().equals("li", ignoreCase = true) } ?: emptyList()
        items.map { element ->
            htmlToAnnotatedString(
                element.html(),
                false,
                HtmlStyle(
                    textLinkStyles = TextLinkStyles(style = linkStyle),
                    isTextColorEnabled = true,
                )
            ) { link -> (link as? LinkAnnotation.Url)?.url?.let(onLinkClick) }
        }
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        listItems.forEachIndexed { index, annotated ->
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Both texts align by baseline, so the bullet sits on the first line of an item
                // even when the item wraps. The start padding indents the bullet, and the end
                // padding separates it from the text.
                Text(
                    text = "\u2022",
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(
                            start = SizeTokens.size11,
                            end = SizeTokens.size10
                        ),
                    style = textStyle,
                )
                Text(
                    text = annotated,
                    modifier = Modifier
                        .semantics {
                            this.contentDescription = annotated.toString()
                        }
                        .alignByBaseline(),
                    style = textStyle
                )
            }
            // The gap goes only between items, so a list of one item adds no spacing below itself.
            if (index != listItems.lastIndex) Spacer(Modifier.height(SizeTokens.size21))
        }
    }
}

//-- PREVIEWS -------------------------------------------------------------------------------------

/**
 * Preview composable for the [RichTextStyle] component, annotated with [StandardPreviews].
 */
@StandardPreviews
@Composable
private fun RichTextStylePreview() {
    // Vertical scroll lets all the samples fit in a single preview.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // EDITORIAL TYPOGRAPHY
        Text("Editorial - Anatomy-Intro text", style = TypographyTokens.Heading.Medium.heading09)
        Spacer(Modifier.height(SizeTokens.size12))
        // This sample and the Common one are wrapped in WimbledonTheme. The second Editorial
        // sample is not.
        WimbledonTheme {
            RichTextStyle(htmlText = """
    <p>
    Lorem ipsum dolor sit amet, consectetur adipiscing elit,
    sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.
    Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris
    nisi ut aliquip ex <a href="https://www.sample-site.example">ea commodo consequat.</a>
    </p>
    """)
        }
        Spacer(Modifier.height(SizeTokens.size48))
        Text("Editorial - Anatomy-Rich text", style = TypographyTokens.Heading.Medium.heading09)
        Spacer(Modifier.height(SizeTokens.size12))
        RichTextStyle(htmlText = """
    <h2>Title</h2>
    <h3>Subtitle</h3>
    <p>
        Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor
        incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud
        exercitation ullamco laboris nisi ut aliquip ex
        <a href="https://www.sample-site.example/">ea commodo consequat.</a>
    </p>
    <ul>
        <li>Sed ut perspiciatis unde omnis iste natus error sit voluptatem</li>
        <li>Ut enim ad minima veniam</li>
    </ul>
    """, styles = TextStyles.EditorialRichText)
        Spacer(Modifier.height(SizeTokens.size48))
        // COMMON TYPOGRAPHY
        Text("Common - Anatomy-Rich text", style = TypographyTokens.Heading.Medium.heading09)
        Spacer(Modifier.height(SizeTokens.size12))
        WimbledonTheme {
            RichTextStyle(htmlText = """
    <h2>Title</h2>
    <h3>Subtitle /Short description</h3>
    <p>
        Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor
        incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud
        exercitation ullamco laboris nisi ut aliquip ex
        <a href="https://www.sample-site.example/">ea commodo consequat.</a> Duis aute irure dolor in
        reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur
        sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id
        est laborum.
    </p>
    """, styles = TextStyles.CommonRichText)
        }
    }
}
