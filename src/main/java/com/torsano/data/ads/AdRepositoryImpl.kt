/*
 * Builds ad requests for clips and for stories from a request info object, sends them to the
 * remote ad API and maps the response into a Result. Each method first turns its inputs into
 * serializable values, then passes each through gateOnAdTracking. With tracking off, every
 * argument therefore reaches the API as null. The API key comes from Storyteller and the user id
 * from the settings storage, and both are read on every fetch even when they are then dropped.
 */
package com.torsano.data.ads

import com.torsano.Storyteller
import com.torsano.data.storage.SettingsStorage
import com.torsano.domain.ads.entities.AdCategoryMapper
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.remote.api.AdApiService
import com.torsano.remote.common.ApiResponseMapper
import java.io.Serializable

internal class AdRepositoryImpl(
    private val apiService: AdApiService,
    private val userService: SettingsStorage
) : AdRepository {

    override suspend fun fetchClipsAd(
        storytellerAdRequestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo
    ): com.torsano.Result<ClipsAdInfo> {
        val collectionId = storytellerAdRequestInfo.collection.gateOnAdTracking()

        val clipId =
            AdCategoryMapper.toCategories(
                storytellerAdRequestInfo.itemInfo.categories
            ).gateOnAdTracking()

        // An empty category list becomes null first, so the API never gets an empty list for the
        // next clip. With tracking off it is null anyway.
        val nextClipCategories =
            AdCategoryMapper
                .toCategories(storytellerAdRequestInfo.nextClipCategories)
                .takeIf { it.isNotEmpty() }
                .gateOnAdTracking()

        // The ad index is sent as text, so index 3 becomes "3".
        val adGroupIndex = storytellerAdRequestInfo.adIndex.toString().gateOnAdTracking()

        val apiKey = Storyteller.getCurrentApiKey().gateOnAdTracking()

        val userId = userService.getUserId().gateOnAdTracking()

        return ApiResponseMapper.map(
            apiService.fetchClipsAd(
                collectionId,
                clipId,
                nextClipCategories,
                adGroupIndex,
                apiKey,
                userId
            ),
            null
        )
    }

    override suspend fun fetchStoriesAd(
        storytellerAdRequestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo
    ): com.torsano.Result<StoryAdInfo> {
        val placement = storytellerAdRequestInfo.placement.gateOnAdTracking()

        val categories = AdCategoryMapper.toCategories(
            storytellerAdRequestInfo.itemInfo.categories
        ).gateOnAdTracking()

        // Empty entries are dropped. Filtering into an ArrayList gives a Serializable type, which
        // the bound on gateOnAdTracking needs and a plain List would not meet.
        val editActions = storytellerAdRequestInfo.categories.filterTo(ArrayList()) {
            it.isNotEmpty()
        }.gateOnAdTracking()

        val storyPageIndex = storytellerAdRequestInfo.adIndex.toString().gateOnAdTracking()

        val apiKey = Storyteller.getCurrentApiKey().gateOnAdTracking()

        val userId = userService.getUserId().gateOnAdTracking()

        return ApiResponseMapper.map(
            apiService.fetchStoriesAd(
                placement,
                categories,
                editActions,
                storyPageIndex,
                apiKey,
                userId
            ),
            null
        )
    }

    // Ad targeting values are only sent while ad tracking is enabled.
    private fun <T : Serializable?> T.gateOnAdTracking(): T? = if (Storyteller.isAdTrackingEnabled.get()) {
        // The flag is read again on each call, so every argument checks it separately.
        this
    } else {
        null
    }
}
