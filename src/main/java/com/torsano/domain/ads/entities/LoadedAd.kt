package com.torsano.domain.ads.entities

import com.torsano.domain.entities.ads.StorytellerAd

/** An ad a module delivered for a request, with the id the request was tracked under. */
data class LoadedAd(val ad: StorytellerAd, val adRequestId: String)
