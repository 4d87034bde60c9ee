package com.torsano.cliprefactoring.presentation.clip.single

/** What a native ad reports about itself, each with the id of the ad it concerns. */
interface AdEventsListener {
    fun onAdImpression(adId: String?)
    fun onAdClick(adId: String?)
    fun onAdReady(adId: String?)
    fun onAdFailedToLoad(adId: String?)
    fun onAdCompleted(adId: String?)
    fun onAdSeeked(adId: String?)
    fun onAdMediaStarted(adId: String?)
    fun onAdMediaPaused(adId: String?)
    fun onAdMediaSkipStarted(adId: String?)
}
