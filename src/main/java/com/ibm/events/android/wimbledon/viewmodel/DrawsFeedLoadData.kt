/*
 * Read-only pairing of a feed URL with an id.
 */
package com.ibm.events.android.wimbledon.viewmodel

class DrawsFeedLoadData (
    val url: String,
    val id: String
)
