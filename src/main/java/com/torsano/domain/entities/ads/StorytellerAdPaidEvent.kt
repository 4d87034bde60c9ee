package com.torsano.domain.entities.ads

import androidx.annotation.Keep

/**
 * StorytellerAdPaidEvent carries the paid value of an ad.
 * @param adValueMicros value of the ad in micro units (*10^-6) of the specified currency
 * @param  adCurrencyCode currency code for the reported amount
 * @param  adValuePrecision precision of the reported value
 */
@Keep
data class StorytellerAdPaidEvent(
    val adValueMicros: Long,
    val adCurrencyCode: String,
    val adValuePrecision: String,
    val adUnitId: String? = null
)
