/*
 * Splits HTML into ordered plain and link segments. Only anchors whose sole attribute is a
 * double-quoted, non-empty href, with tag-free text, are matched.
 */
package com.ibm.events.android.wimbledon.designsystem.util

fun parseHtmlLinks(html: String): List<HtmlTextSegment> {
    val segments = mutableListOf<HtmlTextSegment>()
    val pattern = Regex("""<a\s+href="([^"]+)">([^<]+)</a>""")
    var lastIndex = 0

    pattern.findAll(html).forEach { matchResult ->
        val start = matchResult.range.first
        if (start > lastIndex) {
            val plainText = html.substring(lastIndex, start)
            if (plainText.isNotEmpty()) segments.add(HtmlTextSegment.Plain(plainText))
        }
        val url = matchResult.groupValues[1]
        val text = matchResult.groupValues[2]
        segments.add(HtmlTextSegment.Link(text = text, url = url))
        // range.last is inclusive, so the next plain run starts one past it; a match at 5..20
        // resumes at 21.
        lastIndex = matchResult.range.last + 1
    }

    if (lastIndex < html.length) {
        val remaining = html.substring(lastIndex)
        if (remaining.isNotEmpty()) segments.add(HtmlTextSegment.Plain(remaining))
    }

    return segments
}
