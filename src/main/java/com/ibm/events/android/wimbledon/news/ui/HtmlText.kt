/*
 * Renders an HTML string as a column of Compose Text items by parsing it, cutting it at top-level
 * block elements, converting each piece to an annotated string, styling it by its tag and spacing
 * it from the next piece. splitIntoSegmentsByTag yields the ordered segments, HtmlText looks up
 * each segment's style in the tag map and converts its HTML with link styling and a click handler,
 * and paragraphGapDp picks the spacer between neighbours. Links reach the caller only through
 * onLinkClick. Two sample HTML constants feed previews.
 */
package com.ibm.events.android.wimbledon.news.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified

import be.digitalia.compose.htmlconverter.HtmlStyle
import be.digitalia.compose.htmlconverter.htmlToAnnotatedString

import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

import java.util.Locale

import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * Preview sample made of paragraphs with line breaks plus a top-level list, so it exercises tagged
 * segments and the gaps between them.
 */
const val htmlText = """<p>The Riverside Public Ballot for The Championships 2026 is open. First held in 1924, the Ballot is intended to be the fairest means of obtaining tickets for The Championships.<br>
<br>
Applications for the Riverside Public Ballot will be accepted until <b>23:59 BST on Sunday 21 September</b>. All prospective applicants must register for a free myRIVERSIDE account in order to be eligible to enter the Ballot.</p>
<p>This year's Championships saw more than half a million people welcomed to Riverside, with 548,770 guests passing through the gates across the Fortnight, including new record attendances on Day 9, 11 and 12.<br>
<br>
Those wishing to enter the Riverside Public Ballot are encouraged to take note of the below information:</p>
<ul>
<li>The Championships 2026 will be staged from Monday 29 June to Sunday 12 July.</li>
<li>Register for a free myRIVERSIDE account and ensure your 'Consents and Preferences' are set to hear from the Riverside Tennis Association about tickets and ballots, and that you can be contacted by email.</li>
<li>Entries for the Riverside Public Ballot will be open until 23:59 BST Sunday 21 September. Ballot applications will be accepted at any point during this timeframe; there is no advantage to applying earlier within the application period.</li>
<li>Entering the Riverside Public Ballot doesn't automatically entitle you to tickets, but it will give you a place in the draw. Successful applicants will be contacted from October onwards via email.</li>
<li>We can only accept one application per myRIVERSIDE account, per email address and per household. Please note, your application will be invalidated if another member of your household applies from the same address.</li>
<li>Except for the one ticket that you can transfer to your guest, you must use the tickets yourself — please do not apply for tickets as a gift or to sell.</li>
<li>It is not possible to request tickets for specific days or courts, as these are randomly allocated to lucky applicants.</li>
</ul>
"""

/**
 * Second preview sample; besides headings and nested lists it has a top-level span and a table,
 * which are not boundary tags and so end up in untagged segments.
 */
