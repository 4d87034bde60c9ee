/*
 * Continuation for ClipBottomBannerAdService.loadAd, with fields for the service, session id,
 * analytics context, ad id, the last result and a label. When resumed, it stores the incoming
 * result, sets the sign bit of label and calls loadAd again with three null arguments and itself
 * as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torsano.cliprefactoring.domain.providers

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ClipAdLoadContinuation(
    val service: ClipBottomBannerAdService,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var savedService: ClipBottomBannerAdService? = null

    var value: Any? = null

    var sessionId: String? = null

    var analyticsContext: BannerAnalyticsContext? = null

    var adId: String? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return service.loadAd(null, null, null, this)
    }
}
