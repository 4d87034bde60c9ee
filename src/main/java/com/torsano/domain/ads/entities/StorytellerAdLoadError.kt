/*
 * Optional code, domain, message and response info describing an ad load failure, all defaulting
 * to null.
 */
package com.torsano.domain.ads.entities

import androidx.annotation.Keep
import com.torsano.domain.entities.ads.StorytellerAdResponseInfo

@Keep
data class StorytellerAdLoadError(
    val adErrorCode: Int? = null,
    val adErrorDomain: String? = null,
    val adErrorMessage: String? = null,
    val responseInfo: StorytellerAdResponseInfo? = null
)
