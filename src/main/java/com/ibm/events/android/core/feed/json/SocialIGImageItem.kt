package com.ibm.events.android.core.feed.json

/**
 * Picture of an Instagram post in the social feed.
 */
class SocialIGImageItem(
        var url: String? = null,
        var width: Int = 0,
        var height: Int = 0
)
