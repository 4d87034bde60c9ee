/*
 * Pairs an HTML piece with an optional tag string; equality compares both.
 */
package com.ibm.events.android.wimbledon.news.ui

internal data class HtmlSegment(val tag: String?, val html: String)
