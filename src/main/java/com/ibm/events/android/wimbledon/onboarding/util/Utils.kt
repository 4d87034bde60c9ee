/*
 * Parses anchor tags into plain text plus link pairs, and normalises zip input.
 */
package com.ibm.events.android.wimbledon.onboarding.util

fun extractLinksFromHtml(htmlText: String): Pair<String, List<Pair<String, String>>> {
    val links = mutableListOf<Pair<String, String>>()
    // Matches only anchors with a lone double-quoted href and tag-free inner text.
    val regex = Regex("""<a\s+href="([^"]+)">([^<]+)</a>""")

    regex.findAll(htmlText).forEach { matchResult ->
        val url = matchResult.groupValues[1]
        val linkText = matchResult.groupValues[2]
        links.add(linkText to url)
    }

    val plainText = htmlText.replace(regex, "$2")
    return Pair(plainText, links)
}

/**
 * For example, "sw1a 1aa" becomes "SW1A1AA".
 */
fun sanitizeZipInput(input: String, maxLength: Int = 10): String {
    return input.uppercase()
        .filter { char -> char.isLetterOrDigit() }
        .take(maxLength)
}
