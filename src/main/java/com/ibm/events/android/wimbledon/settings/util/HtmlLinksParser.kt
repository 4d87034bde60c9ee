/*
 * Splits a string into ordered plain and link segments by scanning for anchor tags, keeping the
 * text before, between and after matches as plain segments.
 */
package com.ibm.events.android.wimbledon.settings.util

fun parseHtmlLinks(html: String): List<TextSegment> {
    val result = mutableListOf<TextSegment>()
    // Matches only a bare double-quoted href attribute whose link text contains no tags.
    val linkRegex = Regex("<a\\s+href=\"([^\"]+)\">([^<]+)</a>")
    var lastEnd = 0

    linkRegex.findAll(html).forEach { match ->
        if (match.range.first > lastEnd) {
            val plain = html.substring(lastEnd, match.range.first)
            if (plain.isNotEmpty()) {
                result.add(TextSegment.Plain(plain))
            }
        }

        val url = match.groupValues[1]
        val text = match.groupValues[2]
        result.add(TextSegment.Link(text, url))

        // range.last is inclusive, so the next gap starts one past it.
        lastEnd = match.range.last + 1
    }

    if (lastEnd < html.length) {
        val remaining = html.substring(lastEnd)
        if (remaining.isNotEmpty()) {
            result.add(TextSegment.Plain(remaining))
        }
    }

    return result
}