const val htmlText2 = "<h2>Header 2, main title</h2><h3>Header 3, sub header</h3><p>Common body element,\n    which is a paragraph.</p><p>Body element with <strong style=\"color: #1E88E5\">bold</strong></p>\n    <p>Body element with <em>italics</em></p><p>Body element with <strong><em>bold italics</em></strong></p>\n    <span style=\"color: darkred; background-color: #FFFF0099\">CSS Colors only work on supported inline tags.</span>\n    <p>Another paragraph, which contains an&nbsp;<a href=\"https://www.tournament.example/\">external link</a> inline in the paragraph.\n    Here is also a <a href=\"/about\">relative link</a>.</p><ul><li>A simple bullet list</li>\n    <li>Another bullet list item<ul><li>An indented bullet item<ul><li>Further indented bullet item</li></ul>\n    </li></ul></li></ul><ol><li>Numbered list</li><li>Another numbered list item<ol><li>An indented numbered list item\n    <ol><li>Further indented numbered list item</li></ol></li></ol></li></ol>\n    <p>These items have been entered based on the <a href=\"https://www.figma.com/design/FILE_KEY/\n    Design-Spec?node-id=3154-76532&amp;p=f&amp;t=SHARE_TOKEN](https://www.figma.com/design/\n    FILE_KEY/Design-Spec?node-id=3154-76532&amp;p=f&amp;t=SHARE_TOKEN)\">\n    component spec sheet in figma</a></p><table border=\\\"\\\\&quot;1\\\\&quot;\\\"><colgroup> <col /> <col />\n    <col /> <col /> <col /> </colgroup><tbody><tr><td><h4>Column Header 1</h4><h5>Column sub-header 1</h5></td>\n    <td><h4>Column Header 2</h4><h5>Column sub-header 2</h5></td><td><h4>Column Header 3</h4>\n    <h5>Column sub-header 3</h5></td></tr><tr><td>Lorem ipsum dolor sit amet, consectetur adipiscing elit.</td>\n    <td>Cell data</td><td>Cell data</td></tr><tr><td>Cell data</td><td>Cell data</td><td>Cell data</td></tr></tbody></table>"

@Preview
@Composable
private fun HtmlConverterWithFontsPreview() {
    WimbledonTheme {
        HtmlText(htmlText = htmlText)
    }
}

@Preview
@Composable
private fun HtmlConverterWithFontsPreview2() {
    WimbledonTheme {
        HtmlText(htmlText = htmlText2)
    }
}

/**
 * Map keys must be lowercase tag names, since splitIntoSegmentsByTag lowercases them; a tag with
 * no entry renders with the ambient text style.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    htmlText: String,
    map: Map<String, TextStyle> = TAGS_DEFAULT_STYLES,
    onLinkClick: (String) -> Unit = {}
) {
    // Parsing runs on every recomposition; only the conversion below is remembered.
    val segments = splitIntoSegmentsByTag(htmlText, BOUNDARY_TAGS)
    Column(modifier = modifier) {
        segments.forEachIndexed { i, seg ->
            val style = seg.tag?.let { tag -> map[tag] }
            // Keyed on the segment HTML and the callback, so a caller passing a new lambda each
            // recomposition redoes the conversion.
            val annotated = remember(seg.html, onLinkClick) {
                // Links get the medium link span style; on click only a LinkAnnotation.Url passes
                // its url to onLinkClick, and any other annotation does nothing.
                htmlToAnnotatedString(
                    seg.html,
                    false,
                    HtmlStyle(
                        textLinkStyles = TextLinkStyles(TypographyTokens.Link.Medium.link01.toSpanStyle()),
                        textLinkStylesEnabled = true
                    ),
                    { link ->
                        when (link) {
                            is LinkAnnotation.Url -> onLinkClick(link.url)
                            else -> Unit
                        }
                    }
                )
            }
            // Passing style replaces the Text default style instead of merging with it.
            if (style != null) Text(annotated, style = style) else Text(annotated)
            // The gap depends on both neighbours. An untagged segment between two paragraphs
            // removes the gap on both sides.
            val next = segments.getOrNull(i + 1)?.tag
            // A null next tag covers both the last segment and an untagged successor, and neither
            // gets a spacer.
            if (next != null) {
                // Example: segments h2, p, ul give a one-line gap after h2 and after p, while p
                // followed by a top-level li gives none because li is not a paragraph tag.
                val gap = paragraphGapDp(seg.tag, next)
                if (gap > 0.dp) {
                    Spacer(Modifier.height(gap))
                }
            }
        }
    }
}

/**
 * The gap is one line height of the ambient LocalTextStyle at the call site, not of the segment's
 * own style; an unspecified line height falls back to 1.2em before LocalDensity converts it to Dp.
 */
