package com.torsano.domain.entities.ads

import androidx.annotation.Keep

/**
 * An ad the app hands back to the SDK from StorytellerDelegate.getAd.
 */
@Keep
abstract class StorytellerAd
