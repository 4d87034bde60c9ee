/*
 * Continuation for ClipBottomBannerAdService.fetchAdFromStream, with fields for the service, ad
 * context, request info, clip, analytics session id, ClipDto ad info, analytics context and ad
 * request id. It also holds a module iterator with its current StorytellerModule, the last result
 * and a label. When resumed, it stores the result, sets the sign bit of label and calls
 * fetchAdFromStream with six null arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torsano.cliprefactoring.domain.providers

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.remote.dtos.ClipDto
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ClipAdStreamContinuation(
    val service: ClipBottomBannerAdService,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var savedService: ClipBottomBannerAdService? = null

    var adContext: AdContext? = null

    var requestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo? = null

    var clip: ClipModel? = null

    var analyticsSessionId: String? = null

    var adInfo: ClipDto? = null

    var analyticsContext: BannerAnalyticsContext? = null

    var adRequestId: String? = null

    var modules: Iterator<*>? = null

    var module: StorytellerModule? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return service.fetchAdFromStream(
            null,
            null,
            null,
            null,
            null,
            null,
            this,
        )
    }
}
