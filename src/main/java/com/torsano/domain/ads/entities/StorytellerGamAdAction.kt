package com.torsano.domain.ads.entities

/**
 * What an ad served through the ad network reports back while it is shown: a native ad's video
 * pausing, resuming, looping or ending, and a tap on a banner's action button (with the response
 * id of the ad that was tapped).
 */
sealed class StorytellerGamAdAction {
    data object NativeAdPaused : StorytellerGamAdAction()
    data object NativeAdResumed : StorytellerGamAdAction()
    data object NativeAdVideoLooped : StorytellerGamAdAction()
    data object NativeAdEnd : StorytellerGamAdAction()
    data class BannerAdActionButtonTapped(val googleAdResponseId: String?) : StorytellerGamAdAction()
}
