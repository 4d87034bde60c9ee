package com.torsano.domain.entities.ads

/**
 * The standard (native) ad attached to an ad clip: its primary and secondary parts and its
 * format. A clip with either part counts as a native ad.
 */
internal class StandardAdMetaData(
    val primary: Any? = null,
    val secondary: Any? = null,
    val format: AdFormat? = null,
) {
    /** The native ad, when the primary part is one. */
    val nativeAd: StorytellerStandardAd.NativeStandardAd?
        get() = primary as? StorytellerStandardAd.NativeStandardAd

    /** Whether the native ad plays a video; null without one. */
    val hasVideo: Boolean?
        get() = nativeAd?.isVideo
}
