/*
 * Returns the already created banner ad view and ignores the context it is given; the banner state
 * must be Loaded whenever this is invoked.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import android.content.Context
import android.view.View
import com.torsano.cliprefactoring.domain.model.ads.BottomBannerAdState

internal class BannerViewFactory(private val bannerState: BottomBannerAdState) : (Context) -> View {

    override fun invoke(context: Context): View {
        return (bannerState as BottomBannerAdState.Loaded).banner.bannerAdView
    }
}
