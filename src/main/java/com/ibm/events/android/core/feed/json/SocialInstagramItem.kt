/*
 * Holds one Instagram post's display order, id, user and image, all optional.
 */
package com.ibm.events.android.core.feed.json

class SocialInstagramItem(
        val order: Int = 0,
        val user: SocialIGUserItem? = null,
        val id: String? = null,
        val image: SocialIGImageItem? = null)
