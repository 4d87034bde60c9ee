package com.torsano.domain.ads.ports

import com.torsano.data.platform.Platform

/** Where the app's ad modules plug into the SDK. */
class AdsPort(private val platform: Platform)
