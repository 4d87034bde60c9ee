package com.torsano.data.ads

import com.torsano.Result
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo

/** The ads the backend serves for a clips feed or between stories. */
internal interface AdRepository {
    suspend fun fetchClipsAd(storytellerAdRequestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo): Result<ClipsAdInfo>

    suspend fun fetchStoriesAd(storytellerAdRequestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo): Result<StoryAdInfo>
}
