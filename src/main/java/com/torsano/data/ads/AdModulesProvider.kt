package com.torsano.data.ads

import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.ads.ports.StorytellerModulesProvider

/** The ad modules the app gives the SDK, in the order they are asked, and their names for analytics. */
open class AdModulesProvider(override val modules: List<StorytellerModule>? = emptyList()) : StorytellerModulesProvider {
    fun getModuleNames(): String = modules.orEmpty().joinToString(",") { it.javaClass.simpleName }
}
