/*
 * Supplies the disposal result for a DisposableEffect: each call ignores the scope and returns a
 * new AdDisposableHandle wrapping the native ad, which may be null.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import com.torsano.domain.entities.ads.StorytellerStandardAd

/**
 * Disposable for native ad cleanup
 */
internal class NativeAdDisposable(
    private val nativeAd: StorytellerStandardAd.NativeStandardAd?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        AdDisposableHandle(nativeAd = nativeAd)
}
