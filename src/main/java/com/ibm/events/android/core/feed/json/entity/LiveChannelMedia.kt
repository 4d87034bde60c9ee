/*
 * Holds the same six fields as LiveVideoItemMedia in a separate class and copies them across in
 * both directions, passing the values field by field in the same order.
 */
package com.ibm.events.android.core.feed.json.entity

import com.ibm.events.android.core.feed.json.LiveVideoItemMedia

class LiveChannelMedia(
        var cdn: String,
        var url: String,
        var chromecastUrl: String?,
        var distribution: String?,
        var distributionStart: String?,
        var distributionEnd: String?
) {
    companion object {
        @JvmStatic
        fun fromLiveVideoItemMedia(item: LiveVideoItemMedia): LiveChannelMedia {
            return LiveChannelMedia(
                    item.cdn,
                    item.url,
                    item.chromecastUrl,
                    item.distribution,
                    item.distributionStart,
                    item.distributionEnd
            )
        }
    }

    /**
     * Passes the six values in the same order as fromLiveVideoItemMedia, so a round trip keeps
     * every field.
     */
    fun toLiveVideoItemMedia(): LiveVideoItemMedia {
        return LiveVideoItemMedia(
                cdn,
                url,
                chromecastUrl,
                distribution,
                distributionStart,
                distributionEnd
        )
    }
}
