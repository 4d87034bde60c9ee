/*
 * Pieces returned by parseHtmlLinks: plain text, or link text with URL.
 */
package com.ibm.events.android.wimbledon.designsystem.util

sealed class HtmlTextSegment {
    data class Plain(val text: String) : HtmlTextSegment()
    data class Link(val text: String, val url: String) : HtmlTextSegment()
}
