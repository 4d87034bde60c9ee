package com.torsano.domain.ads.ports

/**
 * A string representation of a Google module that identifies it along with its Google
 * SDK source (GAM or AdMob).
 */
internal val GoogleModuleDescriptor: (StorytellerModule) -> String = { module ->
    val source = module.googleAdSource
        ?: throw IllegalArgumentException("descriptor() should only be used for Google modules.")
    val name = module.javaClass.simpleName.ifEmpty { module.javaClass.name }

    "${source.name}[$name]"
}