@Composable
private fun paragraphGapDp(
    tag: String?,
    nextTag: String?,
    lineHeight: TextUnit = LocalTextStyle.current.lineHeight.let { if (it.isUnspecified) 1.2.em else it }
): Dp {
    // A null tag is never in the set, so any untagged neighbour yields zero.
    val isSpecial = tag in PARAGRAPH_TAGS && nextTag in PARAGRAPH_TAGS
    return if (isSpecial) with(LocalDensity.current) { lineHeight.toDp() } else 0.dp
}

/**
 * Only these four tags get a style; h4 to h6, div, blockquote and the list tags render as plain
 * Text.
 */
private val TAGS_DEFAULT_STYLES: Map<String, TextStyle> = buildMap {
    put(HtmlTag.H1.tag, TypographyTokens.Heading.Bold.heading02)
    put(HtmlTag.H2.tag, TypographyTokens.Heading.Bold.heading03)
    put(HtmlTag.H3.tag, TypographyTokens.Heading.Bold.heading04)
    put(HtmlTag.P.tag, TypographyTokens.Body.Expressive.body01)
}

/**
 * li is a boundary but not a paragraph tag, so a top-level li gets its own Text but no gap on
 * either side.
 */
private val BOUNDARY_TAGS: Set<String> = setOf(
    HtmlTag.H1.tag, HtmlTag.H2.tag, HtmlTag.H3.tag,
    HtmlTag.H4.tag, HtmlTag.H5.tag, HtmlTag.H6.tag,
    HtmlTag.DIV.tag, HtmlTag.P.tag, HtmlTag.BLOCKQUOTE.tag,
    HtmlTag.UL.tag, HtmlTag.OL.tag, HtmlTag.LI.tag
)

/**
 * Same as BOUNDARY_TAGS minus li.
 */
private val PARAGRAPH_TAGS: Set<String> = setOf(
    HtmlTag.H1.tag, HtmlTag.H2.tag, HtmlTag.H3.tag,
    HtmlTag.H4.tag, HtmlTag.H5.tag, HtmlTag.H6.tag,
    HtmlTag.DIV.tag, HtmlTag.P.tag, HtmlTag.BLOCKQUOTE.tag,
    HtmlTag.UL.tag, HtmlTag.OL.tag
)

/**
 * Only direct children of the body are checked, so a list nested inside an li stays in its
 * parent's HTML. Example: "Hi <b>x</b><p>a</p> tail" gives an untagged "Hi <b>x</b>", a p segment
 * "<p>a</p>" and an untagged " tail", in document order; empty or blank input gives an empty list.
 */
private fun splitIntoSegmentsByTag(html: String, boundaryTags: Set<String>): List<HtmlSegment> {
    val doc = Jsoup.parseBodyFragment(html)
    val body = doc.body()
    val result = mutableListOf<HtmlSegment>()
    val loose = StringBuilder()
    // Emits the gathered loose HTML as one untagged segment and then clears the buffer so nothing
    // is emitted twice; it has to run before each boundary segment to keep the order.
    fun flushBuffer() {
        if (loose.isNotBlank()) {
            result += HtmlSegment(tag = null, html = loose.toString()) // loose text → generic <Text/>
        }
        loose.setLength(0)
    }
    body.childNodes().forEach { node ->
        if (node is Element) {
            // Locale.ROOT keeps the lowercasing independent of the device locale so lookups in the
            // sets and the style map match.
            val tag = node.tagName().lowercase(Locale.ROOT)
            if (tag in boundaryTags) {
                flushBuffer()
                // outerHtml keeps the element's own tag, so the converter still sees the block
                // markup.
                result += HtmlSegment(tag = tag, html = node.outerHtml())
            } else {
                loose.append(node.outerHtml())
            }
        } else {
            // Whitespace text between block elements also lands here, but a buffer holding only
            // whitespace is dropped at the next flush.
            loose.append(node.outerHtml())
        }
    }
    // Emits content that follows the last boundary element; without this trailing loose text would
    // be lost.
    flushBuffer()
    return result
}
