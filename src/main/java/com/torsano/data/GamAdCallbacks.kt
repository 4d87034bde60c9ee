package com.torsano.data

import com.torsano.domain.ads.entities.LoadedAd
import com.torsano.domain.ads.entities.StorytellerAdLoadError
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.stories.Story
import com.torsano.data.platform.logE
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private const val GAM_TAG = "StorytellerGamLogger"

/** A module's ad for the story: handed to the waiting fetch with the request's id. */
internal fun gamAdSuccess(
    repository: AnalyticsSession,
    story: Story,
    requestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo,
    adRequestId: String,
    adContext: AdContext,
    continuation: Continuation<LoadedAd?>,
): (StorytellerAd) -> Unit = { ad ->
    repository.logger.log("Gam ad ${ad.id} loaded for story ${story.id} at index ${requestInfo.adIndex}", GAM_TAG)
    continuation.resume(LoadedAd(ad, adRequestId))
}

/** The module asks to fall back to another ad source: only logged; its error callback ends the wait. */
internal fun gamAdFailure(
    repository: AnalyticsSession,
    story: Story,
    requestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo,
    adRequestId: String,
    adContext: AdContext,
): (StorytellerAdLoadError) -> Unit = { error ->
    repository.logger.logE("Gam ad fallback for story ${story.id} (request $adRequestId): ${error.adErrorMessage}", tag = GAM_TAG)
}

/** The module has no ad for the story: the waiting fetch gets null and tries the next module. */
internal fun gamAdError(
    repository: AnalyticsSession,
    module: StorytellerModule,
    story: Story,
    requestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo,
    adRequestId: String,
    adContext: AdContext,
    continuation: Continuation<LoadedAd?>,
): (StorytellerAdLoadError) -> Unit = { error ->
    repository.logger.logE("Error fetching gam ad for story ${story.id} using module $module: ${error.adErrorMessage}", tag = GAM_TAG)
    continuation.resume(null)
}
