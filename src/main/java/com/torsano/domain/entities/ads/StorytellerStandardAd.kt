package com.torsano.domain.entities.ads

import android.view.View
import androidx.annotation.Keep
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import kotlinx.coroutines.flow.SharedFlow

@Keep
sealed class StorytellerStandardAd {
    @Keep
    data class NativeStandardAd(
        val adId: String,
        val nativeAdView: View,
        val onAdAction: SharedFlow<StorytellerGamAdAction>?,
        val onPlayerAction: (action: StorytellerPlayerAction) -> Unit,
        val isVideo : Boolean,
        val onDispose: () -> Unit = {},
        val pageId: String? = null,
        val storyId: String? = null,
        val clipId: String? = null,
        val isCustomControlsEnabled: Boolean? = null
    ) : StorytellerStandardAd() {
        // Declared outside the constructor, so it is excluded from equals, hashCode and toString,
        // and copy() yields an instance with it back to null.
        var onPaidEvent: ((StorytellerAdPaidEvent) -> Unit)? = null
    }

    @Keep
    data class BannerStandardAd(
        val adId: String,
        val bannerAdView: View,
        val onAdAction: SharedFlow<StorytellerGamAdAction>?,
        val onPlayerAction: (action: StorytellerPlayerAction) -> Unit,
        val isVideo : Boolean,
        val onDispose: () -> Unit = {}
    ) : StorytellerStandardAd() {
        // As in NativeStandardAd, copy() does not carry this callback over.
        var onPaidEvent: ((StorytellerAdPaidEvent) -> Unit)? = null
    }

    /**
     * True only for NativeStandardAd; the sole other subclass is BannerStandardAd.
     */
    val isNativeAd: Boolean
        get() = this is NativeStandardAd
}
