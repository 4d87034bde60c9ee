package com.torsano.domain.ads.ports

import com.torsano.data.platform.Platform

/** The component's port for the app's ad modules; no caller reads it yet. */
class AdsPort(private val platform: Platform)
