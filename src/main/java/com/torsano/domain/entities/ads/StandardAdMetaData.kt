package com.torsano.domain.entities.ads

/**
 * The standard ad an ad clip shows: its native ad (drawn as the clip) or banner, the ad's format,
 * whether it is a video, and its advertiser. A clip with either ad counts as a native ad.
 */
internal class StandardAdMetaData(
    val nativeAd: StorytellerStandardAd.NativeStandardAd? = null,
    val bannerStandardAd: StorytellerStandardAd.BannerStandardAd? = null,
    val format: AdFormat? = null,
    val hasVideo: Boolean = false,
    val advertiserName: String? = null,
)
