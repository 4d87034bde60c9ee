package com.torsano.domain.ads.ports

import androidx.annotation.Keep
import com.torsano.domain.ads.entities.StorytellerAdLoadError
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.ads.StorytellerAd

/**
 * A `StorytellerModule` defines how ads are provided to Storyteller.
 *
 * An implementation tells the SDK how to retrieve an ad for a given context
 * and is notified of user activities happening in the UI.
 */
@Keep
interface StorytellerModule {

    /**
     * The source of the Google SDK this module is based on, or `null` for non-Google modules.
     */
    public val googleAdSource: StorytellerGoogleAdSource?

    /**
     * Get an ad for the ad context.
     *
     * @param adContext The context for which to retrieve the ad.
     * @param adRequestInfo Information about the current ad request.
     * @param onComplete Completion callback with the retrieved [StorytellerAd].
     * @param onAdFallbackRequest Callback with a [StorytellerAdLoadError] when a fallback ad should be requested.
     * @param onError Callback with a [StorytellerAdLoadError] when the ad can't be retrieved.
     */
    public fun getAd(
        adContext: AdContext,
        adRequestInfo: StorytellerAdRequestInfo,
        onComplete: (StorytellerAd) -> Unit,
        onAdFallbackRequest: (StorytellerAdLoadError) -> Unit,
        onError: (StorytellerAdLoadError) -> Unit,
    )

    /**
     * Get a bottom banner ad for the ad context.
     *
     * @param adContext The context for which to retrieve the ad.
     * @param adRequestInfo Information about the current ad request.
     * @param onComplete Completion callback with the retrieved [StorytellerAd].
     * @param onError Callback with a [StorytellerAdLoadError] when the ad can't be retrieved.
     */
    public fun getBottomBannerAd(
        adContext: AdContext,
        adRequestInfo: StorytellerAdRequestInfo,
        onComplete: (StorytellerAd) -> Unit,
        onError: (StorytellerAdLoadError) -> Unit,
    )

    /**
     * Notify the implementation of user activities that are happening in Storyteller.
     *
     * @param type The type of the user activity that is being notified.
     * @param data The user activity data corresponding to the type that is being notified.
     */
    public fun onUserActivityOccurred(type: StorytellerUserActivity.EventType, data: StorytellerUserActivity)
}
