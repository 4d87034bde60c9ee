package com.ibm.events.android.wimbledon.pal.components.richtextstyle

/** One block of HTML with its optional tag name. */
internal data class HtmlSegment(
    val tag: String?,
    val html: String,
)
