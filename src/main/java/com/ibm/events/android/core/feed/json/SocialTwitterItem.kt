/*
 * Holds one Twitter post's display order and id, both defaulted.
 */
package com.ibm.events.android.core.feed.json

class SocialTwitterItem(
        val order: Int = 0,
        val id: String? = null)
