package com.torsano.domain.entities.ads

import androidx.annotation.Keep

/**
 * An ad the app hands back to the SDK from StorytellerDelegate.getAd, or an ad module from its
 * callbacks: its id, advertiser and length, its action, the view it shows (standardAd), and the
 * ad network's response for analytics.
 */
@Keep
abstract class StorytellerAd {
    abstract val id: String
    abstract val advertiserName: String?
    abstract val duration: Int
    abstract val storytellerAdAction: StorytellerAdAction?
    abstract val standardAd: StorytellerStandardAd?
    abstract val adFormat: AdFormat?
    abstract val googleResponseId: String?
    abstract val responseInfo: StorytellerAdResponseInfo?
}
