/*
 * Continuation for ClipBottomBannerAdService.loadBannerAd, with fields for the service, clip,
 * session id, analytics context, an index, the last result and a label. On resumption it stores
 * the result, sets the sign bit of label and calls loadBannerAd with null, false and zero
 * arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torsano.cliprefactoring.domain.providers

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ClipsAdFetchContinuation(
    val service: ClipBottomBannerAdService,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var savedService: ClipBottomBannerAdService? = null

    var clip: ClipModel? = null

    var sessionId: String? = null

    var analyticsContext: BannerAnalyticsContext? = null

    var index: Int = 0

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return service.loadBannerAd(null, null, null, false, null, null, 0, 0, null, null, this)
    }
}
