/*
 * Fetches one ad for a story by asking each configured module in order, and hands the first ad
 * obtained, or null, to a continuation supplied by the caller. It first waits for an ad context,
 * marks the story as that context's designated entity and records the ad request. It then turns
 * each module's callback-based getAd into a suspension. Each return path resumes the result
 * continuation once.
 */
package com.torsano.data

import com.torsano.domain.ads.entities.LoadedAd
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.entities.stories.Story
import com.torsano.data.platform.logE
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class FetchGamAd(
    private val repository: AnalyticsSession,
    private val story: Story,
    private val requestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo,
    private val adRequestId: String,
    private val modules: List<StorytellerModule>,
    private val resultContinuation: Continuation<LoadedAd?>,
) {
    suspend operator fun invoke() {
        val tag = "StorytellerGamLogger"
        val logger = repository.logger
        logger.log("Requesting gam ad for story ${story.id}", tag)

        // Without an ad context no module is asked, so the caller gets null at once and no request
        // is tracked.
        val adContext = repository.adContextSource.awaitAdContext() ?: run {
            logger.logE("Error fetching gam ad for story ${story.id}: AdContext is null", tag = tag)
            resultContinuation.resume(null)
            return
        }
        adContext.setDesignatedEntity(story.id)
        repository.trackAdRequest(
            story,
            null,
            requestInfo,
            adRequestId,
            adContext.isMuted,
            story.categories
        )

        // Ask each module in turn until one of them delivers an ad.
        modules.forEach { module->
            logger.log("Requesting gam ad for story ${story.id} using module ${module}", tag)

            // Only the success and error callbacks are handed this continuation, and the value
            // they resume it with becomes this module's result.
            val ad = suspendCoroutine<LoadedAd?> { continuation ->
                module.getAd(
                    adContext,
                    requestInfo,
                    gamAdSuccess(repository, story, requestInfo, adRequestId, adContext, continuation),
                    gamAdFailure(repository, story, requestInfo, adRequestId, adContext),
                    gamAdError(repository, module, story, requestInfo, adRequestId, adContext, continuation)
                )
            }

            // A null result moves on to the next module; the first non-null ad ends the loop and
            // the whole call.
            if (ad != null) {
                logger.log("Gam ad for story ${story.id} fetched", tag)
                resultContinuation.resume(ad)
                return
            }
        }

        // This is reached when every module returned null or the list is empty, so the story's
        // pending request entry is cleared. With one module the message reads "1 module has no gam
        // ads."
        repository.pendingAdRequests.remove(story.id)
        logger.logE(
            "${modules.size} module${if (modules.size > 1) "s have" else " has"} no gam ads.",
            tag = tag
        )
        resultContinuation.resume(null)
    }
}
