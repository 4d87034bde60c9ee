package com.torsano.domain.ads.ports

import androidx.annotation.Keep

/**
 * The Google SDK a [com.torsano.domain.ads.ports.StorytellerModule] is based on, as returned from
 * [com.torsano.domain.ads.ports.StorytellerModule.getGoogleAdSource].
 */
@Keep
enum class StorytellerGoogleAdSource(val analyticsValue: String) {
    /**
     * The Google Ad Manager SDK.
     */
    GAM("gam"),

    /**
     * The Google AdMob SDK.
     */
    ADMOB("admob"),
}
