/*
 * Lists each state a bottom banner ad slot can take: loading, a loaded banner, no fill, disabled,
 * or an error carrying a reason.
 */
package com.torsano.cliprefactoring.domain.model.ads

import com.torsano.domain.entities.ads.StorytellerStandardAd

internal sealed class BottomBannerAdState {

    data object Loading : BottomBannerAdState()

    data class Loaded(
        val banner: StorytellerStandardAd.BannerStandardAd,
    ) : BottomBannerAdState()

    data object NoFill : BottomBannerAdState()

    data object Disabled : BottomBannerAdState()

    data class Error(
        val reason: String,
    ) : BottomBannerAdState()
}
