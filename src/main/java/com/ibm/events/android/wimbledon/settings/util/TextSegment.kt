/*
 * One piece of parsed text: plain, or link text with its URL.
 */
package com.ibm.events.android.wimbledon.settings.util

sealed class TextSegment {
    data class Plain(val text: String) : TextSegment()
    data class Link(val text: String, val url: String) : TextSegment()
}
