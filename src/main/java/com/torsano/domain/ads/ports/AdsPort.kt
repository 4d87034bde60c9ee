package com.torsano.domain.ads.ports

import com.torsano.data.ads.AdModulesProvider
import com.torsano.data.platform.Platform

/** The component's port for the app's ad modules (the app configures none). */
class AdsPort(private val platform: Platform) : AdModulesProvider()
