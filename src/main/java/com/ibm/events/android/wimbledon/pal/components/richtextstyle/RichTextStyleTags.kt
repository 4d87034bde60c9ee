package com.ibm.events.android.wimbledon.pal.components.richtextstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import java.util.Locale

/** The HTML tags rich text styles by name; [tag] is the lowercase tag name. */
enum class HtmlTag(val tag: String) {
    A("a"),
    BLOCKQUOTE("blockquote"),
    DIV("div"),
    H1("h1"),
    H2("h2"),
    H3("h3"),
    H4("h4"),
    H5("h5"),
    H6("h6"),
    LI("li"),
    OL("ol"),
    P("p"),
    UL("ul"),
}

/** Block tags at which the HTML is split into segments. */
internal val BOUNDARY_TAGS: Set<String> = setOf(
    HtmlTag.H1.tag, HtmlTag.H2.tag, HtmlTag.H3.tag,
    HtmlTag.H4.tag, HtmlTag.H5.tag, HtmlTag.H6.tag,
    HtmlTag.DIV.tag, HtmlTag.P.tag, HtmlTag.BLOCKQUOTE.tag,
    HtmlTag.UL.tag, HtmlTag.OL.tag, HtmlTag.LI.tag,
)

/**
 * Splits the body's direct children at [boundaryTags]: each boundary element is a segment of its
 * own, and the inline content between them is merged into untagged segments, in document order.
 */
internal fun splitIntoSegmentsByTag(html: String, boundaryTags: Set<String>): List<HtmlSegment> {
    val result = mutableListOf<HtmlSegment>()
    val loose = StringBuilder()
    fun flush() {
        if (loose.isNotEmpty()) {
            result += HtmlSegment(tag = null, html = loose.toString())
            loose.setLength(0)
        }
    }
    Jsoup.parseBodyFragment(html).body().childNodes().forEach { node ->
        val tag = (node as? Element)?.tagName()?.lowercase(Locale.ROOT)
        if (tag != null && tag in boundaryTags) {
            flush()
            result += HtmlSegment(tag = tag, html = node.outerHtml())
        } else {
            loose.append(node.outerHtml())
        }
    }
    flush()
    return result
}

/**
 * The text style of each tag for a rich text [styles] variant; tags without an entry use the
 * caller's fallback. Editorial texts set paragraphs in the expressive body, the others in the
 * regular one.
 */
internal fun tagsStyle(styles: TextStyles?): Map<String, TextStyle> {
    val body = when (styles) {
        TextStyles.EditorialIntroText -> TypographyTokens.Body.Expressive.body01
        TextStyles.EditorialRichText, TextStyles.EditorialAccordion -> TypographyTokens.Body.Expressive.body02
        TextStyles.CommonRichText, TextStyles.Consent, null -> TypographyTokens.Body.Regular.body02
    }.copy(color = AppColorTokens.TextColor.primary)
    return buildMap {
        put(HtmlTag.H1.tag, TypographyTokens.Heading.Bold.heading02)
        put(HtmlTag.H2.tag, TypographyTokens.Heading.Bold.heading03)
        put(HtmlTag.H3.tag, TypographyTokens.Heading.Bold.heading04)
        put(HtmlTag.P.tag, body)
        put(HtmlTag.DIV.tag, body)
        put(HtmlTag.LI.tag, body)
        put(HtmlTag.A.tag, TypographyTokens.Link.Medium.link01)
    }
}

/** Block tags that are spaced apart from the next block tag; li is not, so list items sit close. */
private val PARAGRAPH_TAGS: Set<String> = BOUNDARY_TAGS - HtmlTag.LI.tag

/**
 * The gap between a segment with [tag] and the next one with [nextTag]: a paragraph gap between
 * two block tags (wider in editorial texts), none otherwise.
 */
internal fun contentGapDp(tag: String?, nextTag: String?, styles: TextStyles?): Dp =
    if (tag in PARAGRAPH_TAGS && nextTag in PARAGRAPH_TAGS) {
        when (styles) {
            TextStyles.EditorialIntroText, TextStyles.EditorialRichText -> SpacingTokens.spacing05
            else -> SpacingTokens.spacing03
        }
    } else {
        0.dp
    }
